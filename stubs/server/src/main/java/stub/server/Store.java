// Stand-in for the app's backends (for tests and local runs): the in-memory state shared by the
// storefront, cloud, account and payment stand-ins, loaded from seed.json at start.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/** All backend state. Every public method of the services locks on this object. */
public final class Store {
    public String currency = "USD";
    public final Map<Long, Product> products = new LinkedHashMap<>();
    public final Map<Long, Variant> variants = new LinkedHashMap<>();
    public final Map<Long, Collection> collections = new LinkedHashMap<>();
    public final Map<Long, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Customer> customerTokens = new LinkedHashMap<>();   // storefront access tokens
    public final Map<String, Customer> apiTokens = new LinkedHashMap<>();        // psg / cloud bearer tokens
    public final Map<Long, Cart> carts = new LinkedHashMap<>();
    public final Map<Long, Checkout> checkouts = new LinkedHashMap<>();
    public final Map<Long, Order> orders = new LinkedHashMap<>();
    public final List<ShippingRate> shippingRates = new ArrayList<>();
    public final Map<String, Discount> discounts = new LinkedHashMap<>();
    public final Map<String, JsonElement> settings = new LinkedHashMap<>();
    public final List<JsonObject> banners = new ArrayList<>();
    public final JsonArray paymentMethods = new JsonArray();
    public final Map<Long, Channel> channels = new LinkedHashMap<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final List<Follow> follows = new ArrayList<>();
    public final Set<String> thumbUps = new HashSet<>();       // gid|resourceType|resourceId
    public final List<Notice> notices = new ArrayList<>();
    public final List<JsonObject> socialTags = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final Map<String, Set<String>> attributes = new LinkedHashMap<>(); // gid -> aliases
    public final Map<Long, DraftOrder> draftOrders = new LinkedHashMap<>();
    public final Map<String, PaypalOrder> paypalOrders = new LinkedHashMap<>();
    public final Map<String, byte[]> objects = new LinkedHashMap<>();          // object storage
    public final Map<String, String> objectTypes = new LinkedHashMap<>();

    private final AtomicLong seq = new AtomicLong(100000);
    private final SecureRandom random = new SecureRandom();

    public long nextId() { return seq.incrementAndGet(); }

    public String token(String prefix) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder(prefix);
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- ids: storefront ids are Base64 of "gid://shop/Type/N", as the app decodes them ----

    public static String gid(String type, long id) {
        return Base64.getEncoder().encodeToString(("gid://shop/" + type + "/" + id).getBytes(StandardCharsets.UTF_8));
    }

