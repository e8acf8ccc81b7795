// Stand-in shop server: its in-memory state (seeded from shop-data.json) and the answers' shapes.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Parses the JSON seed text once in the constructor, then answers look-ups over its markets,
 * styles, categories, promotion codes, provinces and shops by scanning them in order, with an
 * unknown market falling back to the first one. Customers, carts keyed by machine, orders and code
 * maps live only in this object's fields and change as callers use them. The static helpers o and
 * j build Gson objects from key/value pairs, writing whole numbers as longs, rounding other
 * numbers to two decimals and turning lists into arrays. The *Json methods use them to turn
 * styles, SKUs, customers, addresses, orders, coupons and shops into objects with fixed field
 * names. An order's total is its line goods, plus the shipping fee, minus coupon amounts whose
 * minimum is met, the birthday discount, points divided by pointRate, e-money and cash balance,
 * never below zero.
 */
class State {
    static final String ZERO = "00000000-0000-0000-0000-000000000000";
    final JsonObject d;
    final String images;

    final List<Customer> customers = new ArrayList<>();
    final Map<String, List<Line>> carts = new HashMap<>();
    final Map<String, List<String>> cartCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> picCodes = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> tickets = new LinkedHashSet<>();
    final Set<String> invoices = new LinkedHashSet<>();
    int seq = 1000;

    static class Customer {
        String guid = UUID.randomUUID().toString(), token = UUID.randomUUID().toString();
        String account, md5, email = "", mobile = "", nick, firstName = "", lastName = "", gender = "M";
        String birthday = "1990-01-01", market = "CN", smallIcon, wwsCard = "", wwsGuid = ZERO;
        String facebookId, weixinOpenId;
        int cityID;
        double balance, emoney;
        boolean bound = true, regCouponShown;
        final List<Object[]> points = new ArrayList<>(); // date, type name, points, market
        final List<Object[]> coupons = new ArrayList<>(); // id, XXX, Y, from, to, used
        final List<Address> addresses = new ArrayList<>();
        final Set<String> signDays = new LinkedHashSet<>();

        int pointSum() {
            int sum = 0;
            for (Object[] p : points) {
                sum += (Integer) p[2];
            }
            return sum;
        }
    }

    static class Address {
        String guid, firstName = "", lastName = "", mobile = "", telHome = "", postCode = "", address = "", email = "";
        int provID, cityID, districtID;
        boolean isDefault, pickup;
    }

    static class Line {
        String sku, type;
        int qty, seq;
        double price, original;
    }

    static class Order {
        String id, token, machine, receiverGuid = ZERO, shipping = "", payment = "", status = "I", remark = "";
        String market, created, birthday = "N";
        double points, emoney, cashBalance;
        final List<Line> lines = new ArrayList<>();
        final List<String> codes = new ArrayList<>();
        final Map<String, String> props = new HashMap<>();
        final List<String[]> process = new ArrayList<>(); // step, remark, time
    }

    State(String json) {
        d = JsonParser.parseString(json).getAsJsonObject();
        images = d.get("images").getAsString();
    }

