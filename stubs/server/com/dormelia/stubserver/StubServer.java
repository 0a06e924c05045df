/*
 * Stand-in for the app's server. It is no part of the app: it is compiled with the tests, or run on
 * its own with `java StubServer.java [port [dataDir]]`.
 *
 * A small HTTP server on 127.0.0.1 that answers from files in a data folder:
 * - /appserv/<path> (the app's SERVER_URL + path) gets <data>/<path>.json as the reply, status 200;
 *   a file whose first key is "errcode" is sent as an error reply (status 400), and a path with no
 *   file gets 404 with {"errcode":404,"errmsg":"..."}, the shape the app's ErrorHandler reads.
 *   A page the app opens in a WebView (e.g. appserv/trade/articleDetail2) is <data>/<path>.html.
 *   The text ${base} in a reply stands for this server's address (http://127.0.0.1:<port>), so
 *   data can point at pictures served here.
 * - any other path gets the plain file <data>/<path> (pictures, protocol pages) or 404.
 * Request bodies are read and dropped: the app encrypts its JSON bodies with the real server's key.
 * Every request (method, path, query) is logged to stdout and, once answered, kept for tests to read.
 * The data folder is the system property "stubserver.data" (default stubs/server/data) unless given.
 */
package com.dormelia.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    private static final String API = "/appserv/";

    /** One request as the server saw it. */
    public static final class Request {
        public final String method;
        /** The full path, e.g. "/appserv/user/info". */
        public final String path;
        /** The decoded query string, or null when there is none. */
        public final String query;

        Request(String method, String path, String query) {
            this.method = method;
            this.path = path;
            this.query = query;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private final File mDataDir;
    private final HttpServer mServer;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final List<Request> mRequests = new CopyOnWriteArrayList<>();

    /** A server on a free port, answering from the folder in "stubserver.data". */
    public StubServer() throws IOException {
        this(new File(System.getProperty("stubserver.data", "stubs/server/data")), 0);
    }

    /** A server on the given port (0 = a free one), answering from dataDir. */
    public StubServer(File dataDir, int port) throws IOException {
        mDataDir = dataDir.getCanonicalFile();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.setExecutor(mExecutor);
    }

    public StubServer start() {
        mServer.start();
        System.out.println("[stubserver] " + getBaseUrl() + " serving " + mDataDir);
        return this;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/": the host to give the app (its SERVER_URL is this + "appserv/"). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The requests so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(mRequests);
    }

    public void clear() {
        mRequests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getQuery());
        try {
            drain(exchange.getRequestBody());
            System.out.println("[stubserver] " + request);

            if (request.path.startsWith(API)) {
                String name = trimSlashes(request.path.substring(API.length()));
                File file = dataFile(name + ".json");
                File page = dataFile(name + ".html");
                if (file == null && page != null) {
                    send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(page.toPath()));
                    return;
                }
                if (file == null) {
                    String errmsg = "stub server: no reply for " + name;
                    send(exchange, 404, "application/json; charset=utf-8",
                            ("{\"errcode\":404,\"errmsg\":\"" + jsonEscape(errmsg) + "\"}").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                        .replace("${base}", "http://127.0.0.1:" + getPort());
                int status = body.matches("(?s)\\s*\\{\\s*\"errcode\".*") ? 400 : 200;
                send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } else {
                String name = trimSlashes(request.path);
                File file = dataFile(name);
                if (file == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", ("no file " + name).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = URLConnection.guessContentTypeFromName(file.getName());
                send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
            }
        } finally {
            try {
                exchange.close();
            } finally {
                // Kept once answered, so a test that sees the request knows its reply is on its way.
                mRequests.add(request);
            }
        }
    }

    /** The file under the data folder, or null when there is none (or the name leads outside it). */
    private File dataFile(String name) throws IOException {
        if (name.isEmpty()) {
            return null;
        }
        File file = new File(mDataDir, name).getCanonicalFile();
        return file.toPath().startsWith(mDataDir.toPath()) && file.isFile() ? file : null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        while (in.read(buffer) != -1) {
            // dropped
        }
    }

    private static String trimSlashes(String s) {
        return s.replaceAll("^/+|/+$", "");
    }

    private static String jsonEscape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /** Runs the server alone: java StubServer.java [port [dataDir]]; stops with Ctrl-C. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : System.getProperty("stubserver.data", "stubs/server/data"));
        new StubServer(dataDir, port).start();
    }
}
