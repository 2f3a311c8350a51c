package com.pelrelia.wanquan.moudle.need;

import com.pelrelia.wanquan.AppTestSupport;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CreateNeed;
import com.pelrelia.wanquan.bean.NearbyBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;

import java.util.HashMap;

/** Needs the tests start from, published through the app's net layer by the signed-in user. */
final class Needs {

    private Needs() {
    }

    /**
     * A need without reward (no one holds money: the billing stand-ins never pay) in category
     * level 1 (帮忙, 问事, BBS ...); answers its id.
     */
    static String publish(String category, String subject, String content) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("subject", subject);
        map.put("content", content);
        map.put("money", "0");
        map.put("total_count", "1");
        map.put("category_level_1", category);
        map.put("push_range", "PUSH_RANGE_ALL");
        map.put("finish_days", "7");
        AppTestSupport.call(new AppTestSupport.Call<CreateNeed>() {
            public void run(Response<CreateNeed> r) {
                NeedAccess.createNeed(map, r);
            }
        });
        final HashMap<String, String> query = new HashMap<>();
        query.put("secretkey", Global.getSecretkey());
        query.put("start_id", "0");
        query.put("count", "1");
        NearbyBean latest = (NearbyBean) AppTestSupport.call(new AppTestSupport.Call<NearbyBean>() {
            public void run(Response<NearbyBean> r) {
                NeedAccess.getLatestNeed(query, r);
            }
        });
        return latest.needs.get(0).id;
    }
}
