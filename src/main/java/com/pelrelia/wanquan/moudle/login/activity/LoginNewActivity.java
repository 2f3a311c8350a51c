/*
 * Runs a combined phone register and login screen, with two tabs switching one form between
 * registration (SMS code, password, invite code) and password login, plus guest and WeChat entry
 * points. Input is read through the data-binding object, checked locally, sent through UserAccess,
 * and on success the returned keys and profile fields are written into Global before another
 * activity starts. Country codes are fetched once in onCreate into a shared list that the bottom
 * picker dialog shows, and a pick comes back as an EventBus message. A 60-second countdown locks
 * the get-code button after an SMS request succeeds and is cancelled in onDestroy.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.LoginGuestInfo;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WXLoginInfo;
import com.pelrelia.wanquan.databinding.ActivityLoginNewBinding;
import com.pelrelia.wanquan.message.CountryCodeBean;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.WXLoginMessage;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.location.LocationStatical;
import com.pelrelia.wanquan.moudle.login.adapter.PhoneCodeAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.MyMd5Util;
import com.pelrelia.wanquan.utils.SoftKeyBoardListener;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginNewActivity extends BaseActivity {

    /**
     * These are values for the "type" intent extra read in onCreate; a missing extra defaults to
     * TYPE_LOGIN, and any value other than TYPE_REGISTER opens the login tab.
     */
    public static final int TYPE_REGISTER = 0;
    public static final int TYPE_LOGIN = 1;
    private ActivityLoginNewBinding binding;
    /**
     * Flattened country-code entries filled by getCountryCode; the list is empty until that
     * request succeeds, and the picker reads it at the moment it is opened.
     */
    private List<CountryCodeDetailBean> list;
    private PhoneCodeAdapter adapter;
    /**
     * Holds the most recently opened picker; the country-code event handler dismisses only this
     * one.
     */
    private AlertDialog dialog;
    private View view1;
    private LinearLayoutManager manager;
    private RecyclerView recyclerView;
    private int type;
    /**
     * True while the password is shown as plain text; ib_show flips it after every toggle.
     */
    private boolean ib_show_img = false;
    /**
     * Runs 60 000 ms in total with 1 000 ms ticks and is started only after an SMS request
     * succeeds; as an inner class it writes to binding, so onDestroy cancels it.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    /*
    * 设置点击空白区域隐藏键盘
    * */
    void setHideOrShowSoftInput(View view) {
        /*
        *如果不是EditText
        **/
        if (!(view instanceof EditText)) {
            // Every view in the tree that is not an EditText gets this listener, ViewGroups
            // included, replacing any touch listener set on it before; returning false leaves the
            // touch unconsumed, so clicks and scrolling still happen after the keyboard hides.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideSoftInput(LoginNewActivity.this);
                    return false;
                }
            });
        } else {
            // EditTexts get no hide listener; instead showSoftInput is called on each one as the
            // walk reaches it during setup.
            KeyboardUtils.showSoftInput((EditText) view);
        }
        /*
        *如果View是ViewGroup
        **/
        if (view instanceof ViewGroup) {
            // The recursion reaches every descendant, so one call on the root in onCreate covers
            // nested fields too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childView = ((ViewGroup) view).getChildAt(i);
                setHideOrShowSoftInput(childView);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before anything else touches a view, because every handler below
        // goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_new);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        type = getIntent().getIntExtra("type", TYPE_LOGIN);

        isConsum = false;
        // Tabs are added in this order, so index 0 means register and index 1 means login
        // everywhere below.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("注册"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("登录"));
        setHideOrShowSoftInput(binding.getRoot());
        if (type == TYPE_REGISTER) {
            binding.tabLayout.getTabAt(0).select();
        } else {
            binding.tabLayout.getTabAt(1).select();
        }
        // The tab listener is attached only after the initial selection, so it does not fire for
        // it; this explicit call sets up the form for the starting tab.
        if (binding.tabLayout.getSelectedTabPosition() == 0) {
            selectRegister();
        } else {
            selectLogin();
        }
        // Each tab change reruns selectRegister or selectLogin, and these also rebind the main
        // button's click action.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    selectRegister();
                } else if (tab.getPosition() == 1) {
                    selectLogin();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The ids handled in the onClick override below belong to views in this list.
        setClick(binding.tvGetCode, binding.imgShow, binding.tvFindPass, binding.tvTourist,
                binding.tvCountryCode, binding.etPhone, binding.etPassword, binding.etAuthCode, binding.etInviteCode,
                binding.fl, binding.tvWechatLogin);
        // The country-code request starts at once so the list is usually filled before the picker
        // is first opened.
        getCountryCode();

        // onClickListener is a field initialized when the activity is constructed, so it is
        // already non-null here.
        binding.etAuthCode.setOnClickListener(onClickListener);
        binding.etPhone.setOnClickListener(onClickListener);
        binding.etPassword.setOnClickListener(onClickListener);
        binding.etInviteCode.setOnClickListener(onClickListener);

        /**
         * 监听软键盘显示隐藏
         */
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                // The visibility check makes each branch run once per keyboard change. Showing the
                // keyboard slides llAnim up by 90 dp and hides the welcome text. INVISIBLE keeps
                // the text's space in the layout. Below LOLLIPOP nothing moves.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        && binding.tvWelcom.getVisibility() == View.VISIBLE) {
                    binding.llAnim.animate().translationY(UiUtils.dip2px(-90));
                    TransitionManager.beginDelayedTransition(binding.fl);
                    binding.tvWelcom.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // This mirrors the show branch: a translation of 0 dp returns llAnim to its
                // laid-out position, and the welcome text reappears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && binding.tvWelcom.getVisibility() == View.INVISIBLE) {
                    binding.llAnim.animate().translationY(UiUtils.dip2px(0));
                    TransitionManager.beginDelayedTransition(binding.fl);
                    binding.tvWelcom.setVisibility(View.VISIBLE);

                }

            }
        });
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardUtils.isSoftShowing(LoginNewActivity.this);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountryCodeDetailBean event) {
        // Events with isFindPass true are ignored here. Otherwise the code is shown with a leading
        // "+", so code 86 becomes "+86", which registe, login and tv_get_code prepend to the typed
        // number.
        if (!event.isFindPass()) {
            binding.tvCountryCode.setText("+" + event.getCode());
            // dialog stays null until the picker has been opened once, so an event arriving
            // earlier only updates the text.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXLoginMessage event) {
        // The code carried by the WeChat message is exchanged for a session; only the success
        // callback is overridden here.
        UserAccess.wxLogin(event.getCode(), new Response<WXLoginInfo>() {
            @Override
            public void onSuccess(WXLoginInfo result) {
                super.onSuccess(result);
                LogUtils.e("wxlogres", "successlogin");
                // Stores the session key, expiry and chat credentials from the response, then logs
                // into chat with that same name and password.
                Global.setSecretkey(result.getSecretkey());
                Global.setTokenValidity(result.getExpiredtime());
                Global.setUserID(result.getIm_namelogin());
                Global.setEmPwd(result.getIm_password());
                ChatSystemWrapper.loginIn(result.getIm_namelogin(), result.getIm_password());
                //同步定位
                LocationStatical.sendLocation("3");
                Global.setUserName(result.getNickname());
                Global.setWXUserName(result.getNickname());
                Global.setIdCardStatus(result.getIdcard_status());
                Global.setPhoneNumber(result.getCellphone());
                Global.setRoleId(result.getRole_id());
                // Subscribers are told about the login before MainActivity starts and this screen
                // finishes.
                EventBus.getDefault().post(new LoginUpdateBean());
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("isShowSkilled", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    overridePendingTransition(R.anim.fade_in, R.anim.slide_out);
                }
            }
        });
    }

    private void getCountryCode() {
        // A new list replaces the old one before the request, so the picker sees an empty list
        // until onSuccess runs.
        list = new ArrayList<>();
        UserAccess.countryCodeList(new Response<CountryCodeBean>() {
            @Override
            public void onSuccess(CountryCodeBean result) {
                super.onSuccess(result);
                // Flattens the grouped entries into one list. Only the first entry of a group gets
                // the group's first_spell as its letter, so a group of three entries yields three
                // beans and just the first carries the letter. A group with no entries adds
                // nothing, and its letter does not appear.
                int size = result.getCountry_code_list().size();
                for (int i = 0; i < size; i++) {
                    int listsize = result.getCountry_code_list().get(i).getList().size();
                    for (int i1 = 0; i1 < listsize; i1++) {
                        CountryCodeDetailBean detailBean = new CountryCodeDetailBean();
                        detailBean.setCountry(result.getCountry_code_list().get(i).getList().get(i1).getCountry());
                        detailBean.setCode(result.getCountry_code_list().get(i).getList().get(i1).getCode());
                        if (i1 == 0) {
                            detailBean.setLetter(result.getCountry_code_list().get(i).getFirst_spell());
                        }
                        list.add(detailBean);
                    }
                }
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
            }
        });
    }

    private void creatPhoneCodeDialog(Activity activity) {
        // Each opening inflates a new view, adapter and dialog and overwrites these fields.
        view1 = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_phone_number, null);
        recyclerView = (RecyclerView) view1.findViewById(R.id.rv);
        adapter = new PhoneCodeAdapter(this, EducationInfoActivity.TYPE_PHONE_CODE);
        manager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);

        // The adapter gets the shared list as it stands when the picker opens.
        adapter.setList(list);

        final ImageView view = (ImageView) view1.findViewById(R.id.img_delete);
        dialog = new AlertDialog.Builder(activity, R.style.reward_dialog).create();
        dialog.setView(view1, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is capped when rows of 55 dp each would exceed 400 dp. For example, 8 rows need
        // 440 dp and get 400 dp, while 7 rows need 385 dp and wrap their content. An empty list
        // also wraps.
        if (adapter.getItemCount() * UiUtils.dip2px(55) > UiUtils.dip2px(400)) {
            attributes.height = UiUtils.dip2px(400);
        } else {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // The dialog is full width and pinned to the bottom of the screen, with the popup window
        // animation.
        attributes.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);

        // The delete icon only dismisses the dialog; setCancelable(true) also lets the back key
        // close it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Register mode shows the SMS code row and the invite field, hides find-password, and makes
     * the button call registe directly.
     */
    private void selectRegister() {
        binding.llAuthCode.setVisibility(View.VISIBLE);
        binding.tvRegister.setText("下一步");
        binding.tvFindPass.setVisibility(View.GONE);
        binding.etPassword.setHint("设置密码");
        binding.view1.setVisibility(View.VISIBLE);
        binding.view2.setVisibility(View.GONE);
        binding.etInviteCode.setVisibility(View.VISIBLE);
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registe();
            }
        });
    }

    /**
     * Login mode hides the code and invite fields and makes the button call login 500 ms after the
     * tap. Each tap posts its own delayed call, so two quick taps start two logins.
     */
    private void selectLogin() {
        binding.llAuthCode.setVisibility(View.GONE);
        binding.tvRegister.setText("登录");
        binding.tvFindPass.setVisibility(View.VISIBLE);
        binding.etPassword.setHint("输入密码");
        binding.view2.setVisibility(View.VISIBLE);
        binding.view1.setVisibility(View.GONE);
        binding.etInviteCode.setVisibility(View.GONE);
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvRegister.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        login();
                    }
                }, 500);

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches by view id; ids not listed reach default and get nothing beyond
        // super.onClick.
        switch (v.getId()) {
            case R.id.tv_get_code:
                tv_get_code();
                break;
            case R.id.img_show:
                ib_show();
                break;
            case R.id.tv_tourist:
                // Guest sign-in first clears the stored key, token time and user ID. It then
                // stores only the guest key, a token validity of 0 and the role id. MainActivity
                // starts, but this activity is not finished.
                UserAccess.loginGuest(new Response<LoginGuestInfo>() {
                    @Override
                    public void onSuccess(LoginGuestInfo result) {
                        super.onSuccess(result);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Global.clearSecretKey();
                        Global.clearTokenTime();
                        Global.clearUserID();
                        Global.setSecretkey(result.getSecretkey());
                        Global.setTokenValidity(0);
                        Global.setRoleId(result.getRole_id());
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.slide_out);
                    }

                    @Override
                    public void onFaile(String error) {
                        super.onFaile(error);
                    }
                });
                break;

            case R.id.tv_find_pass:
                FindPassWordActivity.skipTo(this, false);
                break;
            case R.id.tv_country_code:
                creatPhoneCodeDialog(this);
                break;
            case R.id.tv_wechat_login:
                // The WXLoginMessage handler above completes a WeChat login from the code that
                // message carries.
                Share.WeChatLogin();
            default:
                break;
        }
    }

    private void registe() {
        // The full number is the country-code text plus the typed digits, so "+86" and
        // "13812345678" give "+8613812345678"; only the typed part is checked for emptiness.
        String phone = binding.tvCountryCode.getText().toString().trim() + binding.etPhone.getText().toString().trim();
        String code = binding.etAuthCode.getText().toString().trim();
        final String inputPwd = binding.etPassword.getText().toString().trim();
        // Unlike the other fields this one is not trimmed, so input of only spaces counts as an
        // invite code at the branch below.
        String inviteCode = binding.etInviteCode.getText().toString();

        //验证手机号
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("手机验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(inputPwd)) {
            ToastUtils.showShortToast("密码不能为空");
            return;
        }

        // Only the MyMd5Util result goes to the server; the raw password is kept separately in
        // Global below.
        final String pwd = MyMd5Util.getMd5(inputPwd);
        HashMap<String, String> map = new HashMap<>();
        map.put("cellphone", phone);
        map.put("smscode", code);
        map.put("password", pwd);
        map.put("invite_code", inviteCode);
        UserAccess.phoneRegister(map, new Response<RegistBean>() {
            @Override
            public void onSuccess(RegistBean result) {
                super.onSuccess(result);
                // Stores the full number, the raw password, its digest as the chat password and
                // the returned key; this activity stays on the back stack.
                Global.setPhoneNumber(phone);
                Global.setLoginPwd(inputPwd);
                Global.setEmPwd(pwd);
                Global.setSecretkey(result.getSecretkey());
                // An empty invite code leads to SelectSituationActivity; any other value leads to
                // CompleteBasicInfoActivity with isShowBack set to false.
                if (TextUtils.isEmpty(inviteCode)) {
                    startActivity(new Intent(mContext, SelectSituationActivity.class));
                } else {
                    Intent intent = new Intent(LoginNewActivity.this, CompleteBasicInfoActivity.class);
                    intent.putExtra("isShowBack", false);
                    startActivity(intent);
                }
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                ToastUtils.showShortToast(error);
            }
        });

    }

    private void login() {
        // The number is built the same way as in registe; number and password are checked
        // together, with one toast if either is empty.
        String cellphone = binding.tvCountryCode.getText().toString().trim() + binding.etPhone.getText().toString().trim();

        String inputPassWord = binding.etPassword.getText().toString().trim();
        //本地校验
        if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) && !TextUtils.isEmpty(inputPassWord)) {
            final String md5PassWord = MyMd5Util.getMd5(inputPassWord);
            showProgressDialog("登录中,请稍后");
            HashMap<String, String> map = new HashMap<>();
            map.put("cellphone", cellphone);
            map.put("password", md5PassWord);
            // version and device from Global are sent together with the credentials.
            map.put("version", Global.getVersionCode());
            map.put("device", Global.getDeviceName());
            UserAccess.signIn(map, new Response<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo result) {
                    super.onSuccess(result);
                    // The progress dialog shown above is dismissed in both the success and the
                    // failure callback of signIn.
                    dismissProgressDialog();

                    // Session and chat credentials are stored, and chat login starts, before the
                    // profile request, so they remain even if that request fails.
                    Global.setSecretkey(result.secretkey);
                    Global.setTokenValidity(result.expiredtime);
                    String imID = result.im_namelogin;
                    Global.setUserID(imID);
                    String imPassword = result.im_password;
                    Global.setPhoneNumber(cellphone);
                    Global.setEmPwd(imPassword);
                    Global.setLoginPwd(inputPassWord);
                    ChatSystemWrapper.loginIn(imID, imPassword);
                    //同步定位
                    LocationStatical.sendLocation("3");
                    //请求用户是否完善信息并保存
                    UserAccess.getUserBasicInfo(imID, new Response<UserPageBean>() {
                        @Override
                        public void onSuccess(UserPageBean result) {
                            super.onSuccess(result);
                            Global.setUserPic(result.getPic_truename());
                            Global.setUserName(result.getTrue_name());
                            Global.setIdCardStatus(result.getIdcard_status());
                            // This replaces the phone number stored above with the one from the
                            // profile.
                            Global.setPhoneNumber(result.getCellphone());
                            Global.setRoleId(result.getRole_id());
                            Global.setFlowerUserPic(result.getPic_flowername());
                            Global.setCredit_score(result.getCredit_score());
                            EventBus.getDefault().post(new LoginUpdateBean());
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.putExtra("isShowSkilled", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.slide_out);
                        }

                        @Override
                        public void onFaile(String error) {
                            super.onFaile(error);
                        }
                    });

                    JPushInterface.setAlias(mContext,"", new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                        }
                    });
                    // Sets the IM login id as this device's JPush alias; both alias callbacks
                    // leave the result unhandled.
                    JPushInterface.setAlias(mContext,imID, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                        }
                    });
                }

                @Override
                public void onFaile(String error) {
                    super.onFaile(error);
                    dismissProgressDialog();
                    ToastUtils.showShortToast(mContext, error);
                }
            });

        } else {
            ToastUtils.showShortToast(mContext, "用户名或者密码不能为空");
        }
    }

    private void ib_show() {
        // When the flag is false the password is masked, so this branch reveals it and swaps the
        // icon; the else branch masks it again.
        if (!ib_show_img) {
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());// 设置明文显示
            binding.imgShow.setImageResource(R.mipmap.xianshimima);
        } else {
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());// 设置密码显示
            binding.imgShow.setImageResource(R.mipmap.weixianshimima);
        }
        ib_show_img = !ib_show_img;
    }

    private void tv_get_code() {
        String cellphone = binding.tvCountryCode.getText().toString().trim() + binding.etPhone.getText().toString().trim();
        // As in registe, only the typed part is checked, so a country code alone does not pass.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入正确的手机号码");
            return;
        }
        UserAccess.getUserRegisterScode(cellphone, new Response<UserCommitBean>() {
            @Override
            public void onSuccess(UserCommitBean result) {
                super.onSuccess(result);
                ToastUtils.showShortToast("已发送短信,请及时查看");
                // The countdown starts only after the server reports success, so a failed request
                // leaves the button usable.
                myCountDownTimer.start();
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                ToastUtils.showShortToast("短信发送失败," + error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops any later tick from writing to binding after the activity is
        // destroyed.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59 950 ms remaining shows "59秒重试"; the button stays
            // unclickable from each tick until onFinish restores it.
            binding.tvGetCode.setClickable(false);
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "秒重试");
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setClickable(true);
        }
    }

    public static boolean isMobileNO(String mobiles) {
        // The pattern is compiled on every call and must match the whole string: 11 digits
        // beginning with one of the listed three-digit prefixes. So "13812345678" matches, while
        // "+8613812345678" fails because of the "+" and the country code.
        Pattern p = Pattern.compile("^(13[0-9]|14[57]|15[0-35-9]|17[6-8]|18[0-9])[0-9]{8}$");
        return p.matcher(mobiles).matches();
    }
}
