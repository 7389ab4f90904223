/*
 * Stand-in for the app-version server (the app's API base address http://www.api-server.example/app/api/,
 * see TaggedWrapper.createApi and AppVersionApi). It listens on loopback only and answers
 * GET /app/api/v1/appVersion.json with the contents of a data file: a JSON list of DQAppVersion
 * objects as the app parses them (applicationId, name, versionName, versionCode, minVersionCode,
 * forceUpdate, showApp, apkUrl, webUrl). The file is read on every request, so a test can change
 * the answer between requests. Every other path gets 404, every other method 405.
 *
 * Run: java versionserver.VersionServer PORT DATAFILE   (PORT 0 picks a free port)
 * then point the app at the printed base address (the setting the README names).
 * appVersion.json beside this file is a sample data file.
 */
package versionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class VersionServer {
    /** The base path of the app's API address, and the endpoint under it. */
    public static final String BASE_PATH = "/app/api/";
    public static final String ENDPOINT = "v1/appVersion.json";

    private final HttpServer server;
    private final Path dataFile;

    public VersionServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH, this::handle);
    }

    public void start() {
        server.start();
    }

    /** The address to give the app as its API base, ending in /api/. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + BASE_PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "GET");
                send(exchange, 405, "text/plain", "method not allowed\n".getBytes("UTF-8"));
            } else if (!(BASE_PATH + ENDPOINT).equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "text/plain", "not found\n".getBytes("UTF-8"));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(dataFile));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java versionserver.VersionServer PORT DATAFILE");
            System.exit(2);
        }
        Path data = Paths.get(args[1]);
        if (!Files.isReadable(data)) {
            System.err.println("cannot read data file " + data);
            System.exit(2);
        }
        VersionServer versionServer = new VersionServer(Integer.parseInt(args[0]), data);
        versionServer.start();
        System.out.println("version server at " + versionServer.baseUrl() + ENDPOINT + " serving " + data.toAbsolutePath());
    }
}
