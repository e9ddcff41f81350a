/*
 * Stand-in for the app's server: the backend behind the six Retrofit interfaces in
 * com.app.guocheng.model.http, and the order-grab websocket that websocket.JWebSocketClientService
 * talks to. It runs on 127.0.0.1 (ports from the caller), serves data.json from this package and
 * keeps in memory, until stop(), what the app sends. Answers are {"status":1000,"msg":..,"data":..};
 * 401 (HTTP 401) without a valid "token" header on user endpoints, 2511 before real-name
 * verification where the app expects it. Payments stay unpaid until a test calls markPaid.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

public class BackendServer {
    interface H { Object h(Req r) throws Exception; }

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    /** One request: its form, JSON or multipart fields, and the user its token names. */
    static class Req {
        Map<String, String> p = new HashMap<>();
        JsonObject u;
        int status = 1000;
        String msg = "成功";
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
    }

    private static final Gson G = new Gson();
    private final Map<String, H> hs = new HashMap<>();
    private final Map<String, String> flags = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> marks = new HashSet<>();
    private final Random rnd = new Random();
    private final String base;
    private final JsonObject d;
    private HttpServer http;
    private Ws ws;
    private String rob = "R1";
    private int seq = 100;

    public static BackendServer start(int httpPort, int wsPort) throws IOException, InterruptedException {
        BackendServer b = new BackendServer(httpPort);
        b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        b.http.createContext("/", b::serve);
        b.http.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        b.http.start();
        b.ws = b.new Ws(wsPort);
        b.ws.start();
        b.ws.up.await(10, TimeUnit.SECONDS);
        return b;
    }

    public static void main(String[] a) throws Exception {
        start(a.length > 0 ? Integer.parseInt(a[0]) : 8866, a.length > 1 ? Integer.parseInt(a[1]) : 8867);
    }

    public void stop() {
        http.stop(0);
        try { ws.stop(1000); } catch (InterruptedException ignored) { }
    }

    /** The code that sendSms last issued for this phone and that is still unused, or null. */
    public synchronized String lastSmsCode(String phone) { return sms.get(phone); }

    /** Billing: the only way an order becomes paid. */
    public synchronized void markPaid(String orderId) {
        JsonObject o = by("payOrders", "orderId", orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.addProperty("orderStatus", "1");
        o.addProperty("orderStatusName", "已支付");
        o.addProperty("link", base + "/h5/report/" + orderId);
        JsonObject u = by("users", "userId", g(o, "uid"));
        String t = g(o, "orderType");
        if (t.equals("2")) marks.add("nb|" + g(o, "uid") + "|" + g(o, "busiId"));
        if (t.equals("7")) valuate(o, g(o, "cityName"));
        if (t.equals("1") && u != null) {
            JsonObject lv = level(g(o, "busiId"));
            if (num(g(lv, "userLevel")) >= num(g(u, "userLevel"))) {
                u.addProperty("userLevel", g(lv, "userLevel"));
                u.addProperty("levelName", g(lv, "name"));
            }
            // 铂金 (3) runs to expirationDate, 钻石 (4) to superExpirDate; a purchase extends the date still running.
            String k = g(lv, "userLevel").equals("4") ? "superExpirDate" : "expirationDate";
            java.time.LocalDate from = java.time.LocalDate.now();
            try { java.time.LocalDate cur = java.time.LocalDate.parse(g(u, k)); if (cur.isAfter(from)) from = cur; } catch (RuntimeException ignored) { }
            u.addProperty(k, from.plusMonths((long) num(g(lv, "months"))).toString());
        }
    }

    /** What getAppVersion answers from now on (data.json has "1.0", forceFlag "N"). */
    public synchronized void setAppVersion(String versionCode, String forceFlag) {
        JsonObject v = d.getAsJsonObject("fixed").getAsJsonObject("ms/plug/comm/getAppVersion");
        v.addProperty("versionCode", versionCode);
        v.addProperty("forceFlag", forceFlag);
    }

    /** A stored field of the user with this phone (e.g. "regId", "pwd", "thirds"), "" when unset, null without user. */
    public synchronized String userField(String phone, String key) {
        JsonObject u = by("users", "phoneNum", phone);
        return u == null ? null : g(u, key);
    }

    /** Sends a grab offer (isRob "1") for robId to every connected client; the pool moves to it. */
    public synchronized void pushGrabOffer(String robId) {
        rob = robId;
        for (JsonObject c : all("customers")) if (!g(c, "robId").isEmpty()) c.addProperty("robId", robId);
        ws.broadcast(G.toJson(o("robId", robId, "isRob", "1", "msg", "新的抢单来了")));
    }

    private BackendServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port;
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            d = new JsonParser().parse(daysAgo(new String(read(in), StandardCharsets.UTF_8).replace("{B}", base))).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> t : d.getAsJsonObject("tpl").entrySet())
            for (JsonObject i : all(t.getKey())) fill(i, t.getValue().getAsJsonObject());
        routes();
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return o;
    }

    static String g(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static void fill(JsonObject i, JsonObject t) {
        for (Map.Entry<String, JsonElement> e : t.entrySet()) if (!i.has(e.getKey())) i.add(e.getKey(), e.getValue().deepCopy());
    }

    static double num(String s) { try { return Double.parseDouble(s); } catch (Exception e) { return 0; } }

    static String money(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }

    /** Period i (from 0) of n that share total t: whole cents each, the last takes the remainder, so they sum to t. */
    static String period(double t, int n, int i) {
        long cents = Math.round(t * 100), each = cents / n;
        return money((i == n - 1 ? cents - each * (n - 1) : each) / 100.0);
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** {D-n} in the data file becomes the date n days before today (yyyy-MM-dd), so dated records keep their age. */
    static String daysAgo(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{D-(\\d+)\\}").matcher(s);
        StringBuffer b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, java.time.LocalDate.now().minusDays(Long.parseLong(m.group(1))).toString());
        return m.appendTail(b).toString();
    }

    static Fail fail(String msg) { return new Fail(1001, msg); }

    JsonArray arr(String name) {
        if (!d.has(name)) d.add(name, new JsonArray());
        return d.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(name)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : all(name)) if (f.test(i)) l.add(i);
        return l;
    }

    /** Items of name whose fields equal every non-empty request field among keys. */
    List<JsonObject> pick(String name, Req r, String... keys) {
        return where(name, i -> { for (String k : keys) if (!r.s(k).isEmpty() && !r.s(k).equals(g(i, k))) return false; return true; });
    }

    JsonObject by(String name, String k, String v) {
        for (JsonObject i : all(name)) if (g(i, k).equals(v)) return i;
        return null;
    }

    JsonObject need(String name, String k, String v) {
        JsonObject i = by(name, k, v);
        if (i == null) throw fail("记录不存在");
        return i;
    }

    JsonObject mine(String name, String k, Req r) {
        JsonObject i = need(name, k, r.s(k));
        if (!g(i, "uid").equals(g(r.u, "userId"))) throw fail("无权操作");
        return i;
    }

    void remove(String name, JsonObject i) { arr(name).remove(i); }

    JsonObject add(String name, JsonObject i) {
        JsonElement t = d.getAsJsonObject("tpl").get(name);
        if (t != null) fill(i, t.getAsJsonObject());
        arr(name).add(i);
        return i;
    }

    String id(String prefix) { return prefix + (++seq); }

    JsonObject fixed(String k) { return d.getAsJsonObject("fixed").get(k).deepCopy().getAsJsonObject(); }

    String uid(Req r) { return g(r.u, "userId"); }

    /** Marks kind|user|item: likes, collections, follows, joins, reads, purchases. */
    boolean has(String kind, Req r, String id) { return marks.contains(kind + "|" + uid(r) + "|" + id); }

    void set(String kind, Req r, String id, boolean on) {
        if (on) marks.add(kind + "|" + uid(r) + "|" + id); else marks.remove(kind + "|" + uid(r) + "|" + id);
    }

    String yn(boolean b) { return b ? "1" : "2"; }

    static JsonArray ja(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject i : l) a.add(i);
        return a;
    }

    JsonObject page(Req r, List<JsonObject> l) {
        String n0 = r.s("pageNum").isEmpty() ? r.s("page").isEmpty() ? r.s("start") : r.s("page") : r.s("pageNum");
        int n = Math.max(1, (int) num(n0)), sz = r.s("pageSize").isEmpty() ? 10 : Math.max(1, (int) num(r.s("pageSize")));
        int pages = Math.max(1, (l.size() + sz - 1) / sz);
        List<JsonObject> out = new ArrayList<>();
        for (int i = (n - 1) * sz; i < Math.min(l.size(), n * sz); i++) out.add(l.get(i));
        return o("currentPage", n, "totalPages", pages, "totalRows", l.size(), "pageSize", sz, "nextFlag", n < pages, "list", ja(out));
    }

    JsonObject list(List<JsonObject> l) { return o("list", ja(l)); }

    void code(Req r, String phone, String code) {
        if (code.isEmpty() || !code.equals(sms.get(phone))) throw fail("验证码错误");
        sms.remove(phone);
    }

    String login(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, g(u, "userId"));
        return t;
    }

    JsonObject user(String phone) {
        JsonObject u = by("users", "phoneNum", phone);
        if (u == null) u = add("users", o("userId", id("u"), "phoneNum", phone, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "pwd", ""));
        return u;
    }

    JsonObject pub(JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("pwd");
        c.remove("payPwd");
        c.remove("thirds");
        return c;
    }

    JsonObject person(String userId) {
        JsonObject p = by("users", "userId", userId);
        return p != null ? p : by("others", "userId", userId);
    }

    JsonObject level(String memId) {
        for (JsonElement e : fixed("ms/user/comm/queryUserLevelDescList").getAsJsonArray("list"))
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("list"))
                if (g(m.getAsJsonObject(), "memId").equals(memId)) {
                    JsonObject c = m.getAsJsonObject();
                    c.addProperty("name", g(e.getAsJsonObject(), "name"));
                    return c;
                }
        throw fail("会员等级不存在");
    }

    String thirdKey(Req r) {
        String j = r.s("json"), k = j;
        try {
            JsonObject o = new JsonParser().parse(j).getAsJsonObject();
            for (String f : new String[]{"unionid", "openid", "userId", "userID", "id"}) if (!g(o, f).isEmpty()) { k = g(o, f); break; }
        } catch (Exception ignored) { }
        return r.s("loginType") + ":" + k;
    }

    void bindThird(JsonObject u, String key) {
        if (!u.has("thirds")) u.add("thirds", new JsonArray());
        u.getAsJsonArray("thirds").add(key);
        u.addProperty(key.startsWith("2:") ? "qqFlag" : "wxFlag", "1");
    }

    // ---------------------------------------------------------------- views

    JsonObject news(JsonObject n, Req r) {
        JsonObject c = n.deepCopy();
        String id = g(n, "newsId");
        boolean paid = readable(n, r);
        c.addProperty("isBuy", paid ? "1" : "2");
        c.addProperty("isLike", yn(has("nl", r, id)));
        c.addProperty("isCollection", yn(has("nc", r, id)));
        c.addProperty("isCollect", yn(has("nc", r, id)));
        c.addProperty("collectId", id);
        c.addProperty("commentNum", String.valueOf(where("newsComments", i -> g(i, "commentNewsId").equals(id)).size()));
        c.addProperty("articleId", id);
        c.addProperty("articleName", g(n, "newsTitle"));
        if (!paid) { // videos show their text as it is, articles as HTML
            String hidden = "付费内容，购买后可阅读";
            c.addProperty("newsContent", g(n, "newsType").equals("2") ? hidden : "<p>" + hidden + "</p>");
            c.addProperty("newsMediaUrl", "");
            c.addProperty("videoOrAudioFrequencyUri", "");
        }
        c.addProperty("content", g(c, "newsContent"));
        return c;
    }

    /** Whether the user may read news: it is free, or they bought it. */
    boolean readable(JsonObject n, Req r) { return num(g(n, "newsPrice")) <= 0 || has("nb", r, g(n, "newsId")); }

    /** News that the user may like or comment on: free, or bought. */
    JsonObject bought(Req r, String newsId) {
        JsonObject n = need("news", "newsId", newsId);
        if (!readable(n, r)) throw fail("付费资讯，暂无权限");
        return n;
    }

    List<JsonObject> newsList(List<JsonObject> l, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : l) out.add(news(n, r));
        return out;
    }

    JsonObject post(JsonObject p, Req r) {
        JsonObject c = p.deepCopy(), w = person(g(p, "userId"));
        String id = g(p, "postId"), who = g(p, "userId");
        c.addProperty("userName", g(w, "nickName"));
        c.addProperty("headPic", g(w, "headPic"));
        c.addProperty("isSelf", yn(who.equals(uid(r))));
        c.addProperty("isFollow", yn(has("f", r, who)));
        c.addProperty("followId", who);
        c.addProperty("isAppreciate", yn(has("pl", r, id)));
        c.addProperty("commentNum", String.valueOf(where("comments", i -> g(i, "postId").equals(id) && g(i, "pCommentId").isEmpty()).size()));
        return c;
    }

    JsonObject comment(JsonObject m, Req r) {
        JsonObject c = m.deepCopy(), w = person(g(m, "userId"));
        String id = g(m, "commentId");
        c.addProperty("nickName", g(w, "nickName"));
        c.addProperty("headPic", g(w, "headPic"));
        c.addProperty("isSelf", yn(g(m, "userId").equals(uid(r))));
        c.addProperty("isAppreciate", yn(has("cl", r, id)));
        c.addProperty("sonCommentNum", String.valueOf(where("comments", i -> g(i, "pCommentId").equals(id)).size()));
        return c;
    }

    JsonObject concern(JsonObject w, Req r) {
        String id = g(w, "userId");
        return o("postUserId", id, "followUserId", id, "followId", id, "nickName", g(w, "nickName"), "followUserName", g(w, "nickName"),
                "headPic", g(w, "headPic"), "followUserHeadPic", g(w, "headPic"), "regionName", g(w, "regionName"),
                "userDesc", g(w, "userDesc"), "isFollowed", yn(has("f", r, id)));
    }

    JsonObject circle(JsonObject c, Req r) {
        JsonObject x = c.deepCopy();
        x.addProperty("isJoin", yn(has("cj", r, g(c, "circleId"))));
        return x;
    }

    JsonObject cust(JsonObject c, Req r) {
        JsonObject x = c.deepCopy();
        x.addProperty("busiId", g(c, "throwId"));
        x.addProperty("isLike", has("kl", r, g(c, "throwId")) ? "1" : "0");
        return x;
    }

    JsonObject product(String id) { return need("products", "productId", id); }

    JsonObject order(Req r, JsonObject p, String productName, String bigType) {
        JsonObject u = r.u;
        return add("orders", o("orderId", id("po"), "uid", uid(r), "promo", "0", "productId", g(p, "productId"),
                "productName", productName, "bigType", bigType, "logo", g(p, "logo"), "status", "0", "statusName", "待提交资料",
                "applyDate", now().substring(0, 10), "applyName", g(u, "realName").isEmpty() ? g(u, "nickName") : g(u, "realName"),
                "applyPhone", g(u, "phoneNum"), "inviteName", g(u, "inviteName"), "invitePhone", g(u, "invitePhone"), "bFlag", "0",
                "extraJson", r.s("extraJson").isEmpty() ? "{}" : r.s("extraJson")));
    }

    JsonObject applied(Req r) {
        List<JsonObject> tui = where("products", i -> g(i, "bigType").equals("2"));
        return o("msgObj", o("msg", "申请已提交", "code", "1000", "browser", "2", "isJump", "0", "title", "提交成功",
                "content", "稍后会有工作人员与您联系", "h5url", ""), "tuiList", ja(tui));
    }

    /** An entry of a menu list; its logo, img/&lt;list&gt;/&lt;typeKey&gt;.png, is a picture that carries its name. */
    JsonObject menu(String list, JsonArray e, int i) {
        String k = e.get(0).getAsString(), url = e.size() > 2 ? e.get(2).getAsString() : "", logo = base + "/img/" + list + "/" + k + ".png";
        return o("modId", "m" + i, "typeId", String.valueOf(i), "typeKey", k, "name", e.get(1).getAsString(), "subName", "",
                "logo", logo, "remark", "", "jumpFlag", url.isEmpty() ? "0" : "1", "jumpUrl", url,
                "protocolUrl", base + "/h5/protocol-" + k,
                "confKey", k, "confName", e.get(1).getAsString(), "confFlag", url.isEmpty() ? "0" : "1", "confUrl", url, "confLogo", logo);
    }

    JsonArray menus(String name) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement e : d.getAsJsonObject("menus").getAsJsonArray(name)) a.add(menu(name, e.getAsJsonArray(), ++i));
        return a;
    }

    /** The name of the menu entry whose logo the path is (img/&lt;list&gt;/&lt;typeKey&gt;.png); "" for other pictures. */
    String moduleName(String path) {
        String[] p = path.split("[/.]");
        if (p.length == 4 && p[0].equals("img") && d.getAsJsonObject("menus").has(p[1]))
            for (JsonElement e : d.getAsJsonObject("menus").getAsJsonArray(p[1]))
                if (e.getAsJsonArray().get(0).getAsString().equals(p[2])) return e.getAsJsonArray().get(1).getAsString();
        return "";
    }

    /** Billing: a pay call answers 1001 "订单待支付" until markPaid, then success. */
    JsonObject payOrder(Req r) {
        JsonObject o = mine("payOrders", "orderId", r);
        if (!g(o, "orderStatus").equals("1")) throw fail("订单待支付");
        r.msg = "支付成功";
        return o;
    }

    // ---------------------------------------------------------------- routes

    /** flags: U needs a logged-in user, V also real-name verification (2511). */
    void on(String f, String paths, H h) {
        for (String p : paths.split(" ")) { hs.put(p, h); flags.put(p, f); }
    }

    private void routes() {
        String P = "ms/plug/", U = "ms/user/", F = "ms/product/forum/", N = "ms/product/newsInfoRelated/", D = "ms/product/loanDaquan/", R = P + "b_rob/v2/";
        for (String k : new String[]{"home/querySearchKeyWord", "home/queryRotaryMap", "comm/isUpperShelf", "comm/getAppVersion", "comm/queryUserAgreeList",
                "comm/callUs", "home/getSystemNotice", "msg/getMessageType", "hk/queryHkRegion", "kq/kqCommParam",
                "bigdata/queryBigDataProductList", "house/getHouseProductInfo", "act/queryActivityList", "pOrder/getProductOrderCommType",
                "v2/product/queryReasonsByOrderStatus"}) on("", P + k, r -> fixed(P + k));
        for (String k : new String[]{"ms/product/loaners/getLoanersMenu", D + "getUserQualificationMenu", F + "queryCircleImg"})
            on("", k, r -> fixed(k));
        for (String k : new String[]{P + "hk/getHkBaseInfo", P + "comm/queryMyBusinessCardBg", U + "comm/queryUserLevelDescList",
                U + "comm/queryUserLevelInfo", U + "comm/queryPromotionInfo"}) on("U", k, r -> fixed(k));
        // The equities of a level: equityType 3 (铂金) or 4 (钻石) as asked; without one, and for 我的权益, the user's own level.
        on("U", U + "comm/userEquityList", r -> list(equities(r.s("equityType").isEmpty() ? g(r.u, "userLevel") : r.s("equityType"))));
        on("U", U + "comm/getUserEquityList", r -> list(equities(g(r.u, "userLevel"))));
        for (String k : new String[]{P + "house/getConstruction", P + "house/getBuild", P + "house/getHouse"})
            on("", k, r -> {
                JsonArray a = new JsonArray();
                for (JsonElement e : d.getAsJsonObject("fixed").getAsJsonArray(k))
                    if (g(e.getAsJsonObject(), "Name").contains(r.s("name"))) a.add(e);
                return a;
            });

        // ---- account
        on("", P + "sms/sendSms", r -> {
            if (r.s("phoneNum").length() < 11) throw fail("请输入正确的手机号");
            sms.put(r.s("phoneNum"), String.format("%06d", rnd.nextInt(1000000)));
            r.msg = "验证码已发送";
            return "";
        });
        on("", U + "login", r -> {
            String ph = r.s("phoneNum").isEmpty() ? r.s("phone") : r.s("phoneNum");
            String pw = r.s("password").isEmpty() ? r.s("passwd") : r.s("password"), vc = r.s("vCode").isEmpty() ? r.s("code") : r.s("vCode");
            JsonObject u = by("users", "phoneNum", ph);
            if (!pw.isEmpty()) {
                if (u == null || !pw.equals(g(u, "pwd"))) throw fail("手机号或密码错误");
            } else {
                code(r, ph, vc);
                u = user(ph);
            }
            r.msg = "登录成功";
            return o("token", login(u), "aliasId", g(u, "userId"), "id", g(u, "userId"));
        });
        on("", U + "loginThird", r -> {
            String key = thirdKey(r);
            for (JsonObject u : all("users"))
                if (u.has("thirds") && u.getAsJsonArray("thirds").toString().contains("\"" + key + "\""))
                    return o("token", login(u), "aliasId", g(u, "userId"), "id", g(u, "userId"));
            r.status = 1002;
            r.msg = "请绑定手机号";
            return o("id", key);
        });
        on("", U + "bindPhone", r -> {
            code(r, r.s("phoneNum"), r.s("vCode"));
            JsonObject u = user(r.s("phoneNum"));
            if (!r.s("id").isEmpty()) bindThird(u, r.s("id"));
            return o("token", login(u), "aliasId", g(u, "userId"), "id", g(u, "userId"));
        });
        on("U", U + "bindThird", r -> { bindThird(r.u, thirdKey(r)); r.msg = "授权成功"; return ""; });
        on("", U + "comm/setMobRegistrationId", r -> { if (r.u != null) r.u.addProperty("regId", r.s("registrationId")); return ""; });
        on("U", U + "baseInfo/getUserBaseInfo " + U + "baseInfo/getUserDetailInfo", r -> pub(r.u));
        on("U", U + "comm/checkVcode", r -> { code(r, g(r.u, "phoneNum"), r.s("vCode")); return ""; });
        on("", U + "oauth/setPasswd", r -> {
            String ph = r.u != null ? g(r.u, "phoneNum") : r.s("phoneNum");
            if (ph.isEmpty()) for (Map.Entry<String, String> e : sms.entrySet()) if (e.getValue().equals(r.s("vCode"))) ph = e.getKey();
            code(r, ph, r.s("vCode"));
            if (r.s("password").isEmpty()) throw fail("请输入密码");
            need("users", "phoneNum", ph).addProperty("pwd", r.s("password"));
            r.msg = "密码设置成功";
            return "";
        });
        on("U", U + "oauth/updatePhone", r -> {
            code(r, g(r.u, "phoneNum"), r.s("vCode"));
            code(r, r.s("phoneNum"), r.s("vNewCode"));
            if (by("users", "phoneNum", r.s("phoneNum")) != null) throw fail("该手机号已注册");
            r.u.addProperty("phoneNum", r.s("phoneNum"));
            r.msg = "手机号修改成功";
            return "";
        });
        on("U", U + "oauth/setIdCard " + U + "baseInfo/addUserIdCardDetail", r -> {
            if (r.s("realName").isEmpty() || r.s("idCard").isEmpty()) throw fail("请输入姓名和身份证号");
            for (String k : new String[]{"realName", "idCard", "profession", "pcc", "idCardPosit", "idCardOppo"}) if (!r.s(k).isEmpty()) r.u.addProperty(k, r.s(k));
            verified(r.u);
            r.msg = "认证成功";
            return "";
        });
        on("U", U + "bank/setBankAuth", r -> {
            if (r.s("realName").trim().isEmpty() || r.s("bankCardNum").trim().isEmpty()) throw fail("请输入姓名和银行卡号");
            code(r, r.s("bankPhoneNum"), r.s("vCode"));
            for (String k : new String[]{"realName", "idCard", "bankCardNum"}) if (!r.s(k).isEmpty()) r.u.addProperty(k, r.s(k));
            verified(r.u);
            r.msg = "认证成功";
            return "";
        });
        on("U", U + "oauth/checkPayPasswd", r -> {
            if (!r.s("payPwd").equals(g(r.u, "payPwd"))) throw fail("支付密码错误");
            return "";
        });
        on("U", U + "oauth/updatePayPasswd", r -> {
            if (r.s("payPwd").isEmpty()) throw fail("请输入支付密码");
            r.u.addProperty("payPwd", r.s("payPwd"));
            r.u.addProperty("payPwdFlag", "1");
            r.msg = "支付密码设置成功";
            return "";
        });
        on("U", U + "baseInfo/addUserDetail", r -> {
            for (String k : new String[]{"email", "address", "sex", "nation", "realName", "pcc", "city", "nickName", "profession", "userDesc"})
                if (r.p.containsKey(k) && !(k.equals("realName") && g(r.u, "realAuthFlag").equals("2"))) r.u.addProperty(k, r.s(k));
            r.msg = "保存成功";
            return "";
        });
        on("U", U + "baseInfo/uploadUserHeadPic", r -> { r.u.addProperty("headPic", r.s("file")); return r.s("file"); });
        on("U", P + "comm/uploadLocalServers", r -> r.s("file"));
        on("", P + "comm/uploadImg " + P + "comm/uploadOcrImg", r -> {
            String url = r.s("file").isEmpty() ? r.s("files") : r.s("file");
            if (url.isEmpty()) for (String v : r.p.values()) if (v.startsWith(base + "/files/")) url = v;
            if (url.isEmpty()) throw fail("请选择图片");
            return o("url", url, "json", url);
        });
        on("U", U + "v2/comm/userCommSetting", r -> o("mainMod", menus("meGrid"), "extendMod", menus("meList"), "userDetail", pub(r.u)));
        on("U", P + "comm/submitFeedback", r -> { add("feedback", o("uid", uid(r), "fbType", r.s("fbType"), "remark", r.s("remark"), "crtTime", now())); r.msg = "提交成功"; return ""; });

        // ---- wallet and cards
        on("U", U + "account/getUserAccount", r -> o("accountBlance", g(r.u, "accountBlance"), "applyAmount", g(r.u, "applyAmount"), "withdrawAmount", g(r.u, "withdrawAmount")));
        on("U", U + "account/queryUserAccountLog", r -> page(r, newest(where("logs", i -> g(i, "uid").equals(uid(r))))));
        on("U", U + "account/queryUserApplyWithdrawLog", r -> page(r, newest(where("withdraws", i -> g(i, "uid").equals(uid(r))))));
        on("UV", U + "account/applyForCash", r -> {
            double a = num(r.s("amount"));
            if (a <= 0) throw fail("请输入提现金额");
            debit(r.u, a, "提现", "");
            r.u.addProperty("applyAmount", money(num(g(r.u, "applyAmount")) + a));
            arr("withdraws").add(o("uid", uid(r), "accountType", r.s("accountType").equals("Z") ? "支付宝" : "银行卡", "amount", money(a), "applyTime", now(), "statusName", "审核中"));
            r.msg = "提现申请已提交";
            return "";
        });
        on("U", U + "bank/queryUserBankList", r -> page(r, where("cards", i -> g(i, "uid").equals(uid(r)) && (r.s("bankType").isEmpty() || r.s("bankType").equals(g(i, "bankType"))))));
        on("UV", U + "bank/addUserBank", r -> {
            if (r.s("bankCardNum").isEmpty()) throw fail("请输入银行卡号");
            JsonObject b = by("banks", "bankId", r.s("bankId"));
            JsonObject c = o("extId", id("e"), "uid", uid(r), "bankType", r.s("bankType").isEmpty() ? "0" : r.s("bankType"), "stat", "0",
                    "bankName", r.s("bankName").isEmpty() ? g(b, "bankName") : r.s("bankName"), "bankCardNum", r.s("bankCardNum"),
                    "logoUrl", b == null ? base + "/img/bank.png" : g(b, "logoUrl"), "backUrl", b == null ? base + "/img/bankbg.png" : g(b, "backUrl"),
                    "billDate", r.s("billDate"), "repaymentDate", r.s("repaymentDate"));
            for (String k : new String[]{"bankUserName", "bankPhoneNum", "idcardNo", "bankBranch", "bankAddress", "cvv2", "expiryDate", "bankId"}) c.addProperty(k, r.s(k));
            arr("cards").add(c);
            r.msg = "添加成功";
            return "";
        });
        on("U", U + "bank/delUserBank " + P + "hk/unbind", r -> { remove("cards", mine("cards", "extId", r)); r.msg = "操作成功"; return ""; });
        on("UV", P + "hk/repaymentAPP", r -> {
            JsonObject c = mine("cards", "extId", r);
            c.addProperty("stat", "1");
            String url = base + "/h5/bind/" + g(c, "extId");
            return o("url", url, "bindId", g(c, "extId"), "html", "<html><body>信用卡绑定成功</body></html>", "link", url);
        });

        // ---- repayment plans (hk)
        on("UV", P + "hk/drawUpPlan", r -> {
            mine("cards", "extId", r);
            double t = num(r.s("totalAmount"));
            String[] days = r.s("planDates").isEmpty() ? new String[0] : r.s("planDates").split("[,;，]");
            if (t <= 0) throw fail("请输入总金额");
            if (days.length == 0) throw fail("请选择任务总期数");
            JsonObject p = add("plans", o("planId", id("hp"), "uid", uid(r), "extId", r.s("extId"), "stat", "10", "statStr", "待执行",
                    "totalAmount", money(t), "feeAmount", money(t * 0.0085), "payRate", "0.85%", "dateList", r.s("planDates"), "createDate", now()));
            JsonArray det = new JsonArray();
            for (int i = 0; i < days.length; i++)
                det.add(o("issueNum", String.valueOf(i + 1), "planTime", days[i].trim(), "amount", period(t, days.length, i), "typeIdStr", "还款", "statStr", "待执行"));
            p.add("details", det);
            return p;
        });
        on("U", P + "hk/queryPlanList", r -> page(r, where("plans", i -> g(i, "uid").equals(uid(r)) && (r.s("extId").isEmpty() || r.s("extId").equals(g(i, "extId")))
                && (r.s("stat").equals("10") == (g(i, "stat").equals("10") || g(i, "stat").equals("11"))))));
        on("U", P + "hk/queryPlanDetailList", r -> o("list", mine("plans", "planId", r).get("details")));
        on("U", P + "hk/operationPlan", r -> {
            JsonObject p = mine("plans", "planId", r);
            p.addProperty("stat", r.s("stat"));
            p.addProperty("statStr", r.s("stat").equals("11") ? "执行中" : "已撤销");
            r.msg = r.s("stat").equals("11") ? "计划已执行" : "计划已撤销";
            return "";
        });

        // ---- agreed payment (kq)
        on("U", P + "kq/getKqCompStatus", r -> {
            JsonObject c = r.u.has("company") ? r.u.getAsJsonObject("company").deepCopy() : new JsonObject();
            c.addProperty("flag", g(r.u, "companyFlag"));
            return c;
        });
        on("U", P + "kq/submitNoun", r -> {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"companyName", "companyLicense", "applyIdCardPosit", "applyIdCardOppo", "legalIdCardPosit", "legalIdCardOppo"}) {
                if (r.s(k).isEmpty()) throw fail("请完善企业认证资料");
                c.addProperty(k, r.s(k));
            }
            c.addProperty("companyId", id("co"));
            c.addProperty("companyStatus", "2");
            c.addProperty("eachMaxAmount", "50000");
            c.addProperty("monthMaxAmount", "500000");
            c.addProperty("remark", "审核通过");
            r.u.add("company", c);
            r.u.addProperty("companyFlag", "2");
            r.msg = "企业认证已通过";
            return "";
        });
        on("U", P + "kq/enterCustomerInfo", r -> {
            JsonObject k = add("kqOrders", o("id", id("ko"), "uid", uid(r), "cardHolderName", r.s("cardHolderName"), "phoneNO", r.s("phoneNO"),
                    "amount", r.s("amount"), "crtTm", now(), "stat", "10", "isMaid", "0", "remark", "", "externalRefNumber", "REF" + seq, "pan", r.s("pan")));
            return o("url", base + "/h5/sign/" + g(k, "id"), "bindId", g(k, "id"), "html", "", "link", "");
        });
        on("U", P + "kq/enterCustomerInfoComPany", r -> {
            int n = Math.max(1, (int) num(r.s("nounNum")));
            double t = num(r.s("amount"));
            // The start day comes as yyyyMMdd (the first one if several were picked); period i is deducted i-1 months later.
            java.time.LocalDate start;
            try { start = java.time.LocalDate.parse(r.s("startDate").split(",")[0].trim().replace("-", ""), java.time.format.DateTimeFormatter.BASIC_ISO_DATE); }
            catch (RuntimeException e) { throw fail("请选择扣款开始日"); }
            JsonObject p = add("kqPlans", o("planId", id("kp"), "uid", uid(r), "planStatus", "10", "planStatusStr", "执行中",
                    "cardHolderName", r.s("cardHolderName"), "phoneNO", r.s("phoneNO"), "pan", r.s("pan"), "totalAmount", money(t),
                    "payRate", r.s("payRate"), "nounNum", String.valueOf(n), "startDate", start.toString()));
            for (int i = 1; i <= n; i++)
                arr("kqDetails").add(o("planId", g(p, "planId"), "amount", period(t, n, i - 1), "crtTm", start.plusMonths(i - 1).toString(), "statStr", "待扣款", "nounNum", i + "/" + n));
            return o("url", base + "/h5/sign/" + g(p, "planId"), "bindId", g(p, "planId"), "html", "", "link", "");
        });
        on("U", P + "kq/queryOrder", r -> {
            String st = r.s("typeId").equals("1") ? "31" : r.s("typeId").equals("2") ? "30" : "10";
            return page(r, where("kqOrders", i -> g(i, "uid").equals(uid(r)) && g(i, "stat").equals(st)));
        });
        on("U", P + "kq/qPay", r -> {
            JsonObject k = mine("kqOrders", "id", r);
            double a = num(r.s("amount"));
            if (a <= 0) throw fail("请输入扣款金额");
            if (a > num(g(k, "amount"))) throw fail("扣款金额超过预计金额");
            k.addProperty("amount", money(a));
            k.addProperty("stat", "31");
            k.addProperty("isMaid", "1");
            k.addProperty("crtTm", now());
            r.msg = "扣款成功";
            return "";
        });
        on("U", P + "kq/delOrder", r -> { remove("kqOrders", mine("kqOrders", "id", r)); r.msg = "删除成功"; return ""; });
        on("U", P + "kq/queryPlanList", r -> page(r, where("kqPlans", i -> g(i, "uid").equals(uid(r)))));
        on("U", P + "kq/queryPlanDetailList", r -> { mine("kqPlans", "planId", r); return page(r, pick("kqDetails", r, "planId")); });
        on("U", P + "kq/revokeCompanyPlan", r -> {
            JsonObject p = mine("kqPlans", "planId", r);
            p.addProperty("planStatus", "12");
            p.addProperty("planStatusStr", "已撤销");
            r.msg = "撤销成功";
            return "";
        });
        on("", P + "kq/cnpApplyInfo", r -> {
            if (r.s("userName").isEmpty() || r.s("phoneNum").isEmpty()) throw fail("请输入姓名和手机号");
            arr("customApplies").add(o("userName", r.s("userName"), "phoneNum", r.s("phoneNum"), "applyDesc", r.s("applyDesc")));
            r.msg = "提交成功";
            return "";
        });

        // ---- home, products, loans
        on("", P + "comm/shareInfo", r -> {
            // Each service (dictKey, e.g. G54 smart repayment, G53 agreed payment) has its own poster.
            JsonObject all = fixed(P + "comm/shareInfo");
            if (!all.has(r.s("dictKey"))) throw fail("分享信息不存在");
            return all.getAsJsonObject(r.s("dictKey"));
        });
        on("", P + "home/v2/queryMainModules", r -> o("mainMod", o("modKey", "mainMod", "name", "常用功能", "list", menus("home")),
                "extendMod", o("modKey", "extendMod", "name", "特色服务", "list", menus("service"))));
        on("", P + "home/queryToolList", r -> o("list", ja(java.util.Collections.singletonList(o("modKey", "tools", "name", "实用工具", "list", menus("tools"))))));
        on("", P + "home/queryProductModule", r -> o("list", ja(java.util.Collections.singletonList(
                o("modCode", "5005", "modKey", "act", "name", "热门活动", "childList", fixed(P + "act/queryActivityList").get("list"))))));
        on("", P + "home/expose/getMsgCount", r -> o("flag", String.valueOf(r.u == null ? 0 : where("messages", i -> !has("mr", r, g(i, "msgId"))).size())));
        on("", P + "comm/queryAddressCode " + P + "house/getCitys", r -> list(all("cities")));
        on("", "ms/plug/bank/querySysBankList", r -> list(all("banks")));
        on("", P + "v2/comm/queryPicList " + P + "comm/queryPicList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : d.getAsJsonObject("fixed").getAsJsonArray("pics"))
                if (r.s("picType").isEmpty() || r.s("picType").equals(g(e.getAsJsonObject(), "PicType"))) {
                    JsonObject pic = e.getAsJsonObject().deepCopy(); // the link names who invites
                    if (r.u != null) pic.addProperty("shareUrl", g(pic, "shareUrl") + "?inviteMsisdn=" + g(r.u, "phoneNum"));
                    l.add(pic);
                }
            return page(r, l);
        });
        on("", D + "getSortCriteria", r -> {
            String t = r.s("type");
            if (!t.equals("4")) return fixed(t.equals("1") || t.equals("7") ? "sort" + t : "sort5");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : all("banks")) l.add(o("dictName", g(b, "bankName"), "minNum", g(b, "bankId"), "dictId", g(b, "bankId"), "logo", g(b, "logoUrl")));
            return list(l);
        });
        on("", D + "getHotBankCreditCards " + D + "getVIPCreditCardsInfo", r -> page(r, where("products", i -> g(i, "bigType").equals("1")
                && (r.s("bankId").isEmpty() || r.s("bankId").equals(g(i, "bankId"))))));
        on("", D + "getCreditCardsInfos", r -> page(r, pick("products", r, "bigType", "flag")));
        on("", D + "getLoanProducts", r -> page(r, sorted(r, pick("products", r, "bigType", "loanType", "smartType"))));
        on("", P + "v2/product/queryProductList", r -> {
            List<JsonObject> l = where("products", i -> !g(i, "bigType").equals("1"));
            l.retainAll(pick("products", r, "loanType", "smartType"));
            return page(r, sorted(r, l));
        });
        // 贷款 (bigType 2) covers online and offline (3) loans; the screen reads each row's own bigType.
        on("", P + "home/querySearchList", r -> page(r, where("products", i -> g(i, "productName").contains(r.s("productName"))
                && (r.s("bigType").isEmpty() || r.s("bigType").equals(g(i, "bigType")) || r.s("bigType").equals("2") && g(i, "bigType").equals("3")))));
        // Loans whose amount range overlaps the band asked (minAmount up to maxAmount; no maxAmount: no upper bound).
        on("", D + "getQualificationsLoan", r -> list(where("products", i -> !g(i, "bigType").equals("1")
                && num(g(i, "maxAmount")) > num(r.s("minAmount"))
                && (r.s("maxAmount").isEmpty() || num(g(i, "minAmount")) < num(r.s("maxAmount"))))));
        on("", D + "getReturnCommissionUri", r -> page(r, pick("products", r, "bigType")));
        on("", "ms/product/v2/loanDaquan/expose/getProductDetails", r -> {
            JsonObject p = product(r.s("productId")).deepCopy();
            p.add("list", d.getAsJsonObject("fixed").get("detailList").deepCopy());
            JsonArray arts = new JsonArray();
            for (JsonObject n : all("news").subList(0, 2)) arts.add(o("newsId", g(n, "newsId"), "newsTitle", g(n, "newsTitle")));
            p.add("articleList", arts);
            return p;
        });
        on("", P + "v2/product/getProductTypeOrMod", r -> {
            if (r.s("typeId").equals("4")) return fixed("purposes");
            JsonObject f = fixed(P + "v2/product/getProductTypeOrMod"); // typeId 3: the smart-type strip of a loan tab
            JsonElement smart = f.remove("smartList");
            if (r.s("typeId").equals("3")) f.add("productModList", smart);
            return f;
        });
        on("", P + "product/productParams " + P + "v2/product/productParams", r -> o("list", d.get("form").deepCopy()));
        on("", P + "product/productMoneyParams", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String m : new String[]{"5000", "10000", "50000", "100000"})
                l.add(o("resId", "a" + m, "resName", m + "元", "pId", "amount", "value", m, "isInput", "0", "status", "0", "selectIndex", "0", "type", 0, "childs", new JsonArray()));
            return list(l);
        });
        on("", "ms/product/loaners/getLoanersList", r -> page(r, pick("loaners", r, "type")));
        on("", "ms/product/loaners/getLoanersProductList", r -> {
            JsonObject m = need("loaners", "comId", r.s("comId")).deepCopy();
            m.add("loanersRotaryPictures", ja(java.util.Collections.singletonList(o("url", base + "/img/" + r.s("comId") + "bn.png", "linkurl", base + "/h5/loaner"))));
            JsonArray l = new JsonArray();
            String[][] groups = {{"1001", "2", "网贷产品"}, {"1002", "3", "线下产品"}, {"1003", "1", "信用卡"}};
            for (String[] gr : groups) {
                List<JsonObject> ps = where("products", i -> g(i, "comId").equals(r.s("comId")) && g(i, "bigType").equals(gr[1]));
                if (!ps.isEmpty()) l.add(o("titleNameKey", gr[0], "titleName", gr[2], "content", ja(ps)));
            }
            m.add("list", l);
            return m;
        });
        on("U", "ms/plug/pOrder/addProductOrder", r -> {
            JsonObject p = product(r.s("productId"));
            return o("url", g(p, "h5url"), "browser", "2", "orderId", g(order(r, p, g(p, "productName"), g(p, "bigType")), "orderId"));
        });
        on("U", P + "product/addProductOrder", r -> {
            // Without productId: the general loan application (LoadActivity's amount box), kept as an offline order with its answers.
            JsonObject p = r.s("productId").isEmpty() ? o("productId", "", "logo", base + "/img/p.png", "productName", "贷款申请", "bigType", "3")
                    : product(r.s("productId"));
            order(r, p, g(p, "productName"), g(p, "bigType"));
            return applied(r);
        });
        on("U", P + "product/addProductOrderByProductId", r -> {
            JsonObject p = product(r.s("productId"));
            order(r, p, g(p, "productName"), g(p, "bigType"));
            return o("msg", "申请成功，稍后会有工作人员联系您");
        });
        on("U", P + "v2/product/addMateProductOrder", r -> {
            JsonObject c = mine("customers", "throwId", withKey(r, "throwId", r.s("productId")));
            c.addProperty("extraJson", r.s("extraJson").isEmpty() ? "{}" : r.s("extraJson"));
            if (g(c, "typeId").equals("0")) order(r, o("productId", g(c, "throwId"), "logo", base + "/img/p.png"), "我的贷款申请", "3");
            return applied(r);
        });
        on("U", P + "pOrder/queryMyProductOrder", r -> {
            String promo = r.s("isPromotion").equals("1") ? "1" : "0";
            return page(r, where("orders", i -> g(i, "uid").equals(uid(r)) && g(i, "promo").equals(promo)
                    && (r.s("bigType").isEmpty() || r.s("bigType").equals(g(i, "bigType"))) && (r.s("status").isEmpty() || r.s("status").equals(g(i, "status")))));
        });
        on("U", P + "pOrder/v2/getProductOrderDetailByOrderId", r -> g(mine("orders", "orderId", r), "extraJson"));
        on("U", P + "v2/product/updateProductOrderStatusByOrderId", r -> {
            JsonObject o = mine("orders", "orderId", r);
            boolean ok = r.s("type").equals("1"), first = r.s("status").equals("0");
            String st = first ? (ok ? "1" : "4") : (ok ? "3" : "2");
            o.addProperty("status", st);
            o.addProperty("statusName", new String[]{"待提交资料", "资料已提交", "未放款", "已放款", "资料未提交"}[Integer.parseInt(st)]);
            o.addProperty("reasons", r.s("reasons"));
            o.addProperty("remark", r.s("remark"));
            r.msg = "提交成功";
            return "";
        });

        // ---- paid orders: membership, news, big data, house valuation
        on("U", P + "order/addH5Order", r -> {
            String t = r.s("orderType"), bid = r.s("busiId");
            String price = "0.00", name;
            if (t.equals("1")) { JsonObject lv = level(bid); price = g(lv, "currentPrice"); name = g(lv, "name"); }
            else if (t.equals("2")) { JsonObject n = need("news", "newsId", bid); price = g(n, "newsPrice"); name = g(n, "newsTitle"); }
            else if (t.equals("3")) {
                name = "大数据查询";
                for (JsonElement e : fixed(P + "bigdata/queryBigDataProductList").getAsJsonArray("list"))
                    if (g(e.getAsJsonObject(), "bigdataId").equals(bid)) { price = g(e.getAsJsonObject(), "price"); name = g(e.getAsJsonObject(), "name"); }
                if (r.s("realName").isEmpty() || r.s("idCard").isEmpty()) throw fail("请输入姓名和身份证号");
            } else if (t.equals("4")) { price = "9.90"; name = "房屋预评估"; }
            else if (t.equals("5")) { price = money(200 * Math.max(2, num(r.s("buyNum")))); name = "正式评估报告"; }
            else if (t.equals("7")) { price = "500.00"; name = "人工估价"; }
            else throw fail("订单类型错误");
            JsonObject o = o("orderId", id("od"), "orderNo", "NO" + System.currentTimeMillis() + seq, "uid", uid(r), "orderType", t, "busiId", bid,
                    "orderStatus", "0", "orderStatusName", "待支付", "name", name, "price", price, "payAmount", price, "totalPrice", price,
                    "oldPrice", price, "verPrice", price, "unitPrice", price, "payType", "", "crtTime", now(), "resJson", "{}", "link", "", "housrId", r.s("houseId"));
            for (Map.Entry<String, String> e : r.p.entrySet()) if (!o.has(e.getKey())) o.addProperty(e.getKey(), e.getValue());
            if (t.equals("4")) {
                // constructionId is estate,building,room; the report names the estate.
                o.addProperty("houseId", r.s("constructionId"));
                for (JsonElement e : d.getAsJsonObject("fixed").getAsJsonArray(P + "house/getConstruction"))
                    if (g(e.getAsJsonObject(), "ID").equals(r.s("constructionId").split(",")[0])) o.addProperty("estate", g(e.getAsJsonObject(), "Name"));
                valuate(o, r.s("divisionId"));
            }
            if (t.equals("5")) {
                // The formal report values the house of the user's latest paid pre-valuation, and deducts that one's fee.
                JsonObject pre = null;
                for (JsonObject i : paid(java.util.Collections.singleton(uid(r)), "4")) if (g(i, "houseId").equals(r.s("houseId"))) pre = i;
                if (pre == null) throw fail("请先完成该房屋的预评估");
                for (String k : new String[]{"address", "buildArea", "unitPrice", "totalPrice", "divisionId", "estate"}) o.addProperty(k, g(pre, k));
                o.addProperty("verPrice", g(pre, "payAmount"));
                o.addProperty("payAmount", money(num(price) - num(g(pre, "payAmount"))));
            }
            if (t.equals("7")) { // valued by hand: no figures until it is paid (markPaid)
                unitPrice(r.s("cityName")); // a city that cannot be valued is refused now, not at payment
                o.addProperty("estate", r.s("constructionName"));
                o.addProperty("unitPrice", "");
                o.addProperty("totalPrice", "");
            }
            return add("payOrders", o).deepCopy();
        });
        on("U", P + "pay/aliPaySign", r -> { JsonObject o = payOrder(r); o.addProperty("payType", "1"); return "alipay_sdk=standin&out_trade_no=" + g(o, "orderNo") + "&total_amount=" + g(o, "payAmount"); });
        on("U", P + "pay/unifiedOrder", r -> { JsonObject o = payOrder(r); o.addProperty("payType", "2"); return o("orderId", g(o, "orderId"), "orderNo", g(o, "orderNo"), "prepayId", "wx" + g(o, "orderNo"), "payStatus", "1"); });
        on("U", P + "pay/balancePay", r -> {
            JsonObject o = payOrder(r);
            if (r.p.containsKey("payPwd") && !r.s("payPwd").equals(g(r.u, "payPwd"))) throw fail("支付密码错误");
            if (!g(o, "payType").equals("3")) debit(r.u, num(g(o, "payAmount")), g(o, "name"), g(o, "orderId")); // paid from the wallet once
            o.addProperty("payType", "3");
            return o("orderId", g(o, "orderId"), "payAmount", g(o, "payAmount"), "orderType", g(o, "orderType"), "flag", "1", "msg", "支付成功");
        });
        on("U", P + "bigdata/checkBigdataResultStatus", r -> { JsonObject o = mine("payOrders", "orderId", r); return o("flag", g(o, "orderStatus"), "link", g(o, "link"), "orderId", g(o, "orderId")); });
        on("U", P + "bigdata/queryBigDataOrderList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : where("payOrders", i -> g(i, "uid").equals(uid(r)) && g(i, "orderType").equals("3") && g(i, "orderStatus").equals("1")))
                l.add(o("resultId", g(o, "orderId"), "realName", g(o, "realName"), "phoneNum", g(o, "phoneNum"), "idCard", g(o, "idCard"), "creatDate", g(o, "crtTime"), "link", g(o, "link")));
            return page(r, l);
        });
        on("U", P + "house/queryHouseList", r -> {
            String t = r.s("typeId").equals("2") ? "5" : r.s("typeId").equals("3") ? "7" : "4";
            return page(r, where("payOrders", i -> g(i, "uid").equals(uid(r)) && g(i, "orderType").equals(t)));
        });
        on("U", P + "order/getOrderDetail " + P + "house/getSmallOrderByOrderId", r -> {
            JsonObject o = mine("payOrders", "orderId", r).deepCopy();
            if (!g(o, "estate").isEmpty()) o.addProperty("name", g(o, "estate")); // a valuation report names the estate (小区)
            return o;
        });

        // ---- news
        on("", N + "getNewsTypeList", r -> fixed(r.s("fromId").equals("2") ? "newsTypes2" : "newsTypes1"));
        on("", N + "selectNewsInfosIndex", r -> page(r, newsList(where("news", i -> g(i, "fromId").equals("1")), r)));
        on("", N + "selectNewsInfo", r -> page(r, newsList(where("news", i -> g(i, "newsTitle").contains(r.s("newsTitle"))
                && (r.s("newsTitle").isEmpty() ? (r.s("typeId").isEmpty() || r.s("typeId").equals(g(i, "typeId"))) && (r.s("fromId").isEmpty() || r.s("fromId").equals(g(i, "fromId"))) : true)), r)));
        on("", N + "selectNewsInfos", r -> page(r, newsList(pick("news", r, "albumaId"), r)));
        on("", N + "selectNewsRankingList", r -> page(r, newsList(pick("news", r, "typeId", "fromId"), r)));
        on("", N + "selectNewsInfoMod", r -> {
            JsonArray a = new JsonArray();
            Object[][] mods = {{5021, "热门榜单", "21"}, {5022, "培训课堂", "22"}, {5023, "热门推荐", ""}};
            for (Object[] m : mods)
                a.add(o("code", m[0], "name", m[1], "fromCode", m[2].equals("") ? "21" : m[2], "childList",
                        ja(newsList(where("news", i -> g(i, "fromId").equals("2") && (m[2].equals("") || g(i, "typeId").equals(m[2]))), r)), "list", new JsonArray()));
            return a;
        });
        on("", N + "selectNewsInfosByNewsId", r -> {
            JsonObject n = need("news", "newsId", r.s("newsId"));
            n.addProperty("newsViewNum", String.valueOf((int) num(g(n, "newsViewNum")) + 1));
            n.addProperty("readNum", g(n, "newsViewNum"));
            return news(n, r);
        });
        on("U", N + "likeOrCancelLike", r -> {
            JsonObject n = bought(r, r.s("relTableId"));
            boolean on = r.s("likeStatus").equals("1");
            if (on != has("nl", r, r.s("relTableId"))) n.addProperty("likeNum", String.valueOf((int) num(g(n, "likeNum")) + (on ? 1 : -1)));
            set("nl", r, r.s("relTableId"), on);
            r.msg = on ? "点赞成功" : "取消点赞";
            return "";
        });
        on("U", N + "collectOrNot", r -> {
            need("news", "newsId", r.s("newsId"));
            set("nc", r, r.s("newsId"), r.s("type").equals("1"));
            r.msg = r.s("type").equals("1") ? "收藏成功" : "取消收藏成功";
            return "";
        });
        on("U", N + "selectNewsInfosCollection", r -> page(r, newsList(where("news", i -> has("nc", r, g(i, "newsId"))), r)));
        on("U", N + "addNewsComments", r -> {
            bought(r, r.s("commentNewsId"));
            if (r.s("commentContent").trim().isEmpty()) throw fail("请输入评论内容");
            arr("newsComments").add(o("commentId", id("nc"), "commentNewsId", r.s("commentNewsId"), "commentContent", r.s("commentContent"),
                    "commentUser", uid(r), "commentDate", now(), "userRegion", g(r.u, "city"), "isLike", "2", "userHeadPic", g(r.u, "headPic"), "userName", g(r.u, "nickName")));
            r.msg = "评论成功";
            return "";
        });
        on("", N + "selectNewsComment", r -> page(r, newest(where("newsComments", i -> g(i, "commentNewsId").equals(r.s("newsId"))))));

        // ---- circle
        on("", F + "queryHostCircle " + F + "queryCircle", r -> { List<JsonObject> l = new ArrayList<>(); for (JsonObject c : all("circles")) l.add(circle(c, r)); return page(r, l); });
        on("U", F + "queryUserCircle", r -> { List<JsonObject> l = new ArrayList<>(); for (JsonObject c : where("circles", i -> has("cj", r, g(i, "circleId")))) l.add(circle(c, r)); return page(r, l); });
        on("U", F + "joinCircle", r -> { need("circles", "circleId", r.s("circleId")); set("cj", r, r.s("circleId"), !r.s("status").equals("2")); r.msg = r.s("status").equals("2") ? "已退出" : "加入成功"; return ""; });
        on("U", F + "createCircleByUser", r -> {
            if (r.s("circleName").isEmpty()) throw fail("请输入圈子名称");
            JsonObject c = add("circles", o("circleId", id("c"), "circleName", r.s("circleName"), "circleInformation", r.s("circleInformation"),
                    "circleLogo", r.s("circleLogo"), "postNum", "0", "memberNum", "1", "userPic", g(r.u, "headPic"), "userName", g(r.u, "nickName")));
            set("cj", r, g(c, "circleId"), true);
            r.msg = "创建成功";
            return "";
        });
        on("", F + "queryHotPastor", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : all("others")) l.add(concern(w, r));
            return page(r, l);
        });
        on("U", F + "queryMyFollowInfo", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String m : marks) if (m.startsWith("f|" + uid(r) + "|")) l.add(concern(person(m.substring(m.lastIndexOf('|') + 1)), r));
            return page(r, l);
        });
        on("U", F + "followOrCancelFollow", r -> {
            String w = r.s("followUserId").isEmpty() ? r.s("followId") : r.s("followUserId");
            if (person(w) == null) throw fail("用户不存在");
            if (w.equals(uid(r))) throw fail("不能关注自己");
            boolean on = !r.s("status").equals("2");
            set("f", r, w, on);
            r.msg = on ? "关注成功" : "取消关注成功";
            return "";
        });
        on("", F + "queryNewestPost", r -> page(r, posts(r, i -> true)));
        on("", F + "queryPostByCircleId", r -> page(r, posts(r, i -> g(i, "circleId").equals(r.s("circleId")))));
        on("", F + "queryMyPost", r -> {
            String w = r.s("userId").isEmpty() ? uid(r) : r.s("userId");
            if (w.isEmpty()) throw new Fail(401, "请重新登录");
            return page(r, posts(r, i -> g(i, "userId").equals(w)));
        });
        on("", F + "queryPostDetail", r -> {
            JsonObject p = need("posts", "postId", r.s("postId"));
            p.addProperty("browseNum", String.valueOf((int) num(g(p, "browseNum")) + 1));
            return post(p, r);
        });
        on("U", F + "createPost", r -> {
            if (r.s("postContent").trim().isEmpty()) throw fail("请输入帖子内容");
            JsonArray pics = new JsonArray();
            for (String s : r.s("postPic").split("\\^,%&")) if (!s.isEmpty()) pics.add(s);
            JsonObject p = o("postId", id("pt"), "userId", uid(r), "postContent", r.s("postContent"), "postPic", pics,
                    "circleId", r.s("relTypeId").equals("0") ? "" : r.s("relTypeId"), "createDate", now(), "regionName", g(r.u, "city"));
            add("posts", p);
            r.msg = "发布成功";
            return "";
        });
        on("U", F + "deletePost", r -> {
            if (r.s("postId").isEmpty()) { JsonObject c = need("comments", "commentId", r.s("commentId")); own(c, r); remove("comments", c); }
            else { JsonObject p = need("posts", "postId", r.s("postId")); own(p, r); remove("posts", p); }
            r.msg = "删除成功";
            return "";
        });
        on("U", F + "deleteComment", r -> { JsonObject c = need("comments", "commentId", r.s("commentId")); own(c, r); remove("comments", c); r.msg = "删除成功"; return ""; });
        on("", F + "queryPostDetails", r -> page(r, comments(r, i -> g(i, "postId").equals(r.s("postId")) && g(i, "pCommentId").isEmpty())));
        on("", F + "querySonComment", r -> page(r, comments(r, i -> g(i, "pCommentId").equals(r.s("pCommentId")))));
        on("U", F + "saveComment", r -> {
            if (r.s("commentContent").trim().isEmpty()) throw fail("请输入评论内容");
            String pc = r.s("type").equals("2") ? r.s("pCommentId") : "";
            String post = pc.isEmpty() ? r.s("postId") : g(need("comments", "commentId", pc), "postId");
            need("posts", "postId", post);
            add("comments", o("commentId", id("cm"), "postId", post, "userId", uid(r), "commentContent", r.s("commentContent"),
                    "pCommentId", pc, "pUserId", r.s("pUserId"), "commentDate", now()));
            r.msg = "评论成功";
            return "";
        });
        on("U", F + "appreciateOrUnAppreciate", r -> {
            boolean post = !r.s("type").equals("2"), on = r.s("status").equals("1");
            JsonObject x = post ? need("posts", "postId", r.s("relTableId")) : need("comments", "commentId", r.s("relTableId"));
            String k = post ? "pl" : "cl";
            if (on != has(k, r, r.s("relTableId"))) x.addProperty("appreciateNum", String.valueOf((int) num(g(x, "appreciateNum")) + (on ? 1 : -1)));
            set(k, r, r.s("relTableId"), on);
            r.msg = on ? "点赞成功" : "取消点赞";
            return "";
        });

        // ---- messages
        on("U", P + "msg/queryMessageList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : pick("messages", r, "msgType")) { JsonObject c = m.deepCopy(); c.addProperty("isRead", has("mr", r, g(m, "msgId")) ? "1" : "0"); l.add(c); }
            return page(r, newest(l));
        });
        on("U", P + "msg/alreadyRead", r -> { need("messages", "msgId", r.s("msgId")); set("mr", r, r.s("msgId"), true); return ""; });

        // ---- team
        // typeId n: the users n invitation steps below the asker (1: those the asker invited).
        on("U", U + "baseInfo/queryUserTeamList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : invitees(uid(r), Math.max(1, (int) num(r.s("typeId")))))
                if (r.s("userLevel").isEmpty() || r.s("userLevel").equals(g(m, "userLevel")))
                    l.add(o("userId", g(m, "userId"), "name", g(m, "nickName"), "headPic", g(m, "headPic"), "phoneNum", g(m, "phoneNum"),
                            "regTime", g(m, "regTime"), "tuiFlag", g(m, "tuiFlag").equals("1") ? "1" : "0", "leaderFlag", g(m, "leaderFlag").equals("1") ? "1" : "0",
                            "isQualified", g(m, "isQualified").equals("1") ? "1" : "0", "isQualifiedName", g(m, "isQualified").equals("1") ? "合格" : "待考核",
                            "typeId", r.s("typeId"), "userLevel", g(m, "userLevel")));
            return page(r, l);
        });
        // Totals of the asker, or of the team member named by userId, with everyone below them; they count promoted orders.
        on("U", P + "v2/stat/myTeamStatTotal", r -> {
            JsonObject u = subject(r);
            Set<String> who = scope(u);
            int apply = 0, card = 0, loans = 0, active = 0;
            double total = 0, month = 0;
            for (JsonObject o : promoted(who)) {
                if (g(o, "bigType").equals("1")) { card++; continue; }
                apply++;
                if (!g(o, "status").equals("3")) continue;
                loans++;
                total += num(g(o, "loanAmount"));
                if (g(o, "applyDate").startsWith(today().substring(0, 7))) month += num(g(o, "loanAmount"));
            }
            List<JsonObject> team = team(g(u, "userId"));
            for (JsonObject m : team)
                for (JsonObject o : promoted(java.util.Collections.singleton(g(m, "userId")))) if (within("3", g(o, "applyDate"))) { active++; break; }
            return o("teamTotalNum", String.valueOf(team.size()), "activeNum", String.valueOf(active), "applyTotalNum", String.valueOf(apply),
                    "applyCardTotalNum", String.valueOf(card), "applyBigDataTotalNum", String.valueOf(paid(who, "3").size()),
                    "applyHouseTotalNum", String.valueOf(paid(who, "4", "5", "7").size()), "loanTotalNum", String.valueOf(loans),
                    "loanTotalAmount", whole(total), "loanMonthTotalAmount", whole(month), "maidAmount", money(maid(g(u, "userId"), false)),
                    "maidTableUrl", base + "/h5/rate", "shareFlag", g(u, "tuiFlag").equals("0") ? "0" : "1", "deadLine", today());
        });
        // One row per product of the type tab (typeId = the product's loanType) applied for in the date window (type).
        on("U", P + "v2/stat/myTeamProductStatList", r -> {
            List<JsonObject> os = new ArrayList<>();
            for (JsonObject o : promoted(scope(subject(r)))) if (within(r.s("type"), g(o, "applyDate"))) os.add(o);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : all("products")) {
                if (!r.s("typeId").isEmpty() && !r.s("typeId").equals(g(p, "loanType"))) continue;
                int n = 0, loans = 0;
                double amount = 0;
                for (JsonObject o : os)
                    if (g(o, "productId").equals(g(p, "productId"))) { n++; if (g(o, "status").equals("3")) { loans++; amount += num(g(o, "loanAmount")); } }
                if (n > 0) l.add(o("productId", g(p, "productId"), "productName", g(p, "productName"), "totalNum", String.valueOf(n),
                        "loanNum", String.valueOf(loans), "totalAmount", whole(amount)));
            }
            return list(l);
        });
        // The asker's own income: invitations, promoted products, big-data and house orders, all and this month, and this month's commission.
        on("U", U + "comm/userIncomeSt", r -> {
            JsonObject u = subject(r);
            Set<String> me = java.util.Collections.singleton(g(u, "userId"));
            String m = today().substring(0, 7);
            List<JsonObject> pr = promoted(me), bd = paid(me, "3"), hs = paid(me, "4", "5", "7");
            return o("teamNum", String.valueOf(invitees(g(u, "userId"), 1).size()),
                    "productTotalNum", String.valueOf(pr.size()), "productMonthNum", String.valueOf(pr.stream().filter(i -> g(i, "applyDate").startsWith(m)).count()),
                    "bigdataTotalNum", String.valueOf(bd.size()), "bigdataMonthNum", String.valueOf(bd.stream().filter(i -> g(i, "crtTime").startsWith(m)).count()),
                    "houseTotalNum", String.valueOf(hs.size()), "houseMonthNum", String.valueOf(hs.stream().filter(i -> g(i, "crtTime").startsWith(m)).count()),
                    "maidMoney", money(maid(g(u, "userId"), true)), "maidTableUrl", base + "/h5/rate", "shareFlag", g(u, "tuiFlag").equals("0") ? "0" : "1");
        });
        on("U", U + "comm/v1/updateUserTuiFlag", r -> {
            JsonObject m = subject(r);
            m.addProperty("tuiFlag", r.s("typeId").equals("1") ? "1" : "0");
            r.msg = "设置成功";
            return "";
        });

        // ---- order grabbing and throwing out
        on("UV", R + "queryRobLatelyList", r -> {
            long soon = System.currentTimeMillis() + 600_000L;
            return o("bPerfectFlag", g(r.u, "bPerfectFlag"), "robFlag", "0", "robId", rob, "timeStamp", "600",
                    "beginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(soon)), "beginDate", now().substring(0, 10),
                    "cusTotalNum", String.valueOf(pool(rob).size()));
        });
        on("U", R + "queryRobPrizeList", r -> page(r, all("prizes")));
        on("U", R + "getCustomerManagerBaseInfo", r -> o("beginDate", g(r.u, "beginDate"), "regionId", g(r.u, "regionId"), "cusRegion", g(r.u, "cusRegion"),
                "bType", g(r.u, "bType"), "bDesc", g(r.u, "bDesc"), "bPerfectFlag", g(r.u, "bPerfectFlag")));
        on("U", R + "updateCmInfo", r -> {
            for (String k : new String[]{"beginDate", "regionId", "cusRegion", "bType", "bDesc"}) r.u.addProperty(k, r.s(k));
            r.u.addProperty("bPerfectFlag", "1");
            r.msg = "保存成功";
            return "";
        });
        on("U", R + "queryRobOrThrowCustomerInfoList", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> src = r.s("bFlag").equals("1") ? where("customers", i -> g(i, "pub").equals("1") && !g(i, "uid").equals(uid(r)))
                    : pool(r.s("busiId").isEmpty() ? rob : r.s("busiId"));
            for (JsonObject c : src) l.add(cust(c, r));
            return page(r, l);
        });
        on("U", R + "addCustomerLike", r -> { need("customers", "throwId", r.s("busiId")); set("kl", r, r.s("busiId"), r.s("isLike").equals("1")); return ""; });
        on("U", R + "addOrUpdateThrowCustomerInfo", r -> {
            boolean own = r.s("typeId").equals("0");
            if (!own && !g(r.u, "realAuthFlag").equals("2")) throw new Fail(2511, "请实名认证");
            if (r.s("cusName").isEmpty()) throw fail("请输入客户姓名");
            String purpose = r.s("loanPurId");
            for (JsonElement e : fixed("purposes").getAsJsonArray("productModList"))
                if (g(e.getAsJsonObject(), "dictId").equals(purpose)) purpose = g(e.getAsJsonObject(), "dictName");
            JsonObject c = add("customers", o("throwId", id("k"), "uid", uid(r), "typeId", own ? "0" : "1", "isEncry", "0", "pub", "0", "robId", "",
                    "cusName", r.s("cusName"), "cusPhone", r.s("cusPhone"), "cusAge", r.s("cusAge"), "cusGender", r.s("cusGender"), "cusRegion", r.s("cusRegion"),
                    "applyAmount", r.s("applyAmount"), "cusDesc", r.s("cusDesc"), "loanPurpose", purpose, "crtTime", now(), "extraJson", "{}"));
            return o("throwId", g(c, "throwId"));
        });
        on("U", R + "setThrowOut", r -> {
            JsonObject c = mine("customers", "throwId", withKey(r, "throwId", r.s("busiId")));
            c.addProperty("isEncry", "1");
            c.addProperty("pub", "1");
            r.msg = "订单已甩出";
            return "";
        });
        on("U", R + "queryRobAndThrowHistoryList", r -> {
            List<JsonObject> l = new ArrayList<>();
            if (r.s("bFlag").equals("1")) { for (JsonObject c : where("customers", i -> g(i, "uid").equals(uid(r)) && g(i, "typeId").equals("1"))) l.add(cust(c, r)); }
            else l.addAll(where("grabs", i -> g(i, "uid").equals(uid(r)) && (r.s("busiId").isEmpty() || r.s("busiId").equals(g(i, "robId")))));
            return page(r, l);
        });
        on("U", R + "getRobAndThrowCustomerInfo", r -> {
            if (r.s("typeId").equals("2")) return mine("grabs", "busiId", r);
            return cust(mine("customers", "throwId", withKey(r, "throwId", r.s("busiId"))), r);
        });
        on("U", R + "getDecryVerifCode", r -> {
            mine("grabs", "busiId", r);
            sms.put(g(r.u, "phoneNum"), String.format("%06d", rnd.nextInt(1000000)));
            r.msg = "验证码已发送";
            return "";
        });
        on("U", R + "decryRobVerifCode", r -> {
            JsonObject gb = mine("grabs", "busiId", r);
            code(r, g(r.u, "phoneNum"), r.s("vCode"));
            gb.addProperty("isEncry", "0");
            gb.addProperty("cusPhone", g(gb, "phone"));
            r.msg = "解锁成功";
            return "";
        });
    }

    // ---------------------------------------------------------------- team, performance, equities

    /** The users n invitation steps below userId (inviteId names the inviter): 1, those userId invited. */
    List<JsonObject> invitees(String userId, int n) {
        List<JsonObject> l = where("users", i -> !userId.isEmpty() && g(i, "inviteId").equals(userId));
        for (int k = 1; k < n; k++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject m : l) next.addAll(invitees(g(m, "userId"), 1));
            l = next;
        }
        return l;
    }

    /** Everyone below userId in the invitation tree. */
    List<JsonObject> team(String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : invitees(userId, 1)) { l.add(m); l.addAll(team(g(m, "userId"))); }
        return l;
    }

    /** The user a statistic is asked for: the asker, or the member of the asker's team that userId names. */
    JsonObject subject(Req r) {
        if (r.s("userId").isEmpty() || r.s("userId").equals(uid(r))) return r.u;
        for (JsonObject m : team(uid(r))) if (g(m, "userId").equals(r.s("userId"))) return m;
        throw fail("无权操作");
    }

    /** The user and everyone in their team. */
    Set<String> scope(JsonObject u) {
        Set<String> s = new HashSet<>();
        s.add(g(u, "userId"));
        for (JsonObject m : team(g(u, "userId"))) s.add(g(m, "userId"));
        return s;
    }

    /** Product orders promoted (promo "1") by someone in who. */
    List<JsonObject> promoted(Set<String> who) { return where("orders", i -> g(i, "promo").equals("1") && who.contains(g(i, "uid"))); }

    /** Paid orders of these types (3 big data; 4, 5, 7 house valuations) of someone in who. */
    List<JsonObject> paid(Set<String> who, String... types) {
        List<String> t = java.util.Arrays.asList(types);
        return where("payOrders", i -> who.contains(g(i, "uid")) && g(i, "orderStatus").equals("1") && t.contains(g(i, "orderType")));
    }

    /** Commission of a user: their income entries (logType 1) in the fund flow, all or this month's. */
    double maid(String userId, boolean month) {
        double s = 0;
        for (JsonObject l : where("logs", i -> g(i, "uid").equals(userId) && g(i, "logType").equals("1")))
            if (!month || g(l, "createTime").startsWith(today().substring(0, 7))) s += num(g(l, "value"));
        return s;
    }

    static String today() { return java.time.LocalDate.now().toString(); }

    static String whole(double v) { return String.valueOf(Math.round(v)); }

    /** Whether a date (yyyy-MM-dd...) lies in the window of the performance time filter: 1 yesterday, 2 the last 7 days, 3 the last 30, else the last 90. */
    static boolean within(String type, String date) {
        long age;
        try { age = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(date.substring(0, 10)), java.time.LocalDate.now()); }
        catch (RuntimeException e) { return false; }
        if (type.equals("1")) return age == 1;
        return age >= 0 && age <= (type.equals("2") ? 7 : type.equals("3") ? 30 : 90);
    }

    /** Unit price (yuan/㎡) of houses in the city that regionId or name names; a city without one is not valued. */
    double unitPrice(String city) {
        for (JsonObject c : all("cities"))
            if (!city.isEmpty() && (city.equals(g(c, "regionId")) || city.equals(g(c, "Name")) || city.equals(g(c, "regionName")))) return num(g(c, "unitPrice"));
        throw fail("该城市暂不支持估价");
    }

    /** A valuation's figures: the city's unit price times the building area. */
    void valuate(JsonObject o, String city) {
        double unit = unitPrice(city);
        o.addProperty("unitPrice", money(unit));
        o.addProperty("totalPrice", money(unit * num(g(o, "buildArea"))));
    }

    /** The equities of member level 3 (铂金) or 4 (钻石); none for other levels. */
    List<JsonObject> equities(String level) { return where("equities", i -> g(i, "equityType").equals(level)); }

    /** sortType 2 (额度高 / 额度最高): the largest amount first; otherwise (综合) as stored. */
    static List<JsonObject> sorted(Req r, List<JsonObject> l) {
        if (r.s("sortType").equals("2")) l.sort((a, b) -> Double.compare(num(g(b, "maxAmount")), num(g(a, "maxAmount"))));
        return l;
    }

    /** Takes an amount off the user's balance, refusing with 余额不足 when it is short, and lists it in the fund flow. */
    void debit(JsonObject u, double a, String logName, String busiId) {
        double bal = num(g(u, "accountBlance"));
        if (a > bal) throw fail("余额不足");
        u.addProperty("accountBlance", money(bal - a));
        arr("logs").add(o("uid", g(u, "userId"), "logName", logName, "logType", "2", "value", "-" + money(a), "busiId", busiId, "createTime", now()));
    }

    /** Lists are stored oldest first; these screens show the newest first. */
    static List<JsonObject> newest(List<JsonObject> l) { java.util.Collections.reverse(l); return l; }

    Req withKey(Req r, String k, String v) { r.p.put(k, v); return r; }

    void own(JsonObject x, Req r) { if (!g(x, "userId").equals(uid(r))) throw fail("只能删除自己的内容"); }

    void verified(JsonObject u) {
        u.addProperty("realAuthFlag", "2");
        if (g(u, "userLevel").equals("1")) { u.addProperty("userLevel", "2"); u.addProperty("levelName", "认证用户"); }
    }

    List<JsonObject> posts(Req r, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : where("posts", f)) l.add(post(p, r));
        return newest(l);
    }

    List<JsonObject> comments(Req r, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : where("comments", f)) l.add(comment(c, r));
        return newest(l);
    }

    /** Customers offered in grab round robId and not yet grabbed. */
    List<JsonObject> pool(String robId) { return where("customers", i -> g(i, "robId").equals(robId) && !g(i, "robId").isEmpty()); }

    /** A grab request over the websocket: the user wins the first customer of the round left. */
    synchronized JsonObject grab(String robId, String token) {
        String u = tokens.get(token);
        List<JsonObject> l = pool(robId);
        if (u == null || l.isEmpty()) return o("robId", robId, "isRob", "2", "isWin", "0", "msg", u == null ? "请先登录" : "本次抢单结束");
        JsonObject c = l.get(0), gb = c.deepCopy();
        c.addProperty("robId", "");
        String ph = g(c, "cusPhone");
        gb.addProperty("uid", u);
        gb.addProperty("typeId", "2");
        gb.addProperty("isEncry", "1");
        gb.addProperty("busiId", g(c, "throwId"));
        gb.addProperty("robId", robId);
        gb.addProperty("phone", ph);
        gb.addProperty("cusPhone", ph.length() > 7 ? ph.substring(0, 3) + "****" + ph.substring(7) : ph);
        gb.addProperty("crtTime", now());
        arr("grabs").add(gb);
        return o("robId", robId, "isRob", "2", "isWin", "1", "msg", "抢单成功");
    }

    // ---------------------------------------------------------------- HTTP

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/", "");
            H h = hs.get(path);
            if (h == null || !"POST".equals(x.getRequestMethod())) { get(x, path, h != null); return; }
            Req r = parse(x);
            JsonObject out;
            int http = 200;
            synchronized (this) {
                String tk = x.getRequestHeaders().getFirst("token");
                r.u = tk == null ? null : by("users", "userId", String.valueOf(tokens.get(tk)));
                try {
                    String f = flags.get(path);
                    if (f.contains("U") && r.u == null) throw new Fail(401, "请重新登录");
                    if (f.contains("V") && !g(r.u, "realAuthFlag").equals("2")) throw new Fail(2511, "请实名认证");
                    Object data = h.h(r);
                    out = o("status", r.status, "msg", r.msg, "data", data instanceof JsonElement ? (JsonElement) data : G.toJsonTree(data));
                } catch (Fail e) {
                    out = o("status", e.status, "msg", e.getMessage());
                    if (e.status == 401) http = 401;
                }
            }
            send(x, http, "application/json;charset=utf-8", G.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(x, 500, "application/json;charset=utf-8", G.toJson(o("status", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void get(HttpExchange x, String path, boolean api) throws IOException {
        byte[] f;
        synchronized (this) { f = files.get(path); }
        if (api || path.startsWith("ms/")) send(x, 405, "text/plain", "POST only".getBytes());
        else if (f != null || path.matches(".*\\.(png|jpg|jpeg)$")) send(x, 200, "image/png", f != null ? f : picture(path, moduleName(path)));
        else if (path.startsWith("media/")) send(x, 200, "video/mp4", new byte[0]);
        else send(x, 200, "text/html;charset=utf-8", ("<html><head><title>" + path + "</title></head><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A plain picture for an image path: one light colour of its own, its hue, saturation and brightness taken from the
     * path, so that pictures tell apart and black text over them stays readable. A word (a module's name) is written
     * on it in black, on one line up to three characters, else on two.
     */
    static byte[] picture(String path, String word) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(100, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int h = path.hashCode(), tone = Math.floorMod(Math.floorDiv(h, 360), 4);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB(Math.floorMod(h, 360) / 360f, tone % 2 == 0 ? 0.25f : 0.5f, tone < 2 ? 0.97f : 0.87f)));
        g.fillRect(0, 0, 100, 100);
        if (!word.isEmpty()) {
            int half = (word.length() + 1) / 2;
            String[] lines = word.length() <= 3 ? new String[]{word} : new String[]{word.substring(0, half), word.substring(half)};
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, Math.min(88 / lines[0].length(), 76 / lines.length)));
            g.setColor(java.awt.Color.BLACK);
            java.awt.FontMetrics m = g.getFontMetrics();
            for (int i = 0; i < lines.length; i++)
                g.drawString(lines[i], (100 - m.stringWidth(lines[i])) / 2, (100 - lines.length * m.getHeight()) / 2 + m.getAscent() + i * m.getHeight());
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    private Req parse(HttpExchange x) throws IOException {
        Req r = new Req();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = read(x.getRequestBody());
        String q = x.getRequestURI().getRawQuery();
        form(r, q == null ? "" : q);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart/")) multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet())
                r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else form(r, text);
        return r;
    }

    private static void form(Req r, String s) throws IOException {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            r.p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Files go to /files/<n>, their URL becomes the field's value; text parts lose Gson's quotes. */
    private void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                String ext = head.replaceAll("(?s).*filename=\"[^\"]*?(\\.[A-Za-z0-9]+)?\".*", "$1");
                String key;
                synchronized (this) { key = "files/" + id("f") + (ext.isEmpty() ? ".png" : ext); files.put(key, bytes); }
                r.p.put(name, base + "/" + key);
            } else {
                String v = new String(bytes, StandardCharsets.UTF_8);
                r.p.put(name, v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v);
            }
        }
    }

    // ---------------------------------------------------------------- websocket

    class Ws extends WebSocketServer {
        final CountDownLatch up = new CountDownLatch(1);

        Ws(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
            setReuseAddr(true);
        }

        public void onOpen(WebSocket c, ClientHandshake h) { }

        public void onClose(WebSocket c, int code, String reason, boolean remote) { }

        /** {robId, token, type}: type "4" is a grab request; the others (10 hall, 3 grab hall, 2 logout) need no answer. */
        public void onMessage(WebSocket c, String m) {
            try {
                JsonObject j = new JsonParser().parse(m).getAsJsonObject();
                if (g(j, "type").equals("4")) c.send(G.toJson(grab(g(j, "robId"), g(j, "token"))));
            } catch (RuntimeException ignored) { }
        }

        public void onError(WebSocket c, Exception e) { }

        public void onStart() { up.countDown(); }
    }
}
