// Stand-in shop server: the SOAP operations of AppsFunc.svc that the app calls, computed from State.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import shopserver.State.Address;
import shopserver.State.Customer;
import shopserver.State.Line;
import shopserver.State.Order;

import static shopserver.State.ZERO;
import static shopserver.State.j;
import static shopserver.State.list;
import static shopserver.State.o;
import static shopserver.State.ok;
import static shopserver.State.s;
import static shopserver.State.t;

class Soap {
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    /** An answer with no result element: object calls give null, string calls "". */
    static final JsonElement NONE = new JsonArray();
    static final Map<String, String> ITEM = new HashMap<>();

    static {
        String[] pairs = {"Colors", "Color", "ColorDetails", "ColorDetail", "Sizes", "Size", "SizeChart", "SizeSpecific",
                "Specifics", "SizeSpecificValue", "SealPhotos", "string", "MSealPhotos", "string",
                "AfterSaleTopic", "StyleTopic", "Comments", "Comment", "OrderDetails", "OrderDetail",
                "OrderProcess", "OrderProcess", "Cities", "City", "Districts", "District", "MatchStyles", "Style",
                "Items", "CouponItem", "GetProductBrandsResult", "KeyValuePairOfstringstring",
                "GetProductSysCatesResult", "ArrayOfKeyValue", "ArrayOfKeyValue", "KeyValuePairOfstringstring"};
        for (int i = 0; i < pairs.length; i += 2) {
            ITEM.put(pairs[i], pairs[i + 1]);
        }
    }

    final State st;
    final String market;
    Map<String, String> p = new HashMap<>();

    Soap(State st, String market) {
        this.st = st;
        this.market = market;
    }