    // ---- small helpers ----

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String md5(String s) {
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text that is either plain or {"EN":…,"SC":…,"TC":…}: the language's, else English's. */
    static String t(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        JsonObject o = e.getAsJsonObject();
        if (lang != null && !lang.isEmpty() && o.has(lang)) {
            return o.get(lang).getAsString();
        }
        if (o.has("EN")) {
            return o.get("EN").getAsString();
        }
        return o.entrySet().iterator().next().getValue().getAsString();
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            double x = ((Number) v).doubleValue();
            if (x == Math.rint(x) && Math.abs(x) < 1e15) {
                return new JsonPrimitive((long) x);
            }
            return new JsonPrimitive(Math.round(x * 100) / 100.0);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(j(x));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], j(kv[i + 1]));
        }
        return o;
    }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    String img(String rgb, String name) {
        return images + rgb + "/" + name + ".png";
    }

    // ---- seed data look-ups ----

    JsonObject market(String id) {
        for (JsonObject m : list(d.get("markets"))) {
            if (s(m, "ID").equals(id)) {
                return m;
            }
        }
        return list(d.get("markets")).get(0);
    }

    JsonObject style(String id) {
        for (JsonObject s : list(d.get("styles"))) {
            if (s(s, "ID").equalsIgnoreCase(id == null ? "" : id.trim())) {
                return s;
            }
        }
        return null;
    }

    JsonObject category(String id) {
        for (JsonObject c : list(d.get("categories"))) {
            if (s(c, "ID").equals(id)) {
                return c;
            }
        }
        return null;
    }

    boolean inCategory(JsonObject style, String cateID) {
        JsonObject c = category(cateID);
        if (c != null && c.has("Sale")) {
            return onSale(style);
        }
        for (JsonElement e : style.getAsJsonArray("Cates")) {
            if (e.getAsString().equals(cateID)) {
                return true;
            }
        }
        return false;
    }

    static boolean onSale(JsonObject s) {
        return s.get("NewPrice").getAsDouble() < s.get("Price").getAsDouble();
    }

    /** A SKU (style id + colour id + size id): {style, colour, size index}, or null. */
    Object[] sku(String sku) {
        if (sku == null) {
            return null;
        }
        for (JsonObject s : list(d.get("styles"))) {
            String id = s(s, "ID");
            if (!sku.startsWith(id)) {
                continue;
            }
            for (JsonObject c : list(s.get("Colors"))) {
                String rest = sku.substring(id.length());
                if (!rest.startsWith(s(c, "ID"))) {
                    continue;
                }
                JsonArray sizes = s.getAsJsonArray("Sizes");
                for (int i = 0; i < sizes.size(); i++) {
                    if (rest.substring(s(c, "ID").length()).equals(sizes.get(i).getAsString())) {
                        return new Object[]{s, c, i};
                    }
                }
            }
        }
        return null;
    }

    int stock(String sku) {
        Object[] k = sku(sku);
        return k == null ? 0 : ((JsonObject) k[1]).getAsJsonArray("Stock").get((Integer) k[2]).getAsInt();
    }

    String size(Object[] k) {
        return ((JsonObject) k[0]).getAsJsonArray("Sizes").get((Integer) k[2]).getAsString();
    }

    // ---- shapes shared by SOAP and REST ----

    /** A style: the list fields; full adds the product page's colours, sizes, photos and size chart. */
    JsonObject styleJson(JsonObject s, String lang, boolean full) {
        String id = s(s, "ID");
        List<JsonObject> colors = list(s.get("Colors"));
        String rgb = colors.isEmpty() ? "7f7f7f" : s(colors.get(0), "Rgb");
        double price = s.get("Price").getAsDouble(), now = s.get("NewPrice").getAsDouble();
        JsonObject o = o("ID", id, "Name", t(s.get("Name"), lang),
                "Description", t(s.get("Name"), lang) + " - " + s(s, "Fabric"),
                "ImageUrl", img(rgb, id), "AlterImageUrl", img(rgb, id + "-alt"),
                "DefaultColor", colors.isEmpty() ? "" : s(colors.get(0), "ID"),
                "NewPrice", now, "OriginalPrice", price, "MemberPrice", now,
                "Discount", Math.round(now * 100 / price) / 100.0, "Gender", s.get("Gender"), "Grade", s.get("Grade"),
                "IsNew", s.get("IsNew"), "ShowOPrice", now < price, "SaleQty", s.get("SaleQty"),
                "PackageID", "", "PackagePrice", "", "Thickness", 2, "ThicknessCate", "2", "ThicknessLevl", 2);
        JsonArray cs = new JsonArray();
        for (JsonObject c : colors) {
            String cid = s(c, "ID"), crgb = s(c, "Rgb");
            JsonObject co = o("ID", cid, "LocalName", t(c.get("Name"), lang), "EnglishName", t(c.get("Name"), "EN"),
                    "FullName", cid + " " + t(c.get("Name"), lang), "SmallIcon", img(crgb, id + cid + "-s"),
                    "MediumIcon", img(crgb, id + cid + "-m"), "ThumbImageUrl", img(crgb, id + cid + "-t"),
                    "NewPrice", now, "StyleID", id + cid);
            if (full) {
                JsonArray details = new JsonArray();
                for (int i = 1; i <= 2; i++) {
                    String n = id + cid + "-" + i;
                    details.add(o("ID", cid + i, "Name", t(c.get("Name"), lang), "SmallIcon", img(crgb, n + "s"),
                            "MediumIcon", img(crgb, n + "m"), "LargeIcon", img(crgb, n + "l"),
                            "ExtralargeIcon", img(crgb, n + "x"), "TypeID", i, "GenderID", s.get("Gender")));
                }
                co.add("ColorDetails", details);
                JsonArray sizes = new JsonArray();
                for (JsonElement z : s.getAsJsonArray("Sizes")) {
                    sizes.add(o("ID", z.getAsString(), "LocalName", z.getAsString(), "EnglishName", z.getAsString(),
                            "Sku", id + cid + z.getAsString()));
                }
                co.add("Sizes", sizes);
            }
            cs.add(co);
        }
        if (full) {
            o.addProperty("PropertyFabric", s(s, "Fabric"));
            o.addProperty("PropertyFiller", "-");
            o.addProperty("PropertyIroning", "Low heat");
            o.addProperty("PropertyLining", "-");
            o.addProperty("PropertyWarmprompt", "-");
            o.addProperty("PropertyWash", s(s, "Wash"));
            o.addProperty("VedioUrl", "");
            o.addProperty("VedioUrlHorizontal", "");
            o.add("SealPhotos", j(java.util.Arrays.asList(img(rgb, id + "-seal1"), img(rgb, id + "-seal2"))));
            o.add("MSealPhotos", j(java.util.Arrays.asList(img(rgb, id + "-mseal1"))));
            o.add("SizeChart", sizeChart(s));
        }
        o.add("Colors", cs);
        return o;
    }

    JsonArray sizeChart(JsonObject s) {
        JsonArray chart = new JsonArray();
        JsonArray sizes = s.getAsJsonArray("Sizes");
        for (int i = 0; i < sizes.size(); i++) {
            JsonArray spec = new JsonArray();
            for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("SizeChart").entrySet()) {
                spec.add(o("Name", e.getKey(), "Value", e.getValue().getAsJsonArray().get(i).getAsString()));
            }
            String z = sizes.get(i).getAsString();
            chart.add(o("ID", s(s, "ID") + z, "Name", z, "SizeID", z, "SizeName", z, "Specifics", spec));
        }
        return chart;
    }

    /** Styles matching the filters (null or empty: any), in the data's order or sorted. */
    List<JsonObject> findStyles(String brand, String sysCate, String gender, String size,
                                String search, String cate, String sort) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list(d.get("styles"))) {
            if (ok(brand) && !brand.equalsIgnoreCase(s(s, "Brand"))
                    || ok(sysCate) && !sysCate.equals(s(s, "SysCate")) && !inCategory(s, sysCate)
                    || gender != null && !gender.trim().isEmpty() && !gender.trim().equals(s(s, "Gender")) // 0 is women
                    || ok(size) && !s.getAsJsonArray("Sizes").contains(new JsonPrimitive(size))
                    || ok(cate) && !inCategory(s, cate)) {
                continue;
            }
            if (ok(search)) {
                String q = search.trim().toLowerCase();
                boolean hit = s(s, "ID").toLowerCase().startsWith(q);
                for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("Name").entrySet()) {
                    hit |= e.getValue().getAsString().toLowerCase().contains(q);
                }
                if (!hit) {
                    continue;
                }
            }
            out.add(s);
        }
        if ("SD".equals(sort)) {
            out.sort((a, b) -> b.get("SaleQty").getAsInt() - a.get("SaleQty").getAsInt());
        } else if ("PA".equals(sort) || "PD".equals(sort)) {
            int dir = "PA".equals(sort) ? 1 : -1;
            out.sort((a, b) -> dir * Double.compare(a.get("NewPrice").getAsDouble(), b.get("NewPrice").getAsDouble()));
        }
        return out;
    }

    static boolean ok(String s) {
        return s != null && !s.trim().isEmpty() && !"0".equals(s.trim()) && !"-1".equals(s.trim());
    }

    // ---- customers ----

    Customer byToken(String token) {
        for (Customer c : customers) {
            if (token != null && c.token.equalsIgnoreCase(token.trim())) {
                return c;
            }
        }
        return null;
    }

    Customer byAccount(String name) {
        for (Customer c : customers) {
            if (name != null && !name.trim().isEmpty() && (name.trim().equalsIgnoreCase(c.account)
                    || name.trim().equalsIgnoreCase(c.email) || name.trim().equals(c.mobile))) {
                return c;
            }
        }
        return null;
    }

    /** A new customer with the register points and the register coupon of the data file. */
    Customer register(String account, String password, String email, String mobile, String market) {
        Customer c = new Customer();
        c.account = account.trim();
        c.md5 = password == null ? null : md5(c.account + password);
        c.email = email == null ? "" : email.trim();
        c.mobile = mobile == null ? "" : mobile.trim();
        c.nick = c.account.contains("@") ? c.account.substring(0, c.account.indexOf('@')) : c.account;
        c.market = market;
        c.smallIcon = img("9b59b6", "avatar-" + c.guid);
        c.emoney = d.getAsJsonObject("emoney").has(c.account) ? d.getAsJsonObject("emoney").get(c.account).getAsDouble() : 0;
        c.points.add(new Object[]{now("yyyy-MM-dd'T'HH:mm:ss"), "Register", d.get("registerPoints").getAsInt(), market});
        JsonObject rc = d.getAsJsonObject("registerCoupon");
        long days = rc.get("Days").getAsLong();
        c.coupons.add(new Object[]{"RC" + (++seq), rc.get("XXX").getAsDouble(), rc.get("Y").getAsDouble(),
                now("yyyy-MM-dd'T'00:00:00"),
                new SimpleDateFormat("yyyy-MM-dd'T'23:59:59").format(new Date(System.currentTimeMillis() + days * 86400000L)), false});
        customers.add(c);
        return c;
    }

    JsonObject customerJson(Customer c) {
        return o("ID", c.guid, "CustomerGuid", c.guid, "LoginName", c.account, "NickName", c.nick,
                "FirstName", c.firstName, "LastName", c.lastName, "MidName", "", "Gender", c.gender,
                "EmailAddress", c.email, "Mobile", c.mobile, "TelHome", "", "TelOffice", "", "Address", "",
                "PostCode", "", "CityID", c.cityID, "Birthday", c.birthday + "T00:00:00", "BirthdayString", c.birthday,
                "Caneditbirthday", true, "SmallIcon", c.smallIcon, "Balance", c.balance, "Emoney", c.emoney,
                "Point", c.pointSum(), "RegPoint", d.get("registerPoints").getAsInt(),
                "Discount", 0, "MarkDownDiscount", 0, "BackOrderDiscount", 0, "BirthdayDiscount", 0, "WWSDiscount", 0,
                "IsStaff", false, "IsWWS", !c.wwsCard.isEmpty(), "WWSCard", c.wwsCard, "WWSGuid", c.wwsGuid,
                "IsWeChat", c.weixinOpenId != null, "UnionType", c.facebookId != null ? "FACEBOOK" : "",
                "CustomerLevel", "0", "CustomerLevelName", "Member", "Status", 1, "JoinDateString", "",
                "Nationality", c.market);
    }

    // ---- cart, orders ----

    List<Line> cart(String machine) {
        List<Line> cart = carts.get(machine);
        if (cart == null) {
            cart = new ArrayList<>();
            carts.put(machine, cart);
        }
        return cart;
    }

    JsonObject skuJson(String sku, String lang) {
        Object[] k = sku(sku);
        if (k == null) {
            return o("SkuID", sku, "DisplayName", sku, "StyleID", "", "ColorID", "", "SizeID", "");
        }
        JsonObject s = (JsonObject) k[0], c = (JsonObject) k[1];
        String rgb = s(c, "Rgb"), n = s(s, "ID") + s(c, "ID");
        return o("SkuID", sku, "DisplayName", t(s.get("Name"), lang) + " " + t(c.get("Name"), lang) + " " + size(k),
                "StyleID", s(s, "ID"), "ColorID", s(c, "ID"), "SizeID", size(k), "SmallIcon", img(rgb, n + "-s"),
                "Small2Icon", img(rgb, n + "-s2"), "MediumIcon", img(rgb, n + "-m"), "LargeIcon", img(rgb, n + "-l"),
                "ExtralargeIcon", img(rgb, n + "-x"));
    }

    double goods(Order o) {
        double sum = 0;
        for (Line l : o.lines) {
            sum += l.price * l.qty;
        }
        return sum;
    }

    double coupon(Order o) {
        double sum = 0;
        for (String code : o.codes) {
            JsonObject p = promo(code);
            if (p != null && goods(o) >= p.get("Min").getAsDouble()) {
                sum += p.get("Amount").getAsDouble();
            }
        }
        return sum;
    }

    double shippingFee(Order o) {
        JsonObject m = market(o.market);
        return "S".equals(o.shipping) || goods(o) - coupon(o) >= m.get("FreeShipping").getAsDouble() ? 0 : m.get("ShippingFee").getAsDouble();
    }

    double total(Order o) {
        double pointRate = d.get("pointRate").getAsDouble();
        return Math.max(0, goods(o) + shippingFee(o) - coupon(o) - birthdayOff(o) - o.points / pointRate - o.emoney - o.cashBalance);
    }

    /** The birthday discount (whole units, a share of the goods) when asked for in the customer's birthday month. */
    double birthdayOff(Order o) {
        Customer c = byToken(o.token);
        return "Birthday".equals(o.birthday) && c != null && c.birthday.substring(5, 7).equals(now("MM"))
                ? Math.floor(goods(o) * d.get("birthdayDiscount").getAsDouble() / 100) : 0;
    }

    JsonObject promo(String code) {
        for (JsonObject p : list(d.get("promotionCodes"))) {
            if (s(p, "Code").equalsIgnoreCase(code == null ? "" : code.trim())) {
                return p;
            }
        }
        return null;
    }

    Address address(Customer c, String guid) {
        for (Address a : c.addresses) {
            if (a.guid.equalsIgnoreCase(guid == null ? "" : guid)) {
                return a;
            }
        }
        return null;
    }

    /** Province, city and district of an id (any level), as {province, city, district} or nulls. */
    JsonObject[] place(int id) {
        for (JsonObject p : list(d.get("provinces"))) {
            if (p.get("Id").getAsInt() == id) {
                return new JsonObject[]{p, null, null};
            }
            for (JsonObject c : list(p.get("Cities"))) {
                if (c.get("Id").getAsInt() == id) {
                    return new JsonObject[]{p, c, null};
                }
                for (JsonObject dist : list(c.get("Districts"))) {
                    if (dist.get("Id").getAsInt() == id) {
                        return new JsonObject[]{p, c, dist};
                    }
                }
            }
        }
        return new JsonObject[3];
    }

    JsonObject receiverJson(Address a, String lang) {
        JsonObject[] pl = place(a.districtID > 0 ? a.districtID : a.cityID);
        StringBuilder where = new StringBuilder();
        for (JsonObject x : pl) {
            if (x != null) {
                where.append(t(x.get("Name"), lang)).append(' ');
            }
        }
        return o("AddressBookGuid", a.guid, "ReceiverGuid", a.guid, "FirstName", a.firstName, "MidName", "",
                "LastName", a.lastName, "DisplayName", (a.lastName + " " + a.firstName).trim(),
                "DisplayAddress", where + a.address, "Address", a.address, "Mobile", a.mobile, "TelHome", a.telHome,
                "TelOffice", "", "PostCode", a.postCode, "EmailAddress", a.email, "ProvID", a.provID,
                "CityID", a.cityID, "DistrictID", a.districtID, "Default", a.isDefault, "DefaultSpecified", true,
                "Reference", a.pickup ? "SHOP" : "");
    }

    JsonObject orderJson(Order o, String lang) {
        Customer c = byToken(o.token);
        Address a = c == null ? null : address(c, o.receiverGuid);
        JsonArray details = new JsonArray();
        int qty = 0;
        double pointRate = d.get("pointRate").getAsDouble();
        for (Line l : o.lines) {
            qty += l.qty;
            details.add(o("SkuID", l.sku, "Sku", skuJson(l.sku, lang), "Qty", l.qty, "GoodsType", l.type,
                    "OriginalPrice", l.original, "NewPrice", l.price, "FinialPrice", l.price, "ActualPrice", l.price,
                    "PackagePrice", 0, "PantStick", 0, "UnitPoint", 0, "SubTotalPoint", 0, "SubTotalPantStick", 0,
                    "SubTotalAmount", l.price * l.qty, "SubTotalActualAmount", l.price * l.qty, "Iscommentable", false));
        }
        JsonArray process = new JsonArray();
        for (String[] p : o.process) {
            process.add(o("Step", p[0], "Remark", p[1], "Time", p[2]));
        }
        String coupon = "";
        if (c != null) {
            for (Object[] cp : c.coupons) {
                if (couponStatus(cp) == 1 && goods(o) >= (Double) cp[1]) {
                    coupon = (String) cp[0];
                    break;
                }
            }
        }
        return o("ID", o.id, "CustomerGuid", c == null ? ZERO : c.guid, "StatusID", o.status,
                "StatusName", statusName(o.status), "CreateTime", o.created, "OrderType", 0,
                "ReceiverGuid", o.receiverGuid, "ReceiverName", a == null ? "" : (a.lastName + " " + a.firstName).trim(),
                "Mobile", a == null ? "" : a.mobile, "Address", a == null ? "" : receiverJson(a, lang).get("DisplayAddress").getAsString(),
                "PostCode", a == null ? "" : a.postCode, "ProvID", a == null ? 0 : a.provID, "CityID", a == null ? 0 : a.cityID,
                "DistID", a == null ? 0 : a.districtID, "Remark", o.remark, "GoodsAmount", goods(o), "TotalQty", qty,
                "TotalPoints", o.points, "CashCoupon", coupon(o), "PointRedeemCash", o.points / pointRate,
                "CashBalance", o.cashBalance + o.emoney, "ShippingFee", shippingFee(o), "TotalAmount", total(o),
                "PaymentID", o.payment, "PaymentName", o.payment, "ShippingType", o.shipping,
                "SuitableCouponItem", coupon, "ExpressCompany", "", "ExpressNo", "",
                "OrderDetails", details, "OrderProcess", process);
    }

    static String statusName(String s) {
        switch (s) {
            case "I": return "Not submitted";
            case "B": return "Awaiting payment";
            case "P": return "Processing";
            case "C": return "Cancelled";
            default: return s;
        }
    }

    /** As the app reads it: 1 usable, 2 not yet valid, 3 used (or past its date). */
    static int couponStatus(Object[] cp) {
        String now = now("yyyy-MM-dd'T'HH:mm:ss");
        if ((Boolean) cp[5] || ((String) cp[4]).compareTo(now) < 0) {
            return 3;
        }
        return ((String) cp[3]).compareTo(now) > 0 ? 2 : 1;
    }

    JsonObject couponJson(Object[] cp, Customer c) {
        return o("Id", cp[0], "AuthorID", c.guid, "NickName", c.nick, "Type", 1, "Status", couponStatus(cp),
                "XXX", cp[1], "Y", cp[2], "FromDate", cp[3], "ToDate", cp[4], "IsDouble", false, "IsRand", false,
                "DoubleValue", 0, "CouponMessage", "", "HeaderImgUrl", img("e67e22", "coupon"), "Items", new JsonArray());
    }

    // ---- shops ----

    List<JsonObject> shops(String market) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list(d.get("shops"))) {
            if (market == null || s(s, "Market").equals(market)) {
                out.add(s);
            }
        }
        return out;
    }

    JsonObject shop(String id) {
        for (JsonObject s : list(d.get("shops"))) {
            if (s(s, "ShopID").equalsIgnoreCase(id == null ? "" : id)) {
                return s;
            }
        }
        return null;
    }

    static String shopGuid(JsonObject shop) {
        return UUID.nameUUIDFromBytes(("shop:" + s(shop, "ShopID")).getBytes()).toString();
    }

    int shopStock(JsonObject shop, String sku) {
        JsonObject st = shop.getAsJsonObject("Stock");
        return st.has(sku) ? st.get(sku).getAsInt() : 0;
    }

    boolean sells(JsonObject shop, String styleID) {
        for (Map.Entry<String, JsonElement> e : shop.getAsJsonObject("Stock").entrySet()) {
            if (e.getKey().startsWith(styleID) && e.getValue().getAsInt() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Kilometres between the shop and a point; 99999 when no point is known. */
    static double distance(JsonObject shop, double lat, double lng) {
        if (lat == 0 && lng == 0) {
            return 99999;
        }
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(shop.get("Lat").getAsDouble());
        double dl = Math.toRadians(shop.get("Lng").getAsDouble() - lng);
        double x = Math.sin((la2 - la1) / 2), y = Math.sin(dl / 2);
        double km = 2 * 6371 * Math.asin(Math.sqrt(x * x + Math.cos(la1) * Math.cos(la2) * y * y));
        return Math.round(km * 100) / 100.0;
    }

    /** Its distance in metres, the unit that the store lists show; 99999 when no point is known. */
    JsonObject shopJson(JsonObject s, String lang, double lat, double lng, int index) {
        return o("ShopID", s(s, "ShopID"), "Name", t(s.get("Name"), lang), "Address", t(s.get("Address"), lang),
                "Tel", s(s, "Tel"), "Latitude", s.get("Lat"), "Longitude", s.get("Lng"),
                "Distance", lat == 0 && lng == 0 ? 99999 : Math.round(distance(s, lat, lng) * 1000), "SmallIcon", img("34495e", "shop-" + s(s, "ShopID")),
                "AppsShopUrl", "https://m.shop.example/shop/" + s(s, "ShopID"), "Index", index,
                "IsSupportAlipay", "CN".equals(s(s, "Market")), "PromoMessage", "");
    }

    String updateXml(String version) {
        JsonObject app = d.getAsJsonObject("app");
        String v = version == null || version.isEmpty() ? s(app, "version") : version;
        return "<update><version>" + Soap.esc(v) + "</version><name>" + Soap.esc(s(app, "name"))
                + "</name><url>" + Soap.esc(s(app, "url")) + "</url></update>";
    }
}
