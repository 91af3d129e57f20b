/*
 * An in-process HTTP server from the JDK's com.sun.net.httpserver, bound to a free port on
 * 127.0.0.1. It answers every path with status 200 and the current body in UTF-8.
 */
package web.browser.network;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A server on 127.0.0.1 that answers every request with the body it holds.
 */
public final class LocalServer implements AutoCloseable {
    public final HttpServer server;
    /**
     * volatile so the server's thread sees a body the test thread changes between requests.
     */
    public volatile String body;

    public LocalServer(String body) throws IOException {
        this.body = body;
        // Port 0 lets the system choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = this.body.getBytes(StandardCharsets.UTF_8);
            // The length is counted in UTF-8 bytes, not chars, so bodies with non-ASCII text are
            // sent in full.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}
