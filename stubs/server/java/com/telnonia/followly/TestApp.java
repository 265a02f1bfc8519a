/*
 * The app under Robolectric (tests and the start command): Robolectric creates TestApp in place of App, as its
 * naming rule for test applications says. It starts the local stand-in server and points the app's setting at it
 * before App.onCreate builds the app's graph; everything else is App's own.
 */
package com.telnonia.followly;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubs.server.LocalServer;

public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            LocalServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }
}