    /** Returns {fault string or null, envelope}. */
    String[] call(byte[] request) {
        String op;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(request)).getDocumentElement();
            Element body = null;
            for (Element e : children(env)) {
                if ("Body".equals(e.getLocalName())) {
                    body = e;
                }
            }
            Element req = children(body).get(0);
            op = req.getLocalName();
            for (Element e : children(req)) {
                p.put(e.getLocalName(), "true".equals(e.getAttributeNS(XSI, "nil")) || "true".equals(e.getAttributeNS(XSI, "null"))
                        ? null : e.getTextContent());
            }
        } catch (Exception e) {
            return fault("Bad request: " + e);
        }
        JsonElement result;
        try {
            result = op(op);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return fault(op + ": " + e);
        }
        if (result == null) {
            return fault("No such operation: " + op);
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:i=\"")
                .append(XSI).append("\"><s:Body><").append(op).append("Response xmlns=\"http://tempuri.org/\">");
        if (result != NONE) {
            xml(sb, op + "Result", result);
        }
        sb.append("</").append(op).append("Response></s:Body></s:Envelope>");
        return new String[]{null, sb.toString()};
    }

    static String[] fault(String msg) {
        return new String[]{msg, "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>" + esc(msg) + "</faultstring></s:Fault></s:Body></s:Envelope>"};
    }

    static List<Element> children(Node n) {
        List<Element> out = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) {
                out.add((Element) c);
            }
        }
        return out;
    }

    /** Compact XML: no whitespace, no xsi:type; an empty text or object is an empty element. */
    static void xml(StringBuilder sb, String name, JsonElement e) {
        if (e == null || e.isJsonNull()) {
            sb.append('<').append(name).append(" i:nil=\"true\"/>");
            return;
        }
        StringBuilder in = new StringBuilder();
        if (e.isJsonPrimitive()) {
            in.append(esc(e.getAsString()));
        } else if (e.isJsonArray()) {
            String item = ITEM.containsKey(name) ? ITEM.get(name) : "item";
            for (JsonElement x : e.getAsJsonArray()) {
                xml(in, item, x);
            }
        } else {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                xml(in, x.getKey(), x.getValue());
            }
        }
        if (in.length() == 0) {
            sb.append('<').append(name).append("/>");
        } else {
            sb.append('<').append(name).append('>').append(in).append("</").append(name).append('>');
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r", "&#13;");
    }

    String p(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    int pInt(String k) {
        try {
            return (int) Double.parseDouble(p(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    double pDbl(String k) {
        try {
            return Double.parseDouble(p(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String lang() {
        for (String k : new String[]{"langID", "langid", "lang", "languageID"}) {
            if (!p(k).isEmpty()) {
                return p(k);
            }
        }
        return s(st.market(market), "Lang");
    }

    Customer cust() {
        for (String k : new String[]{"customerToken", "customertoken", "CustomerToken"}) {
            if (p.containsKey(k)) {
                return st.byToken(p(k));
            }
        }
        return null;
    }

    JsonArray styles(List<JsonObject> styles, String exclude) {
        JsonArray a = new JsonArray();
        for (JsonObject s : styles) {
            if (!s(s, "ID").equals(exclude) && s.getAsJsonArray("Colors").size() > 0) {
                a.add(st.styleJson(s, lang(), false));
            }
        }
        return a;
    }

    JsonElement op(String op) {
        Customer c = cust();
        String lang = lang();
        switch (op) {
            // ---- customer, login, register ----
            case "GetCustomerToken": {
                Customer k = st.byAccount(p("userName"));
                return k != null && k.md5 != null && k.md5.equalsIgnoreCase(p("passMD5")) ? j(k.token) : NONE;
            }
            case "GetProfile":
                return c == null ? NONE : st.customerJson(c);
            case "GetWWSToken":
                for (Customer k : st.customers) {
                    if (!k.wwsCard.isEmpty() && k.wwsCard.equalsIgnoreCase(p("wwsNO")) && k.mobile.equals(p("mobile"))) {
                        return j(k.token + ";" + k.wwsGuid + ";" + k.guid);
                    }
                }
                return NONE;
            case "GenUnionLoginUserToken":
                return j(unionLogin(p("unionUserID")).token);
            case "GetCustomerTokenByWeixinOpenID":
                for (Customer k : st.customers) {
                    if (p("weixinOpenID").equals(k.weixinOpenId)) {
                        return j(k.token);
                    }
                }
                return j(ZERO);
            case "CheckUserName":
                return j(st.byAccount(p("username")) == null ? "false" : "true");
            case "CreateCustomerVerified": {
                String account = ok(p("emailAddress")) ? p("emailAddress") : p("mobile");
                if (account.isEmpty() || p("password").isEmpty() || st.byAccount(account) != null) {
                    return j("false");
                }
                st.register(account, p.get("password"), p("emailAddress"), p("mobile"), market);
                return j("true");
            }
            case "CheckValidCode_ver3":
                return j(!p("code").isEmpty() && p("code").equals(st.smsCodes.get(p("mobile"))) ? "Y" : "N");
            case "GetMobileCode_ver4":
                return j(sendCode(p("code"), p("mobile"), p("machineId")));
            case "GetTicket": {
                String ticket = UUID.randomUUID().toString();
                st.tickets.add(ticket);
                return j(ticket);
            }
            case "GetValidCode_ver3":
                if (!st.tickets.contains(p("ticket")) || p("mobile").isEmpty()) {
                    return j("N");
                }
                Rest.sms(st, p("mobile"));
                return j("Y");
            case "ChangeUserBirthday":
                if (c != null && p("birthday").length() >= 10) {
                    c.birthday = p("birthday").substring(0, 10);
                }
                return NONE;
            case "ChangeCustomerMobile":
                if (c != null) {
                    c.mobile = p("mobile");
                }
                return NONE;
            case "GetPoints": {
                if (c == null) {
                    return NONE;
                }
                JsonArray a = new JsonArray();
                for (int i = c.points.size() - 1; i >= 0; i--) {
                    Object[] pt = c.points.get(i);
                    a.add(o("Date", pt[0], "TypeName", pt[1], "Points", pt[2], "Market", pt[3]));
                }
                return a;
            }
            // ---- catalogue ----
            case "GetStyle": {
                JsonObject s = st.style(p("styleID"));
                return s == null ? NONE : st.styleJson(s, lang, true);
            }
            case "GetTopicByStyle": {
                JsonObject s = st.style(p("styleID"));
                if (s == null) {
                    return NONE;
                }
                JsonArray topics = new JsonArray();
                int i = 0;
                for (JsonObject tp : list(s.get("Topics"))) {
                    topics.add(o("ID", s(s, "ID") + "-" + i, "Index", i++, "Title", "", "Point", 5,
                            "Author", o("NickName", s(tp, "Author")), "Content", s(tp, "Content"),
                            "From", s(tp, "From"), "EditTime", s(tp, "EditTime"), "Comments", new JsonArray()));
                }
                return o("ID", s(s, "ID"), "Name", t(s.get("Name"), lang), "AfterSaleTopic", topics);
            }
            case "GetSuggestStyleByLevel": {
                JsonObject s = st.style(p("styleID"));
                return s == null ? new JsonArray() : styles(st.findStyles(null, null, s(s, "Gender"), null, null, null, "SD"), s(s, "ID"));
            }
            case "GetMatchupByStyleByLevel": {
                JsonObject s = st.style(p("styleID"));
                if (s == null) {
                    return NONE;
                }
                List<JsonObject> match = new ArrayList<>();
                for (JsonObject x : st.findStyles(null, null, s(s, "Gender"), null, null, null, null)) {
                    if (!s(x, "SysCate").equals(s(s, "SysCate"))) {
                        match.add(x);
                    }
                }
                return o("MatchStyles", styles(match, s(s, "ID")));
            }
            case "RetrieStyles": {
                Map<String, String> f = new HashMap<>();
                for (String part : p("filter").split(";")) {
                    int colon = part.indexOf(':');
                    if (colon > 0) {
                        f.put(part.substring(0, colon).trim(), part.substring(colon + 1).trim());
                    }
                }
                String search = ok(f.get("Search")) ? f.get("Search") : p("keyword");
                String cate = ok(f.get("CustomCate")) ? f.get("CustomCate") : null;
                return styles(st.findStyles(f.get("Brand"), f.get("SysCate"), f.get("Gender"), f.get("Size"),
                        search, cate, p("orderby")), null);
            }
            case "GetProductBrands":
            case "GetProductSysCates": {
                // the brands, or the system categories (one group), that the products carry
                boolean brands = op.equals("GetProductBrands");
                JsonArray pairs = new JsonArray();
                List<String> seen = new ArrayList<>();
                for (JsonObject s : list(st.d.get("styles"))) {
                    String id = s(s, brands ? "Brand" : "SysCate");
                    if (!seen.contains(id)) {
                        seen.add(id);
                        pairs.add(o("key", id, "value", brands ? id : t(st.category(id).get("Name"), lang)));
                    }
                }
                if (brands) {
                    return pairs;
                }
                JsonArray groups = new JsonArray();
                groups.add(pairs);
                return groups;
            }
            case "GetStyleByCate":
                return styles(st.findStyles(null, null, null, null, null, p("cateID"), null), null);
            case "CheckSkuPrice": {
                String id = p("skuID");
                for (JsonObject s : list(st.d.get("styles"))) {
                    if (!s(s, "ID").isEmpty() && id.startsWith(s(s, "ID"))) {
                        return j(s.get("NewPrice").getAsDouble());
                    }
                }
                return NONE;
            }
            case "CheckSKUOnhand":
                return j(st.stock(p("skuID")));
            // ---- cart ----
            case "AddSaleItem": {
                String type = ok(p("type")) ? p("type") : "G";
                int qty = pInt("qty");
                if (st.sku(p("sku")) == null || qty <= 0 || p("machineGuid").isEmpty()) {
                    return j(-1);
                }
                Line l = line(p("machineGuid"), p("sku"), type);
                int want = (l == null ? 0 : l.qty) + qty;
                if (want > st.stock(p("sku"))) {
                    return j(-3);
                }
                if (l == null) {
                    l = new Line();
                    l.sku = p("sku");
                    l.type = type;
                    l.seq = ++st.seq;
                    st.cart(p("machineGuid")).add(l);
                }
                l.qty = want;
                return j(0);
            }
            case "GetShoppingCartChannelNew": {
                JsonArray a = new JsonArray();
                for (Line l : st.cart(p("machineGuid"))) {
                    Object[] k = st.sku(l.sku);
                    JsonObject s = (JsonObject) k[0];
                    double price = s.get("NewPrice").getAsDouble();
                    a.add(o("Cancel", "N", "GoodsType", l.type, "Qty", l.qty, "SequenceID", l.seq,
                            "SequenceIDSpecified", true, "SkuID", l.sku, "Sku", st.skuJson(l.sku, lang),
                            "NewPrice", price, "OriginPrice", s.get("Price"), "FinialPrice", price, "PackagePrice", 0,
                            "UnitPoint", 0, "SubTotalPoint", 0, "SubTotalAmount", price * l.qty,
                            "SoldOut", l.qty > st.stock(l.sku) ? "Y" : "N"));
                }
                return a;
            }
            case "RemoveItemNew": {
                Line l = line(p("machineGuid"), p("sku"), ok(p("type")) ? p("type") : "G");
                return j(l != null && st.cart(p("machineGuid")).remove(l) ? "0" : "-1");
            }
            case "UpdateCartItemQty": {
                Line l = line(p("machineGuid"), p("sku"), ok(p("type")) ? p("type") : "G");
                int qty = pInt("qty");
                if (l == null || qty > st.stock(l.sku)) {
                    return j("-1");
                }
                if (qty <= 0) {
                    st.cart(p("machineGuid")).remove(l);
                } else {
                    l.qty = qty;
                }
                return j("0");
            }
            // ---- checkout and orders ----
            case "PrepareOrderByOptionsChannelShop":
                return c == null ? NONE : prepare(c, lang);
            case "GetCustomerOrder": {
                Order ord = order(c);
                return ord == null ? NONE : st.orderJson(ord, lang);
            }
            case "GetAllOrders": {
                if (c == null) {
                    return NONE;
                }
                JsonArray a = new JsonArray();
                List<Order> all = new ArrayList<>(st.orders.values());
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).token.equals(c.token)) {
                        a.add(st.orderJson(all.get(i), lang));
                    }
                }
                return a;
            }
            case "CancelCustomerOrder": {
                Order ord = order(c);
                if (ord == null || !("I".equals(ord.status) || "B".equals(ord.status)
                        || "P".equals(ord.status) && "COD".equals(ord.payment))) {
                    return NONE;
                }
                ord.status = "C";
                ord.process.add(new String[]{String.valueOf(ord.process.size() + 1), "Order cancelled", State.now("yyyy-MM-dd HH:mm:ss")});
                return st.orderJson(ord, lang);
            }
            case "GetOrderTerms": {
                Order ord = order(c);
                if (ord == null) {
                    return NONE;
                }
                double rate = st.d.get("pointRate").getAsDouble(), goods = st.goods(ord);
                int have = c.pointSum();
                int canPoints = (int) Math.min(have, Math.floor(goods / 2) * rate);
                boolean bday = c.birthday.substring(5, 7).equals(State.now("MM"));
                return j("{\"ReachAmount\":0,\"ReachPoint\":0,\"CanUsePoints\":" + canPoints + ",\"AvailablePoints\":" + have
                        + ",\"PointRate\":" + (int) rate + ",\"CashBalance\":" + j(c.balance) + ",\"CanUseCashBalance\":"
                        + j(Math.min(c.balance, goods)) + ",\"Emoney\":" + j(c.emoney) + ",\"CanUseEmoney\":"
                        + j(Math.min(c.emoney, goods)) + ",\"UseBirthday\":\"" + (bday ? "Y" : "N") + "\",}");
            }
            case "ConfirmOrderByPaymethod": {
                Order ord = order(c);
                if (ord != null && "I".equals(ord.status)) {
                    ord.payment = p("paymethod");
                    ord.remark = p("remark");
                    ord.status = "COD".equals(ord.payment) ? "P" : "B";
                    ord.process.add(new String[]{String.valueOf(ord.process.size() + 1), "<p>Order submitted</p>", State.now("yyyy-MM-dd HH:mm:ss")});
                    if (ord.points > 0) {
                        c.points.add(new Object[]{State.now("yyyy-MM-dd'T'HH:mm:ss"), "Order " + ord.id, -(int) ord.points, ord.market});
                    }
                    c.emoney -= ord.emoney;
                    c.balance -= ord.cashBalance;
                    st.cart(ord.machine).clear();
                    st.cartCodes.remove(ord.machine);
                }
                return NONE;
            }
            case "CheckOrderOnhand": {
                Order ord = st.orders.get(p("orderID"));
                if (ord == null) {
                    return j("N");
                }
                for (Line l : ord.lines) {
                    if (l.qty > st.stock(l.sku)) {
                        return j("N");
                    }
                }
                return j("Y");
            }
            case "SaveOrderProperty": {
                Order ord = st.orders.get(p("order"));
                if (ord == null || c == null || !ord.token.equals(c.token)) {
                    return j("-1");
                }
                ord.props.put(p("property"), p("value"));
                return j("0");
            }
            case "Sign": {
                // the billing service: an unsigned order string, which no payment service accepts
                Order ord = order(c);
                return ord == null ? NONE : j("out_trade_no=" + ord.id + "&total_amount=" + j(st.total(ord)) + "&subject=" + ord.id + "&sign=");
            }
            case "IsVerify":
                return j("1"); // the billing service: never verified as paid
            case "ListShoppingCartPromotionCode": {
                JsonArray a = new JsonArray();
                for (String code : codes(p("machineGuid"))) {
                    JsonObject pr = st.promo(code);
                    a.add(o("PromotionCode", s(pr, "Code"), "Name", t(pr.get("Name"), lang)));
                }
                return a;
            }
            case "AddPromotionCode": {
                JsonObject pr = st.promo(p("promotionCode"));
                List<String> codes = codes(p("machineGuid"));
                if (pr == null) {
                    return j("-1");
                }
                if (codes.contains(s(pr, "Code"))) {
                    return j("-2");
                }
                codes.add(s(pr, "Code"));
                return j("0");
            }
            case "RemovePromotion": {
                JsonObject pr = st.promo(p("promotionCode"));
                return j(pr != null && codes(p("machineGuid")).remove(s(pr, "Code")) ? "0" : "-1");
            }
            case "GetWeixinCouponByItem":
                if (c != null) {
                    for (Object[] cp : c.coupons) {
                        if (cp[0].equals(p("couponItem"))) {
                            return st.couponJson(cp, c);
                        }
                    }
                }
                return new JsonObject();
            case "GetWeixinCouponByCustomer":
            case "GetFBByCustomer": {
                if (c == null) {
                    return NONE;
                }
                JsonArray a = new JsonArray();
                for (Object[] cp : c.coupons) {
                    a.add(st.couponJson(cp, c));
                }
                return a;
            }
            // ---- addresses ----
            case "GetAddressBookByLanguage":
            case "GetAddressBook": {
                if (c == null) {
                    return NONE;
                }
                JsonArray a = new JsonArray();
                for (Address ad : c.addresses) {
                    if (!ad.pickup) {
                        a.add(st.receiverJson(ad, lang));
                    }
                }
                return a;
            }
            case "SaveOrderAddress": {
                Order ord = st.orders.get(p("orderID"));
                Address ad = c == null ? null : st.address(c, p("AddressBookGuid"));
                if (ord == null || ad == null || !ord.token.equals(c.token)) {
                    return o("IsError", true);
                }
                ord.receiverGuid = ad.guid;
                return o("IsError", false);
            }
            case "SubmitAddressBookII": {
                if (c == null || p("receiverGuid").isEmpty()) {
                    return NONE;
                }
                Address ad = st.address(c, p("receiverGuid"));
                if (ad == null) {
                    ad = new Address();
                    ad.guid = p("receiverGuid");
                    c.addresses.add(ad);
                }
                ad.firstName = p("firstName");
                ad.lastName = p("lastName");
                ad.mobile = p("mobile");
                ad.telHome = p("telHome");
                ad.postCode = p("postCode");
                ad.cityID = Math.max(0, pInt("cityID"));
                ad.districtID = Math.max(0, pInt("districtID"));
                JsonObject prov = st.place(ad.cityID)[0];
                ad.provID = prov == null ? 0 : prov.get("Id").getAsInt();
                ad.address = p("address");
                ad.email = p("emailaddress");
                for (JsonObject shop : st.shops(null)) {
                    ad.pickup |= State.shopGuid(shop).equalsIgnoreCase(ad.guid);
                }
                if (!ad.pickup && ("true".equals(p("isDefault")) || c.addresses.size() == 1)) {
                    for (Address x : c.addresses) {
                        x.isDefault = x == ad;
                    }
                }
                if (ad.pickup) { // the latest pickup address is the one an S order uses
                    c.addresses.remove(ad);
                    c.addresses.add(ad);
                }
                return NONE;
            }
            case "RemoveAddessBook":
                if (c != null) {
                    c.addresses.remove(st.address(c, p("receiverGuid")));
                }
                return NONE;
            case "GetAddressProviceByLanguage": {
                JsonArray a = new JsonArray();
                for (JsonObject pr : list(st.d.get("provinces"))) {
                    if (s(pr, "Market").equals(p("marketID"))) {
                        a.add(o("Id", pr.get("Id"), "IdSpecified", true, "Name", t(pr.get("Name"), lang)));
                    }
                }
                return a;
            }
            case "GetAddressCitiesByLanguage": {
                JsonObject pr = st.place(pInt("proviceid"))[0];
                JsonArray a = new JsonArray();
                for (JsonObject ci : pr == null ? new ArrayList<JsonObject>() : list(pr.get("Cities"))) {
                    a.add(o("Id", ci.get("Id"), "IdSpecified", true, "Name", t(ci.get("Name"), lang), "ProvinceID", pr.get("Id")));
                }
                return a;
            }
            case "GetAddressdDistrictsByLanguage": {
                JsonObject ci = st.place(pInt("cityid"))[1];
                JsonArray a = new JsonArray();
                for (JsonObject di : ci == null ? new ArrayList<JsonObject>() : list(ci.get("Districts"))) {
                    a.add(o("Id", di.get("Id"), "IdSpecified", true, "Name", t(di.get("Name"), lang), "CityID", ci.get("Id")));
                }
                return a;
            }
            case "GetShopsAddressBook": {
                JsonArray a = new JsonArray();
                int id = pInt("districtID");
                for (JsonObject shop : st.shops(p("marketID"))) {
                    if (shop.get("DistrictID").getAsInt() == id || shop.get("CityID").getAsInt() == id) {
                        Address ad = new Address();
                        ad.guid = State.shopGuid(shop);
                        ad.firstName = t(shop.get("Name"), lang);
                        ad.mobile = s(shop, "Tel");
                        ad.cityID = shop.get("CityID").getAsInt();
                        ad.districtID = shop.get("DistrictID").getAsInt();
                        ad.provID = st.place(ad.cityID)[0].get("Id").getAsInt();
                        ad.address = t(shop.get("Name"), lang) + " - " + t(shop.get("Address"), lang);
                        ad.postCode = "000000";
                        ad.pickup = true;
                        a.add(st.receiverJson(ad, lang));
                    }
                }
                return a;
            }
            // ---- shops, sign-in ----
            case "GetShopsMap": {
                List<JsonObject> shops = new ArrayList<>();
                for (JsonObject shop : st.shops(ok(p("market")) ? p("market") : market)) {
                    if ((!ok(p("shopID")) || s(shop, "ShopID").equalsIgnoreCase(p("shopID")))
                            && (!ok(p("style")) || st.sells(shop, p("style")))) {
                        shops.add(shop);
                    }
                }
                return shopList(shops, pDbl("latitude"), pDbl("longitude"), lang, 0);
            }
            case "GetSellingShopsInTheCity": {
                List<JsonObject> shops = new ArrayList<>();
                for (JsonObject shop : st.shops(null)) {
                    if (shop.get("CityID").getAsInt() == pInt("cityID")) {
                        shops.add(shop);
                    }
                }
                return shopList(shops, pDbl("latitude"), pDbl("longitude"), lang, 0);
            }
            case "GetSellingShops": {
                List<JsonObject> shops = new ArrayList<>();
                for (JsonObject shop : st.shops(null)) {
                    if (st.sells(shop, p("styleID"))) {
                        shops.add(shop);
                    }
                }
                return shopList(shops, pDbl("latitude"), pDbl("longitude"), lang, 0);
            }
            case "GetLocationAllShop":
                return shopList(st.shops(null), pDbl("y"), pDbl("x"), lang, 50);
            case "GetSellingShopsProvinceAndCity": {
                JsonArray a = new JsonArray();
                for (JsonObject pr : list(st.d.get("provinces"))) {
                    JsonArray cities = new JsonArray();
                    for (JsonObject ci : list(pr.get("Cities"))) {
                        boolean has = false;
                        for (JsonObject shop : st.shops(null)) {
                            has |= shop.get("CityID").getAsInt() == ci.get("Id").getAsInt();
                        }
                        if (has) {
                            cities.add(o("Id", ci.get("Id"), "IdSpecified", true, "Name", t(ci.get("Name"), lang), "ProvinceID", pr.get("Id")));
                        }
                    }
                    if (s(pr, "Market").equals(p("marketID")) && cities.size() > 0) {
                        a.add(o("Id", pr.get("Id"), "IdSpecified", true, "Name", t(pr.get("Name"), lang), "Cities", cities));
                    }
                }
                return a;
            }
            case "ShopSign": {
                String day = p("transdate");
                if (c == null || st.shop(p("shopID")) == null || day.isEmpty()
                        || !State.md5(p("shopID") + day + s(st.d, "signKey")).equalsIgnoreCase(p("MD5"))) {
                    return j(-3);
                }
                if (!c.signDays.add(day)) {
                    return j(-1);
                }
                int pts = st.d.get("signPoints").getAsInt();
                c.points.add(new Object[]{State.now("yyyy-MM-dd'T'HH:mm:ss"), "Store sign-in " + p("shopID"), pts, market});
                return j(pts);
            }
            case "GetShopSignInfo": {
                if (c == null) {
                    return NONE;
                }
                int run = 0;
                long dayMs = 86400000L, now = System.currentTimeMillis();
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMdd");
                boolean today = c.signDays.contains(f.format(new java.util.Date(now)));
                for (long t = today ? now : now - dayMs; c.signDays.contains(f.format(new java.util.Date(t))); t -= dayMs) {
                    run++;
                }
                return o("ContinueSign", run, "SignToday", today, "SignTotal", c.signDays.size());
            }
            default:
                return null;
        }
    }

    Customer unionLogin(String unionID) {
        for (Customer k : st.customers) {
            if (unionID.equals(k.facebookId)) {
                return k;
            }
        }
        Customer k = st.register("FB" + unionID, null, "", "", market);
        k.facebookId = unionID;
        k.bound = false;
        return k;
    }

    String sendCode(String picCode, String mobile, String machineId) {
        String pic = st.picCodes.get(machineId);
        if (pic == null || !pic.equalsIgnoreCase(picCode)) {
            return "R";
        }
        if (mobile.isEmpty()) {
            return "N";
        }
        Rest.sms(st, mobile);
        return "Y";
    }

    Line line(String machine, String sku, String type) {
        for (Line l : st.cart(machine)) {
            if (l.sku.equals(sku) && l.type.equals(type)) {
                return l;
            }
        }
        return null;
    }

    List<String> codes(String machine) {
        List<String> codes = st.cartCodes.get(machine);
        if (codes == null) {
            codes = new ArrayList<>();
            st.cartCodes.put(machine, codes);
        }
        return codes;
    }

    Order order(Customer c) {
        Order ord = st.orders.get(p.containsKey("orderID") ? p("orderID") : p("orderid"));
        return ord == null || c == null || !ord.token.equals(c.token) ? null : ord;
    }

    /** Prepares a new order from the cart, or recalculates the given one with the options sent. */
    JsonElement prepare(Customer c, String lang) {
        Order ord = order(c);
        if (ord == null) {
            List<Line> cart = st.cart(p("machineGuid"));
            if (cart.isEmpty()) {
                return NONE;
            }
            for (Order x : st.orders.values()) { // the machine's order not yet submitted is prepared again
                if ("I".equals(x.status) && x.machine.equals(p("machineGuid")) && x.token.equals(c.token)) {
                    ord = x;
                }
            }
            if (ord == null) {
                ord = new Order();
                ord.id = market + State.now("yyMMdd") + (++st.seq);
                ord.token = c.token;
                ord.machine = p("machineGuid");
                ord.market = market;
                ord.created = State.now("yyyy-MM-dd'T'HH:mm:ss");
                ord.process.add(new String[]{"1", "<p>Order created</p>", State.now("yyyy-MM-dd HH:mm:ss")});
                st.orders.put(ord.id, ord);
            }
            ord.lines.clear();
            for (Line l : cart) {
                JsonObject s = (JsonObject) st.sku(l.sku)[0];
                Line copy = new Line();
                copy.sku = l.sku;
                copy.type = l.type;
                copy.qty = l.qty;
                copy.seq = l.seq;
                copy.price = s.get("NewPrice").getAsDouble();
                copy.original = s.get("Price").getAsDouble();
                ord.lines.add(copy);
            }
        }
        if ("I".equals(ord.status)) {
            ord.codes.clear();
            ord.codes.addAll(codes(ord.machine));
            ord.shipping = p("shippingtype");
            if (!p("paymethodID").isEmpty()) {
                ord.payment = p("paymethodID");
            }
            ord.remark = p("remark");
            ord.points = Math.max(0, Math.min(pDbl("points"), c.pointSum()));
            ord.emoney = Math.max(0, Math.min(pDbl("emoney"), c.emoney));
            ord.cashBalance = Math.max(0, Math.min(pDbl("cashBalance"), c.balance));
            ord.birthday = p("promotionKey");
            Address ad = st.address(c, p("receiverGuid"));
            if (ad == null || ad.pickup != "S".equals(ord.shipping)) {
                ad = null;
                for (Address x : c.addresses) {
                    if (x.pickup == "S".equals(ord.shipping) && (ad == null || x.isDefault || x.pickup)) {
                        ad = x;
                    }
                }
            }
            ord.receiverGuid = ad == null ? ZERO : ad.guid;
        }
        return st.orderJson(ord, lang);
    }

    JsonArray shopList(List<JsonObject> shops, double lat, double lng, String lang, double withinKm) {
        List<JsonObject> sorted = new ArrayList<>(shops);
        sorted.sort((a, b) -> Double.compare(State.distance(a, lat, lng), State.distance(b, lat, lng)));
        JsonArray out = new JsonArray();
        for (JsonObject shop : sorted) {
            if (withinKm <= 0 || State.distance(shop, lat, lng) <= withinKm) {
                out.add(st.shopJson(shop, lang, lat, lng, out.size()));
            }
        }
        return out;
    }
}
