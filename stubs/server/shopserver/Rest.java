// Stand-in shop server: the REST (JSON) operations of AppsFunc.svc/rest and the shop's .ashx pages.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;

import shopserver.State.Customer;
import shopserver.State.Order;

import static shopserver.State.ZERO;
import static shopserver.State.j;
import static shopserver.State.list;
import static shopserver.State.o;
import static shopserver.State.ok;
import static shopserver.State.s;
import static shopserver.State.t;

/**
 * Answers JSON operations by name and the .ashx pages, reading and changing the shared State; call
 * and page first store the query map in q, which q, qInt and qDbl read, so a missing key gives ""
 * and an unparsable number gives 0. op finds the caller by customerToken, else customerGuid, and
 * the language from langID, langid or lang, else the market's Lang; call then wraps the answer as
 * {"<op>Result": value}, and an unknown op or page gives null. Operations change State: they
 * register customers, bind cards, add points and record invoice ids, and a repeated id answers -1.
 * SMS and picture codes are kept in State maps and are also printed and set as system properties.
 * productlist.ashx pages the matching styles by pageSize, with PageID at least 1. The payment
 * pages answer FAIL, except getpayprepare for an order whose status is "B".
 */
class Rest {
    static final Random RANDOM = new Random();
    final State st;
    final String market, ip;
    Map<String, String> q;

    Rest(State st, String market, String ip) {
        this.st = st;
        this.market = market;
        this.ip = ip;
    }

    String q(String k) {
        String v = q.get(k);
        return v == null ? "" : v.trim();
    }

