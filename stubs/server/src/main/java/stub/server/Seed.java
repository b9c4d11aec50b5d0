// Stand-in for the app's backends (for tests and local runs): reads seed.json into a Store.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Loads the seed file: the stores' products, customers, posts, settings and so on. */
final class Seed {
    private Seed() {}

    /** The seed named by -Dstub.seed, else seed.json or stubs/server/seed.json, else the copy on the class path. */
    static JsonObject read(Path explicit) throws IOException {
        List<Path> candidates = new ArrayList<>();
        if (explicit != null) candidates.add(explicit);
        String prop = System.getProperty("stub.seed");
        if (prop != null && !prop.isEmpty()) candidates.add(Paths.get(prop));
        candidates.add(Paths.get("seed.json"));
        candidates.add(Paths.get("stubs", "server", "seed.json"));
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            if (p == explicit) throw new IOException("seed file not found: " + p);
        }
        try (InputStream in = Seed.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("no seed.json found (set -Dstub.seed=PATH)");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static Store load(JsonObject seed) {
        Store s = new Store();
        s.currency = str(seed, "currency", "USD");
        for (JsonElement e : arr(seed, "products")) {
            JsonObject o = e.getAsJsonObject();
            Store.Product p = new Store.Product();
            p.id = o.get("id").getAsLong();
            p.title = str(o, "title", "");
            p.handle = str(o, "handle", p.title.toLowerCase().replaceAll("[^a-z0-9]+", "-"));
            p.descriptionHtml = str(o, "descriptionHtml", "");
            p.productType = str(o, "productType", "");
            p.createdAt = str(o, "createdAt", Store.now());
            for (JsonElement t : arr(o, "tags")) p.tags.add(t.getAsString());
            int n = 0;
            for (JsonElement i : arr(o, "images")) p.images.add(image(i.getAsJsonObject(), p.id * 100 + (++n)));
            for (JsonElement opt : arr(o, "options")) {
                List<String> values = new ArrayList<>();
                for (JsonElement v : arr(opt.getAsJsonObject(), "values")) values.add(v.getAsString());
                p.options.put(str(opt.getAsJsonObject(), "name", "Title"), values);
            }
            for (JsonElement ve : arr(o, "variants")) {
                JsonObject vo = ve.getAsJsonObject();
                Store.Variant v = new Store.Variant();
                v.id = vo.get("id").getAsLong();
                v.title = str(vo, "title", "Default Title");
                v.price = new BigDecimal(str(vo, "price", "0"));
                v.quantity = vo.has("quantity") ? vo.get("quantity").getAsInt() : 0;
                v.product = p;
                if (vo.has("image") && !p.images.isEmpty()) v.image = p.images.get(Math.min(vo.get("image").getAsInt(), p.images.size() - 1));
                if (vo.has("options")) {
                    for (var entry : vo.getAsJsonObject("options").entrySet()) v.selectedOptions.put(entry.getKey(), entry.getValue().getAsString());
                } else {
                    v.selectedOptions.put("Title", v.title);
                }
                p.variants.add(v);
                s.variants.put(v.id, v);
            }
            if (p.options.isEmpty()) p.options.put("Title", List.of("Default Title"));
            s.products.put(p.id, p);
        }
        for (JsonElement e : arr(seed, "collections")) {
            JsonObject o = e.getAsJsonObject();
            Store.Collection c = new Store.Collection();
            c.id = o.get("id").getAsLong();
            c.title = str(o, "title", "");
            c.handle = str(o, "handle", c.title.toLowerCase().replaceAll("[^a-z0-9]+", "-"));
            c.description = str(o, "description", "");
            if (o.has("image")) {
                JsonObject img = new JsonObject();
                img.addProperty("src", o.get("image").getAsString());
                c.image = image(img, 900000 + c.id);
            }
            for (JsonElement pid : arr(o, "products")) {
                Store.Product p = s.products.get(pid.getAsLong());
                if (p != null) c.products.add(p);
            }
            s.collections.put(c.id, c);
        }
        for (JsonElement e : arr(seed, "shippingRates")) {
            JsonObject o = e.getAsJsonObject();
            Store.ShippingRate r = new Store.ShippingRate();
            r.handle = str(o, "handle", "");
            r.title = str(o, "title", r.handle);
            r.price = new BigDecimal(str(o, "price", "0"));
            for (JsonElement c : arr(o, "countries")) r.countries.add(c.getAsString());
            s.shippingRates.add(r);
        }
        for (JsonElement e : arr(seed, "discountCodes")) {
            JsonObject o = e.getAsJsonObject();
            Store.Discount d = new Store.Discount();
            d.code = str(o, "code", "");
            d.type = str(o, "type", "percentage");
            d.value = new BigDecimal(str(o, "value", "0"));
            d.minSubtotal = new BigDecimal(str(o, "minSubtotal", "0"));
            s.discounts.put(d.code.toUpperCase(), d);
        }
        for (JsonElement e : arr(seed, "customers")) {
            JsonObject o = e.getAsJsonObject();
            Store.Customer c = new Store.Customer();
            c.id = o.get("id").getAsLong();
            c.email = str(o, "email", "");
            c.password = str(o, "password", "");
            c.firstName = str(o, "firstName", null);
            c.lastName = str(o, "lastName", null);
            c.phone = str(o, "phone", null);
            c.createdAt = str(o, "createdAt", Store.now());
            c.gid = str(o, "gid", "G" + c.id);
            c.nickname = str(o, "nickname", c.firstName);
            c.avatar = str(o, "avatar", "");
            c.autograph = str(o, "autograph", "");
            for (JsonElement a : arr(o, "addresses")) {
                Store.Address ad = address(a.getAsJsonObject());
                ad.id = s.nextId();
                c.addresses.add(ad);
            }
            if (o.has("defaultAddress") && !c.addresses.isEmpty()) c.defaultAddressId = c.addresses.get(o.get("defaultAddress").getAsInt()).id;
            s.customers.put(c.id, c);
        }
        for (JsonElement e : arr(seed, "orders")) {
            JsonObject o = e.getAsJsonObject();
            Store.Order ord = new Store.Order();
            ord.id = o.get("id").getAsLong();
            ord.number = o.has("number") ? o.get("number").getAsInt() : (int) (1000 + ord.id);
            ord.customer = s.customers.get(o.get("customer").getAsLong());
            ord.email = ord.customer == null ? null : ord.customer.email;
            ord.processedAt = str(o, "processedAt", Store.now());
            ord.financialStatus = str(o, "financialStatus", "PAID");
            ord.fulfillmentStatus = str(o, "fulfillmentStatus", "UNFULFILLED");
            for (JsonElement l : arr(o, "lines")) {
                JsonObject lo = l.getAsJsonObject();
                Store.Variant v = s.variants.get(lo.get("variant").getAsLong());
                if (v == null) continue;
                Store.OrderLine line = new Store.OrderLine();
                line.variant = v;
                line.title = v.product.title;
                line.quantity = lo.has("quantity") ? lo.get("quantity").getAsInt() : 1;
                line.unitPrice = v.price;
                ord.lines.add(line);
                ord.subtotal = ord.subtotal.add(v.price.multiply(BigDecimal.valueOf(line.quantity)));
            }
            ord.shipping = new BigDecimal(str(o, "shipping", "0"));
            ord.refunded = new BigDecimal(str(o, "refunded", "0"));
            if (ord.customer != null && !ord.customer.addresses.isEmpty()) ord.shippingAddress = ord.customer.addresses.get(0);
            for (JsonElement f : arr(o, "fulfillments")) {
                JsonObject fo = f.getAsJsonObject();
                Store.Fulfillment ful = new Store.Fulfillment();
                ful.trackingCompany = str(fo, "trackingCompany", null);
                for (JsonElement num : arr(fo, "numbers")) ful.numbers.add(num.getAsString());
                ord.fulfillments.add(ful);
            }
            s.orders.put(ord.id, ord);
        }
        if (seed.has("settings")) {
            for (var entry : seed.getAsJsonObject("settings").entrySet()) s.settings.put(entry.getKey(), entry.getValue());
        }
        for (JsonElement e : arr(seed, "banners")) {
            s.banners.add(e.getAsJsonObject());
            storeImage(s, str(e.getAsJsonObject(), "image", ""));
        }
        for (JsonElement e : arr(seed, "paymentMethods")) s.paymentMethods.add(e);
        for (JsonElement e : arr(seed, "socialTags")) s.socialTags.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "channels")) {
            JsonObject o = e.getAsJsonObject();
            Store.Channel c = new Store.Channel();
            c.id = o.get("id").getAsLong();
            c.name = str(o, "name", "");
            c.prefix = str(o, "prefix", "#");
            c.icon = str(o, "icon", "");
            c.description = str(o, "description", "");
            c.backgroundImage = str(o, "backgroundImage", "");
            c.viewCount = o.has("viewCount") ? o.get("viewCount").getAsInt() : 0;
            for (JsonElement l : arr(o, "locations")) c.locations.add(l.getAsString());
            s.channels.put(c.id, c);
        }
        long postTime = System.currentTimeMillis() - 86_400_000L;
        for (JsonElement e : arr(seed, "posts")) {
            JsonObject o = e.getAsJsonObject();
            Store.Post p = new Store.Post();
            p.id = s.nextId();
            p.uuid = str(o, "uuid", s.token("p-"));
            p.authorGid = str(o, "author", "");
            p.title = str(o, "title", "");
            p.subTitle = str(o, "subTitle", "");
            p.content = str(o, "content", "");
            for (JsonElement x : arr(o, "pictures")) p.pictures.add(x.getAsString());
            for (String key : p.pictures) storeImage(s, key);
            for (JsonElement x : arr(o, "channels")) p.channels.add(x.getAsLong());
            p.approveStatus = o.has("approveStatus") ? o.get("approveStatus").getAsInt() : 1;
            p.createdAt = o.has("createdAt") ? o.get("createdAt").getAsLong() : (postTime += 60_000);
            s.posts.put(p.uuid, p);
        }
        for (JsonElement e : arr(seed, "comments")) {
            JsonObject o = e.getAsJsonObject();
            Store.Comment c = new Store.Comment();
            c.id = o.has("id") ? o.get("id").getAsLong() : s.nextId();
            c.resourceId = str(o, "post", "");
            c.resourceType = "post";
            c.authorGid = str(o, "author", "");
            c.content = str(o, "content", "");
            c.rootCommentId = o.has("root") ? o.get("root").getAsLong() : 0;
            c.replyCommentId = o.has("replyTo") ? o.get("replyTo").getAsLong() : 0;
            if (c.replyCommentId != 0 && s.comments.containsKey(c.replyCommentId)) c.replyToGid = s.comments.get(c.replyCommentId).authorGid;
            c.createdAt = System.currentTimeMillis() - 3_600_000L + c.id;
            s.comments.put(c.id, c);
        }
        for (JsonElement e : arr(seed, "follows")) {
            JsonArray pair = e.getAsJsonArray();
            Store.Follow f = new Store.Follow();
            f.id = s.nextId();
            f.follower = pair.get(0).getAsString();
            f.followed = pair.get(1).getAsString();
            s.follows.add(f);
        }
        for (JsonElement e : arr(seed, "thumbUps")) {
            JsonArray t = e.getAsJsonArray();
            s.thumbUps.add(t.get(0).getAsString() + "|" + t.get(1).getAsString() + "|" + t.get(2).getAsString());
        }
        for (JsonElement e : arr(seed, "notices")) {
            JsonObject o = e.getAsJsonObject();
            Store.Notice n = s.notice(str(o, "to", ""), str(o, "from", ""), str(o, "type", "system"));
            n.actionType = str(o, "actionType", n.type);
            n.title = str(o, "title", "");
            n.subTitle = str(o, "subTitle", "");
            n.remark = str(o, "remark", "");
            n.icon = str(o, "icon", "");
            n.picture = str(o, "picture", "");
        }
        return s;
    }

    static Store.Address address(JsonObject o) {
        Store.Address a = new Store.Address();
        a.firstName = str(o, "firstName", null);
        a.lastName = str(o, "lastName", null);
        a.company = str(o, "company", null);
        a.address1 = str(o, "address1", null);
        a.address2 = str(o, "address2", null);
        a.city = str(o, "city", null);
        a.province = str(o, "province", null);
        a.country = str(o, "country", null);
        a.zip = str(o, "zip", null);
        a.phone = str(o, "phone", null);
        return a;
    }

    private static Store.Image image(JsonObject o, long id) {
        Store.Image i = new Store.Image();
        i.id = Store.gid("ProductImage", id);
        i.src = str(o, "src", "");
        i.altText = str(o, "altText", null);
        i.width = o.has("width") ? o.get("width").getAsInt() : 800;
        i.height = o.has("height") ? o.get("height").getAsInt() : 800;
        return i;
    }

    /**
     * A seeded post or banner picture is in the object storage too: a blank image of the size and
     * type its key names (post/G1003/shelf_800x600.jpg is an 800 by 600 JPEG).
     */
    static void storeImage(Store s, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("_(\\d+)x(\\d+)\\.(png|jpe?g)$").matcher(key.toLowerCase(java.util.Locale.ROOT));
        if (!m.find() || s.objects.containsKey(key)) return;
        boolean png = m.group(3).equals("png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Integer.parseInt(m.group(1)),
                Integer.parseInt(m.group(2)), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, png ? "png" : "jpg", out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        s.objects.put(key, out.toByteArray());
        s.objectTypes.put(key, png ? "image/png" : "image/jpeg");
    }

    static String str(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }
}
