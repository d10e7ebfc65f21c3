// Stand-in for the radio catalogue server: serves the catalogue of a JSON data file and the
// stations' streams, on a loopback port of this machine.
//   GET /version        {"id": N}, the data file's version
//   GET /radios         the data file, with ${base} in its URLs replaced by this server's address
//   GET /playlist/X.pls a PLS playlist whose one entry is /stream/X.mp3
//   GET /stream/X.mp3   an endless stream of silent MP3 frames, sent at about real time
// The data file is read again on every request, so a newer version can be put in while it runs.
// Start: java stubs/host/catalogue/CatalogueServer.java [port] [data file]
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CatalogueServer {

    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono: 417 bytes a frame, all-zero side info is silence. */
    private static final byte[] SILENT_FRAME = new byte[417];
    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x90;
        SILENT_FRAME[3] = (byte) 0xC0;
    }

    private final HttpServer server;
    private final Path dataFile;

    public CatalogueServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/version", this::version);
        server.createContext("/radios", this::radios);
        server.createContext("/playlist/", this::playlist);
        server.createContext("/stream/", this::stream);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private String catalogue() throws IOException {
        return Files.readString(dataFile).replace("${base}", baseUrl());
    }

    private void version(HttpExchange exchange) throws IOException {
        Matcher matcher = Pattern.compile("\"version\"\\s*:\\s*\\{\\s*\"id\"\\s*:\\s*(\\d+)").matcher(catalogue());
        if (!matcher.find()) {
            send(exchange, 500, "text/plain", "no version in the data file");
            return;
        }
        send(exchange, 200, "application/json", "{\"id\": " + matcher.group(1) + "}");
    }

    private void radios(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json", catalogue());
    }

    private void playlist(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/playlist/".length()).replaceAll("\\.pls$", "");
        send(exchange, 200, "audio/x-scpls",
                "[playlist]\nNumberOfEntries=1\nFile1=" + baseUrl() + "/stream/" + name + ".mp3\n");
    }

    private void stream(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream body = exchange.getResponseBody()) {
            while (true) {
                body.write(SILENT_FRAME);
                body.flush();
                Thread.sleep(26);
            }
        } catch (IOException | InterruptedException closedByClient) {
            // the player went away
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/host/catalogue/radios.json");
        CatalogueServer server = new CatalogueServer(port, data);
        System.out.println("Catalogue stand-in at " + server.baseUrl() + "/");
    }
}
