// Stand-in for the app's backends (for tests and local runs): request and reply helpers shared by
// the services, and the HttpResult reply shape the app parses ({code, msg, data}).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    private Http() {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One incoming request, with the service prefix already cut from the path. */
    static final class Req {
        String method, path, host;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();   // lower-case names
        byte[] body = new byte[0];
        JsonElement json;                                        // parsed body, or null

        String bearer() {
            String a = headers.get("authorization");
            if (a == null) return null;
            a = a.trim();
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
        }

        JsonObject obj() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name, int def) {
            try {
                String v = query.get(name);
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(200, "40000", "Parameter " + name + " must be a number");
            }
        }
    }

    /** A reply: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A request the service can't honour; becomes an HttpResult error reply. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static Reply ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "1");
        m.put("msg", "success");
        m.put("data", data);
        return Reply.json(200, m);
    }

    static Reply fail(Fail f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", f.code);
        m.put("msg", f.getMessage());
        m.put("data", null);
        return Reply.json(f.status, m);
    }

    // Refusals come as HTTP 200 with the code and msg in the body, since the app reads the
    // HttpResult only from a 2xx reply (and turns other statuses into a bare HttpException).

    static Fail badRequest(String message) {
        return new Fail(200, "40000", message);
    }

    static Fail notFound(String message) {
        return new Fail(200, "40400", message);
    }

    static Fail forbidden(String message) {
        return new Fail(200, "40300", message);
    }

    /** A path no service has: HTTP 404. */
    static Fail noEndpoint(String what) {
        return new Fail(404, "40400", "No such endpoint: " + what);
    }

    /** What AuthDao refreshes on: HTTP 401 with code 30000. */
    static Fail unauthorized() {
        return new Fail(401, "30000", "Unauthorized: sign in again");
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    /** JSON to plain Java values for graphql-java: whole numbers become Integer or Long. */
    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (var entry : e.getAsJsonObject().entrySet()) m.put(entry.getKey(), toJava(entry.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(toJava(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        if (d == Math.rint(d) && Math.abs(d) < Long.MAX_VALUE) {
            long l = p.getAsLong();
            return l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE ? (Object) (int) l : (Object) l;
        }
        return d;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e == null || e instanceof JsonNull) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) if (!x.isJsonNull()) out.add(x.getAsString());
        } else {
            out.add(e.getAsString());
        }
        return out;
    }
}
