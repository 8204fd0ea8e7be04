package com.zendavik.comic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import comicserver.ComicServer;

/**
 * Test support: the replacement server on the address of the app's one backend setting
 * (api_base_url, http://localhost:18080/), started once per test JVM, and a wait that keeps the
 * main looper running while requests go over the io threads.
 */
public final class Backend {

    private static ComicServer server;

    private Backend() {
    }

    public static synchronized ComicServer server() {
        if (server == null) {
            server = ComicServer.start(18080);
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
