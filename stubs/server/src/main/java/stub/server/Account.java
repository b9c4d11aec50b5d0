// Stand-in for the app's backends (for tests and local runs): the account service under /psg/
// (customers register, detail and edit; auth getToken; stsToken for uploads).
package stub.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

import stub.server.Http.Reply;
import stub.server.Http.Req;

final class Account {
    private final Store store;
    /** STS access key id -> security token, for object storage uploads. */
    final Map<String, String> stsKeys = new LinkedHashMap<>();

    Account(Store store) {
        this.store = store;
    }

    Reply handle(Req r) {
        String p = r.path;
        if (r.method.equals("POST") && p.equals("v1/customers/app/register")) return Http.ok(register(r.obj()));
        if (r.method.equals("PUT") && p.equals("v1/customers/app/edit")) return Http.ok(edit(user(r), r.obj()));
        if (r.method.equals("GET") && p.equals("v1/stsToken")) return Http.ok(sts(user(r), r));
        if (r.method.equals("GET") && p.startsWith("v1/customers/app/detail/")) {
            Store.Customer me = r.bearer() == null ? null : store.apiTokens.get(r.bearer());
            Store.Customer c = store.customerByGid(p.substring("v1/customers/app/detail/".length()));
            if (c == null) throw Http.notFound("No such user");
            return Http.ok(view(c, me == c, false));
        }
        if (r.method.equals("GET") && p.startsWith("v1/auth/getToken/")) {
            String shopifyId = p.substring("v1/auth/getToken/".length());
            Store.Customer c;
            try {
                c = store.customers.get(Long.parseLong(shopifyId));
            } catch (NumberFormatException e) {
                c = null;
            }
            if (c == null) throw Http.notFound("No customer " + shopifyId);
            String token = store.token("api_");
            store.apiTokens.put(token, c);
            return Http.ok(Map.of("token", token, "gid", c.gid));
        }
        throw Http.noEndpoint(r.method + " /psg/" + p);
    }

    private Store.Customer user(Req r) {
        Store.Customer c = r.bearer() == null ? null : store.apiTokens.get(r.bearer());
        if (c == null) throw Http.unauthorized();
        return c;
    }

    /** Signs in an existing customer, or registers a new one; both answer the user with fresh tokens. */
    private Map<String, Object> register(JsonObject body) {
        String email = Http.str(body, "email"), password = Http.str(body, "password");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.badRequest("Please enter a valid email address");
        if (password == null || password.length() < 5) throw Http.badRequest("Password is too short (minimum is 5 characters)");
        Store.Customer c = store.customerByEmail(email);
        if (c == null) c = store.newCustomer(email, password);
        else if (!c.password.equals(password)) throw new Http.Fail(200, "40100", "Incorrect email or password");
        return view(c, true, true);
    }

    private Map<String, Object> edit(Store.Customer me, JsonObject body) {
        if (body.has("nickname")) {
            String n = Http.str(body, "nickname");
            if (n == null || n.isBlank()) throw Http.badRequest("Nickname can't be blank");
            if (n.length() > 30) throw Http.badRequest("Nickname is too long (maximum is 30 characters)");
            me.nickname = n.trim();
        }
        if (body.has("autograph")) me.autograph = Http.str(body, "autograph");
        if (body.has("avatar")) me.avatar = Http.str(body, "avatar");
        return view(me, true, false);
    }

    private Map<String, Object> sts(Store.Customer me, Req r) {
        String keyId = store.token("STS.");
        String secret = store.token("");
        String security = store.token("sec_");
        // The key pair stays in stsKeys after Expiration passes, so validUpload keeps accepting
        // it, unlike OSS, which rejects an expired STS security token.
        stsKeys.put(keyId, security);
        Map<String, Object> credentials = new LinkedHashMap<>();
        credentials.put("AccessKeyId", keyId);
        credentials.put("AccessKeySecret", secret);
        credentials.put("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).toString());
        credentials.put("SecurityToken", security);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("credentials", credentials);
        m.put("url", "http://" + (r.host == null ? "127.0.0.1" : r.host) + "/oss/");
        return m;
    }

    boolean validUpload(Req r) {
        String token = r.headers.get("x-oss-security-token");
        // A known security token is enough on its own here, with no signature check, unlike OSS,
        // which also requires the request signature made with the AccessKeySecret to match.
        if (token != null && stsKeys.containsValue(token)) return true;
        String auth = r.headers.get("authorization");
        if (auth != null && auth.startsWith("OSS ")) {
            // Only the key id between "OSS " and the colon is checked ("OSS STS.ab:xy" gives
            // "STS.ab"), and the signature after it is ignored, unlike OSS, which recomputes that
            // signature and refuses a mismatch.
            String keyId = auth.substring(4, auth.contains(":") ? auth.indexOf(':') : auth.length());
            return stsKeys.containsKey(keyId);
        }
        return false;
    }

    /** The User the app parses; with tokens only right after sign-in, e-mail only for oneself. */
    Map<String, Object> view(Store.Customer c, boolean self, boolean withTokens) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.gid("Customer", c.id));
        m.put("gid", c.gid);
        m.put("firstName", c.firstName);
        m.put("lastName", c.lastName);
        m.put("displayName", c.nickname);
        m.put("nickname", c.nickname);
        m.put("autograph", c.autograph);
        m.put("avatar", c.avatar);
        m.put("email", self ? c.email : null);
        m.put("phone", self ? c.phone : null);
        m.put("following", String.valueOf(store.followingCount(c.gid)));
        m.put("followers", String.valueOf(store.followerCount(c.gid)));
        m.put("likes", String.valueOf(store.likesReceived(c.gid)));
        if (withTokens) {
            String token = store.token("api_");
            store.apiTokens.put(token, c);
            String access = store.token("sf_");
            store.customerTokens.put(access, c);
            m.put("token", token);
            m.put("accessToken", access);
        }
        return m;
    }
}
