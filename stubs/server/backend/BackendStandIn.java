/*
 * Stand-in for the app's own backend server (reading v2 API, accounts and SMS codes, sync, VIP goods
 * and orders, refund, help centre, feedback, remote switches, key list, AI and TTS answers, the pages
 * the switches link to, the object storage that the feedback and refund pictures are uploaded to), which
 * can't be had here. It runs on localhost inside the test JVM (or alone through main) and keeps its
 * state in memory.
 *
 * The setting that points the app at it is the JVM's own proxy and trust store setting (see the
 * README and surefire's configuration in pom.xml):
 *   -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=P -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=P
 *   -Djavax.net.ssl.trustStore=stubs/server/data/standin-trust.p12 -Djavax.net.ssl.trustStorePassword=standin
 * OkHttp asks the JVM's ProxySelector for every URL, so whatever host a base URL names, the request
 * reaches the stand-in's front port P: plain http requests are handed to the HTTP side, a CONNECT
 * for https is tunnelled to the HTTPS side, whose certificate (standin-server.p12, the example host
 * names) the trust store accepts. The app's fixed addresses are never called.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final File dataDir;
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket front;
    private ExecutorService pool;
    private volatile boolean running;
    private final List<Route> routes = new ArrayList<>();
    final Store store = new Store();
    private static BackendStandIn current;

    public BackendStandIn() {
        this(new File(System.getProperty("backend.data", "stubs/server/data")));
    }

    public BackendStandIn(File dataDir) {
        this.dataDir = dataDir;
        new ReadingService(this).register();
        new AccountService(this).register();
        // the plain HTML pages the switch data links to (update notice, tutorial, update page)
        route("GET", "pages/{name}", r -> Reply.bytes("text/html; charset=utf-8",
                Files.readAllBytes(new File(dataDir, "pages/" + r.vars.get("name")).toPath())));
    }

    /** Starts the stand-in once per JVM and returns it; later calls return the running one. */
    public static synchronized BackendStandIn startShared() throws IOException {
        if (current == null) {
            current = new BackendStandIn();
            current.start();
        } else {
            // Robolectric loads this class once per sandbox; each sandbox's instance has its own port, so
            // the proxy setting is pointed back at the instance of the caller's sandbox.
            current.nameProxy();
        }
        return current;
    }

    /** Switch values set by a test (key -> val): the v2 and v3 switch answers carry them in place of settings.json's. */
    final Map<String, String> switchValues = new java.util.concurrent.ConcurrentHashMap<>();

    /** Sets the value the v2/v3 switch answers give for key; null goes back to settings.json's value. */
    public void setSwitch(String key, String val) {
        if (val == null) switchValues.remove(key);
        else switchValues.put(key, val);
    }

    /** The SMS code last sent to a phone (the stand-in's SMS inbox, for tests and scripts). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Code c = store.smsCodes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** The feedback received, oldest first (each: id, user_id, content, create_time). */
    public List<Map<String, Object>> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    public int port() {
        return front.getLocalPort();
    }

    /** Base URL for direct calls (tests and scripts), e.g. http://127.0.0.1:P/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void nameProxy() {
        String p = String.valueOf(front.getLocalPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", p);
    }

    public synchronized void start() throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverTls()));
        https.createContext("/", this::handle);
        https.setExecutor(pool);
        https.start();
        // The front port is the one the JVM's proxy setting names; when none is set (or it is taken
        // by another run), a free port is used and the setting is made to name it.
        int wanted = Integer.getInteger("https.proxyPort", Integer.getInteger("http.proxyPort", 0));
        try {
            front = new ServerSocket(wanted, 50, lo);
        } catch (IOException busy) {
            front = new ServerSocket(0, 50, lo);
        }
        if (front.getLocalPort() != wanted) nameProxy();
        // Outside Maven (an IDE, main) the trust half of the setting may be missing; the JVM reads it
        // at its first TLS use, so it is filled here when absent.
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", new File(dataDir, "standin-trust.p12").getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        }
        running = true;
        Thread acceptor = new Thread(this::acceptLoop, "backend-stand-in-front");
        acceptor.setDaemon(true);
        acceptor.start();
        log("listening on " + baseUrl() + " (http proxy and direct)");
    }

    public synchronized void stop() {
        running = false;
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
        }
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (pool != null) pool.shutdownNow();
        if (current == this) current = null;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("http.proxyPort", args[0]);
        BackendStandIn s = new BackendStandIn();
        s.start();
        System.out.println("Backend stand-in on port " + s.port() + "; run the app with -Dhttp.proxyHost=127.0.0.1 "
                + "-Dhttp.proxyPort=" + s.port() + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + s.port()
                + " -Djavax.net.ssl.trustStore=" + new File(s.dataDir, "standin-trust.p12") + " -Djavax.net.ssl.trustStorePassword=standin");
        Thread.currentThread().join();
    }

    private SSLContext serverTls() throws IOException {
        try (InputStream in = new FileInputStream(new File(dataDir, "standin-server.p12"))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, "standin".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "standin".toCharArray());
            // A context of its own, so the server side never reads the JVM's trust setting.
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IOException("stand-in TLS key: " + e, e);
        }
    }

    // ---- front port: plain requests and CONNECT tunnels -------------------------------------

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = front.accept();
                pool.execute(() -> serveFront(s));
            } catch (IOException e) {
                if (running) log("accept: " + e);
            }
        }
    }

    private void serveFront(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int state = 0;
            while (state < 4 && (b = in.read()) != -1) {
                head.write(b);
                state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
            }
            String headText = head.toString(StandardCharsets.ISO_8859_1);
            Socket inner;
            if (headText.startsWith("CONNECT ")) {
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
                inner = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            } else {
                inner = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
                inner.getOutputStream().write(head.toByteArray());
            }
            pool.execute(() -> pump(inner, client));
            pump(client, inner);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // ---- routing -----------------------------------------------------------------------------

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** One route: method and a path pattern whose {name} segments match any one segment. */
    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] segs, int from) {
            if (!this.method.equals("*") && !this.method.equals(method)) return null;
            if (segs.length - from != parts.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                String s = segs[from + i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), s);
                else if (!p.equals(s)) return null;
            }
            return vars;
        }
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** A request as the services see it. */
    static final class Req {
        String method;
        String path;
        Map<String, String> vars;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        byte[] body;

        String q(String name) {
            return query.get(name);
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        /** The token from "Authorization: Bearer X" or from a "token" header. */
        String token() {
            String a = header("Authorization");
            if (a != null && a.startsWith("Bearer ")) return a.substring(7).trim();
            return header("token");
        }

        /** The body as a JSON object (form bodies are read as key=value pairs); empty when none. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) return JsonParser.parseString(text).getAsJsonObject();
            JsonObject o = new JsonObject();
            if (!text.isEmpty() && text.contains("=")) {
                for (String kv : text.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) o.addProperty(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
            return o;
        }

        /** A value from the JSON body, else from the query. */
        String param(String name) {
            JsonObject o = json();
            JsonElement e = o.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return q(name);
        }
    }

    static final class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        String etag;

        static Reply json(int status, Object value) {
            Reply r = new Reply();
            r.status = status;
            r.body = (value instanceof String ? (String) value : GSON.toJson(value)).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Reply bytes(String contentType, byte[] body) {
            Reply r = new Reply();
            r.contentType = contentType;
            r.body = body;
            return r;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) req.query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                    else if (!kv.isEmpty()) req.query.put(decode(kv), "");
                }
            }
            req.headers = ex.getRequestHeaders();
            req.body = ex.getRequestBody().readAllBytes();
            reply = dispatch(req);
            log(req.method + " " + ex.getRequestURI() + " -> " + reply.status);
        } catch (Exception e) {
            log("error: " + e);
            reply = Reply.json(500, error(500, "stand-in error: " + e.getMessage()));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.etag != null) ex.getResponseHeaders().set("ETag", reply.etag);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    /**
     * The base URLs carry their own leading path segments (for example /v10/ or /api/v1/public/),
     * so the path is matched by its longest tail that a route knows.
     */
    private Reply dispatch(Req req) throws Exception {
        String[] segs = req.path.replaceAll("^/+", "").replaceAll("/+$", "").split("/");
        for (int from = 0; from < segs.length; from++) {
            for (Route r : routes) {
                Map<String, String> vars = r.match(req.method, segs, from);
                if (vars != null) {
                    req.vars = vars;
                    return r.handler.handle(req);
                }
            }
        }
        Reply object = object(req);
        return object != null ? object : Reply.json(404, error(404, "no such endpoint: " + req.method + " " + req.path));
    }

    /** The object storage's objects (their type and bytes), by key (the path less its bucket). */
    final Map<String, Reply> objects = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The object storage (S3Uploader's client): a PUT stores the body (decoded from the client's aws-chunked form, whose
     * chunks are "HEXSIZE;chunk-signature=...\r\n" DATA "\r\n" up to a chunk of size 0) under the object's key and
     * answers its MD5 as the ETag, as the client checks; a GET of a path that ends with a stored key (the bucket's path,
     * or a public URL of the object under another prefix) serves the bytes back.
     */
    private Reply object(Req req) throws Exception {
        if (req.method.equals("PUT")) {
            String key = req.path.replaceAll("^/+[^/]+/", "");
            byte[] body = req.body;
            if (String.valueOf(req.header("x-amz-content-sha256")).startsWith("STREAMING-")) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                String text = new String(body, StandardCharsets.ISO_8859_1);
                for (int at = 0; ; ) {
                    int eol = text.indexOf("\r\n", at);
                    int n = Integer.parseInt(text.substring(at, eol).split(";")[0], 16);
                    if (n == 0) break;
                    data.write(body, eol + 2, n);
                    at = eol + 2 + n + 2;
                }
                body = data.toByteArray();
            }
            objects.put(key, Reply.bytes(req.header("Content-Type"), body));
            Reply r = Reply.bytes("application/xml", new byte[0]);
            r.etag = String.format("\"%032x\"", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(body)));
            return r;
        }
        for (Map.Entry<String, Reply> o : objects.entrySet())
            if (req.method.equals("GET") && req.path.endsWith("/" + o.getKey())) return o.getValue();
        return null;
    }

    static Map<String, Object> error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("msg", message);
        m.put("data", null);
        return m;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- data files --------------------------------------------------------------------------

    JsonElement readData(String name) throws IOException {
        return JsonParser.parseString(Files.readString(new File(dataDir, name).toPath(), StandardCharsets.UTF_8));
    }

    static void log(String message) {
        if (!Boolean.getBoolean("backend.quiet")) System.out.println("[backend] " + message);
    }
}
