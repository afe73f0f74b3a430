// Part of the stand-in backend (see StubBackend): the endpoints for examination packages, group buy, corporate checks and patients (EM-1..9):
// the health-check home, labels, team-discount and featured package lists, a package's detail, budgets and company
// natures, health-check hospitals by district, corporate check requests, team package orders, and the account's patients.
package com.elrora.stub;

import com.google.gson.*;
import java.math.BigDecimal;
import java.util.*;
import java.util.stream.*;
import static com.elrora.stub.StubBackend.*;

final class ExamApi {
    private ExamApi() {}

    /** Rows per page of the package lists. */
    static final int PER = 10;

    static boolean matches(JsonObject o, String key, String wanted) { return wanted.isEmpty() || s(o, key).equals(wanted); }

    /** EmSuperiorEntry / Examination: the package with its hospital's name and its check items. */
    static JsonObject entry(StubBackend b, JsonObject p) {
        JsonObject o = pick(p, "id", "name", "charge", "original_charge", "sold_num", "hospital_id", "team_health_label_id", "thumbnail");
        o.addProperty("hospital_name", s(b.find("hospitals", "id", s(p, "hospital_id")), "name"));
        o.add("check_items", p.get("items"));
        return o;
    }

    static JsonArray texts(StubBackend b, String kind) {
        JsonArray out = new JsonArray();
        b.db.getAsJsonArray(kind).forEach(t -> { JsonObject o = new JsonObject(); o.add("text", t); out.add(o); });
        return out;
    }

    static String text(String value, String msg) {
        if (value.trim().isEmpty()) throw new Fail(400, msg);
        return value.trim();
    }

    /** The logged-in account's patient with this id, or a 400 failure. */
    static JsonObject patient(StubBackend b, StubBackend.Req r, String id) {
        JsonObject a = r.user(), p = b.find("patients", "id", id);
        if (p == null || !s(p, "account_id").equals(s(a, "id"))) throw new Fail(400, "患者不存在");
        return p;
    }

    /** Checks and stores the patient form's fields on the row. */
    static JsonObject fill(StubBackend.Req r, JsonObject p) {
        p.addProperty("name", text(r.get("name"), "请填写姓名"));
        if (!r.get("mobile").matches("1[3-9]\\d{9}")) throw new Fail(400, "请填写正确手机号");
        if (!r.get("idcard").matches("\\d{15}|\\d{17}[0-9Xx]")) throw new Fail(400, "身份证号格式不正确");
        if (!Set.of("1", "2").contains(r.get("gender"))) throw new Fail(400, "请选择性别");
        if (num(r.get("age")) <= 0) throw new Fail(400, "请填写正确年龄");
        for (String k : List.of("mobile", "idcard", "gender", "avatar", "district_id")) p.addProperty(k, r.get(k));
        p.addProperty("age", num(r.get("age")));
        return p;
    }

