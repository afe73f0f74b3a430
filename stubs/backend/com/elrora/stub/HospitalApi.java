// Part of the stand-in backend (see StubBackend): the endpoints for hospitals and doctors (HOSP-1..6):
// levels, hospital lists (by type, level, district; nearest first when lng/lat come), a hospital's detail,
// recommended and per-hospital doctors, a doctor's detail, and adding or removing favorites.
package com.elrora.stub;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;
import static com.elrora.stub.StubBackend.*;

final class HospitalApi {
    private HospitalApi() {}

    /** Rows per page of every list here, unless the request asks for a pageSize. */
    static final int PER = 2;

    static void routes(StubBackend b) {
        b.on("GET", "hospital/levels", r -> b.db.get("levels"));
        b.on("GET", "hospital", r -> {
            if (r.p.containsKey("id")) return detail(b, r, b.need("hospitals", "id", r.get("id"), "医院不存在"));
            return hospitals(b, r, b.rows("hospitals").filter(h -> matches(h, "type", r.get("type"))
                    && matches(h, "hospital_level_id", r.get("level_id")) && matches(h, "district_id", r.get("district_id"))));
        });
        b.on("GET", "hospital/recommends", r -> hospitals(b, r, b.rows("hospitals")
                .filter(h -> num(s(h, "is_recommend")) == 1 && matches(h, "district_id", r.get("area_id")))));
        b.on("GET", "hospital/recommend_doctors", r -> {
            List<JsonObject> all = b.rows("doctors").filter(d -> num(s(d, "recommend")) == 1).map(d -> doctor(b, d)).toList();
            return r.get("more").isEmpty() ? all : page(all, r.page(), PER);
        });
        b.on("GET", "hospital/doctors", r -> page(b.rows("doctors")
                .filter(d -> s(d, "hospital_id").equals(r.get("hospital_id"))).map(d -> doctor(b, d)).toList(), r.page(), PER));
        b.on("GET", "hospital/doctor", r -> {
            JsonObject d = b.need("doctors", "id", r.get("doctor_id"), "医生不存在").deepCopy();
            d.addProperty("hospital_name", s(b.find("hospitals", "id", s(d, "hospital_id")), "name"));
            return d;
        });
        b.on("POST", "favorite/hospital", r -> {
            JsonObject a = r.user(), h = b.need("hospitals", "id", r.get("hospital_id"), "医院不存在");
            if (favorite(b, a, "2", s(h, "id")) != null) throw new Fail(400, "已收藏");
            JsonObject f = new JsonObject();
            f.add("account_id", a.get("id"));
            f.addProperty("favorite_type", "2");
            f.add("object_id", h.get("id"));
            b.insert("favorites", f);
            return null;
        });
        // favorite_id is the favorite object's id (an article for type "1", a hospital for "2")
        b.on("POST", "favorite/remove", r -> {
            JsonObject f = favorite(b, r.user(), r.get("favorite_type"), r.get("favorite_id"));
            if (f == null) throw new Fail(400, "未收藏");
            b.db.getAsJsonArray("favorites").remove(f);
            return null;
        });
    }

    static boolean matches(JsonObject o, String key, String wanted) { return wanted.isEmpty() || s(o, key).equals(wanted); }

    static JsonObject favorite(StubBackend b, JsonObject a, String type, String objectId) {
        return a == null ? null : b.rows("favorites").filter(f -> s(f, "account_id").equals(s(a, "id"))
                && s(f, "favorite_type").equals(type) && s(f, "object_id").equals(objectId)).findFirst().orElse(null);
    }

    /** A page of RecommendHospitals rows, nearest first when the request carries lng and lat. */
    static JsonObject hospitals(StubBackend b, StubBackend.Req r, Stream<JsonObject> found) {
        List<JsonObject> all = found.map(h -> {
            JsonObject o = pick(h, "id", "name", "thumbnail", "level", "address", "introduce", "am_work_time", "pm_work_time");
            o.add("hospital_id", h.get("id"));
            o.add("hospital_name", h.get("name"));
            Double km = distance(r, h);
            o.addProperty("distance", km == null ? "" : String.format(Locale.ROOT, "%.1f", km));
            return o;
        }).sorted(Comparator.comparingDouble(o -> o.get("distance").getAsString().isEmpty() ? 0 : Double.parseDouble(s(o, "distance"))))
                .toList();
        int per = num(r.get("pageSize"));
        return page(all, r.page(), per > 0 ? per : PER);
    }

    /** Great-circle distance in km from the request's lng/lat to the hospital, or null without them. */
    static Double distance(StubBackend.Req r, JsonObject h) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(r.get("lat"))), la2 = Math.toRadians(h.get("latitude").getAsDouble());
            double dl = Math.toRadians(h.get("longitude").getAsDouble() - Double.parseDouble(r.get("lng")));
            return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject doctor(StubBackend b, JsonObject d) {
        JsonObject o = pick(d, "id", "face", "name", "skillful", "title", "department_name", "introduce");
        o.addProperty("hospital_name", s(b.find("hospitals", "id", s(d, "hospital_id")), "name"));
        return o;
    }

    /** HospitalDetailEntry: the hospital with the caller's favorite flag, its doctors and its photos. */
    static JsonObject detail(StubBackend b, StubBackend.Req r, JsonObject h) {
        JsonObject o = new JsonObject(), hospital = h.deepCopy();
        hospital.remove("departments");
        hospital.remove("check_items");
        hospital.addProperty("favorite", favorite(b, r.account(), "2", s(h, "id")) != null);
        o.add("hospital", hospital);
        o.add("doctors", GSON.toJsonTree(b.rows("doctors").filter(d -> s(d, "hospital_id").equals(s(h, "id"))).map(d -> doctor(b, d)).toList()));
        o.add("photos", h.get("hospital_environment"));
        return o;
    }
}