    /** The number in an id of that type, or -1 when the id is not one. Accepts plain "gid://" too. */
    public static long parseGid(String type, String id) {
        if (id == null) return -1;
        String text = id;
        if (!id.startsWith("gid://")) {
            try {
                text = new String(Base64.getDecoder().decode(id.trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return -1;
            }
        }
        String prefix = "gid://shop/" + type + "/";
        if (!text.startsWith(prefix)) return -1;
        String rest = text.substring(prefix.length());
        int q = rest.indexOf('?');
        if (q >= 0) rest = rest.substring(0, q);
        try {
            return Long.parseLong(rest);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static BigDecimal money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP); }

    /** Now, to the second, as the storefront writes its dates (2024-03-02T10:00:00Z). */
    public static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    // ---- domain ----

    public static final class Image {
        public String id, src, altText;
        public int width, height;
    }

    public static final class Product {
        public long id;
        public String handle, title, descriptionHtml, productType, createdAt;
        public List<String> tags = new ArrayList<>();
        public List<Image> images = new ArrayList<>();
        public List<Variant> variants = new ArrayList<>();
        public Map<String, List<String>> options = new LinkedHashMap<>();
    }

    public static final class Variant {
        public long id;
        public String title;
        public BigDecimal price;
        public int quantity;
        public Image image;
        public Product product;
        public Map<String, String> selectedOptions = new LinkedHashMap<>();
    }

    public static final class Collection {
        public long id;
        public String handle, title, description;
        public Image image;
        public List<Product> products = new ArrayList<>();
    }

    public static final class Address {
        public long id;
        public String firstName, lastName, company, address1, address2, city, province, country, zip, phone;
    }

    public static final class Customer {
        public long id;
        public String email, password, firstName, lastName, phone, createdAt;
        // social / account side
        public String gid, nickname, avatar, autograph;
        public List<Address> addresses = new ArrayList<>();
        public Long defaultAddressId;
        public boolean acceptsMarketing;
        public int recoverRequests;
    }

    public static final class Line {
        public long id;
        public Variant variant;
        public int quantity;
    }

    public static final class Cart {
        public long id;
        public String createdAt, updatedAt, email, countryCode, phone;
        public Customer customer;
        public List<Line> lines = new ArrayList<>();
    }

    public static final class ShippingRate {
        public String handle, title;
        public BigDecimal price;
        public List<String> countries = new ArrayList<>();
    }

    public static final class Discount {
        public String code, type;          // percentage | fixed | free_shipping
        public BigDecimal value = BigDecimal.ZERO;
        public BigDecimal minSubtotal = BigDecimal.ZERO;
    }

    public static final class Checkout {
        public long id;
        public String email, createdAt, updatedAt;
        public Customer customer;
        public List<Line> lines = new ArrayList<>();
        public Address shippingAddress;
        public ShippingRate shippingLine;
        public Discount discount;
        public Long orderId;
    }

    public static final class Fulfillment {
        public String trackingCompany;
        public List<String> numbers = new ArrayList<>();
    }

    public static final class OrderLine {
        public String title;
        public int quantity;
        public BigDecimal unitPrice;
        public Variant variant;
    }

    public static final class Order {
        public long id;
        public int number;
        public Customer customer;
        public String processedAt, financialStatus, fulfillmentStatus, email;
        public List<OrderLine> lines = new ArrayList<>();
        public Address shippingAddress;
        public BigDecimal subtotal = BigDecimal.ZERO, shipping = BigDecimal.ZERO, tax = BigDecimal.ZERO,
                discount = BigDecimal.ZERO, refunded = BigDecimal.ZERO;
        public Discount discountCode;
        public List<Fulfillment> fulfillments = new ArrayList<>();

        public BigDecimal original() { return subtotal.add(discount); }
        public BigDecimal total() { return subtotal.add(shipping).add(tax); }
    }

    public static final class Channel {
        public long id;
        public String name, prefix, icon, description, backgroundImage;
        public int viewCount;
        public List<String> locations = new ArrayList<>();
    }

    public static final class Post {
        public long id;                 // paging cursor, newest first
        public String uuid, authorGid, title, subTitle, content;
        public List<String> pictures = new ArrayList<>();
        public List<Long> channels = new ArrayList<>();
        public List<String> tagNames = new ArrayList<>();
        public long createdAt;
        public int approveStatus = 1, forwardCount;
        public boolean deleted;
    }

    public static final class Comment {
        public long id;
        public String resourceId, resourceType, authorGid, content, replyToGid;
        public long rootCommentId, replyCommentId, createdAt;
        public boolean deleted;
    }

    public static final class Follow {
        public long id;
        public String follower, followed;
    }

    public static final class Notice {
        public long id;
        public String toGid, fromGid, type, actionType, resourceType, resourceTypeId, title, subTitle, remark, picture, icon,
                replyOrComment;
        public long createdAt;
        public boolean read;
    }

    public static final class DraftOrder {
        public long id;
        public long checkoutId;
        public int totalPrice;           // minor units
        public String currency;
        public boolean paid;
        public Long orderId;             // storefront order made once paid
    }

    public static final class PaypalOrder {
        public String id;
        public long draftOrderId;
        public boolean paid;
    }

    // ---- lookups shared by the services ----

    public Customer customerByEmail(String email) {
        if (email == null) return null;
        for (Customer c : customers.values()) {
            if (c.email != null && c.email.equalsIgnoreCase(email.trim())) return c;
        }
        return null;
    }

    public Customer customerByGid(String gid) {
        if (gid == null) return null;
        for (Customer c : customers.values()) {
            if (gid.equals(c.gid)) return c;
        }
        return null;
    }

    public Customer newCustomer(String email, String password) {
        Customer c = new Customer();
        c.id = nextId();
        c.email = email.trim();
        c.password = password;
        c.createdAt = now();
        c.gid = "G" + c.id;
        String local = c.email.contains("@") ? c.email.substring(0, c.email.indexOf('@')) : c.email;
        c.nickname = local;
        c.avatar = "";
        c.autograph = "";
        customers.put(c.id, c);
        return c;
    }

    public Address address(Customer c, long id) {
        for (Address a : c.addresses) if (a.id == id) return a;
        return null;
    }

    public Post livePost(String uuid) {
        Post p = posts.get(uuid);
        return p == null || p.deleted ? null : p;
    }

    public boolean isFollowing(String follower, String followed) {
        for (Follow f : follows) if (f.follower.equals(follower) && f.followed.equals(followed)) return true;
        return false;
    }

    public int followerCount(String gid) {
        int n = 0;
        for (Follow f : follows) if (f.followed.equals(gid)) n++;
        return n;
    }

    public int followingCount(String gid) {
        int n = 0;
        for (Follow f : follows) if (f.follower.equals(gid)) n++;
        return n;
    }

    public int thumbUpCount(String resourceType, String resourceId) {
        int n = 0;
        String suffix = "|" + resourceType + "|" + resourceId;
        for (String t : thumbUps) if (t.endsWith(suffix)) n++;
        return n;
    }

    /** Likes received by a user's posts. */
    public int likesReceived(String gid) {
        int n = 0;
        for (Post p : posts.values()) if (!p.deleted && gid.equals(p.authorGid)) n += thumbUpCount("post", p.uuid);
        return n;
    }

    public Notice notice(String toGid, String fromGid, String type) {
        Notice n = new Notice();
        n.id = nextId();
        n.toGid = toGid;
        n.fromGid = fromGid;
        n.type = type;
        n.createdAt = System.currentTimeMillis();
        notices.add(n);
        return n;
    }
}
