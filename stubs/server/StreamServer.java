// Stand-in for the stream server the app plays from: an HTTP file server on 127.0.0.1 (a free port)
// that serves a folder and prints each request's path, User-Agent and other headers.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

public final class StreamServer implements AutoCloseable {
    public final String base;
    private final HttpServer server;

    public StreamServer(Path folder, Consumer<String> print) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            StringBuilder line = new StringBuilder("request ").append(exchange.getRequestURI().getPath())
                    .append(" User-Agent=").append(exchange.getRequestHeaders().getFirst("User-Agent"));
            exchange.getRequestHeaders().forEach((name, values) -> {
                if (!name.equalsIgnoreCase("User-Agent")) line.append(' ').append(name).append('=').append(String.join(",", values));
            });
            print.accept(line.toString());
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
