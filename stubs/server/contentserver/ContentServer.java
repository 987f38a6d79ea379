package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's content server (not part of the app): a small HTTP server on 127.0.0.1
 * that serves the files under a data directory verbatim, the path of the request being the path
 * of the file (GET /api/mastermod/minecraftmaps.json gives stubs/data/api/mastermod/minecraftmaps.json).
 * Point the app at it with -Dcontent.base.url=http://127.0.0.1:8089/api/.
 *
 * Run from the project root: java stubs/server/contentserver/ContentServer.java
 * Settings (Java system properties): content.server.port (default 8089, the port the data files'
 * image URLs name) and content.server.data (default stubs/data).
 */
public final class ContentServer {
    private final HttpServer server;
    private final File dataDir;

    public ContentServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(dataDir, path);
        if (!"GET".equals(exchange.getRequestMethod()) || path.contains("..") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A server on the port and data directory the settings name. */
    public static ContentServer fromSettings() throws IOException {
        return new ContentServer(Integer.getInteger("content.server.port", 8089),
                new File(System.getProperty("content.server.data", "stubs/data")));
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = fromSettings();
        server.start();
        System.out.println("Content server on http://" + server.server.getAddress().getHostString() + ":"
                + server.server.getAddress().getPort() + "/ serving " + server.dataDir.getAbsolutePath());
    }
}