    int qInt(String k) {
        try {
            return (int) Double.parseDouble(q(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    double qDbl(String k) {
        try {
            return Double.parseDouble(q(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String lang() {
        for (String k : new String[]{"langID", "langid", "lang"}) {
            if (!q(k).isEmpty()) {
                return q(k);
            }
        }
        return s(st.market(market), "Lang");
    }

    /** A new (or the pending) SMS code for a mobile or mail address; published for tests as a system property. */
    static String sms(State st, String to) {
        String code = st.smsCodes.get(to);
        if (code == null) {
            code = String.format("%06d", RANDOM.nextInt(1000000));
            st.smsCodes.put(to, code);
        }
        System.setProperty("shopserver.sms." + to, code);
        System.out.println("shopserver: message to " + to + ": " + code);
        return code;
    }

    /** The answer body of REST op, or null for an unknown op. */
    String call(String op, Map<String, String> query) {
        q = query;
        JsonElement r = op(op);
        return r == null ? null : o(op + "Result", r).toString();
    }

    JsonElement op(String op) {
        String lang = lang();
        Customer c = st.byToken(q.containsKey("customerToken") ? q("customerToken") : q("customerGuid"));
        switch (op) {
            // ---- start, home, menus ----
            case "GetAllDomainByChannelID": {
                JsonArray a = new JsonArray();
                int channel = qInt("channelID"), index = 0;
                String glang = lang;
                for (JsonObject m : list(st.d.get("markets"))) {
                    if (m.getAsJsonArray("Domains").contains(j(channel))) {
                        glang = channel == 33 || channel == 52 ? "EN" : s(m, "Lang");
                    }
                }
                for (JsonObject g : list(st.d.get("groups"))) {
                    if (g.has("Channels") && !g.getAsJsonArray("Channels").contains(j(channel))) {
                        continue;
                    }
                    JsonElement pages = g.get("PageID");
                    for (JsonElement page : pages.isJsonArray() ? pages.getAsJsonArray() : j(java.util.Collections.singletonList(pages)).getAsJsonArray()) {
                        JsonArray items = new JsonArray();
                        int i = 0;
                        for (JsonObject it : list(g.get("Items"))) {
                            items.add(o("Col", it.get("Col"), "Description", s(it, "Description"),
                                    "ImagePath", st.img(s(it, "Rgb"), "tile-" + s(g, "GroupID") + "-" + i),
                                    "Index", i, "ImageWidth", it.get("W"), "ImageHeight", it.get("H"),
                                    "ItemID", Integer.parseInt(s(g, "GroupID").substring(1)) * 100 + i,
                                    "LinkParam", s(it, "LinkParam"), "LinkTo", it.get("LinkTo"), "Row", it.get("Row"),
                                    "Title", t(it.get("Title"), glang)));
                            i++;
                        }
                        a.add(o("GroupID", s(g, "GroupID"), "Index", index++, "PageID", page.getAsString(),
                                "Title", t(g.get("Title"), glang), "Items", items));
                    }
                }
                return a;
            }
            case "GetEshopMenu": {
                JsonArray a = new JsonArray();
                int i = 0;
                for (JsonObject m : list(st.d.get("menus"))) {
                    if (!s(m, "Tab").equals(q("tabID"))) {
                        continue;
                    }
                    JsonArray children = new JsonArray();
                    int k = 0;
                    for (JsonElement id : m.getAsJsonArray("Children")) {
                        JsonObject cate = st.category(id.getAsString());
                        children.add(o("KeyValue", s(cate, "ID"), "Name", t(cate.get("Name"), lang),
                                "SmallIcon", st.img(s(cate, "Rgb"), "cate-" + s(cate, "ID")), "Indx", String.valueOf(++k)));
                    }
                    a.add(o("KeyValue", s(m, "KeyValue"), "Name", t(m.get("Name"), lang), "Indx", String.valueOf(++i),
                            "EshopMenuChild", children));
                }
                return a;
            }
            case "GetIPInformation": {
                JsonObject m = st.market(s(st.d, "defaultMarket"));
                return o("LangID", s(m, "Lang"), "websiteMarket", s(m, "ID"));
            }
            case "GetShareItemByMarket":
                return st.market(q("market")).get("Share");
            // ---- login, register, profile ----
            case "GetCustomerTokenByWeixinOpenIDFromApp": {
                if (q("weixinOpenID").isEmpty()) {
                    return j(ZERO);
                }
                for (Customer k : st.customers) {
                    if (q("weixinOpenID").equals(k.weixinOpenId)) {
                        return j(k.token);
                    }
                }
                Customer k = st.register("WX" + q("weixinOpenID"), null, "", "", "CN");
                k.weixinOpenId = q("weixinOpenID");
                if (ok(q("nickName"))) {
                    k.nick = q("nickName");
                }
                return j(k.token);
            }
            case "GetMobileCode_ver4":
                return j(new Soap(st, market).sendCode(q("code"), q("mobile"), q("machineId")));
            case "GetBase64CodePicture": {
                String code = String.format("%04d", RANDOM.nextInt(10000));
                st.picCodes.put(q("machineId"), code);
                System.setProperty("shopserver.piccode." + q("machineId"), code);
                System.out.println("shopserver: picture code for " + q("machineId") + ": " + code);
                try {
                    return j("data:image/png;base64," + Base64.getEncoder().encodeToString(
                            ShopServer.codePng(code)));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            case "ForgotPassword_new2": {
                String pic = st.picCodes.get(q("machineId"));
                if (pic == null || !pic.equalsIgnoreCase(q("code"))) {
                    return j("-99");
                }
                Customer k = st.byAccount(ok(q("mobile")) ? q("mobile") : q("emailAddress"));
                if (k == null || k.md5 == null) {
                    return j("-10");
                }
                String to = ok(q("mobile")) ? q("mobile") : q("emailAddress");
                st.smsCodes.remove(to);
                k.md5 = State.md5(k.account + sms(st, to));
                st.smsCodes.remove(to);
                return j("1");
            }
            case "GetRegisterCouponForApps": {
                JsonObject rc = st.d.getAsJsonObject("registerCoupon");
                if (c == null || c.regCouponShown) {
                    return o("Result", "0", "Msg", "", "Title", "");
                }
                c.regCouponShown = true;
                return o("Result", "1", "Msg", t(rc.get("Msg"), lang), "Title", t(rc.get("Title"), lang));
            }
            case "GenUnionLoginUserToken":
                return j(new Soap(st, market).unionLogin(q("unionUserID")).token);
            case "CheckUserBinds":
                for (Customer k : st.customers) {
                    if (q("unionUserID").equals(k.facebookId)) {
                        return j(k.bound);
                    }
                }
                return j(false);
            case "GenUnionLoginUserTokenByFacebook": {
                Customer k = st.byAccount(q("userID"));
                if (k == null || k.md5 == null || !(k.md5.equalsIgnoreCase(q("psw"))
                        || k.md5.equalsIgnoreCase(State.md5(k.account + q.get("psw"))))) {
                    return j(ZERO);
                }
                for (Customer x : new ArrayList<>(st.customers)) {
                    if (q("unionID").equals(x.facebookId) && !x.bound) {
                        st.customers.remove(x);
                    }
                }
                k.facebookId = q("unionID");
                return j(k.token);
            }
            case "GetProfile":
                return c == null ? o("CustomerGuid", ZERO) : st.customerJson(c);
            // ---- membership card ----
            case "GetWWSToken": {
                JsonObject card = card(q("wwsNO"), q("mobile"), null);
                return j(card == null || !s(card, "Name").equalsIgnoreCase(q("customerName")) ? ZERO : cardToken(card));
            }
            case "BindWWS": {
                JsonObject card = null;
                for (JsonObject x : list(st.d.get("cards"))) {
                    if (cardToken(x).equalsIgnoreCase(q("wwsCustomerToken"))) {
                        card = x;
                    }
                }
                if (c == null || card == null) {
                    return j(-1);
                }
                for (Customer k : st.customers) {
                    if (k != c && k.wwsCard.equals(s(card, "No"))) {
                        return j(-2);
                    }
                }
                c.wwsCard = s(card, "No");
                c.wwsGuid = cardToken(card);
                c.mobile = c.mobile.isEmpty() ? s(card, "Mobile") : c.mobile;
                return j(0);
            }
            case "GetTWWWSToken": {
                JsonObject card = card(null, q("wwsMobi"), q("wwsPass"));
                return j(card == null || !s(card, "Born").equals(q("wwsBorn")) ? "2" : "0;" + cardToken(card) + ";" + s(card, "No"));
            }
            case "GetTWWWSTokenByPoint": {
                // wwsBorn is the full yyyy-MM-dd birthday; -1: no card has this mobile
                JsonObject card = card(null, q("wwsMobi"), q("wwsPass"));
                String born = q("wwsBorn").replace("-", "");
                if (card(null, q("wwsMobi"), null) == null) {
                    return j("-1");
                }
                if (c == null || card == null || born.length() < 4 || !born.endsWith(s(card, "Born"))) {
                    return j("1");
                }
                if (c.pointSum() <= 3000) {
                    return j("2");
                }
                c.wwsCard = s(card, "No");
                c.wwsGuid = cardToken(card);
                return j("0");
            }
            case "SendTWWWSForgetPassSMS": {
                JsonObject card = card(null, q("mobile"), null);
                if (card == null) {
                    return j(-1);
                }
                sms(st, q("mobile"));
                return j(0);
            }
            case "SaveWWSParas": {
                if (c == null || c.wwsCard.isEmpty()) {
                    return j(-1);
                }
                c.firstName = q("firstname");
                c.lastName = q("secondname");
                c.email = ok(q("emailaddress")) ? q("emailaddress") : c.email;
                c.gender = ok(q("gender")) ? q("gender") : c.gender;
                c.cityID = qInt("city");
                c.birthday = q("birthday").length() >= 10 ? q("birthday").substring(0, 10) : c.birthday;
                return j(0);
            }
            case "GetAddressCitiesByLanguage": {
                JsonObject pr = st.place(qInt("proviceid"))[0];
                JsonArray a = new JsonArray();
                for (JsonObject ci : pr == null ? new ArrayList<JsonObject>() : list(pr.get("Cities"))) {
                    a.add(o("Id", ci.get("Id"), "Name", t(ci.get("Name"), lang)));
                }
                return a;
            }
            case "GetAddressdDistrictsByLanguage": {
                JsonObject ci = st.place(qInt("cityid"))[1];
                JsonArray a = new JsonArray();
                for (JsonObject di : ci == null ? new ArrayList<JsonObject>() : list(ci.get("Districts"))) {
                    a.add(o("Id", di.get("Id"), "Name", t(di.get("Name"), lang)));
                }
                return a;
            }
            // ---- invoice, cart gifts ----
            case "RegInvoice": {
                String id = q("invoiceID");
                if (c == null || id.isEmpty() || qDbl("amount") <= 0) {
                    return j(-2);
                }
                if (!st.invoices.add(id)) {
                    return j(-1);
                }
                c.points.add(new Object[]{State.now("yyyy-MM-dd'T'HH:mm:ss"), "Receipt " + id, (int) qDbl("amount"), market});
                return j(0);
            }
            case "GetPremiumByLang": {
                JsonArray a = new JsonArray();
                for (JsonObject pr : list(st.d.get("premiums"))) {
                    if (pr.get("Amnt").getAsDouble() > qDbl("currentShoppingCartAmount")) {
                        continue;
                    }
                    JsonObject s = st.style(s(pr, "StyleID"));
                    JsonObject sku = st.skuJson(s(s, "ID") + s(pr, "ColorID") + s.getAsJsonArray("Sizes").get(0).getAsString(), lang);
                    a.add(o("Amnt", pr.get("Amnt"), "ColorID", s(pr, "ColorID"), "GiftPoint", pr.get("GiftPoint"),
                            "GiftPrice", pr.get("GiftPrice"), "LargerIcon", s(sku, "LargeIcon"), "MediumIcon", s(sku, "MediumIcon"),
                            "OriginalPrice", s.get("Price"), "Small2Icon", s(sku, "Small2Icon"), "SmallIcon", s(sku, "SmallIcon"),
                            "StyleID", s(s, "ID"), "StyleTitle", t(s.get("Name"), lang), "Title", t(pr.get("Title"), lang)));
                }
                return a;
            }
            // ---- product page, store stock ----
            case "GetStyle": {
                JsonObject s = st.style(q("styleID"));
                return s == null ? j(null) : st.styleJson(s, lang, true);
            }
            case "ValidScanBarCode": {
                String code = q("barcode");
                for (JsonObject s : list(st.d.get("styles"))) {
                    String id = s(s, "ID"), base = id.substring(0, id.length() - 3);
                    for (JsonObject col : list(s.get("Colors"))) {
                        for (JsonElement z : s.getAsJsonArray("Sizes")) {
                            if (code.equalsIgnoreCase(base + s(col, "ID") + z.getAsString())) {
                                return o("ColorID", s(col, "ID"), "IsValid", true, "SizeID", z.getAsString(),
                                        "Skun", id + s(col, "ID") + z.getAsString(), "StyleID", id);
                            }
                        }
                    }
                }
                return o("ColorID", "", "IsValid", false, "SizeID", "", "Skun", "", "StyleID", "");
            }
            case "GetSellingShopCountBySKU": {
                int n = 0;
                for (JsonObject shop : st.shops(market)) {
                    n += st.shopStock(shop, q("styleID") + q("colorID") + q("sizeID")) > 0 ? 1 : 0;
                }
                return j(n);
            }
            case "GetSimpleStyleInfo": {
                JsonObject s = st.style(q("styleID"));
                if (s == null) {
                    return j(null);
                }
                String id = s(s, "ID");
                JsonObject sku = st.skuJson(id + q("colorID") + q("sizeID"), lang);
                JsonArray colors = new JsonArray(), skuns = new JsonArray();
                String colorName = "";
                for (JsonObject col : list(s.get("Colors"))) {
                    colors.add(o("ColorID", s(col, "ID"), "ColorName", t(col.get("Name"), lang)));
                    if (s(col, "ID").equals(q("colorID"))) {
                        colorName = t(col.get("Name"), lang);
                    }
                    for (JsonElement z : s.getAsJsonArray("Sizes")) {
                        skuns.add(o("Skun", id + s(col, "ID") + z.getAsString(), "ColorID", s(col, "ID"),
                                "SizeID", z.getAsString(), "SizeName", z.getAsString()));
                    }
                }
                return o("StyleID", id, "ColorID", q("colorID"), "SizeID", q("sizeID"), "StyleName", t(s.get("Name"), lang),
                        "NewPrice", s.get("NewPrice"), "ColorName", colorName, "SizeName", q("sizeID"),
                        "ImageUrl", s(sku, "MediumIcon").isEmpty() ? st.styleJson(s, lang, false).get("ImageUrl").getAsString() : s(sku, "MediumIcon"),
                        "EnableBuyInEshop", st.stock(id + q("colorID") + q("sizeID")) > 0, "OtherColors", colors, "OtherSkuns", skuns);
            }
            case "GetSellingShopsBySKU": {
                String sku = q("styleID") + q("colorID") + q("sizeID");
                List<JsonObject> shops = new ArrayList<>();
                for (JsonObject shop : st.shops(market)) {
                    JsonObject prov = st.place(shop.get("CityID").getAsInt())[0];
                    if ((!ok(q("selRegnID")) || shop.get("CityID").getAsString().equals(q("selRegnID"))
                            || prov != null && prov.get("Id").getAsString().equals(q("selRegnID")))
                            && (!"Y".equals(q("stockonly")) || st.shopStock(shop, sku) > 0)) {
                        shops.add(shop);
                    }
                }
                JsonArray a = new JsonArray();
                for (JsonElement e : new Soap(st, market).shopList(shops, qDbl("latitude"), qDbl("longitude"), lang, 0)) {
                    JsonObject shop = e.getAsJsonObject();
                    int n = st.shopStock(st.shop(s(shop, "ShopID")), sku);
                    int level = n <= 0 ? 0 : n <= 2 ? 1 : n <= 5 ? 2 : 3;
                    shop.addProperty("StockOnhand", n);
                    shop.addProperty("StockLevel", level);
                    shop.addProperty("StockOnhandLevel", new String[]{"Out of stock", "Few left", "In stock", "Plenty"}[level]);
                    a.add(shop);
                }
                return a;
            }
            case "GetSelectShopRegion": {
                JsonArray regions = new JsonArray();
                regions.add(o("RegionID", "0", "RegionName", "All"));
                for (JsonObject pr : list(st.d.get("provinces"))) { // a region is a city of the market's
                    for (JsonObject ci : s(pr, "Market").equals(market) ? list(pr.get("Cities")) : new ArrayList<JsonObject>()) {
                        regions.add(o("RegionID", ci.get("Id").getAsString(), "RegionName", t(ci.get("Name"), lang)));
                    }
                }
                return o("Regions", regions);
            }
            default:
                return null;
        }
    }

    JsonObject card(String no, String mobile, String password) {
        for (JsonObject card : list(st.d.get("cards"))) {
            if ((no == null || s(card, "No").equalsIgnoreCase(no)) && s(card, "Mobile").equals(mobile)
                    && (password == null || s(card, "Password").equals(password))) {
                return card;
            }
        }
        return null;
    }

    static String cardToken(JsonObject card) {
        return java.util.UUID.nameUUIDFromBytes(("card:" + s(card, "No")).getBytes()).toString();
    }

    /** The .ashx pages: the product list, and the payment services (which answer unpaid). */
    String page(String name, Map<String, String> query) {
        q = query;
        switch (name) {
            case "productlist.ashx": {
                List<JsonObject> all = st.findStyles(q("BrandID"), q("SysCateID"), q("GenderID"),
                        q("SizeID"), q("Search"), q("CateID"), q("Sort"));
                int size = st.d.get("pageSize").getAsInt(), page = Math.max(1, qInt("PageID"));
                JsonArray a = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    a.add(st.styleJson(all.get(i), lang(), false));
                }
                return a.toString();
            }
            case "getpayprepare.ashx": {
                Order ord = st.orders.get(q("order"));
                if (ord == null || !"B".equals(ord.status)) {
                    return o("return_code", "FAIL", "orderid", q("order"), "total_amount", "0", "currency", "", "config_client_id", "").toString();
                }
                return o("return_code", "SUCCESS", "orderid", ord.id, "total_amount", String.valueOf(j(st.total(ord))),
                        "currency", s(st.market(ord.market), "Currency"), "config_client_id", "stand-in").toString();
            }
            case "verifypayment.ashx":
            case "WXPResult2.ashx":
                return o("return_code", "FAIL").toString();
            case "Appapi2.ashx":
                return o("return_code", "FAIL", "err_code", "NOT_ENABLED", "appid", "", "partnerid", "", "prepayid", "",
                        "noncestr", "", "timestamp", "", "package", "", "sign", "").toString();
            default:
                return null;
        }
    }
}
