// Part of the stand-in backend (see StubBackend): the endpoints for the home dashboard, articles, areas, patients and orders for a patient (HOME-1..13).
package com.elrora.stub;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;
import static com.elrora.stub.StubBackend.*;

final class HomeApi {
    private HomeApi() {}

    /** Endpoints other areas answer too: registered only when no area before this one did. */
    static void shared(StubBackend b, String method, String path, Handler h) { b.routes.putIfAbsent(method + " " + path, h); }

    /** A hospital as RecommendHospitals. */
    static JsonObject hospital(JsonObject h) {
        JsonObject o = pick(h, "id", "name", "thumbnail", "level", "address", "introduce", "am_work_time", "pm_work_time");
        o.add("hospital_id", h.get("id"));
        o.add("hospital_name", h.get("name"));
        return o;
    }

    static List<JsonObject> list(JsonElement a) {
        return a == null || !a.isJsonArray() ? List.of()
                : StreamSupport.stream(a.getAsJsonArray().spliterator(), false).map(JsonElement::getAsJsonObject).toList();
    }

    static double money(String s) { try { return Double.parseDouble(s); } catch (RuntimeException e) { return 0; } }

    /** The coupon for this code, hospital, order type and charge; fails with the given code and the reason it cannot be used. */
    static JsonObject coupon(StubBackend b, String sn, String hospitalId, String type, double charge, int code) {
        JsonObject c = b.find("coupons", "sn", sn);
        String why = c == null ? "代金券不存在" : s(c, "used").equals("true") ? "代金券已使用"
                : !s(c, "hospital_id").isEmpty() && !s(c, "hospital_id").equals(hospitalId) ? "该代金券不适用于此医院"
                : !s(c, "order_type").isEmpty() && !s(c, "order_type").equals(type) ? "该代金券不适用于此类订单"
                : charge < money(s(c, "min_charge")) ? "订单金额未满" + s(c, "min_charge") + "元" : null;
        if (why != null) throw new Fail(code, why);
        return c;
    }

    /** Charge of a package (combo_id, "0" or "" = none) plus the hospital check items among the ids. */
    static double charge(StubBackend b, String comboId, String ids) {
        JsonObject p = comboId.isEmpty() || comboId.equals("0") ? null : b.need("packages", "id", comboId, "套餐不存在");
        Set<String> want = new HashSet<>(Arrays.asList(ids.split(",")));
        return (p == null ? 0 : money(s(p, "charge"))) + b.rows("hospitals").flatMap(h -> list(h.get("check_items")).stream())
                .filter(i -> want.contains(s(i, "id"))).mapToDouble(i -> money(s(i, "charge"))).sum();
    }

