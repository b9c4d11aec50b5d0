// Stand-in for the app's backends, for tests and local runs: one HTTP server on 127.0.0.1 that
// serves every backend host by path prefix, its data in memory, loaded from seed.json at start.
//   /api/graphql.json  storefront GraphQL      /cloud/    cloud API (support + social)
//   /psg/              account service         /payment/  payment backend
//   /oss/              object storage (PUT a key with STS credentials, then GET it back)
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stub.server.Http.Fail;
import stub.server.Http.Reply;
import stub.server.Http.Req;

/**
 * The stand-in server. From tests: {@code StubServer s = new StubServer(); int port = s.start(0); ... s.stop();}.
 * From the command line: {@code java -jar stub-server-1.0-all.jar [port]} or -Dstub.port=PORT (default 8089).
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    private final Path seedPath;
    private HttpServer server;
    private ExecutorService executor;
    private Store store;
    private Shop shop;
    private Cloud cloud;
    private Account account;
    private Payment payment;
    private String storefrontToken;

    /** Uses the seed named by -Dstub.seed, else ./seed.json, ./stubs/server/seed.json or the class path copy. */
    public StubServer() {
        this(null);
    }

    public StubServer(Path seed) {
        this.seedPath = seed;
    }

    /** Loads the seed afresh and listens on 127.0.0.1:port (0 = any free port); returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        JsonObject seed = Seed.read(seedPath);
        store = Seed.load(seed);
        shop = new Shop(store);
        if (seed.has("taxRate")) shop.taxRate = new BigDecimal(seed.get("taxRate").getAsString());
        cloud = new Cloud(store);
        account = new Account(store);
        payment = new Payment(store, shop);
        storefrontToken = seed.has("storefrontAccessToken") ? seed.get("storefrontAccessToken").getAsString() : "";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The bound port, or -1 when stopped. */
    public synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * For tests only: marks a payment order paid (a PayPal order id from paypal/v1/order, or a draft
     * order id), so the next payments, payments/details or authorize call for it succeeds and makes the
     * storefront order. No endpoint or setting can do this. Returns false for an unknown id.
     */
    public boolean setOrderPaid(String orderId) {
        synchronized (store) {
            return payment.setPaid(orderId);
        }
    }

    /**
     * For tests only: the reports user-reports/user-create has recorded so far, oldest first, as
     * JSON text (each the request body plus reporterGID and id). No endpoint lists them.
     */
    public String reports() {
        synchronized (store) {
            return store.reports.toString();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT);
        StubServer s = new StubServer();
        int bound = s.start(port);
        System.out.println("stub server listening on http://127.0.0.1:" + bound
                + "  (storefront /api/graphql.json, cloud /cloud/, account /psg/, payment /payment/, storage /oss/)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ dispatch

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = read(ex);
            synchronized (store) {
                reply = route(r, ex.getRequestURI().getRawPath());
            }
        } catch (Fail f) {
            reply = Http.fail(f);
        } catch (RuntimeException e) {
            reply = Http.fail(new Fail(500, "50000", "Server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(reply.body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.query = Http.parseQuery(ex.getRequestURI().getRawQuery());
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        r.host = r.headers.get("host");
        r.body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getOrDefault("content-type", "");
        if (r.body.length > 0 && (type.contains("json") || type.isEmpty() || type.startsWith("text/plain"))) {
            try {
                r.json = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            } catch (JsonSyntaxException e) {
                if (type.contains("json")) throw Http.badRequest("Body is not JSON: " + e.getMessage());
            }
        }
        return r;
    }

    private Reply route(Req r, String rawPath) {
        String path = java.net.URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        if (path.equals("/api/graphql.json") || path.equals("/api/graphql")) return storefront(r);
        if (path.startsWith("/cloud/")) return cloud.handle(sub(r, path, "/cloud/"));
        if (path.startsWith("/psg/")) return account.handle(sub(r, path, "/psg/"));
        if (path.startsWith("/payment/")) return payment.handle(sub(r, path, "/payment/"));
        if (path.startsWith("/oss/")) return storage(sub(r, path, "/oss/"));
        if (path.equals("/") || path.equals("/health")) return Http.ok(Map.of("status", "up"));
        throw Http.noEndpoint(path);
    }

    private static Req sub(Req r, String path, String prefix) {
        r.path = path.substring(prefix.length());
        return r;
    }

    private Reply storefront(Req r) {
        if (!r.method.equals("POST")) return gqlError(405, "Use POST for the storefront GraphQL");
        if (!storefrontToken.isEmpty()) {
            String sent = r.headers.get("x-shopify-storefront-access-token");
            if (!storefrontToken.equals(sent)) return gqlError(401, "Invalid or missing storefront access token");
        }
        JsonObject body = r.obj();
        String query = Http.str(body, "query");
        if (query == null || query.isBlank()) return gqlError(400, "No query document was sent");
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = body.has("variables") && body.get("variables").isJsonObject()
                ? (Map<String, Object>) Http.toJava(body.get("variables")) : Map.of();
        return Reply.json(200, shop.execute(query, variables, r.bearer()));
    }

    private static Reply gqlError(int status, String message) {
        return Reply.json(status, Map.of("errors", List.of(Map.of("message", message))));
    }

    private Reply storage(Req r) {
        String key = r.path;
        // An OSS API call (signed: upload, delete, signed GET) to an IP-literal host is path-style,
        // /oss/<bucket>/<key>, as the OSS SDK sends it; the static URLs (sts "url" + key) name no bucket.
        boolean signed = r.headers.containsKey("x-oss-security-token") || r.q("OSSAccessKeyId") != null
                || (r.headers.getOrDefault("authorization", "").startsWith("OSS "));
        String host = r.host == null ? "" : r.host.replaceFirst(":\\d+$", "");
        if (signed && (host.matches("[\\d.]+") || host.startsWith("["))) key = key.substring(key.indexOf('/') + 1);
        if (key.isEmpty() || key.contains("..")) throw Http.badRequest("Bad object key");
        switch (r.method) {
            case "PUT":
            case "POST": {
                if (!account.validUpload(r)) throw new Fail(403, "40300", "Upload needs STS credentials from /psg/v1/stsToken");
                store.objects.put(key, r.body);
                store.objectTypes.put(key, r.headers.getOrDefault("content-type", "application/octet-stream"));
                return new Reply(200, "text/plain", new byte[0]);
            }
            case "GET":
            case "HEAD": {
                byte[] data = store.objects.get(key);
                if (data == null) throw Http.notFound("No object " + key);
                return new Reply(200, store.objectTypes.get(key), data);
            }
            case "DELETE": {
                if (!account.validUpload(r)) throw new Fail(403, "40300", "Delete needs STS credentials");
                store.objects.remove(key);
                return new Reply(204, "text/plain", new byte[0]);
            }
            default:
                throw Http.noEndpoint(r.method + " /oss/" + key);
        }
    }
}
