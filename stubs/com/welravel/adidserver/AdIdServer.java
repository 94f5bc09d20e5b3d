package com.welravel.adidserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the publisher's ad-id server: serves one JSON file on loopback, whatever the path,
 * and logs the app id asked for.
 */
public class AdIdServer {

    public final HttpServer server;

    /** Port 0 takes a free one. */
    public AdIdServer(Path json, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            System.out.println("AdIdServer: ad ids asked for " + exchange.getRequestURI().getQuery());
            byte[] body = Files.readAllBytes(json);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to point AdIdFetcher.serverUrl at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/adids";
    }

    public void stop() {
        server.stop(0);
    }
}
