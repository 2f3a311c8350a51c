/*
 * Wraps user-related endpoints of the API service from ApiFactory. Each static method enqueues one
 * asynchronous Retrofit call and turns its outcome into the app's own Response callback, through
 * onSuccess or onFaile. The class has no fields and keeps no state between calls. Every method
 * fetches the service through ApiFactory.getInstance().getUserApiService() at call time, and some
 * also read the stored key and version code from Global at that moment. Most methods follow one of
 * three shapes: a null-body check and then the bean's success flag; an isSuccessful status check
 * first; or the body handed straight to onSuccess. The methods differ in what they pass to
 * onFaile.
 */
package com.pelrelia.wanquan.net.api;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlreadRegistBean;
import com.pelrelia.wanquan.bean.AlumniAlbumListBean;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.bean.AlumnusListBean;
import com.pelrelia.wanquan.bean.AlumnusPhotoListBean;
import com.pelrelia.wanquan.bean.CityUserListBean;
import com.pelrelia.wanquan.bean.ClassBean;
import com.pelrelia.wanquan.bean.CollegeListBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DegreeAndStudentListBean;
import com.pelrelia.wanquan.bean.DegreeBean;
import com.pelrelia.wanquan.bean.DegreeListBean;
import com.pelrelia.wanquan.bean.DonateDetailsBean;
import com.pelrelia.wanquan.bean.DonateListBean;
import com.pelrelia.wanquan.bean.DonationPayBean;
import com.pelrelia.wanquan.bean.DonationRankingBean;
import com.pelrelia.wanquan.bean.ExistAlumnusBean;
import com.pelrelia.wanquan.bean.ExistSkilledBean;
import com.pelrelia.wanquan.bean.LoginGuestInfo;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.MagnaBean;
import com.pelrelia.wanquan.bean.MajorList;
import com.pelrelia.wanquan.bean.MajorListBean;
import com.pelrelia.wanquan.bean.MyActivityInfo;
import com.pelrelia.wanquan.bean.MyDonationListBean;
import com.pelrelia.wanquan.bean.OfficialCompleteBean;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.bean.OrgNameSuggestBean;
import com.pelrelia.wanquan.bean.PiOrPartnerListBean;
import com.pelrelia.wanquan.bean.PositionAndIndustryList;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.RecommendUserBean;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bean.RegisterCountBean;
import com.pelrelia.wanquan.bean.SearchStudentClassesBean;
import com.pelrelia.wanquan.bean.SignResultBean;
import com.pelrelia.wanquan.bean.SingleWebInfoBean;
import com.pelrelia.wanquan.bean.SkilledListBean;
import com.pelrelia.wanquan.bean.StartUpImgBean;
import com.pelrelia.wanquan.bean.StudentListBean;
import com.pelrelia.wanquan.bean.StudentListResult;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.UserHelperListBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.UserSignInfo;
import com.pelrelia.wanquan.bean.WXLoginInfo;
import com.pelrelia.wanquan.message.CheckVersionBean;
import com.pelrelia.wanquan.message.CountryCodeBean;
import com.pelrelia.wanquan.message.FollowedBean;
import com.pelrelia.wanquan.message.FollowerBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.core.ApiFactory;
import com.pelrelia.wanquan.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class UserAccess {

    /**
     * Sends the user id together with the key and version code read from Global when the call is
     * made, so a call made before Global holds them sends whatever Global returns at that moment.
     * Only a body whose isSuccess is true reaches onSuccess; a null body, a false flag and a
     * transport error all end in onFaile.
     */
    public static void getUserBasicInfo(String userId, final Response<UserPageBean> result) {
        ApiFactory.getInstance().getUserApiService().getUserBasicInfo(userId, Global.getSecretkey(), Global.getVersionCode()).enqueue(new Callback<UserPageBean>() {
            @Override
            public void onResponse(Call<UserPageBean> call, retrofit2.Response<UserPageBean> response) {
                // Retrofit leaves body() null for any non-2xx status and for a 204 or 205 reply,
                // so this one check covers HTTP errors as well as an empty reply. It returns
                // before isSuccess could be called on null.
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                    result.onFaile(response.body().getEcode());
                }
            }

            @Override
            public void onFailure(Call<UserPageBean> call, Throwable t) {
                // Retrofit calls onFailure for transport errors such as no connection or a
                // timeout, and also when the converter cannot parse the body. The Throwable is
                // dropped here and only an empty string goes to the caller.
                result.onFaile("");
            }
        });
    }
    /**
     * Takes the whole request map from the caller, so unlike getUserBasicInfo it adds no key or
     * version code. Anything the server needs must already be in data. The success path matches
     * getUserBasicInfo and hands over the UserPageBean.
     */
    public static void getUserSimpleBasicInfo(Map<String, String> data, final Response<UserPageBean> result) {
        ApiFactory.getInstance().getUserApiService().getUserSimpleBasicInfo(data).enqueue(new Callback<UserPageBean>() {
            @Override
            public void onResponse(Call<UserPageBean> call, retrofit2.Response<UserPageBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                    result.onFaile(response.body().getEcode());
                }
            }

            @Override
            public void onFailure(Call<UserPageBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Asks for an SMS code by phone number alone, with no key from Global attached. A refused
     * reply passes the server's getMessage text, which the caller can show as it is. A null body
     * or a transport error gives an empty string instead.
     */
    public static void getUserPwdSmsCode(String phone, final Response<UserCommitBean> result) {
        ApiFactory.getInstance().getUserApiService().getUserPwdSmsCode(phone).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Same flow as getUserPwdSmsCode, aimed at the register code endpoint. An empty message means
     * a null body, a transport error, or an empty getMessage. A non-empty message can only have
     * come from getMessage of a refused reply.
     */
    public static void getUserRegisterScode(String phone, final Response<UserCommitBean> result) {
        ApiFactory.getInstance().getUserApiService().getUserRegisterScode(phone).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Sends phone, SMS code and new password in that order. All three are Strings, so swapping two
     * of them still compiles but sends the wrong values; the order must match the service method's
     * parameter list. Failure reporting follows getUserPwdSmsCode.
     */
    public static void setUserPwd(String phone, String scode, String pwd, final Response<UserCommitBean> result) {
        ApiFactory.getInstance().getUserApiService().setUserPwd(phone, scode, pwd).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Checks response.isSuccessful() before looking at the body flag. A non-2xx status reports an
     * empty message, while a 2xx reply with a false isSuccess reports the server's getMessage. The
     * data map goes to changepwd2 as given.
     */
    public static void changepwd2(HashMap<String,String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().changepwd2(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().isSuccess()) {
                        result.onSuccess(response.body());
                    } else {
                        result.onFaile(response.body().getMessage());
                    }
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    public static void userGPSLog(HashMap<String,String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().userGPSLog(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
            }
        });
    }
    /**
     * Sends two strings: the key stored in Global first, then the caller's argument named
     * secretkey. Both are Strings, so their order must stay as the service method expects. A
     * refusal forwards getMessage, and a null body or transport error gives an empty string.
     */
    public static void updateUserEdu(String secretkey, final Response<UserCommitBean> result) {
        ApiFactory.getInstance().getUserApiService().updateUserEdu(Global.getSecretkey(), secretkey).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same two-string shape as updateUserEdu, with the Global key first and the caller's value
     * second, sent to the work endpoint. The outcome handling is identical, so one caller-side
     * handler for UserCommitBean fits both.
     */
    public static void updateUserWork(String secretkey, final Response<UserCommitBean> result) {
        ApiFactory.getInstance().getUserApiService().updateUserWork(Global.getSecretkey(), secretkey).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * The avator string is sent exactly as passed, after the Global key; this method does not
     * transform it. Any preparation, such as an upload that yields the value, has to happen before
     * the call. Refusals forward getMessage.
     */
    public static void updateUserAvator(String avator, final Response<UserCommitBean> result) {
        ApiFactory.getInstance().getUserApiService().updateUserAvator(Global.getSecretkey(), avator).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * The parameter named avator carries the background value here. It goes second, after the
     * Global key, just as in updateUserAvator; only the service method differs.
     */
    public static void updateUserBg(String avator, final Response<UserCommitBean> result) {
        ApiFactory.getInstance().getUserApiService().updateUserBg(Global.getSecretkey(), avator).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Posts the caller's map to the service's logIn method. The LoginInfo is handed over
     * untouched, so storing anything from it is left to the caller. A refusal passes the server's
     * getMessage, and a null body or transport error passes an empty string.
     */
    public static void signIn(Map<String, String> data, final Response<LoginInfo> result) {
        ApiFactory.getInstance().getUserApiService().logIn(data).enqueue(new Callback<LoginInfo>() {
            @Override
            public void onResponse(Call<LoginInfo> call, retrofit2.Response<LoginInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<LoginInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Takes the key as an argument instead of reading Global, so the caller supplies it. Unlike
     * signIn, any refusal reports an empty string, and the server's text is not passed on.
     */
    public static void logOut(String secretkey, final Response<LoginInfo> result) {
        ApiFactory.getInstance().getUserApiService().logOut(secretkey).enqueue(new Callback<LoginInfo>() {
            @Override
            public void onResponse(Call<LoginInfo> call, retrofit2.Response<LoginInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<LoginInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Sends the phone together with the Global key. isSuccessful gates the body check: a non-2xx
     * status yields an empty message, and a 2xx reply with a false isSuccess yields getMessage. On
     * success the whole AlreadRegistBean is passed on, and reading its fields is up to the caller.
     */
    public static void existphone(String phone, final Response<AlreadRegistBean> result) {
        ApiFactory.getInstance().getUserApiService().existphone(phone,Global.getSecretkey()).enqueue(new Callback<AlreadRegistBean>() {
            @Override
            public void onResponse(Call<AlreadRegistBean> call, retrofit2.Response<AlreadRegistBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        result.onSuccess(response.body());
                    } else {
                        result.onFaile(response.body().getMessage());
                    }
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<AlreadRegistBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    public static void wxLogin(String code, final Response<WXLoginInfo> result) {
        // The second argument is the fixed string "app", sent with every code. The calls to
        // LogUtils.e under the tag wxlogres run after the callback, so a callback that throws
        // skips its log line.
        ApiFactory.getInstance().getUserApiService().wxLogin(code,"app").enqueue(new Callback<WXLoginInfo>() {
            @Override
            public void onResponse(Call<WXLoginInfo> call, retrofit2.Response<WXLoginInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                    LogUtils.e("wxlogres","success");

                } else {
                    // A refusal reports an empty string here rather than getMessage, so the
                    // server's text does not reach the caller. It is still logged as "fail".
                    result.onFaile("");
                    LogUtils.e("wxlogres","fail");
                }
            }

            @Override
            public void onFailure(Call<WXLoginInfo> call, Throwable t) {
                result.onFaile("");
                // Concatenation calls t.toString(), which gives the exception class name and
                // message, for example java.net.SocketTimeoutException: timeout.
                LogUtils.e("wxlogres","throable"+t);
            }
        });
    }
    /**
     * Unlike getUserPwdSmsCode, the Global key goes first and the phone second, and the reply must
     * pass an isSuccessful check before its flag is read. A non-2xx status gives an empty message,
     * and a refusal gives getMessage.
     */
    public static void sendBindPhoneSmscode(String phone, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().sendBindPhoneSmscode(Global.getSecretkey(),phone).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        result.onSuccess(response.body());

                    } else {
                        result.onFaile(response.body().getMessage());
                    }
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Takes the full map from the caller and logs under wxlogres as wxLogin does. Unlike wxLogin,
     * a refusal here forwards the server's getMessage instead of an empty string.
     */
    public static void wxBindPhone(HashMap<String, String> data, final Response<WXLoginInfo> result) {
        ApiFactory.getInstance().getUserApiService().wxBindPhone(data).enqueue(new Callback<WXLoginInfo>() {
            @Override
            public void onResponse(Call<WXLoginInfo> call, retrofit2.Response<WXLoginInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                    LogUtils.e("wxlogres","success");
                } else {
                    result.onFaile(response.body().getMessage());
                    LogUtils.e("wxlogres","fail");
                }
            }

            @Override
            public void onFailure(Call<WXLoginInfo> call, Throwable t) {
                result.onFaile("");
                LogUtils.e("wxlogres","throable"+t);
            }
        });
    }
    /**
     * Sends the Global key together with the caller's scode. Unlike wxBindPhone, a refusal reports
     * an empty string and nothing is logged.
     */
    public static void phoneBindWX(String scode, final Response<WXLoginInfo> result) {
        ApiFactory.getInstance().getUserApiService().phoneBindWX(Global.getSecretkey(),scode).enqueue(new Callback<WXLoginInfo>() {
            @Override
            public void onResponse(Call<WXLoginInfo> call, retrofit2.Response<WXLoginInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());

                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<WXLoginInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Needs no argument beyond the callback: the Global key is the only value sent. As in
     * existphone, isSuccessful gates the body check, a non-2xx status gives an empty message and a
     * refusal gives getMessage.
     */
    public static void unbindwx(final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().unbindwx(Global.getSecretkey()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        result.onSuccess(response.body());
                    } else {
                        result.onFaile(response.body().getMessage());
                    }
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Posts the caller's map unchanged, and nothing here checks its keys. A refusal passes the
     * server's getMessage text. On success the RegistBean is handed over whole.
     */
    public static void register(HashMap<String, String> data, final Response<RegistBean> result) {
        ApiFactory.getInstance().getUserApiService().register(data).enqueue(new Callback<RegistBean>() {
            @Override
            public void onResponse(Call<RegistBean> call, retrofit2.Response<RegistBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Shares register's flow and result type, so one caller-side handler for RegistBean serves
     * both. Only the service method differs.
     */
    public static void verifyTrueName(HashMap<String, String> data, final Response<RegistBean> result) {
        ApiFactory.getInstance().getUserApiService().verifyTrueName(data).enqueue(new Callback<RegistBean>() {
            @Override
            public void onResponse(Call<RegistBean> call, retrofit2.Response<RegistBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same null-body check, isSuccess test and getMessage on refusal as register, sent to the fast
     * register endpoint with the map as given.
     */
    public static void fastRegister(HashMap<String, String> data, final Response<RegistBean> result) {
        ApiFactory.getInstance().getUserApiService().fastRegister(data).enqueue(new Callback<RegistBean>() {
            @Override
            public void onResponse(Call<RegistBean> call, retrofit2.Response<RegistBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Passes five strings by position: content, detail, contact way, screenshot and type. They all
     * share one type, so the order must match the service method's parameters. If
     * screenImageBase64 holds Base64 text, as its name says, its size is about four thirds of the
     * raw bytes; a 300 KB image becomes about 400 KB of request text.
     */
    public static void createAdvice(String feedback_content, String feedback_detail, String contactway, String screenImageBase64, String feedback_type,final Response<PostResultBean> result) {
        ApiFactory.getInstance().getUserApiService().createAdvice(feedback_content,feedback_detail,contactway,screenImageBase64,feedback_type).enqueue(new Callback<PostResultBean>() {
            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Sends userId, helpId, sure_status and remark in that order. Swapping any two still compiles
     * but sends wrong values. A refusal forwards getMessage.
     */
    public static void helpConfirm( String userId, String helpId, String sure_status, String remark,final Response<UserCommitBean> result) {
        ApiFactory.getInstance().getUserApiService().helpConfirm(userId,helpId,sure_status,remark).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Only a 2xx response reaches the success check. A non-2xx status reports an empty message.
     * A business failure passes a fixed Chinese message instead of the server's text.
     */
    public static void loginGuest(final Response<LoginGuestInfo> result) {
        // Sends no arguments and reads nothing from Global. A transport failure, like a non-2xx
        // status, ends in an empty message.
        ApiFactory.getInstance().getUserApiService().loginGuest().enqueue(new Callback<LoginGuestInfo>() {
            @Override
            public void onResponse(Call<LoginGuestInfo> call, retrofit2.Response<LoginGuestInfo> response) {
                // When isSuccessful is false the else branch reports an empty message to
                // result.
                if (response.isSuccessful()) {

                    if (response.body().isSuccess()) {
                        result.onSuccess(response.body());

                    } else {
                        // The fixed text means "fetch failed". A caller that compares messages
                        // must match these exact characters, because the server's own message is
                        // not passed.
                        result.onFaile("获取失败");
                    }
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<LoginGuestInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same shape as loginGuest. A non-2xx status reports an empty message, and a business failure
     * sends the fixed Chinese message rather than server text.
     */
    public static void getRegisterCount(final Response<RegisterCountBean> result) {
        // Takes no request data and reads nothing from Global. A transport error reports the same
        // empty string as a non-2xx status, so the caller cannot tell those two cases apart.
        ApiFactory.getInstance().getUserApiService().getRegisterCount().enqueue(new Callback<RegisterCountBean>() {
            @Override
            public void onResponse(Call<RegisterCountBean> call, retrofit2.Response<RegisterCountBean> response) {
                if (response.isSuccessful()) {

                    if (response.body().isSuccess()) {
                        result.onSuccess(response.body());

                    } else {
                        result.onFaile("获取失败");
                    }
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<RegisterCountBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }


    /**
     * A non-2xx status reports an empty message. A business failure passes the fixed
     * Chinese message, not the server's.
     */
    public static void countryCodeList(final Response<CountryCodeBean> result) {
        // Needs no arguments. The caller sees three outcomes: the CountryCodeBean, the fixed text
        // for a refusal, or an empty string for a non-2xx status or transport error.
        ApiFactory.getInstance().getUserApiService().countryCodeList().enqueue(new Callback<CountryCodeBean>() {
            @Override
            public void onResponse(Call<CountryCodeBean> call, retrofit2.Response<CountryCodeBean> response) {
                if (response.isSuccessful()) {

                    if (response.body().isSuccess()) {
                        result.onSuccess(response.body());

                    } else {
                        result.onFaile("获取失败");
                    }
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CountryCodeBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * This bean exposes getSuccess rather than isSuccess. onSuccess needs all three conditions
     * here: a non-null response, a non-null body and a true flag.
     */
    public static void checkVersion(String locale, final Response<CheckVersionBean> result) {

        ApiFactory.getInstance().getUserApiService().checkVersion().enqueue(new Callback<CheckVersionBean>() {
            @Override
            public void onResponse(Call<CheckVersionBean> call, retrofit2.Response<CheckVersionBean> response) {
                if (response != null && response.body() != null && response.body().getSuccess()) {
                    result.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<CheckVersionBean> call, Throwable t) {
                // A transport or parse error reports an empty string, as in the other methods.
                result.onFaile("");
            }
        });
    }
    /**
     * Uses register's RegistBean flow: a null body gives an empty string, a refusal forwards
     * getMessage, and success hands over the bean. The map goes to phoneRegister as given.
     */
    public static void phoneRegister(HashMap<String, String> data, final Response<RegistBean> result) {
        ApiFactory.getInstance().getUserApiService().phoneRegister(data).enqueue(new Callback<RegistBean>() {
            @Override
            public void onResponse(Call<RegistBean> call, retrofit2.Response<RegistBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistBean> call, Throwable t) {
                result.onFaile("");
            }
        });}

    /**
     * Same RegistBean flow as phoneRegister, sent to the foreignIdentify endpoint with the
     * caller's map unchanged.
     */
    public static void foreignIdentify(HashMap<String, String> data, final Response<RegistBean> result) {
        ApiFactory.getInstance().getUserApiService().foreignIdentify(data).enqueue(new Callback<RegistBean>() {
            @Override
            public void onResponse(Call<RegistBean> call, retrofit2.Response<RegistBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistBean> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Same RegistBean flow as foreignIdentify. The only difference is that a transport failure is
     * also logged before the empty message goes out.
     */
    public static void cNIdentify(HashMap<String, String> data, final Response<RegistBean> result) {
        ApiFactory.getInstance().getUserApiService().cNIdentify(data).enqueue(new Callback<RegistBean>() {
            @Override
            public void onResponse(Call<RegistBean> call, retrofit2.Response<RegistBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistBean> call, Throwable t) {
                // LogUtils.e receives the Throwable object itself under the tag alumnus, instead
                // of a concatenated string as in wxLogin.
                LogUtils.e("alumnus",t);
                result.onFaile("");
            }
        });}

    /**
     * The map holds Object values, so numbers or other non-string values can be put in directly;
     * how they are sent is decided by the service method. ClassBean exposes getSuccess, and a
     * refusal forwards getMessage.
     */
    public static void queryClassList(HashMap<String, Object> data, final Response<ClassBean> result) {
        ApiFactory.getInstance().getUserApiService().queryclasslist(data).enqueue(new Callback<ClassBean>() {
            @Override
            public void onResponse(Call<ClassBean> call, retrofit2.Response<ClassBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().getSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ClassBean> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Checks getSuccess on DegreeBean and forwards getMessage on refusal, like queryClassList, but
     * the map holds only Strings.
     */
    public static void queryDegreeList(HashMap<String, String> data, final Response<DegreeBean> result) {
        ApiFactory.getInstance().getUserApiService().queryDegreeList(data).enqueue(new Callback<DegreeBean>() {
            @Override
            public void onResponse(Call<DegreeBean> call, retrofit2.Response<DegreeBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().getSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<DegreeBean> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Same getSuccess and getMessage flow as queryDegreeList, returning a MajorList.
     */
    public static void queryMajorList(HashMap<String, String> data, final Response<MajorList> result) {
        ApiFactory.getInstance().getUserApiService().queryMajorList(data).enqueue(new Callback<MajorList>() {
            @Override
            public void onResponse(Call<MajorList> call, retrofit2.Response<MajorList> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().getSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<MajorList> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * A refusal reports an empty string, not getMessage, so the caller sees the same message for a
     * refused reply, a null body and a transport error.
     */
    public static void queryStudentList(HashMap<String, String> data, final Response<StudentListBean> result) {
        ApiFactory.getInstance().getUserApiService().queryStudentList(data).enqueue(new Callback<StudentListBean>() {
            @Override
            public void onResponse(Call<StudentListBean> call, retrofit2.Response<StudentListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<StudentListBean> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Takes no request data. Any failure gives an empty string, and on success the
     * PositionAndIndustryList bean is passed whole.
     */
    public static void positionAndIndustryList(final Response<PositionAndIndustryList> result) {
        ApiFactory.getInstance().getUserApiService().positionAndIndustryList().enqueue(new Callback<PositionAndIndustryList>() {
            @Override
            public void onResponse(Call<PositionAndIndustryList> call, retrofit2.Response<PositionAndIndustryList> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<PositionAndIndustryList> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Adds a work entry from the caller's map. All three failure paths report an empty string, so
     * a caller that needs the reason cannot get it from this method.
     */
    public static void addWorkExperience( HashMap<String,String> data,final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().addWorkExperience(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Same shape as addWorkExperience, sent to the delete endpoint. The map must identify the
     * entry, since nothing else is added here.
     */
    public static void deleteWorkExperience( HashMap<String,String> data,final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().deleteWorkExperience(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });}

    /**
     * Same shape as addWorkExperience, sent to the update endpoint, with the map passed unchanged.
     */
    public static void updateWorkExperience( HashMap<String,String> data,final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().updateWorkExperience(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Same shape as addWorkExperience, sent to the confirm endpoint. Success hands back the
     * CommonResponse, and every failure reports an empty string.
     */
    public static void confirmWorkExperience( HashMap<String,String> data,final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().confirmWorkExperience(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Unlike the work methods, the education map holds Object values, so non-string fields can go
     * in directly. Every failure reports an empty string.
     */
    public static void addEduExperience( HashMap<String,Object> data,final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().addEduExperience(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Object-valued map as in addEduExperience, sent to the update endpoint; the outcome handling
     * is the same.
     */
    public static void updateEduExperience( HashMap<String,Object> data,final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().updateEduExperience(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });}

    /**
     * Returns a MagnaBean instead of CommonResponse, with the same null-body check, isSuccess test
     * and empty string on refusal.
     */
    public static void updateAlumniAssociation( HashMap<String,Object> data,final Response<MagnaBean> result) {
        ApiFactory.getInstance().getUserApiService().updateAlumniAssociation(data).enqueue(new Callback<MagnaBean>() {
            @Override
            public void onResponse(Call<MagnaBean> call, retrofit2.Response<MagnaBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<MagnaBean> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Takes a String-only map, unlike the other education writes.
     */
    public static void confirmEduExperience( HashMap<String,String> data,final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().confirmEduExperience(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Unlike its siblings, a transport failure passes t.getMessage(). That value is
                // null when the Throwable was built without a message, so the caller must handle a
                // null message here.
                result.onFaile(t.getMessage());
            }
        });}
    /**
     * Deletes with a String-only map. All failures report an empty string, transport errors
     * included.
     */
    public static void deleteEduExperience( HashMap<String,String> data,final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().deleteEduExperience(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * OrgNameSuggestBean exposes getSuccess. A refusal gives an empty string, so suggestions are
     * either delivered whole or not at all.
     */
    public static void orgNameSuggestSchool(HashMap<String,String> data, final Response<OrgNameSuggestBean> result) {
        ApiFactory.getInstance().getUserApiService().orgNameSuggestSchool(data).enqueue(new Callback<OrgNameSuggestBean>() {
            @Override
            public void onResponse(Call<OrgNameSuggestBean> call, retrofit2.Response<OrgNameSuggestBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().getSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<OrgNameSuggestBean> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * Same flow as orgNameSuggestSchool, sent to the work endpoint, with the same bean type.
     */
    public static void orgNameSuggestWork(HashMap<String,String> data, final Response<OrgNameSuggestBean> result) {
        ApiFactory.getInstance().getUserApiService().orgNameSuggestWork(data).enqueue(new Callback<OrgNameSuggestBean>() {
            @Override
            public void onResponse(Call<OrgNameSuggestBean> call, retrofit2.Response<OrgNameSuggestBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().getSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<OrgNameSuggestBean> call, Throwable t) {
                result.onFaile("");
            }
        });}
    /**
     * A refusal forwards getMessage, so the caller can show why the follow request failed. A null
     * body or a transport error gives an empty string.
     */
    public static void concern(HashMap<String, String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().concern(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Mirror of concern, sent to the cancel endpoint, with identical reporting.
     */
    public static void cancelConcern(HashMap<String, String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().cancelConcern(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Calls the service's setgroupuserpublicshow method with the caller's map. A refusal forwards
     * getMessage.
     */
    public static void setGroupUserPublicShow(HashMap<String, String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().setgroupuserpublicshow(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow as setGroupUserPublicShow, sent to the publicShow endpoint.
     */
    public static void publicShow(HashMap<String, String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().publicShow(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Returns the FollowedBean whole on success. Failures of any kind give an empty string.
     */
    public static void getFollowedList( HashMap<String, String> data, final Response<FollowedBean> result) {
        ApiFactory.getInstance().getUserApiService().getFollowedList(data).enqueue(new Callback<FollowedBean>() {
            @Override
            public void onResponse(Call<FollowedBean> call, retrofit2.Response<FollowedBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<FollowedBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Counterpart of getFollowedList returning a FollowerBean, with identical reporting.
     */
    public static void getFollowerList( HashMap<String, String> data, final Response<FollowerBean> result) {
        ApiFactory.getInstance().getUserApiService().getFollowerList(data).enqueue(new Callback<FollowerBean>() {
            @Override
            public void onResponse(Call<FollowerBean> call, retrofit2.Response<FollowerBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<FollowerBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * onSuccess needs a non-null body whose isSuccess is true. A transport error sends an empty
     * string to onFaile.
     */
    public static void getStartupGraph(final Response<StartUpImgBean> result) {
        ApiFactory.getInstance().getUserApiService().getStartupGraph().enqueue(new Callback<StartUpImgBean>() {
            @Override
            public void onResponse(Call<StartUpImgBean> call, retrofit2.Response<StartUpImgBean> response) {
                if (response.body() != null && response.body().isSuccess()){
                    result.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<StartUpImgBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Every response that arrives, whatever its status, goes to onSuccess as response.body().
     * Retrofit gives a null body for non-2xx and 204/205 replies, so the callback must accept
     * null, and the bean's flag is not checked here.
     */
    public static void recommendUser(String user_id ,final Response<RecommendUserBean> result) {
        ApiFactory.getInstance().getUserApiService().recommendUser(user_id).enqueue(new Callback<RecommendUserBean>() {
            @Override
            public void onResponse(Call<RecommendUserBean> call, retrofit2.Response<RecommendUserBean> response) {
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<RecommendUserBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same pass-through as recommendUser: any received response goes to onSuccess with body()
     * unchecked, and only a transport or parse error reaches onFaile.
     */
    public static void queryAlumnusList(final Response<AlumnusListBean> result) {
        ApiFactory.getInstance().getUserApiService().queryAlumnusList().enqueue(new Callback<AlumnusListBean>() {
            @Override
            public void onResponse(Call<AlumnusListBean> call, retrofit2.Response<AlumnusListBean> response) {
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<AlumnusListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Pass-through like queryAlumnusList. degreeList returns the same bean type but checks for a
     * null body and the isSuccess flag first.
     */
    public static void querydegreelist2(HashMap<String, String> data , final Response<DegreeAndStudentListBean> result) {
        ApiFactory.getInstance().getUserApiService().querydegreelist2(data).enqueue(new Callback<DegreeAndStudentListBean>() {
            @Override
            public void onResponse(Call<DegreeAndStudentListBean> call, retrofit2.Response<DegreeAndStudentListBean> response) {
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<DegreeAndStudentListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Checks for a null body and isSuccess on MajorListBean; every failure reports an empty
     * string.
     */
    public static void getMajorList(HashMap<String, String> data, final Response<MajorListBean> result) {
        ApiFactory.getInstance().getUserApiService().getMajorList(data).enqueue(new Callback<MajorListBean>() {
            @Override
            public void onResponse(Call<MajorListBean> call, retrofit2.Response<MajorListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<MajorListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow as getMajorList, returning a DegreeListBean.
     */
    public static void getDegreeList(HashMap<String, String> data, final Response<DegreeListBean> result) {
        ApiFactory.getInstance().getUserApiService().getDegreeList(data).enqueue(new Callback<DegreeListBean>() {
            @Override
            public void onResponse(Call<DegreeListBean> call, retrofit2.Response<DegreeListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<DegreeListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Pass-through like recommendUser: body() goes to onSuccess unchecked, so the ClassBean may be
     * null. queryClassList, by contrast, checks getSuccess.
     */
    public static void querymajorlist2(HashMap<String,Object> data, final Response<ClassBean> result) {
        ApiFactory.getInstance().getUserApiService().querymajorlist2(data).enqueue(new Callback<ClassBean>() {
            @Override
            public void onResponse(Call<ClassBean> call, retrofit2.Response<ClassBean> response) {
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ClassBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Sends only the user id. A null body, a false isSuccess and a transport error each report an
     * empty string.
     */
    public static void officialGroupComplateList(String userId, final Response<OfficialCompleteBean> result) {
        ApiFactory.getInstance().getUserApiService().officialGroupComplateList(userId).enqueue(new Callback<OfficialCompleteBean>() {
            @Override
            public void onResponse(Call<OfficialCompleteBean> call, retrofit2.Response<OfficialCompleteBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<OfficialCompleteBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Sends user_id with the Global key.
     */
    public static void studentInfo(String user_id, final Response<OfficialCompleteBean> result) {
        ApiFactory.getInstance().getUserApiService().studentInfo(user_id, Global.getSecretkey()).enqueue(new Callback<OfficialCompleteBean>() {
            @Override
            public void onResponse(Call<OfficialCompleteBean> call, retrofit2.Response<OfficialCompleteBean> response) {
                if (response.body()!=null){
                    if (response.body().isSuccess()){
                        result.onSuccess(response.body());
                    }else {
                        result.onFaile("");
                    }
                }else {
                    // The fixed text means "network error". It is sent only when the body is null,
                    // while a refusal and a transport error send an empty string, so here a
                    // non-empty message marks an HTTP-level failure.
                    result.onFaile("网络异常");
                }
            }
            @Override
            public void onFailure(Call<OfficialCompleteBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * A refusal forwards getMessage. The Object-valued map lets non-string fields be sent
     * directly.
     */
    public static void applyAlumnus(HashMap<String,Object> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().applyAlumnus(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow as applyAlumnus, sent to saveStudentInfo.
     */
    public static void saveStudentInfo(HashMap<String,Object> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().saveStudentInfo(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Sends alumnus_id with the Global key.
     */
    public static void alumnusDetail(String alumnus_id, final Response<AlumnusDetailBean> result) {
        ApiFactory.getInstance().getUserApiService().alumnusDetail(alumnus_id, Global.getSecretkey()).enqueue(new Callback<AlumnusDetailBean>() {
            @Override
            public void onResponse(Call<AlumnusDetailBean> call, retrofit2.Response<AlumnusDetailBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    // response.code() is the HTTP status. Retrofit only produces a non-null body
                    // for a 2xx status, so the value reaching onFaile here lies between 200 and
                    // 299, such as 200.
                    result.onFaile(response.code());
                }
            }

            @Override
            public void onFailure(Call<AlumnusDetailBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * The Object-valued map goes to personList. Any failure reports an empty string, and success
     * hands over the OfficialPersionListBean.
     */
    public static void personList(HashMap<String,Object> data, final Response<OfficialPersionListBean> result) {
        ApiFactory.getInstance().getUserApiService().personList(data).enqueue(new Callback<OfficialPersionListBean>() {
            @Override
            public void onResponse(Call<OfficialPersionListBean> call, retrofit2.Response<OfficialPersionListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<OfficialPersionListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Returns the same OfficialPersionListBean type as personList, so one list handler can serve
     * both.
     */
    public static void newsList(HashMap<String,Object> data, final Response<OfficialPersionListBean> result) {
        ApiFactory.getInstance().getUserApiService().newsList(data).enqueue(new Callback<OfficialPersionListBean>() {
            @Override
            public void onResponse(Call<OfficialPersionListBean> call, retrofit2.Response<OfficialPersionListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<OfficialPersionListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Same bean type and flow as personList, sent to groupList.
     */
    public static void groupList(HashMap<String,Object> data, final Response<OfficialPersionListBean> result) {
        ApiFactory.getInstance().getUserApiService().groupList(data).enqueue(new Callback<OfficialPersionListBean>() {
            @Override
            public void onResponse(Call<OfficialPersionListBean> call, retrofit2.Response<OfficialPersionListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<OfficialPersionListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same result type as querydegreelist2, but here a null body or a false isSuccess goes to
     * onFaile with an empty string.
     */
    public static void degreeList(HashMap<String,Object> data, final Response<DegreeAndStudentListBean> result) {
        ApiFactory.getInstance().getUserApiService().degreeList(data).enqueue(new Callback<DegreeAndStudentListBean>() {
            @Override
            public void onResponse(Call<DegreeAndStudentListBean> call, retrofit2.Response<DegreeAndStudentListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<DegreeAndStudentListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Shares personList's bean type and flow, sent to activityList.
     */
    public static void activityList(HashMap<String,Object> data, final Response<OfficialPersionListBean> result) {
        ApiFactory.getInstance().getUserApiService().activityList(data).enqueue(new Callback<OfficialPersionListBean>() {
            @Override
            public void onResponse(Call<OfficialPersionListBean> call, retrofit2.Response<OfficialPersionListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<OfficialPersionListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Shares personList's bean type and flow, sent to voteList.
     */
    public static void voteList(HashMap<String,Object> data, final Response<OfficialPersionListBean> result) {
        ApiFactory.getInstance().getUserApiService().voteList(data).enqueue(new Callback<OfficialPersionListBean>() {
            @Override
            public void onResponse(Call<OfficialPersionListBean> call, retrofit2.Response<OfficialPersionListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<OfficialPersionListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * A refusal reports an empty string. joinAlumnusAsTeacher forwards getMessage instead.
     */
    public static void joinalumnus(HashMap<String,Object> data, final Response<RegistBean> result) {
        ApiFactory.getInstance().getUserApiService().joinalumnus(data).enqueue(new Callback<RegistBean>() {
            @Override
            public void onResponse(Call<RegistBean> call, retrofit2.Response<RegistBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<RegistBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same RegistBean flow as joinalumnus, except a refusal passes the server's getMessage.
     */
    public static void joinAlumnusAsTeacher(HashMap<String,Object> data, final Response<RegistBean> result) {
        ApiFactory.getInstance().getUserApiService().joinAlumnusAsTeacher(data).enqueue(new Callback<RegistBean>() {
            @Override
            public void onResponse(Call<RegistBean> call, retrofit2.Response<RegistBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegistBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * A refusal forwards getEcode rather than getMessage, so the caller receives the bean's code
     * value.
     */
    public static void existAnyAlumnus(HashMap<String,String> data, final Response<ExistAlumnusBean> result) {
        ApiFactory.getInstance().getUserApiService().existAnyAlumnus(data).enqueue(new Callback<ExistAlumnusBean>() {
            @Override
            public void onResponse(Call<ExistAlumnusBean> call, retrofit2.Response<ExistAlumnusBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getEcode());
                }
            }

            @Override
            public void onFailure(Call<ExistAlumnusBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Returns a SearchStudentClassesBean. Any failure reports an empty string.
     */
    public static void searchClassList(HashMap<String,String> data, final Response<SearchStudentClassesBean> result) {
        ApiFactory.getInstance().getUserApiService().searchClassList(data).enqueue(new Callback<SearchStudentClassesBean>() {
            @Override
            public void onResponse(Call<SearchStudentClassesBean> call, retrofit2.Response<SearchStudentClassesBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<SearchStudentClassesBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * The map holds Object values; on success a StudentListResult is passed whole.
     */
    public static void searchStudentList(HashMap<String,Object> data, final Response<StudentListResult> result) {
        ApiFactory.getInstance().getUserApiService().searchStudentList(data).enqueue(new Callback<StudentListResult>() {
            @Override
            public void onResponse(Call<StudentListResult> call, retrofit2.Response<StudentListResult> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<StudentListResult> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Passes the SingleWebInfoBean on success; otherwise an empty string.
     */
    public static void singleWebPageInfo(HashMap<String,String> data, final Response<SingleWebInfoBean> result) {
        ApiFactory.getInstance().getUserApiService().singleWebPageInfo(data).enqueue(new Callback<SingleWebInfoBean>() {
            @Override
            public void onResponse(Call<SingleWebInfoBean> call, retrofit2.Response<SingleWebInfoBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<SingleWebInfoBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * A refusal forwards getMessage. The other like methods (newsLike, activityLike, personLike)
     * share this flow.
     */
    public static void singlePageLike(HashMap<String,String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().singlePageLike(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow as singlePageLike, sent to newsLike.
     */
    public static void newsLike(HashMap<String,String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().newsLike(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow as singlePageLike, sent to activityLike.
     */
    public static void activityLike(HashMap<String,String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().activityLike(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow as singlePageLike, sent to personLike.
     */
    public static void personLike(HashMap<String,String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().personLike(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Returns a MyActivityInfo on success; failures give an empty string.
     */
    public static void myActivityList(HashMap<String,String> data, final Response<MyActivityInfo> result) {
        ApiFactory.getInstance().getUserApiService().myActivityList(data).enqueue(new Callback<MyActivityInfo>() {
            @Override
            public void onResponse(Call<MyActivityInfo> call, retrofit2.Response<MyActivityInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<MyActivityInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Passes UserSignInfo on success; every failure reports an empty string.
     */
    public static void userSignInfo(HashMap<String,String> data, final Response<UserSignInfo> result) {
        ApiFactory.getInstance().getUserApiService().userSignInfo(data).enqueue(new Callback<UserSignInfo>() {
            @Override
            public void onResponse(Call<UserSignInfo> call, retrofit2.Response<UserSignInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<UserSignInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * SignResultBean exposes getSuccess.
     */
    public static void userSignIn(HashMap<String,String> data, final Response<SignResultBean> result) {
        ApiFactory.getInstance().getUserApiService().userSignIn(data).enqueue(new Callback<SignResultBean>() {
            @Override
            public void onResponse(Call<SignResultBean> call, retrofit2.Response<SignResultBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().getSuccess()){
                    result.onSuccess(response.body());
                }else {
                    // A refusal passes the whole SignResultBean to onFaile, not a string, so the
                    // caller can read its fields on failure.
                    result.onFaile(response.body());
                }
            }

            @Override
            public void onFailure(Call<SignResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Takes no request data.
     */
    public static void skilledList(final Response<SkilledListBean> result) {
        ApiFactory.getInstance().getUserApiService().skilledList().enqueue(new Callback<SkilledListBean>() {
            @Override
            public void onResponse(Call<SkilledListBean> call, retrofit2.Response<SkilledListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    // As in userSignIn, the refused SkilledListBean itself goes to onFaile.
                    result.onFaile(response.body());
                }
            }

            @Override
            public void onFailure(Call<SkilledListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * A refusal forwards getMessage; otherwise the flow matches the other CommonResponse writes.
     */
    public static void saveSkilled(HashMap<String,String> data, final Response<CommonResponse> result) {
        ApiFactory.getInstance().getUserApiService().saveSkilled(data).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Pass-through like recommendUser: body() goes to onSuccess without a null or flag check.
     */
    public static void existskilled(HashMap<String,String> data, final Response<ExistSkilledBean> result) {
        ApiFactory.getInstance().getUserApiService().existskilled(data).enqueue(new Callback<ExistSkilledBean>() {
            @Override
            public void onResponse(Call<ExistSkilledBean> call, retrofit2.Response<ExistSkilledBean> response) {
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ExistSkilledBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Returns a CityUserListBean on success, otherwise an empty string.
     */
    public static void getCityUserList(HashMap<String,String> data, final Response<CityUserListBean> result) {
        ApiFactory.getInstance().getUserApiService().getCityUserList(data).enqueue(new Callback<CityUserListBean>() {
            @Override
            public void onResponse(Call<CityUserListBean> call, retrofit2.Response<CityUserListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CityUserListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow, returning a PiOrPartnerListBean.
     */
    public static void getPiOrPartner(HashMap<String,String> data, final Response<PiOrPartnerListBean> result) {
        ApiFactory.getInstance().getUserApiService().getPiOrPartner(data).enqueue(new Callback<PiOrPartnerListBean>() {
            @Override
            public void onResponse(Call<PiOrPartnerListBean> call, retrofit2.Response<PiOrPartnerListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<PiOrPartnerListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow, returning a UserHelperListBean.
     */
    public static void getUserHelperList(HashMap<String,String> data, final Response<UserHelperListBean> result) {
        ApiFactory.getInstance().getUserApiService().getUserHelperList(data).enqueue(new Callback<UserHelperListBean>() {
            @Override
            public void onResponse(Call<UserHelperListBean> call, retrofit2.Response<UserHelperListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<UserHelperListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow, returning a CollegeListBean.
     */
    public static void getCollegeList(HashMap<String,String> data, final Response<CollegeListBean> result) {
        ApiFactory.getInstance().getUserApiService().getCollegeList(data).enqueue(new Callback<CollegeListBean>() {
            @Override
            public void onResponse(Call<CollegeListBean> call, retrofit2.Response<CollegeListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<CollegeListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Returns an AlumniAlbumListBean. getAlumnusPhotoList returns a different bean type,
     * AlumnusPhotoListBean.
     */
    public static void getAlumnusAlbumList(HashMap<String,String> data, final Response<AlumniAlbumListBean> result) {
        ApiFactory.getInstance().getUserApiService().getAlumnusAlbumList(data).enqueue(new Callback<AlumniAlbumListBean>() {
            @Override
            public void onResponse(Call<AlumniAlbumListBean> call, retrofit2.Response<AlumniAlbumListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<AlumniAlbumListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same flow as getAlumnusAlbumList, returning AlumnusPhotoListBean.
     */
    public static void getAlumnusPhotoList(HashMap<String,String> data, final Response<AlumnusPhotoListBean> result) {
        ApiFactory.getInstance().getUserApiService().getAlumnusPhotoList(data).enqueue(new Callback<AlumnusPhotoListBean>() {
            @Override
            public void onResponse(Call<AlumnusPhotoListBean> call, retrofit2.Response<AlumnusPhotoListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<AlumnusPhotoListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Returns a ThemLikeBean. Unlike the album and photo list methods, a refusal forwards
     * getMessage.
     */
    public static void getAlumnusPhotoLike(HashMap<String,String> data, final Response<ThemLikeBean> result) {
        ApiFactory.getInstance().getUserApiService().getAlumnusPhotoLike(data).enqueue(new Callback<ThemLikeBean>() {
            @Override
            public void onResponse(Call<ThemLikeBean> call, retrofit2.Response<ThemLikeBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ThemLikeBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Returns a DonateListBean; every failure reports an empty string.
     */
    public static void getDonationList(HashMap<String,String> data, final Response<DonateListBean> result) {
        ApiFactory.getInstance().getUserApiService().getDonationList(data).enqueue(new Callback<DonateListBean>() {
            @Override
            public void onResponse(Call<DonateListBean> call, retrofit2.Response<DonateListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<DonateListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Returns DonateDetailsBean for the map given; failures give an empty string.
     */
    public static void getDonationInfo(HashMap<String,String> data, final Response<DonateDetailsBean> result) {
        ApiFactory.getInstance().getUserApiService().getDonationInfo(data).enqueue(new Callback<DonateDetailsBean>() {
            @Override
            public void onResponse(Call<DonateDetailsBean> call, retrofit2.Response<DonateDetailsBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<DonateDetailsBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * getDonationRankingList and getDonationLastList both return DonationRankingBean, so one
     * handler can serve both.
     */
    public static void getDonationRankingList(HashMap<String,String> data, final Response<DonationRankingBean> result) {
        ApiFactory.getInstance().getUserApiService().getDonationRankingList(data).enqueue(new Callback<DonationRankingBean>() {
            @Override
            public void onResponse(Call<DonationRankingBean> call, retrofit2.Response<DonationRankingBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<DonationRankingBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Same bean type and flow as getDonationRankingList, sent to getDonationLastList.
     */
    public static void getDonationLastList(HashMap<String,String> data, final Response<DonationRankingBean> result) {
        ApiFactory.getInstance().getUserApiService().getDonationLastList(data).enqueue(new Callback<DonationRankingBean>() {
            @Override
            public void onResponse(Call<DonationRankingBean> call, retrofit2.Response<DonationRankingBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<DonationRankingBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Returns a DonationPayBean on success. Any refusal reports an empty string, so the server's
     * reason is not passed on.
     */
    public static void getDonationPayInfo(HashMap<String,String> data, final Response<DonationPayBean> result) {
        ApiFactory.getInstance().getUserApiService().getDonationPayInfo(data).enqueue(new Callback<DonationPayBean>() {
            @Override
            public void onResponse(Call<DonationPayBean> call, retrofit2.Response<DonationPayBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<DonationPayBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Returns a MyDonationListBean on success, otherwise an empty string.
     */
    public static void getMyDonateList(HashMap<String,String> data, final Response<MyDonationListBean> result) {
        ApiFactory.getInstance().getUserApiService().getMyDonateList(data).enqueue(new Callback<MyDonationListBean>() {
            @Override
            public void onResponse(Call<MyDonationListBean> call, retrofit2.Response<MyDonationListBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else {
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<MyDonationListBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }


}
