package com.zendavik.comic;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener (pom.xml): names the test that starts in a system property, which Backend reads
 * across Robolectric's class loaders to give every test the server's seed state.
 */
public class TestStarts extends RunListener {

    static final String PROPERTY = "comicserver.test";

    @Override
    public void testStarted(Description description) {
        System.setProperty(PROPERTY, description.getDisplayName());
    }
}
