// Stands in for the app's backend, which can't be had: wallet, withdrawals and the billing stand-ins.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * wallet/*: the balance (changed by needs, rewards, withdrawals and paid recharges) and its statement.
 * pay/* and the donation payment paths: orders are signed and kept, but the billing services are
 * stand-ins, so every order stays unpaid and no money arrives through them. pay/notify is where a
 * billing service reports a paid order (only a test's billing stand-in sends it here): the order's
 * signed fields and signature, checked against the order before its recharge is credited.
 */
final class WalletApi {

    private WalletApi() {
    }

    private static final byte[] SIGN_KEY = "stubserver-order-signing-key".getBytes(StandardCharsets.UTF_8);

    static void install(Server s) {
        s.api("wallet/getwalletinfo", r -> {
            JsonObject u = r.me();
            double frozen = 0;
            for (JsonObject n : r.store.all("need")) {
                if (Json.str(n, "user_id").equals(Json.str(u, "user_id"))) {
                    frozen += Json.dbl(n, "_held");
                }
            }
            double useable = Json.dbl(u, "_balance");
            return Json.ok("useable_money", useable, "frozen_money", frozen, "total_money", useable + frozen,
                    "role_id", Json.str(u, "role_id"));
        });
        s.api("wallet/getpurchaseinfo", r -> {
            String uid = Json.str(r.me(), "user_id");
            List<JsonObject> rows = Json.page(r.store.all("purchase"), p -> uid.equals(Json.str(p, "user_id")), "_t",
                    AlumnusApi.from(r.num("start_id", 0)), r.num("count", 20));
            JsonArray list = new JsonArray();
            for (JsonObject p : rows) {
                // MeAccountDetailAdapter shows the type as the row's heading.
                String title = Json.str(p, "title");
                String type = title.endsWith("提现") ? "提现" : title.endsWith("充值") ? "充值"
                        : Json.dbl(p, "money") >= 0 ? "收入" : "支出";
                list.add(Json.object("type", type, "money", Json.dbl(p, "money"),
                        "message", Json.str(p, "title"), "posttime", Json.time(p)));
            }
            return Json.ok("purchases", list);
        });
        s.api("pay/alipay/signaturesurl", r -> {
            JsonObject order = order(r, "alipay", "recharge", r.dbl("total_amount", 0));
            return Json.ok("data", Json.str(order, "_signed"), "order_id", Json.str(order, "id"));
        });
        s.api("pay/wxpay/signaturesurl", r -> {
            JsonObject u = r.me();
            JsonObject order = order(r, "wxpay", "recharge", r.dbl("total_amount", 0));
            return Json.ok("appid", "stub-wx-app", "partnerid", "stub-partner", "prepayid", Json.str(order, "id"),
                    "noncestr", Json.str(order, "_nonce"), "timestamp", String.valueOf(Store.now() / 1000),
                    "sign", Json.str(order, "_sign"), "package", "Sign=WXPay", "useable_money", Json.dbl(u, "_balance"),
                    "frozen_money", 0, "role_id", Json.str(u, "role_id"), "true_name", Json.str(u, "true_name"),
                    "pic_truename", Json.str(u, "pic_truename"), "headimg", Json.str(u, "headimg"));
        });
        s.api("pay/notify", r -> {
            JsonObject o = r.store.must("order", r.need("out_trade_no"));
            String body = "out_trade_no=" + r.str("out_trade_no") + "&total_amount=" + r.str("total_amount")
                    + "&subject=" + r.str("subject") + "&channel=" + r.str("channel") + "&nonce=" + r.str("nonce");
            if (!sign(body).equals(r.str("sign")) || !Json.str(o, "_sign").equals(r.str("sign"))) {
                throw new Server.Fail(20, "签名错误");
            }
            if ("TRADE_SUCCESS".equals(r.str("trade_status")) && !Json.bool(o, "paid")) {
                o.addProperty("paid", true);
                if ("recharge".equals(Json.str(o, "purpose"))) {
                    change(r.store, r.store.user(Json.str(o, "user_id")), Json.dbl(o, "amount"),
                            ("alipay".equals(Json.str(o, "channel")) ? "支付宝" : "微信") + "充值");
                }
            }
            return Json.ok();
        });
        s.api("pay/alipay/cashget", r -> withdraw(r, "支付宝"));
        s.api("pay/wxpay/cashget", r -> withdraw(r, "微信"));
        s.api("alumnus/donation/Sign/alipay", r -> donate(r, "alipay"));
        s.api("alumnus/donation/Sign/weixin", r -> donate(r, "wxpay"));
        s.api("alumnus/donation/pay/status", r -> {
            JsonObject g = r.store.get("donation_gift", r.any("order_id", "out_trade_no", "id"));
            boolean paid = g != null && Json.bool(g, "paid");
            return Json.ok("data", Json.object("paid", paid, "status", paid ? 1 : 0, "pay_status", paid,
                    "money", g == null ? "0" : Json.str(g, "money"), "donation_id", g == null ? "" : Json.str(g, "donation_id"),
                    "name", g == null ? "" : Json.str(g, "user_name"), "head_pic", g == null ? "" : Json.str(g, "user_pic"),
                    "real_name", g != null && !"1".equals(Json.str(g, "is_anonymous")), "tips", "", "donation_list", Json.array()));
        });
    }

