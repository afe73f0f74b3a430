// Part of the stand-in backend (see StubBackend): the endpoints for paying orders (PAY-1; order/detail is
// MineApi's). Balance ("4") and credit ("6") payments settle at once; Alipay ("1") and WeChat ("2") are
// billing stand-ins whose QR page and SDK payloads never settle, so those orders stay unpaid
// (pay_status "1"; "3" = paid, and the order then waits as status "5").
package com.elrora.stub;

import com.google.gson.*;
import java.math.BigDecimal;
import java.util.*;
import static com.elrora.stub.StubBackend.*;

final class PayApi {
    private PayApi() {}

    /** The logged-in user's order whose key is the request's parameter, or a 400 failure. */
    static JsonObject order(StubBackend b, StubBackend.Req r, String key, String param) {
        JsonObject a = r.user(), o = b.find("orders", key, r.get(param));
        if (o == null || !s(o, "account_id").equals(s(a, "id"))) throw new Fail(400, "订单不存在");
        return o;
    }

    /** The order's amount due (charge - deduct_amount), once it is unpaid and allows this payment option. */
    static BigDecimal due(JsonObject o, String option) {
        if (!"1".equals(s(o, "pay_status"))) throw new Fail(400, "该订单无需支付");
        if (!o.getAsJsonArray("payment_options").contains(new JsonPrimitive(option))) throw new Fail(400, "该订单不支持此支付方式");
        return new BigDecimal(s(o, "charge")).subtract(new BigDecimal(s(o, "deduct_amount")));
    }

    static void paid(JsonObject o, String option) {
        o.addProperty("pay_status", "3");
        o.addProperty("status", "5");
        o.addProperty("payment_type", option);
        o.addProperty("pay_time", now());
    }

    static void routes(StubBackend b) {
        b.on("POST", "order/pay_status", r -> pick(order(b, r, "order_no", "order_no"), "pay_status"));
        b.on("GET", "order/qrcode", r -> {
            JsonObject o = order(b, r, "id", "order_id"), q = new JsonObject();
            String type = r.get("payment_type");
            q.addProperty("charge", due(o, type).toPlainString());
            q.addProperty("pay_url", b.url() + "pay/" + s(o, "order_no") + "?payment_type=" + type);
            return q;
        });
        // The QR code's page: scanning it pays nothing.
        b.on("GET", "pay/*", r -> Raw.html("扫码支付", "<p>订单 " + r.path.substring(4) + " 待支付</p>"));
        b.on("POST", "order/pay", r -> {
            JsonObject o = order(b, r, "id", "order_id");
            String type = r.get("payment_type"), amount = due(o, type).toPlainString();
            if ("1".equals(type))
                return message("out_trade_no=" + s(o, "order_no") + "&total_amount=" + amount + "&subject=" + s(o, "order_no"));
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx_stub");
            wx.addProperty("partnerid", "stub");
            wx.addProperty("prepayid", "wx" + s(o, "order_no"));
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", Integer.toHexString((s(o, "order_no") + amount).hashCode()));
            return message(wx);
        });
        b.on("POST", "order/balance_pay", r -> {
            JsonObject a = r.user(), o = order(b, r, "id", "order_id"), st = new JsonObject();
            BigDecimal due = due(o, "4"), balance = new BigDecimal(s(a, "balance"));
            if (balance.compareTo(due) < 0) throw new Fail(400, "余额不足");
            a.addProperty("balance", balance.subtract(due).toPlainString());
            paid(o, "4");
            st.addProperty("account_id", s(a, "platform_account_id"));
            st.addProperty("trade_type", "0");
            st.addProperty("order_no", s(o, "order_no"));
            st.addProperty("remark", "订单余额支付");
            st.addProperty("amount", due.toPlainString());
            st.addProperty("flow_direction", "OUT");
            st.addProperty("create_date", now());
            b.insert("statements", st);
            return null;
        });
        b.on("POST", "order/on_credit_pay", r -> {
            JsonObject o = order(b, r, "id", "order_id");
            due(o, "6");
            paid(o, "6");
            return null;
        });
    }
}
