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
            for (JsonObject n : r.s.all("need")) {
                if (J.s(n, "user_id").equals(J.s(u, "user_id"))) {
                    frozen += J.d(n, "_held");
                }
            }
            double useable = J.d(u, "_balance");
            return J.ok("useable_money", useable, "frozen_money", frozen, "total_money", useable + frozen,
                    "role_id", J.s(u, "role_id"));
        });
        s.api("wallet/getpurchaseinfo", r -> {
            String uid = J.s(r.me(), "user_id");
            List<JsonObject> rows = J.page(r.s.all("purchase"), p -> uid.equals(J.s(p, "user_id")), "_t",
                    AlumnusApi.from(r.num("start_id", 0)), r.num("count", 20));
            JsonArray list = new JsonArray();
            for (JsonObject p : rows) {
                // MeAccountDetailAdapter shows the type as the row's heading.
                String title = J.s(p, "title");
                String type = title.endsWith("提现") ? "提现" : title.endsWith("充值") ? "充值"
                        : J.d(p, "money") >= 0 ? "收入" : "支出";
                list.add(J.o("type", type, "money", J.d(p, "money"),
                        "message", J.s(p, "title"), "posttime", J.time(p)));
            }
            return J.ok("purchases", list);
        });
        s.api("pay/alipay/signaturesurl", r -> {
            JsonObject order = order(r, "alipay", "recharge", r.dbl("total_amount", 0));
            return J.ok("data", J.s(order, "_signed"), "order_id", J.s(order, "id"));
        });
        s.api("pay/wxpay/signaturesurl", r -> {
            JsonObject u = r.me();
            JsonObject order = order(r, "wxpay", "recharge", r.dbl("total_amount", 0));
            return J.ok("appid", "stub-wx-app", "partnerid", "stub-partner", "prepayid", J.s(order, "id"),
                    "noncestr", J.s(order, "_nonce"), "timestamp", String.valueOf(Store.now() / 1000),
                    "sign", J.s(order, "_sign"), "package", "Sign=WXPay", "useable_money", J.d(u, "_balance"),
                    "frozen_money", 0, "role_id", J.s(u, "role_id"), "true_name", J.s(u, "true_name"),
                    "pic_truename", J.s(u, "pic_truename"), "headimg", J.s(u, "headimg"));
        });
        s.api("pay/notify", r -> {
            JsonObject o = r.s.must("order", r.need("out_trade_no"));
            String body = "out_trade_no=" + r.str("out_trade_no") + "&total_amount=" + r.str("total_amount")
                    + "&subject=" + r.str("subject") + "&channel=" + r.str("channel") + "&nonce=" + r.str("nonce");
            if (!sign(body).equals(r.str("sign")) || !J.s(o, "_sign").equals(r.str("sign"))) {
                throw new Server.Fail(20, "签名错误");
            }
            if ("TRADE_SUCCESS".equals(r.str("trade_status")) && !J.b(o, "paid")) {
                o.addProperty("paid", true);
                if ("recharge".equals(J.s(o, "purpose"))) {
                    change(r.s, r.s.user(J.s(o, "user_id")), J.d(o, "amount"),
                            ("alipay".equals(J.s(o, "channel")) ? "支付宝" : "微信") + "充值");
                }
            }
            return J.ok();
        });
        s.api("pay/alipay/cashget", r -> withdraw(r, "支付宝"));
        s.api("pay/wxpay/cashget", r -> withdraw(r, "微信"));
        s.api("alumnus/donation/Sign/alipay", r -> donate(r, "alipay"));
        s.api("alumnus/donation/Sign/weixin", r -> donate(r, "wxpay"));
        s.api("alumnus/donation/pay/status", r -> {
            JsonObject g = r.s.get("donation_gift", r.any("order_id", "out_trade_no", "id"));
            boolean paid = g != null && J.b(g, "paid");
            return J.ok("data", J.o("paid", paid, "status", paid ? 1 : 0, "pay_status", paid,
                    "money", g == null ? "0" : J.s(g, "money"), "donation_id", g == null ? "" : J.s(g, "donation_id"),
                    "name", g == null ? "" : J.s(g, "user_name"), "head_pic", g == null ? "" : J.s(g, "user_pic"),
                    "real_name", g != null && !"1".equals(J.s(g, "is_anonymous")), "tips", "", "donation_list", J.a()));
        });
    }

    /** Adds (or takes, when negative) money and writes the statement line. */
    static void change(Store s, JsonObject u, double money, String title) {
        if (u == null || money == 0) {
            return;
        }
        u.addProperty("_balance", Math.round((J.d(u, "_balance") + money) * 100) / 100.0);
        s.put("purchase", "id", J.o("user_id", J.s(u, "user_id"), "money", money, "title", title, "_t", Store.now()));
    }

    /** A signed, unpaid order; the billing stand-ins never report it paid. */
    private static JsonObject order(Req r, String channel, String purpose, double amount) {
        JsonObject u = r.me();
        if (amount <= 0) {
            throw new Server.Fail(19, "金额不正确");
        }
        JsonObject o = r.s.put("order", "id", J.o("user_id", J.s(u, "user_id"), "channel", channel, "purpose", purpose,
                "amount", amount, "paid", false, "_t", Store.now()));
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String body = "out_trade_no=" + J.s(o, "id") + "&total_amount=" + amount + "&subject=" + purpose
                + "&channel=" + channel + "&nonce=" + nonce;
        String sign = sign(body);
        o.addProperty("_nonce", nonce);
        o.addProperty("_sign", sign);
        o.addProperty("_signed", body + "&sign=" + sign);
        System.out.println("[stubserver] order " + J.s(o, "id") + " signed for " + channel + " (" + amount + "), unpaid");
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
        if (J.d(u, "_balance") + 1e-9 < amount) {
            throw new Server.Fail(26, "可用余额不足");
        }
        change(r.s, u, -amount, channel + "提现");
        r.s.put("withdrawal", "id", J.o("user_id", J.s(u, "user_id"), "channel", channel, "amount", amount,
                "account", r.str("payee_user_account"), "name", r.str("payee_user_name"), "_t", Store.now()));
        return J.ok();
    }

    private static Object donate(Req r, String channel) {
        JsonObject u = r.me();
        JsonObject d = AlumnusApi.donation(r.s, r.any("content_id", "donation_id", "id"));
        double money = r.dbl("money", r.dbl("total_amount", 0));
        JsonObject order = order(r, channel, "donation", money);
        String name = r.str("name").isEmpty() ? UserApi.displayName(u) : r.str("name");
        JsonObject g = r.s.put("donation_gift", "id", J.o("id", J.s(order, "id"), "donation_id", J.s(d, "id"),
                "title", J.s(d, "title"), "user_id", J.s(u, "user_id"), "user_name", name,
                "user_pic", J.s(u, "pic_truename"), "money", money, "paid", false, "createtime", Store.now(),
                "is_anonymous", r.str("is_anonymous"), "phone", r.str("phone"), "json_param", r.str("json_param")));
        // AliPayDonateInfo: the signed order for Alipay, the same order's fields for WeChat Pay.
        return J.ok("data", J.o("sign", J.s(order, "_signed"), "out_trade_no", J.s(g, "id"), "appid", "wanquan",
                "partnerid", "wanquan", "prepayid", J.s(order, "id"), "noncestr", J.s(order, "_nonce"),
                "timestamp", String.valueOf(Store.now() / 1000)), "order_id", J.s(g, "id"));
    }
}
