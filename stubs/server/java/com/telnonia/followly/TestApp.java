/*
 * The app under Robolectric (tests and the start command): Robolectric creates TestApp in place of App, as its
 * naming rule for test applications says. It starts the local stand-in server and points the app's setting at it
 * before App.onCreate builds the app's graph; everything else is App's own. On a device, the app's forced logout ends
 * its own process (Runtime.exit after restarting the launcher); here the process is the test run, so TestApp keeps it
 * alive: that exit throws instead, and the restarted launcher is left for the test to see.
 */
package com.telnonia.followly;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubs.server.LocalServer;

public class TestApp extends App {

    @Override
    @SuppressWarnings("removal")
    public void onCreate() {
        if (!(System.getSecurityManager() instanceof ExitGuard)) {
            System.setSecurityManager(new ExitGuard());
        }
        try {
            LocalServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }

    /** Refuses Runtime.exit when the app's own code calls it; allows everything else. */
    @SuppressWarnings("removal")
    static final class ExitGuard extends SecurityManager {
        @Override
        public void checkExit(int status) {
            for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                if (frame.getClassName().startsWith("app.") || frame.getClassName().startsWith("com.telnonia.followly.ui.")) {
                    throw new SecurityException("the app asked to end its process (status " + status + ")");
                }
            }
        }

        @Override
        public void checkPermission(java.security.Permission permission) {
        }

        @Override
        public void checkPermission(java.security.Permission permission, Object context) {
        }
    }
}
