package contenthost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's content host (app.remote.ContentApi: content.json, videos.json, the
 * photos, thumbnails and videos under its base URL). It serves the files of FILES over HTTP on
 * this machine and points the setting "content.base.url", which the app reads, at itself.
 */
public final class ContentServer {
    public static final String FILES = "stubs/contenthost/files";

    private final HttpServer server;

    private ContentServer(File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    /** Serves FILES and sets content.base.url to this server. */
    public static ContentServer start() throws IOException {
        ContentServer contentServer = new ContentServer(new File(FILES));
        System.setProperty("content.base.url", contentServer.baseUrl());
        return contentServer;
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
