// Part of the stand-in backend (see StubBackend): the endpoints for the account, balance, settings, orders and return visits (MINE-1..27).
package com.elrora.stub;

import com.google.gson.*;
import java.math.BigDecimal;
import java.util.*;
import java.util.stream.*;
import static com.elrora.stub.StubBackend.*;

final class MineApi {
    private MineApi() {}

    /** The ids of the user's favorites of one type ("1" article, "2" hospital), newest first. */
    static List<String> favorites(StubBackend b, JsonObject a, String type) {
        List<String> ids = b.rows("favorites").filter(f -> s(f, "account_id").equals(s(a, "id")) && s(f, "favorite_type").equals(type))
                .map(f -> s(f, "object_id")).collect(Collectors.toList());
        Collections.reverse(ids);
        return ids;
    }

    static BigDecimal amount(String text) {
        try { BigDecimal v = new BigDecimal(text.trim()); if (v.signum() > 0) return v; } catch (RuntimeException e) { }
        throw new Fail(400, "请输入正确的金额");
    }

    static String text(String value, String msg) {
        if (value.trim().isEmpty()) throw new Fail(400, msg);
        return value.trim();
    }

    static void routes(StubBackend b) {
        b.on("POST", "member/user_center", r -> {
            JsonObject a = r.user(), o = new JsonObject();
            o.addProperty("favorite_num", b.rows("favorites").filter(f -> s(f, "account_id").equals(s(a, "id"))).count());
            o.addProperty("platform_account_balance", s(a, "balance"));
            o.addProperty("points_account_balance", s(a, "points"));
            o.add("family", GSON.toJsonTree(b.rows("patients").filter(p -> s(p, "account_id").equals(s(a, "id"))).toList()));
            return o;
        });
        // The account's newest message and how many of its messages are unread (MINE-2).
        b.on("GET", "member/lastest_message", r -> {
            JsonObject a = r.user(), o = new JsonObject();
            List<JsonObject> mine = b.rows("messages").filter(m -> s(m, "account_id").equals(s(a, "id"))).toList();
            o.add("message", mine.isEmpty() ? null : pick(mine.get(mine.size() - 1), "content", "is_readed"));
            o.addProperty("unread", String.valueOf(mine.stream().filter(m -> "0".equals(s(m, "is_readed"))).count()));
            return o;
        });
        b.on("GET", "config/customer_phone", r -> message(b.db.get("customer_phone")));
        b.on("POST", "member/avatar", r -> { r.user().addProperty("avatar", text(r.get("avatar"), "请上传头像")); return null; });
        b.on("POST", "member/nickname", r -> { r.user().addProperty("nickname", text(r.get("nickname"), "请填写昵称")); return null; });
        b.on("POST", "member/district", r -> {
            JsonObject a = r.user();
            JsonObject area = b.rows("districts").flatMap(p -> StreamSupport.stream(p.getAsJsonArray("children").spliterator(), false))
                    .flatMap(c -> StreamSupport.stream(c.getAsJsonObject().getAsJsonArray("children").spliterator(), false))
                    .map(JsonElement::getAsJsonObject).filter(x -> s(x, "id").equals(r.get("district_id"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "地区不存在"));
            a.add("district", area.deepCopy());
            return null;
        });
        b.on("POST", "member/modify_password", r -> {
            JsonObject a = r.user();
            if (!s(a, "password").equals(r.get("current_password"))) throw new Fail(400, "原密码错误");
            b.checkPasswords(r.get("password"), r.get("repeat_password"));
            a.addProperty("password", r.get("password"));
            b.tokens.values().removeIf(id -> id == a.get("id").getAsInt());
            return null;
        });
        b.on("POST", "member/mobile", r -> {
            JsonObject a = r.user();
            String mobile = r.get("mobile");
            b.checkSms(mobile, r.get("sms_captcha"));
            if (b.find("accounts", "mobile", mobile) != null) throw new Fail(400, "该手机号已注册");
            a.addProperty("mobile", mobile);
            b.smsCodes.remove(mobile);
            return null;
        });
        b.on("POST", "member/identity", r -> {
            JsonObject a = r.user();
            if ("IDENTIFIED".equals(s(a, "identity_auth_status")) || "SUBMITTED".equals(s(a, "identity_auth_status")))
                throw new Fail(400, "实名认证已提交");
            if (!r.get("idcard").matches("\\d{17}[\\dXx]")) throw new Fail(400, "身份证号格式不正确");
            for (String k : List.of("idcard_face", "idcard_back", "idcard", "name", "birthday")) a.addProperty(k, text(r.get(k), "请填写完整的认证信息"));
            a.addProperty("gender", num(r.get("gender")));
            a.addProperty("identity_auth_status", "SUBMITTED");
            a.addProperty("audit_post_time", now());
            return null;
        });
        b.on("POST", "member/wechat_account", r -> {
            JsonObject a = r.user(), other = b.find("accounts", "unionid", text(r.get("unionid"), "微信授权失败"));
            if (other != null && other != a) throw new Fail(400, "该微信已绑定其他账号");
            a.addProperty("unionid", r.get("unionid"));
            a.addProperty("wechat_nickname", r.get("nickname"));
            return null;
        });
        b.on("POST", "member/wechat_unbind", r -> {
            JsonObject a = r.user();
            if (s(a, "unionid").isEmpty()) throw new Fail(400, "尚未绑定微信");
            a.addProperty("unionid", "");
            a.addProperty("wechat_nickname", "");
            return null;
        });

        // balance
        b.on("GET", "account/balance", r -> pick(r.user(), "balance", "cash_out_balance"));
        b.on("GET", "account_statement", r -> {
            JsonObject a = r.user();
            if (!r.get("account_id").equals(s(a, "platform_account_id"))) throw new Fail(400, "账户不存在");
            return page(b.rows("statements").filter(x -> s(x, "account_id").equals(r.get("account_id"))
                            && (r.get("trade_type").isEmpty() || s(x, "trade_type").equals(r.get("trade_type"))))
                    .sorted(Comparator.comparing((JsonObject x) -> s(x, "create_date")).reversed()).toList(), r.page(), 20);
        });
        // A recharge is paid through Alipay ("1") or WeChat ("2"), billing stand-ins that never settle: the balance stays.
        b.on("POST", "account/recharge", r -> {
            JsonObject a = r.user();
            String no = "RC" + System.currentTimeMillis() + s(a, "id"), amount = amount(r.get("amount")).toPlainString();
            // The Alipay answer here is only out_trade_no, total_amount and subject joined as a
            // query string, with no app_id, method, biz_content or sign, unlike a real Alipay app
            // order string, which is signed with the merchant's key.
            if ("1".equals(r.get("payment_type"))) return message("out_trade_no=" + no + "&total_amount=" + amount + "&subject=账户充值");
            if (!"2".equals(r.get("payment_type"))) throw new Fail(400, "请选择支付方式");
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx_stub");
            wx.addProperty("partnerid", "stub");
            wx.addProperty("prepayid", "wx" + no);
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is just the hex hash code of the order number plus the amount, and appid
            // and partnerid are fixed texts, unlike WeChat Pay, where the app payment sign is
            // computed over appid, partnerid, prepayid, package, noncestr and timestamp with the
            // merchant key.
            wx.addProperty("sign", Integer.toHexString((no + amount).hashCode()));
            return message(wx);
        });
        b.on("POST", "account/wechat_cash_out", r -> {
            JsonObject a = r.user(), st = new JsonObject();
            if (s(a, "unionid").isEmpty()) throw new Fail(400, "请先绑定微信");
            BigDecimal amount = amount(r.get("amount")), safe = new BigDecimal(s(a, "cash_out_balance"));
            if (amount.compareTo(safe) > 0) throw new Fail(400, "可提现余额不足");
            a.addProperty("cash_out_balance", safe.subtract(amount).toPlainString());
            a.addProperty("balance", new BigDecimal(s(a, "balance")).subtract(amount).toPlainString());
            st.addProperty("account_id", s(a, "platform_account_id"));
            st.addProperty("trade_type", "1");
            st.addProperty("order_no", "CO" + System.currentTimeMillis());
            st.addProperty("remark", "提现到微信");
            st.addProperty("amount", amount.toPlainString());
            st.addProperty("flow_direction", "OUT");
            st.addProperty("create_date", now());
            b.insert("statements", st);
            return null;
        });

        // favorites, help centre, feedback
        b.on("GET", "member/hospitals", r -> page(favorites(b, r.user(), "2").stream().map(id -> b.find("hospitals", "id", id))
                .filter(Objects::nonNull).map(h -> {
                    JsonObject o = pick(h, "id", "name", "thumbnail", "level", "address", "introduce", "am_work_time", "pm_work_time");
                    o.add("hospital_id", h.get("id"));
                    o.add("hospital_name", h.get("name"));
                    double lat = Math.toRadians(h.get("latitude").getAsDouble()), lng = Math.toRadians(h.get("longitude").getAsDouble());
                    try {
                        double la = Math.toRadians(Double.parseDouble(r.get("lat"))), ln = Math.toRadians(Double.parseDouble(r.get("lng")));
                        o.addProperty("distance", String.format(Locale.ROOT, "%.1f", 6371 * Math.acos(Math.min(1,
                                Math.sin(la) * Math.sin(lat) + Math.cos(la) * Math.cos(lat) * Math.cos(ln - lng)))));
                    } catch (NumberFormatException e) { o.addProperty("distance", ""); }
                    return o;
                }).toList(), r.page(), 20));
        b.on("GET", "member/articles", r -> page(favorites(b, r.user(), "1").stream().map(id -> b.find("articles", "id", id))
                .filter(Objects::nonNull).map(x -> pick(x, "id", "image", "title", "views")).toList(), r.page(), 20));
        b.on("GET", "helper", r -> {
            JsonObject o = new JsonObject();
            o.add("categories", GSON.toJsonTree(b.rows("helper").map(x -> s(x, "category")).distinct().toList()));
            o.add("faq", GSON.toJsonTree(b.rows("helper").toList()));
            return o;
        });
        b.on("GET", "helper/articles", r -> b.rows("helper").filter(x -> s(x, "category").equals(r.get("keyword"))
                || !r.get("keyword").isEmpty() && s(x, "title").contains(r.get("keyword"))).toList());
        b.on("GET", "feedback/types", r -> b.db.get("feedback_types"));
        b.on("POST", "feedback", r -> {
            JsonObject a = r.user(), f = new JsonObject();
            f.add("feedbacktype_id", b.need("feedback_types", "id", r.get("feedbacktype_id"), "请选择反馈类型").get("id"));
            f.addProperty("content", text(r.get("content"), "请输入反馈内容"));
            f.addProperty("imgs", r.get("imgs"));
            f.add("account_id", a.get("id"));
            f.addProperty("createtime", now());
            b.insert("feedback", f);
            return null;
        });
        // ---- orders and return visits ----
        b.on("GET", "member/orders", r -> {
            JsonObject a = r.user();
            return page(b.rows("orders").filter(o -> s(o, "account_id").equals(s(a, "id"))
                            && Stream.of("order_type", "patient_id", "pay_status", "status").allMatch(k -> r.get(k).isEmpty() || r.get(k).equals(s(o, k))))
                    .sorted(Comparator.comparing((JsonObject o) -> s(o, "create_time")).reversed()).map(o -> order(b, o)).toList(), r.page(), 10);
        });
        b.on("GET", "order/detail", r -> order(b, PayApi.order(b, r, "order_no", "order_no")));
        // Cancelling closes an order that is unpaid or waiting (status 5): it becomes status 8 and no payment is due any more.
        b.on("POST", "order/cancel", r -> {
            JsonObject o = PayApi.order(b, r, "order_no", "order_no");
            if (List.of("6", "8").contains(s(o, "status")) || !"1".equals(s(o, "pay_status")) && !"5".equals(s(o, "status")))
                throw new Fail(400, "该订单不能取消");
            o.addProperty("status", "8");
            if ("1".equals(s(o, "pay_status"))) o.addProperty("pay_status", "0");
            return null;
        });
        b.on("POST", "order/remove", r -> {
            JsonObject o = PayApi.order(b, r, "order_no", "order_no");
            if (!List.of("6", "8").contains(s(o, "status"))) throw new Fail(400, "该订单不能删除");
            b.db.getAsJsonArray("orders").remove(o);
            return null;
        });
        b.on("GET", "return_visit", r -> {
            JsonObject a = r.user();
            return page(b.rows("return_visits").filter(v -> s(v, "account_id").equals(s(a, "id"))
                    && (r.get("status").isEmpty() || r.get("status").equals(s(v, "status")))).map(v -> visit(b, v)).toList(), r.page(), 10);
        });
        b.on("GET", "return_visit/detail", r -> visit(b, myVisit(b, r)));
        b.on("POST", "return_visit/update", r -> {
            JsonObject v = myVisit(b, r);
            if (!"0".equals(s(v, "status"))) throw new Fail(400, "该回访已完成");
            v.addProperty("content", text(r.get("content"), "请输入回访内容"));
            v.add("pictures", GSON.toJsonTree(Arrays.stream(r.get("pictures").split(",")).filter(x -> !x.isEmpty()).toList()));
            v.addProperty("visit_time", now());
            v.addProperty("status", "1");
            return null;
        });
        // An order's report (MINE-25): a picture naming the order and its patient, for the image viewer.
        b.on("GET", "report/*", r -> {
            JsonObject o = b.rows("orders").filter(x -> s(x, "report").equals(b.url() + r.path)).findFirst().orElseThrow(() -> new Fail(404, "报告不存在"));
            var img = new java.awt.image.BufferedImage(360, 480, java.awt.image.BufferedImage.TYPE_INT_RGB);
            var g = img.createGraphics();
            g.drawString(s(o, "order_no") + " " + s(b.find("patients", "id", s(o, "patient_id")), "name"), 20, 40);
            g.dispose();
            var png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return new Raw("image/png", png.toByteArray());
        });
    }

    // ---- orders and return visits ----
    static final Map<String, String> ORDER_TYPES = Map.of("1", "检查单", "2", "住院单", "3", "体检单", "4", "诊疗单");

    static JsonObject myVisit(StubBackend b, StubBackend.Req r) {
        JsonObject a = r.user(), v = b.find("return_visits", "id", r.get("id"));
        if (v == null || !s(v, "account_id").equals(s(a, "id"))) throw new Fail(400, "回访单不存在");
        return v;
    }

    /** The patient's fields under the names the order and return-visit entries read. */
    static JsonObject patient(StubBackend b, JsonObject v, String patientId) {
        JsonObject p = b.find("patients", "id", patientId);
        for (String k : List.of("name", "age", "idcard")) v.addProperty(k, s(p, k));
        v.addProperty("patient_name", s(p, "name"));
        v.addProperty("patient_mobile", s(p, "mobile"));
        v.addProperty("mobile", s(p, "mobile"));
        v.addProperty("gender", "1".equals(s(p, "gender")) ? "男" : "2".equals(s(p, "gender")) ? "女" : "");
        return v;
    }

    static Stream<JsonObject> each(JsonArray a) { return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject); }