    /** Adds (or takes, when negative) money and writes the statement line. */
    static void change(Store s, JsonObject u, double money, String title) {
        if (u == null || money == 0) {
            return;
        }
        u.addProperty("_balance", Math.round((Json.dbl(u, "_balance") + money) * 100) / 100.0);
        s.put("purchase", "id", Json.object("user_id", Json.str(u, "user_id"), "money", money, "title", title, "_t", Store.now()));
    }

    /** A signed, unpaid order; the billing stand-ins never report it paid. */
    private static JsonObject order(Req r, String channel, String purpose, double amount) {
        JsonObject u = r.me();
        if (amount <= 0) {
            throw new Server.Fail(19, "金额不正确");
        }
        JsonObject o = r.store.put("order", "id", Json.object("user_id", Json.str(u, "user_id"), "channel", channel, "purpose", purpose,
                "amount", amount, "paid", false, "_t", Store.now()));
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String body = "out_trade_no=" + Json.str(o, "id") + "&total_amount=" + amount + "&subject=" + purpose
                + "&channel=" + channel + "&nonce=" + nonce;
        String sign = sign(body);
        o.addProperty("_nonce", nonce);
        o.addProperty("_sign", sign);
        o.addProperty("_signed", body + "&sign=" + sign);
        System.out.println("[stubserver] order " + Json.str(o, "id") + " signed for " + channel + " (" + amount + "), unpaid");
        return o;
    }

    static String sign(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(body.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object withdraw(Req r, String channel) {
        JsonObject u = r.me();
        double amount = r.dbl("amount", 0);
        if (amount <= 0) {
            throw new Server.Fail(19, "提现金额不正确");
        }
        if (r.str("payee_user_account").isEmpty()) {
            throw new Server.Fail(1, "请填写收款账户");
        }
        if (Json.dbl(u, "_balance") + 1e-9 < amount) {
            throw new Server.Fail(26, "可用余额不足");
        }
        change(r.store, u, -amount, channel + "提现");
        r.store.put("withdrawal", "id", Json.object("user_id", Json.str(u, "user_id"), "channel", channel, "amount", amount,
                "account", r.str("payee_user_account"), "name", r.str("payee_user_name"), "_t", Store.now()));
        return Json.ok();
    }

    private static Object donate(Req r, String channel) {
        JsonObject u = r.me();
        JsonObject d = AlumnusApi.donation(r.store, r.any("content_id", "donation_id", "id"));
        double money = r.dbl("money", r.dbl("total_amount", 0));
        JsonObject order = order(r, channel, "donation", money);
        String name = r.str("name").isEmpty() ? UserApi.displayName(u) : r.str("name");
        JsonObject g = r.store.put("donation_gift", "id", Json.object("id", Json.str(order, "id"), "donation_id", Json.str(d, "id"),
                "title", Json.str(d, "title"), "user_id", Json.str(u, "user_id"), "user_name", name,
                "user_pic", Json.str(u, "pic_truename"), "money", money, "paid", false, "createtime", Store.now(),
                "is_anonymous", r.str("is_anonymous"), "phone", r.str("phone"), "json_param", r.str("json_param")));
        // AliPayDonateInfo: the signed order for Alipay, the same order's fields for WeChat Pay.
        return Json.ok("data", Json.object("sign", Json.str(order, "_signed"), "out_trade_no", Json.str(g, "id"), "appid", "wanquan",
                "partnerid", "wanquan", "prepayid", Json.str(order, "id"), "noncestr", Json.str(order, "_nonce"),
                "timestamp", String.valueOf(Store.now() / 1000)), "order_id", Json.str(g, "id"));
    }
}