    static void routes(StubBackend b) {
        // dashboard
        b.on("GET", "home/announcement", r -> page(b.rows("announcements").map(a -> pick(a, "id", "title", "weigh"))
                .sorted(Comparator.comparingInt(a -> -num(s(a, "weigh")))).toList(), r.page(), 10));
        b.on("GET", "webim/unread", r -> {
            List<JsonObject> m = b.rows("chats").filter(x -> s(x, "account_id").equals(s(r.user(), "id"))).toList();
            return Map.of("count_zixun", m.stream().map(x -> s(x, "from_user_id")).distinct().count(),
                    "count_unread", m.stream().filter(x -> s(x, "is_readed").equals("0")).count());
        });

        // articles
        b.on("GET", "article", r -> {
            if (r.get("id").isEmpty())
                return page(b.rows("articles").map(a -> pick(a, "id", "image", "title", "views")).toList(), r.page(), 2);
            JsonObject a = Optional.ofNullable(b.find("articles", "id", r.get("id"))).orElseGet(() -> b.find("announcements", "id", r.get("id"))), me = r.account();
            if (a == null) throw new Fail(400, "文章不存在");
            a.addProperty("views", num(s(a, "views")) + 1);
            JsonObject o = pick(a, "title", "source", "createtime", "content", "views", "link");
            o.addProperty("is_favorite", me != null && b.rows("favorites").anyMatch(f -> s(f, "account_id").equals(s(me, "id"))
                    && s(f, "favorite_type").equals("1") && s(f, "object_id").equals(s(a, "id"))));
            return o;
        });
        b.on("POST", "favorite/article", r -> {
            JsonObject me = r.user(), a = b.need("articles", "id", r.get("article_id"), "文章不存在");
            if (b.rows("favorites").noneMatch(f -> s(f, "account_id").equals(s(me, "id")) && s(f, "favorite_type").equals("1")
                    && s(f, "object_id").equals(s(a, "id")))) {
                JsonObject f = new JsonObject();
                f.add("account_id", me.get("id"));
                f.addProperty("favorite_type", "1");
                f.add("object_id", a.get("id"));
                b.insert("favorites", f);
            }
            return null;
        });

        // the family doctor bound to the logged-in account, with the hospital's level, name, address and photos
        shared(b, "GET", "member/family_doctor", r -> {
            JsonObject d = b.need("doctors", "id", s(r.user(), "doctor_id"), "暂未绑定家庭医生").deepCopy(), h = b.find("hospitals", "id", s(d, "hospital_id"));
            JsonObject hp = pick(h, "level", "name", "address");
            hp.add("photos", h.get("hospital_environment"));
            d.add("hospital", hp);
            return d;
        });

        // patients of the logged-in doctor or clinic
        b.on("POST", "doctor/patients", r -> {
            String me = s(r.user(), "id");
            return page(b.rows("patients").filter(p -> s(p, "account_id").equals(me)).toList(), r.page(), 10);
        });

        // orders for a patient: hospital, items or department and doctor, charge, coupon, submit
        b.on("GET", "member/recently_hospitals", r -> {
            String me = s(r.user(), "id");
            return b.rows("orders").filter(o -> s(o, "account_id").equals(me) && s(o, "order_type").equals(r.get("order_type")))
                    .map(o -> s(o, "hospital_id")).distinct().map(id -> hospital(b.find("hospitals", "id", id))).toList();
        });
        b.on("GET", "hospital/departments", r -> {
            JsonObject h = b.need("hospitals", "id", r.get("hospital_id"), "医院不存在");
            JsonArray out = new JsonArray();
            for (JsonObject g : list(h.get("departments"))) {
                JsonObject c = g.deepCopy();
                for (JsonObject d : list(c.get("children")))
                    d.add("doctors", GSON.toJsonTree(b.rows("doctors").filter(x -> s(x, "department_id").equals(s(d, "id")))
                            .map(x -> pick(x, "id", "name", "face")).toList()));
                out.add(c);
            }
            return out;
        });
        b.on("GET", "hospital/check_items", r -> {
            JsonObject h = b.need("hospitals", "id", r.get("hospital_id"), "医院不存在");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject i : list(h.get("check_items"))) {
                JsonObject item = pick(i, "id", "name", "charge");
                item.add("origin_charge", i.get("original_charge"));
                item.addProperty("is_combo", "NO");
                JsonObject e = pick(i, "id", "name", "charge", "original_charge");
                e.addProperty("is_combo", "NO");
                e.add("check_items", GSON.toJsonTree(List.of(item)));
                groups.computeIfAbsent(s(i, "category"), k -> new JsonArray()).add(e);
            }
            b.rows("packages").filter(p -> s(p, "hospital_id").equals(s(h, "id"))).forEach(p -> {
                JsonObject e = pick(p, "id", "name", "charge", "original_charge");
                e.add("combo_id", p.get("id"));
                e.addProperty("is_combo", "YES");
                List<JsonObject> items = list(p.get("items")).stream().map(JsonObject::deepCopy).toList();
                items.forEach(i -> i.addProperty("is_combo", "YES"));
                e.add("check_items", GSON.toJsonTree(items));
                groups.computeIfAbsent("套餐", k -> new JsonArray()).add(e);
            });
            return groups.entrySet().stream().map(g -> {
                JsonObject o = new JsonObject();
                o.addProperty("name", g.getKey());
                o.add("children", g.getValue());
                return o;
            }).toList();
        });
        shared(b, "GET", "order/charge", r -> Map.of("charge", String.format(Locale.ROOT, "%.2f", charge(b, r.get("combo_id"), r.get("check_items"))), "pay_url", ""));
        b.on("GET", "order/coupon_valid", r -> {
            r.user();
            // a coupon that cannot be used is answered with 403, which the app shows in the coupon dialog
            return pick(coupon(b, r.get("coupon_code"), r.get("hospital_id"), r.get("order_type"), money(r.get("charge")), 403), "sn", "title", "amount");
        });
        shared(b, "POST", "order", r -> {
            JsonObject me = r.user();
            String type = r.get("order_type"), hos = r.get("hospital_id");
            b.need("hospitals", "id", hos, "请选择医院");
            JsonObject p = b.find("patients", "id", r.get("patient_id"));
            if (p == null || !s(p, "account_id").equals(s(me, "id"))) throw new Fail(400, "就诊人不存在");
            if (!type.matches("[1-4]")) throw new Fail(400, "订单类型错误");
            if (!type.equals("3") && r.get("disease").isEmpty()) throw new Fail(400, "请填写病情描述");
            if (type.matches("[24]") && b.rows("hospitals").filter(h -> s(h, "id").equals(hos)).flatMap(h -> list(h.get("departments")).stream())
                    .flatMap(g -> list(g.get("children")).stream()).noneMatch(d -> s(d, "id").equals(r.get("department_id"))))
                throw new Fail(400, "请选择入住科室");
            double charge = type.matches("[24]") ? 0 : charge(b, r.get("combo_id"), r.get("health_check_items"));
            if (type.matches("[13]") && charge <= 0) throw new Fail(400, "请至少选择一项检查项");
            JsonObject c = r.get("coupon_code").isEmpty() ? null : coupon(b, r.get("coupon_code"), hos, type, charge, 400);
            double deduct = c == null ? 0 : Math.min(charge, money(s(c, "amount")));
            if (c != null) c.addProperty("used", true);
            JsonObject o = new JsonObject();
            o.addProperty("order_no", "EL" + now().replaceAll("\\D", "") + String.format("%04d", b.rows("orders").count() + 1));
            o.add("account_id", me.get("id"));
            o.add("patient_id", p.get("id"));
            o.addProperty("order_type", type);
            o.addProperty("hospital_id", num(hos));
            o.addProperty("doctor_id", num(r.get("doctor_id")));
            o.addProperty("department_id", num(r.get("department_id")));
            o.addProperty("status", charge - deduct > 0 ? "1" : "5");
            o.addProperty("pay_status", charge - deduct > 0 ? "1" : "3");
            o.addProperty("charge", String.format(Locale.ROOT, "%.2f", charge));
            o.addProperty("deduct_amount", String.format(Locale.ROOT, "%.2f", deduct));
            o.addProperty("create_time", now());
            o.addProperty("disease", r.get("disease"));
            o.addProperty("remark", r.get("remark"));
            o.add("check_items", GSON.toJsonTree(r.get("health_check_items").isEmpty() ? List.of() : List.of(r.get("health_check_items").split(","))));
            o.addProperty("combo_id", r.get("combo_id").isEmpty() ? "0" : r.get("combo_id"));
            o.add("payment_options", GSON.toJsonTree(List.of("1", "2", "4", "6")));
            o.addProperty("report", "");
            b.insert("orders", o);
            JsonObject res = new JsonObject();
            res.add("order", pick(o, "id", "order_no", "create_time", "payment_options", "charge", "deduct_amount"));
            return res;
        });
    }
}