    static JsonObject item(JsonObject x) {
        JsonObject i = pick(x, "id", "name", "charge");
        i.addProperty("check_item_name", s(x, "name"));
        i.addProperty("origin_charge", s(x, x.has("origin_charge") ? "origin_charge" : "original_charge"));
        i.addProperty("optional", "");
        return i;
    }

    /** An order row as MineOrderEntry / MineOrderDetailEntry: texts from the codes, patient, hospital, items and package joined in. */
    static JsonObject order(StubBackend b, JsonObject o) {
        JsonObject v = patient(b, o.deepCopy(), s(o, "patient_id")), h = b.find("hospitals", "id", s(o, "hospital_id"));
        JsonObject c = b.find("packages", "id", s(o, "combo_id")), a = b.find("accounts", "id", s(o, "account_id"));
        String type = ORDER_TYPES.getOrDefault(s(o, "order_type"), "其他单"), status = s(o, "status");
        for (String k : List.of("report", "remark", "disease")) if (!v.has(k)) v.addProperty(k, "");
        v.addProperty("order_id", s(o, "id"));
        v.addProperty("order_type", type);
        v.addProperty("order_type_en", s(o, "order_type"));
        v.addProperty("status_cn", "8".equals(status) ? "已取消" : "6".equals(status) ? "已完成" : "1".equals(s(o, "pay_status")) ? "待支付"
                : "5".equals(status) ? "待" + type.substring(0, 2) : "处理中");
        v.addProperty("pay_status_cn", "3".equals(s(o, "pay_status")) ? "已支付" : "未支付");
        v.addProperty("hospital_name", s(h, "name"));
        v.addProperty("source_name", s(a, "nickname"));
        Set<String> ids = new HashSet<>(Arrays.asList(s(o, "check_items").replaceAll("[\\[\\]\" ]", "").split(",")));
        v.add("check_items", GSON.toJsonTree(h == null ? List.of() : each(h.getAsJsonArray("check_items")).filter(x -> ids.contains(s(x, "id"))).map(MineApi::item).toList()));
        JsonObject dep = h == null ? null : each(h.getAsJsonArray("departments")).flatMap(g -> each(g.getAsJsonArray("children")).map(x -> {
                    JsonObject d = x.deepCopy();
                    d.add("parent", g.get("name"));
                    return d;
                })).filter(d -> s(d, "id").equals(s(o, "department_id"))).findFirst().orElse(null);
        v.add("department", dep);
        v.addProperty("doctor_name", s(b.find("doctors", "id", s(o, "doctor_id")), "name"));
        v.addProperty("combo_id", c == null ? "0" : s(c, "id"));
        v.addProperty("combo_name", s(c, "name"));
        v.addProperty("combo_charge", c == null ? 0 : Double.parseDouble(s(c, "charge")));
        v.addProperty("combo_origin_charge", c == null ? 0 : Double.parseDouble(s(c, "original_charge")));
        v.add("combo_check_items", GSON.toJsonTree(c == null ? List.of() : each(c.getAsJsonArray("items")).map(MineApi::item).toList()));
        v.addProperty("check_item_num", v.getAsJsonArray("check_items").size() + v.getAsJsonArray("combo_check_items").size());
        return v;
    }

    /** A return visit as OrderReturnEntry / OrderReturnDetailEntry: hospital and patient joined in. */
    static JsonObject visit(StubBackend b, JsonObject v) {
        JsonObject o = patient(b, v.deepCopy(), s(v, "patient_id"));
        o.addProperty("hospital_name", s(b.find("hospitals", "id", s(v, "hospital_id")), "name"));
        return o;
    }
}
