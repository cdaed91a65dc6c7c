// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1.
//   java stubs/backend/Backend.java PORT DATA_DIR
// GET /config answers the config JSON of the request's X-BUNDLE header, read from DATA_DIR/config/<bundle>.json
// (404 for a bundle it has no config for); "{base}" in it becomes this server's own address. Any other path is a
// file of DATA_DIR (mod files, images, the privacy page), or 404.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class Backend {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args[1]).toAbsolutePath().normalize();
        String base = "http://127.0.0.1:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String bundle = exchange.getRequestHeaders().getFirst("X-BUNDLE");
            System.out.println("backend: " + exchange.getRequestMethod() + " " + path + (bundle == null ? "" : " X-BUNDLE=" + bundle));
            if (path.equals("/config")) {
                Path config = data.resolve("config").resolve(bundle + ".json").normalize();
                if (bundle == null || !config.startsWith(data.resolve("config")) || !Files.isRegularFile(config)) {
                    send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                } else {
                    String json = Files.readString(config).replace("{base}", base);
                    send(exchange, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Path file = data.resolve(path.substring(1)).normalize();
            if (!file.startsWith(data) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
            }
        });
        server.start();
        System.out.println("backend: serving " + data + " on " + base);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
