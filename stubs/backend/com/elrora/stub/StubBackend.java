// Stand-in for the app's backend: ApiService's relative paths answered in the BaseRes envelope
// {code, error, data} (code 200 = success, 401 = login needed, 400 = failure toast), the bare
// version.php, the Const.DOMAIN_URL web pages and WeChat's sns sign-in, all on one loopback base
// URL. State is seeded from stubs/backend/data.json ("{base}" there becomes url()) and held in
// memory; every answer is computed from that state and the request. The token travels in the
// "token" request header (or a token / token11 parameter).
package com.elrora.stub;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.*;
import javax.imageio.ImageIO;

public class StubBackend {
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A business failure, answered as the envelope with this code and error text and no data. */
    public static class Fail extends RuntimeException {
        final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A reply outside the envelope. */
    public record Raw(String type, byte[] body) {
        static Raw json(Object o) { return new Raw("application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
        static Raw html(String title, String body) {
            return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Set<String> HIDDEN = Set.of("password", "unionid", "doctor_id", "balance", "cash_out_balance", "points");
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>(), smsCodes = new HashMap<>();
    final Map<String, Raw> uploads = new HashMap<>();
    final Random random = new Random();
    final Path dataFile;
    HttpServer server;
    JsonObject db;

    public StubBackend() { this(Paths.get(System.getProperty("stub.data", "stubs/backend/data.json"))); }

    public StubBackend(Path dataFile) { this.dataFile = dataFile; routes(); }

    /** Starts on 127.0.0.1 (port 0 = a free port) and seeds the state from the data file. */
    public StubBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        reset();
        server.start();
        return this;
    }

    /** Seeds the state anew from the data file and forgets every token and code issued. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(Files.readString(dataFile).replace("{base}", url())).getAsJsonObject();
        tokens.clear();
        captchas.clear();
        smsCodes.clear();
        uploads.clear();
    }

    /** Base URL with a trailing slash: the API base, version.php's base and (without the slash) DOMAIN_URL. */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        StubBackend b = args.length > 1 ? new StubBackend(Paths.get(args[1])) : new StubBackend();
        System.out.println("stub backend at " + b.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** Adds or replaces the handler for a method ("GET", "POST" or "*") and a path without leading slash; "x/*" matches below x/. */
    public void on(String method, String path, Handler h) { routes.put(method + " " + path, h); }

    // ---- test-support hooks (never reached over HTTP) ----
    public synchronized String captchaOf(String uniqueId) { return captchas.get(uniqueId); }
    public synchronized String smsOf(String mobile) { return smsCodes.get(mobile); }

    // ---- request ----
    public final class Req {
        public final String method, path;
        public final Map<String, String> p = new HashMap<>();
        public final Headers headers;
        public final byte[] body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            headers = ex.getRequestHeaders();
            body = ex.getRequestBody().readAllBytes();
            parse(ex.getRequestURI().getRawQuery());
            if (String.valueOf(headers.getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded"))
                parse(new String(body, StandardCharsets.UTF_8));
        }

        void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                p.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        /** A parameter (query or form), "" when absent. */
        public String get(String k) { return p.getOrDefault(k, ""); }

        /** The page asked for; page 0 and absent count as page 1. */
        public int page() { return Math.max(1, num(get("page"))); }

        public String token() {
            String t = headers.getFirst("token");
            return t != null && !t.isEmpty() ? t : !get("token").isEmpty() ? get("token") : get("token11");
        }

        /** The logged-in account, or null. */
        public JsonObject account() { Integer id = tokens.get(token()); return id == null ? null : find("accounts", "id", id); }

        /** The logged-in account; a missing or unknown token fails with code 401. */
        public JsonObject user() {
            JsonObject a = account();
            if (a == null) throw new Fail(401, "请先登录");
            return a;
        }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static int num(String s) { try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; } }

    void serve(HttpExchange ex) throws IOException {
        Raw out;
        int status = 200;
        try {
            Req r = new Req(ex);
            String seg = r.path.contains("/") ? r.path.substring(0, r.path.indexOf('/')) + "/*" : r.path;
            Handler h = Stream.of(r.method + " " + r.path, "* " + r.path, r.method + " " + seg, "* " + seg)
                    .map(routes::get).filter(Objects::nonNull).findFirst().orElse(null);
            if (h == null) {
                status = 404;
                out = new Raw("text/plain", ("no such path: " + r.method + " /" + r.path).getBytes(StandardCharsets.UTF_8));
            } else {
                Object data;
                try {
                    synchronized (this) { data = h.handle(r); }
                    out = data instanceof Raw raw ? raw : envelope(200, "", data == null ? new JsonObject() : data);
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = new Raw("text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(status, out.body().length == 0 ? -1 : out.body().length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out.body()); }
    }

    static Raw png(BufferedImage img) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Raw("image/png", png.toByteArray());
    }

    static Raw envelope(int code, String error, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", error);
        o.add("data", GSON.toJsonTree(data));
        return Raw.json(o);
    }

    // ---- state helpers ----
    public Stream<JsonObject> rows(String kind) {
        List<JsonObject> list = new ArrayList<>(); // a copy, so tests may read while the server writes
        synchronized (this) { db.getAsJsonArray(kind).forEach(e -> list.add(e.getAsJsonObject())); }
        return list.stream();
    }

    /** The first row whose key has the value (compared as text), or null. */
    public JsonObject find(String kind, String key, Object value) {
        return rows(kind).filter(o -> s(o, key).equals(String.valueOf(value))).findFirst().orElse(null);
    }

    /** Like find, but a missing row fails with code 400 and the message. */
    public JsonObject need(String kind, String key, Object value, String msg) {
        JsonObject o = find(kind, key, value);
        if (o == null) throw new Fail(400, msg);
        return o;
    }

    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A copy of o with only these keys. */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k).deepCopy());
        return c;
    }

    /** Appends a row with the next free id and returns it. */
    public JsonObject insert(String kind, JsonObject row) {
        row.addProperty("id", rows(kind).mapToInt(o -> num(s(o, "id"))).max().orElse(0) + 1);
        db.getAsJsonArray(kind).add(row);
        return row;
    }

    /** One page of PageEntry {data, per_page, current_page, last_page}. */
    public static JsonObject page(List<? extends JsonElement> all, int page, int per) {
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        all.stream().skip((long) (page - 1) * per).limit(per).forEach(data::add);
        o.add("data", data);
        o.addProperty("per_page", per);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        return o;
    }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static JsonObject message(Object m) { JsonObject o = new JsonObject(); o.add("message", GSON.toJsonTree(m)); return o; }

    /** The User the app decodes: the account without its private fields, absent ones from user_defaults. */
    public JsonObject user(JsonObject a) {
        JsonObject u = a.deepCopy();
        HIDDEN.forEach(u::remove);
        db.getAsJsonObject("user_defaults").entrySet().forEach(e -> { if (!u.has(e.getKey())) u.add(e.getKey(), e.getValue()); });
        return u;
    }

    JsonObject login(JsonObject a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.get("id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("token", t);
        o.add("user", user(a));
        return o;
    }

    void checkSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Fail(400, "短信验证码错误");
    }

    void checkPasswords(String password, String repeat) {
        if (password.isEmpty()) throw new Fail(400, "请填写密码");
        if (!password.equals(repeat)) throw new Fail(400, "两次密码填写不一致");
    }

    // ---- endpoints ----
    void routes() {
        PayApi.routes(this);
        HospitalApi.routes(this);
        ExamApi.routes(this);
        HomeApi.routes(this);
        MineApi.routes(this);
        // start-up
        on("GET", "version.php", r -> Raw.json(db.get("version")));
        on("GET", "article/*", r -> {
            JsonElement text = db.getAsJsonObject("agreements").get(r.path.substring("article/".length()));
            if (text == null) throw new Fail(400, "文章不存在");
            return message(text);
        });
        on("GET", "home", r -> {
            JsonObject o = new JsonObject(), a = r.account();
            o.add("banners", db.get("banners"));
            JsonObject d = a == null ? null : find("doctors", "id", s(a, "doctor_id"));
            if (d != null) {
                d = d.deepCopy();
                JsonObject h = find("hospitals", "id", s(d, "hospital_id"));
                JsonObject hp = pick(h, "level", "name", "address");
                hp.add("photos", h.get("hospital_environment"));
                d.add("hospital", hp);
            }
            o.add("faimily_doctor", d);
            o.add("articles", GSON.toJsonTree(rows("articles").limit(4).map(x -> pick(x, "id", "image", "title", "views")).toList()));
            return o;
        });
        on("POST", "member/bind_getui", r -> { r.user().addProperty("cid", r.get("cid")); return null; });

        // login and profile
        on("POST", "token", r -> {
            String id = r.get("account_id");
            JsonObject a = rows("accounts").filter(x -> !id.isEmpty() && (id.equals(s(x, "mobile")) || id.equals(s(x, "username"))))
                    .findFirst().orElse(null);
            if (a == null || !s(a, "password").equals(r.get("password"))) throw new Fail(400, "账号或密码错误");
            return login(a);
        });
        on("*", "member/profile", r -> user(r.user()));
        on("POST", "token/wechat", r -> {
            String u = r.get("unionid");
            JsonObject a = u.isEmpty() ? null : find("accounts", "unionid", u);
            if (a == null) throw new Fail(404, "该微信尚未绑定账号");
            a.addProperty("wechat_nickname", r.get("nickname"));
            return login(a);
        });

        // WeChat's sns sign-in: the token, openid and unionid are derived from the authorization code
        on("GET", "sns/oauth2/access_token", r -> {
            String code = r.get("code");
            // Any non-empty code with any non-empty appid is accepted, and every token and id is
            // built from the code. WeChat also requires the secret and grant_type, and accepts
            // only a code it has issued.
            if (code.isEmpty() || r.get("appid").isEmpty()) return Raw.json(Map.of("errcode", 40029, "errmsg", "invalid code"));
            return Raw.json(Map.of("access_token", "wxat_" + code, "expires_in", 7200, "refresh_token", "wxrt_" + code,
                    "openid", "wxo_" + code, "scope", "snsapi_userinfo", "unionid", "wxu_" + code));
        });
        on("GET", "sns/userinfo", r -> {
            String code = r.get("openid").replaceFirst("^wxo_", "");
            // The access token is checked only against the code carried in the openid, so it never
            // expires here. The expires_in of 7200 is not enforced, unlike WeChat, whose tokens
            // lapse after that many seconds.
            if (!r.get("access_token").equals("wxat_" + code)) return Raw.json(Map.of("errcode", 40001, "errmsg", "invalid access_token"));
            // headimgurl points at this backend's img/ route, which draws a solid colour square,
            // rather than at a picture hosted by WeChat.
            return Raw.json(Map.of("openid", "wxo_" + code, "unionid", "wxu_" + code, "nickname", "微信用户" + code,
                    "headimgurl", url() + "img/wx_" + code + ".png", "sex", 1));
        });

        // register and reset password
        on("POST", "captcha/image", r -> {
            String code = Integer.toString(1000 + random.nextInt(9000));
            captchas.put(r.get("unique_id"), code);
            BufferedImage img = new BufferedImage(96, 36, BufferedImage.TYPE_INT_RGB);
            var g = img.createGraphics();
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
            g.drawString(code, 12, 28);
            g.dispose();
            return png(img);
        });
        on("POST", "captcha/sms", r -> {
            String mobile = r.get("mobile"), captcha = captchas.remove(r.get("unique_id"));
            if (!mobile.matches("1[3-9]\\d{9}")) throw new Fail(400, "请填写正确手机号");
            if (captcha == null || !captcha.equalsIgnoreCase(r.get("captcha"))) throw new Fail(400, "图形验证码错误");
            if ("1".equals(r.get("verify_mobile")) && find("accounts", "mobile", mobile) != null) throw new Fail(400, "该手机号已注册");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(mobile, code);
            System.out.println("[stub sms] " + mobile + " " + code);
            return null;
        });
        on("POST", "captcha/verify_sms", r -> { checkSms(r.get("mobile"), r.get("captcha")); return null; });
        on("POST", "member/signup", r -> {
            String mobile = r.get("mobile");
            checkSms(mobile, r.get("sms_captcha"));
            if (find("accounts", "mobile", mobile) != null) throw new Fail(400, "该手机号已注册");
            checkPasswords(r.get("password"), r.get("repeat_password"));
            JsonObject a = new JsonObject();
            for (String k : List.of("mobile", "email", "username", "password", "avatar", "idcard", "birthday", "name", "idcard_face",
                    "idcard_back", "invite_code", "unionid")) a.addProperty(k, r.get(k));
            a.addProperty("nickname", r.get("username"));
            a.addProperty("gender", num(r.get("gender")));
            a.addProperty("age", num(r.get("age")));
            a.addProperty("balance", "0.00");
            a.addProperty("cash_out_balance", "0.00");
            a.addProperty("points", "0");
            JsonObject area = rows("districts").flatMap(p -> StreamSupport.stream(p.getAsJsonArray("children").spliterator(), false))
                    .flatMap(c -> StreamSupport.stream(c.getAsJsonObject().getAsJsonArray("children").spliterator(), false))
                    .map(JsonElement::getAsJsonObject).filter(x -> s(x, "id").equals(r.get("district_id"))).findFirst().orElse(new JsonObject());
            a.add("district", area);
            insert("accounts", a);
            a.addProperty("platform_account_id", String.valueOf(1000 + a.get("id").getAsInt()));
            a.addProperty("points_account_id", String.valueOf(2000 + a.get("id").getAsInt()));
            smsCodes.remove(mobile);
            return null;
        });
        on("POST", "member/findpass", r -> {
            String mobile = r.get("mobile");
            checkSms(mobile, r.get("sms_captcha"));
            JsonObject a = need("accounts", "mobile", mobile, "该手机号未注册");
            checkPasswords(r.get("password"), r.get("repeat_password"));
            a.addProperty("password", r.get("password"));
            smsCodes.remove(mobile);
            return null;
        });
        on("POST", "member/avatars", r -> db.get("avatars"));
        on("*", "district", r -> db.get("districts"));
        on("POST", "file/image", r -> {
            String ct = String.valueOf(r.headers.getFirst("Content-Type"));
            if (!ct.contains("boundary=")) throw new Fail(400, "请选择文件");
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            List<String> out = new ArrayList<>();
            for (String part : body.split("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
                String name = "upload/" + UUID.randomUUID();
                uploads.put(name, new Raw("application/octet-stream", part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
                out.add(url() + name);
            }
            if (out.isEmpty()) throw new Fail(400, "请选择文件");
            return out;
        });
        // the pictures data.json names: one solid colour each, chosen from the name so that neighbours differ
        on("GET", "img/*", r -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            var g = img.createGraphics();
            g.setColor(Color.getHSBColor((r.path.hashCode() & 0xff) / 256f, 0.5f, 0.85f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            return png(img);
        });
        on("GET", "upload/*", r -> Optional.ofNullable(uploads.get(r.path)).orElseThrow(() -> new Fail(404, "文件不存在")));

        // Const.DOMAIN_URL web pages
        on("GET", "index/user/wapim", r -> {
            JsonObject a = r.account();
            if (a == null) return Raw.html("消息", "<p>请先登录</p>");
            return Raw.html("消息", rows("messages").filter(m -> s(m, "account_id").equals(s(a, "id")))
                    .map(m -> "<p>" + s(m, "content") + "</p>").collect(Collectors.joining("", "<p>" + s(a, "nickname") + "</p>", "")));
        });
        on("GET", "index/usercenter/usercenter/app_clinic_auth", r -> {
            JsonObject a = r.account();
            return Raw.html("诊所入驻", a == null ? "<p>请先登录</p>"
                    : "<p>" + s(a, "name") + "</p><p>认证状态：" + s(a, "identity_auth_status") + "</p>");
        });
        on("GET", "index/user/chat_mobile", r -> {
            JsonObject me = find("accounts", "id", r.get("user_id")), doc = find("doctors", "user_id", r.get("from_user_id"));
            if (me == null || doc == null) return Raw.html("在线咨询", "<p>会话不存在</p>");
            return Raw.html("在线咨询", "<p>" + s(me, "nickname") + " 与 " + s(doc, "name") + "（" + s(doc, "title") + "）的对话</p>");
        });
    }
}