    static void routes(StubBackend b) {
        b.on("GET", "health_check", r -> {
            if (r.p.containsKey("id")) {
                JsonObject p = b.need("packages", "id", r.get("id"), "套餐不存在"), o = entry(b, p);
                JsonObject h = b.find("hospitals", "id", s(p, "hospital_id"));
                for (String k : List.of("detaile", "is_recommend")) o.add(k, p.get(k));
                for (String k : List.of("address", "am_work_time", "pm_work_time")) o.addProperty(k, s(h, k));
                o.addProperty("check_items_num", p.getAsJsonArray("items").size());
                JsonArray banner = new JsonArray();
                banner.add(p.get("thumbnail"));
                o.add("thumbnail_banner", banner);
                return o;
            }
            JsonObject o = new JsonObject(), banners = new JsonObject(), all = b.db.getAsJsonObject("banners");
            for (String k : List.of("health_check_index_top_banner", "health_check_recommend_image", "company_health_check_image",
                    "team_health_check_image")) banners.add(k, all.get(k));
            o.add("banners", banners);
            o.add("labels", GSON.toJsonTree(b.rows("labels").map(l -> {
                JsonObject x = l.deepCopy();
                x.add("recommends", GSON.toJsonTree(b.rows("packages").filter(p -> s(p, "team_health_label_id").equals(s(l, "id"))
                        && num(s(p, "is_recommend")) == 1).map(p -> entry(b, p)).toList()));
                return x;
            }).toList()));
            return o;
        });
        b.on("GET", "health_check/labels", r -> b.db.get("labels"));
        b.on("GET", "health_check/team_discount_banners", r -> b.db.getAsJsonObject("banners").get("team_discount_banners"));
        b.on("GET", "health_check/team_discount", r -> page(b.rows("packages").filter(p -> num(s(p, "team")) == 1
                && matches(p, "team_health_label_id", r.get("label_id")) && matches(p, "hospital_id", r.get("hospital_id"))
                && matches(b.find("hospitals", "id", s(p, "hospital_id")), "district_id", r.get("district_id")))
                .map(p -> entry(b, p)).toList(), r.page(), PER));
        b.on("GET", "health_check/team_choiceness", r -> page(b.rows("packages").filter(p -> num(s(p, "is_recommend")) == 1)
                .map(p -> entry(b, p)).toList(), r.page(), PER));
        b.on("GET", "health_check/budget", r -> texts(b, "health_check_budgets"));
        b.on("GET", "health_check/company_nature", r -> texts(b, "company_natures"));
        b.on("GET", "hospital/health_check_hospitals", r -> {
            String d = text(r.get("district_id"), "请选择您所在的区域");
            return b.rows("hospitals").filter(h -> num(s(h, "health_check")) == 1 && s(h, "district_id").equals(d))
                    .map(h -> pick(h, "id", "name", "address", "thumbnail", "level")).toList();
        });
        b.on("POST", "company_health_check_order", r -> {
            JsonObject a = r.user(), o = new JsonObject();
            text(r.get("linkman_name"), "请填写联系人的姓名");
            text(r.get("linkman_position"), "请填写联系人的职务");
            if (!r.get("linkman_mobile").matches("1[3-9]\\d{9}")) throw new Fail(400, "请填写正确的联系电话");
            if (!r.get("linkman_email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "请填写正确的邮箱地址");
            for (String k : List.of("linkman_name", "linkman_position", "linkman_mobile", "linkman_email", "company_name", "company_phone",
                    "company_nature", "average_budget", "other_requirements", "member_num", "hospital_id", "check_date", "district_id", "address"))
                o.addProperty(k, r.get(k));
            o.add("account_id", a.get("id"));
            o.addProperty("create_time", now());
            b.insert("company_orders", o);
            return null;
        });
        b.on("POST", "team_health_check_order", r -> {
            JsonObject a = r.user(), p = b.need("packages", "id", r.get("combo_id"), "套餐不存在");
            if (!s(a, "bypass_type").isEmpty()) throw new Fail(400, "子账户不能购买体检套餐");
            if (!"IDENTIFIED".equals(s(a, "identity_auth_status"))) throw new Fail(400, "请实名认证后再操作");
            List<String> members = Arrays.stream(r.get("members").split(",")).filter(m -> !m.isEmpty()).toList();
            if (members.isEmpty()) throw new Fail(400, "请选择体检人员");
            if (num(r.get("member_num")) != members.size()) throw new Fail(400, "体检人数与所选人员不符");
            members.forEach(m -> patient(b, r, m));
            JsonObject o = new JsonObject();
            String no = "EL" + now().replaceAll("\\D", "").substring(0, 8) + String.format("%04d", b.rows("orders").count() + 1);
            o.addProperty("order_no", no);
            o.add("account_id", a.get("id"));
            o.addProperty("patient_id", members.get(0));
            o.add("members", GSON.toJsonTree(members));
            o.addProperty("order_type", "3");
            o.add("hospital_id", p.get("hospital_id"));
            o.addProperty("status", "1");
            o.addProperty("pay_status", "1");
            o.addProperty("charge", new BigDecimal(s(p, "charge")).multiply(BigDecimal.valueOf(members.size())).setScale(2).toPlainString());
            o.addProperty("deduct_amount", "0.00");
            o.addProperty("create_time", now());
            o.addProperty("disease", "");
            o.addProperty("remark", r.get("remark"));
            o.add("check_items", new JsonArray());
            o.addProperty("combo_id", s(p, "id"));
            o.add("payment_options", GSON.toJsonTree(List.of("1", "2", "4")));
            o.addProperty("report", "");
            b.insert("orders", o);
            JsonObject res = pick(o, "id", "order_no", "create_time", "payment_options", "charge", "deduct_amount");
            res.addProperty("id", s(o, "id"));
            JsonObject out = new JsonObject();
            out.add("order", res);
            return out;
        });
        b.on("POST", "patient/detail", r -> patient(b, r, r.get("patient_id")));
        b.on("POST", "patient/bind", r -> {
            JsonObject a = r.user(), p = new JsonObject();
            p.add("account_id", a.get("id"));
            p.addProperty("doctor_id", num(s(a, "doctor_id")));
            fill(r, p);
            p.addProperty("create_time", now());
            return b.insert("patients", p);
        });
        b.on("POST", "patient/update", r -> fill(r, patient(b, r, r.get("id"))));
        b.on("POST", "patient/remove", r -> {
            b.db.getAsJsonArray("patients").remove(patient(b, r, r.get("patient_id")));
            return null;
        });
    }
}
