/*
 * Stand-in for the app's backend (api.php and its images folder), which can't be had here.
 * It listens on 127.0.0.1 only and is reached as an http proxy, so it reads the app's absolute
 * URLs whatever their host: api.php?get_recipe_desc=<id> answers {"recipe":[...]} with that
 * method's record from recipes.jsonl (an empty array for an unknown id), and .../images/<name>
 * serves images/<name> (404 for an unknown name). The tests start it; to run it alone, from the
 * checkout's root: java stubs/backend/Backend.java 18080
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Backend {

    static final Path DIR = Paths.get("stubs", "backend");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        if (path.endsWith("/api.php") && query.startsWith("get_recipe_desc=")) {
            String id = query.substring("get_recipe_desc=".length());
            StringBuilder found = new StringBuilder();
            for (String line : Files.readAllLines(DIR.resolve("recipes.jsonl"), StandardCharsets.UTF_8)) {
                if (line.contains("\"recipe_id\":\"" + id + "\"")) {
                    found.append(line);
                }
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    ("{\"recipe\":[" + found + "]}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        int at = path.lastIndexOf("/images/");
        Path image = at < 0 ? null : DIR.resolve("images").resolve(path.substring(at + "/images/".length()));
        if (image != null && image.getParent().equals(DIR.resolve("images")) && Files.isRegularFile(image)) {
            send(exchange, 200, "image/png", Files.readAllBytes(image));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("backend replacement on 127.0.0.1, proxy port " + port);
    }
}
