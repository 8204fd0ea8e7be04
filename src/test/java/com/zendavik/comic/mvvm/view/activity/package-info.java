/**
 * The job tests draw as a phone does, so that a test can read what the screen shows. All of them
 * run in one graphics mode: one sandbox, which holds the one replacement server on the app's port.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.zendavik.comic.mvvm.view.activity;

import org.robolectric.annotation.GraphicsMode;
