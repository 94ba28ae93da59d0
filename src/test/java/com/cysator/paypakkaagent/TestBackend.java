package com.cysator.paypakkaagent;

import backend.Store;
import backend.StubBackend;

/**
 * Runs the stub REST server (stubs/backend) in this JVM for the tests: started once on a free
 * port, with the base URL property that IService.NetworkModule reads pointed at it.
 */
public final class TestBackend {

    private static StubBackend server;

    private TestBackend() {
    }

    /** Starts the stub on first use and sets api.base.url; returns the running server. */
    public static synchronized StubBackend start() {
        if (server == null) {
            server = StubBackend.start(0);
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/api/");
        return server;
    }

    /** Reloads the seed so a test begins from a fresh copy of the data (tokens included). */
    public static void reset() {
        start().reset();
    }

    /** The in-memory data, for assertions. */
    public static Store store() {
        return start().store();
    }

    public static String baseUrl() {
        start();
        return System.getProperty("api.base.url");
    }
}
