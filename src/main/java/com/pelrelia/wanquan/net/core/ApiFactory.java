/*
 * A lazily created singleton holding one Retrofit proxy for each service interface, all built from
 * the single Retrofit of RetrofitFactory. Callers reach it with ApiFactory.getInstance() and then
 * a getter, as WalletAccess does for each request.
 */
package com.pelrelia.wanquan.net.core;

import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.net.service.CircleService;
import com.pelrelia.wanquan.net.service.MessageService;
import com.pelrelia.wanquan.net.service.NeedService;
import com.pelrelia.wanquan.net.service.RelationService;
import com.pelrelia.wanquan.net.service.SelectionService;
import com.pelrelia.wanquan.net.service.UserService;
import com.pelrelia.wanquan.net.service.WalletService;
import com.pelrelia.wanquan.utils.NetworkHelpers;
import com.pelrelia.wanquan.utils.ToastUtils;

public class ApiFactory {

    private static ApiFactory instance;

    private final UserService userApiService;
    private final WalletService walletService;
    private final NeedService needService;
    private final CircleService circleService;
    private final MessageService messageService;
    private final RelationService relationService;
    private final SelectionService selectionService;

    public static synchronized ApiFactory getInstance() {
        // Runs on every call, not just the first. It only shows a toast: the instance is still
        // returned, and the request then fails through its own callback.
        if(!NetworkHelpers.isNetworkAvailable(BaseApplication.getContext())){
            ToastUtils.showShortToast("网络请求失败，请检查您的网络设置。");
        }
        if (instance == null) {
            instance = new ApiFactory();
        }
        return instance;
    }

    /**
     * Runs once, on the first getInstance, and builds all seven service proxies up front. That
     * first call also creates the Retrofit and OkHttp singletons through RetrofitFactory.
     */
    private ApiFactory() {
        userApiService = RetrofitFactory.getInstance().getRetrofit().create(UserService.class);
        walletService = RetrofitFactory.getInstance().getRetrofit().create(WalletService.class);
        needService = RetrofitFactory.getInstance().getRetrofit().create(NeedService.class);
        circleService = RetrofitFactory.getInstance().getRetrofit().create(CircleService.class);
        messageService = RetrofitFactory.getInstance().getRetrofit().create(MessageService.class);
        relationService = RetrofitFactory.getInstance().getRetrofit().create(RelationService.class);
        selectionService = RetrofitFactory.getInstance().getRetrofit().create(SelectionService.class);

    }

    public UserService getUserApiService() {
        return userApiService;
    }

    public WalletService getWalletService() {
        return walletService;
    }

    public NeedService getNeedService() {
        return needService;
    }

    public CircleService getCircleService() {
        return circleService;
    }

    public MessageService getMessageService() {
        return messageService;
    }

    public RelationService getRelationService() {
        return relationService;
    }

    public SelectionService getSelectionService() {return selectionService;}
}
