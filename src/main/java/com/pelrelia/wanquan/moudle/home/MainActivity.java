package com.pelrelia.wanquan.moudle.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ChangeTabMnuBean;
import com.pelrelia.wanquan.bean.ExistAlumnusBean;
import com.pelrelia.wanquan.bean.ExistSkilledBean;
import com.pelrelia.wanquan.bean.ShowProgress;
import com.pelrelia.wanquan.databinding.ActivityMainBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.CheckVersionBean;
import com.pelrelia.wanquan.message.ExitLoginMessage;
import com.pelrelia.wanquan.message.LoginAllAlertMessage;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.MessageReadBean;
import com.pelrelia.wanquan.message.ReddotBean;
import com.pelrelia.wanquan.message.RefreshAlumnusData;
import com.pelrelia.wanquan.message.ScrollToTop;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.circle.activity.CirclePublishActivity;
import com.pelrelia.wanquan.moudle.contact.activity.OpenContactActivity;
import com.pelrelia.wanquan.moudle.login.LoginOutController;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.mine.fragment.HomeMineFragment;
import com.pelrelia.wanquan.moudle.need.activity.NeedsSubscripCategoryUIActivity;
import com.pelrelia.wanquan.moudle.need.fragment.HomeNeedsFragment;
import com.pelrelia.wanquan.moudle.new_message.MessageController;
import com.pelrelia.wanquan.moudle.new_message.fragment.MessageNewFragment;
import com.pelrelia.wanquan.moudle.official_group.fragment.OfficialGroupFragment;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.MIUIUtils;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    public static String recommendGroupId;
    private String recommendGroupName;
    private String recommendGroupPic;
    private static final String OFFICIAL = "校友会";
    private static final String SELECTION = "发现";
    private static final String NEED = "互助";
    private static final String MESSAGE = "消息";
    private static final String MINE = "我的";
    public static int TABNUM = -1;
    private AlphaAnimation disappearAnimator;

    private ActivityMainBinding binding;
    public static void skipTo(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从通知栏点击 显示该消息内容
        Bundle bundle = intent.getExtras();
        if (bundle != null){
            if (bundle.getBoolean("isTransmit")){
                binding.fragmentHomeTabHost.setCurrentTab(3);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginUpdateBean loginUpdateBean) {
        initChatMessage();
        checkAlumnus();

        if (!Global.getRoleId().equals(Global.TOURIST_USER)) {
            getRemind();

        }
        if (loginUpdateBean.isShowBindAlert()) {
            CommonAlertDialog.creatBindSuccessAlert(MainActivity.this,
                    "");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginAllAlertMessage loginAllAlertMessage) {
        isShowAddClasssAlert = loginAllAlertMessage.isShowAlert();
        isShowOpenContact = loginAllAlertMessage.isShowOpenContact();
        recommendGroupId = loginAllAlertMessage.getRecommendId();
        recommendGroupPic = loginAllAlertMessage.getRecommendPic();
        recommendGroupName = loginAllAlertMessage.getRecommendName();
        eduType = loginAllAlertMessage.getEduType();
        alertMessage = loginAllAlertMessage.getAlertMessage();
        isShowNewAddAlert = loginAllAlertMessage.isShowNewAlert();
        isShowSkilled = loginAllAlertMessage.isShowSkilled();
        checkVersion();
        checkAlumnus();
        initChatMessage();
        checkExistSkilled();

    }


    /**
     * 是否显示新加班级的提示
     */
    private boolean isShowAddClasssAlert = false;


    private boolean isShowNewAddAlert;
    private String alertMessage;
    private int eduType;
    private boolean isShowOpenContact = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ShowProgress showProgress) {
        final String alumnusId = showProgress.getAlumnus_id();
        String alumnusName = showProgress.getAlumnus_name();

        String msg = "恭喜您已成功加入" + alumnusName + "，" +
                "点击“立即刷新”按钮，直接进入校友会，点击“稍后刷新”按钮，您继续在当前页面，稍后重新登录可以进入" +
                alumnusName;

        recommendGroupId = alumnusId;
        CommonAlertDialog.creat(MainActivity.this, msg, "稍后刷新", "立即刷新",
                new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setFiveTab();
                            }
                        },1000);

                        skipTo(mContext);
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeTabMnuBean changeIndexBean) {
        recommendGroupId = changeIndexBean.getAlumnus_id();
        setFiveTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitApp(ExitLoginMessage exitLoginMessage) {
        exitLogin();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build
                .VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setTranslucentForImageViewInFragment(MainActivity.this, 100, null);
        } else {
            StatusBarUtil.setTranslucentForImageViewInFragment(MainActivity.this, 0, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


        binding.setMessage(MessageCenter.getInstance());

        initChatMessage();
        /*验证加入校友会信息*/
        checkAlumnus();

        if (!Global.getRoleId().equals(Global.TOURIST_USER)) {
            getRemind();

        }

        if (!TextUtils.isEmpty(Global.getLoginSuccessPhone()) && !Global.isTokenValidity()) {
            NewLoginActivity.skipTo(this, NewLoginActivity.TYPE_LOGIN);
        }

        ImageUtil.loadImageWithRes(binding.itemLoading.gif, this);

        disappearAnimator = new AlphaAnimation(1, 0);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);

        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.itemLoading.ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    private boolean hasSkilled;
    private boolean isShowSkilled;

    private void checkExistSkilled() {
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        UserAccess.existskilled(params, new Response<ExistSkilledBean>() {
            @Override
            public void onSuccess(ExistSkilledBean result) {
                super.onSuccess(result);
                hasSkilled = result.isExist();
                if (isShowAddClasssAlert) {
                    CommonAlertDialog.createJoinClassAalert(MainActivity.this,
                            eduType, recommendGroupName, recommendGroupId,
                            recommendGroupPic, alertMessage);
                    isShowAddClasssAlert = false;
                }
                if (isShowNewAddAlert) {
                    CommonAlertDialog.createJoinClassAalert(MainActivity.this,
                            eduType, recommendGroupName, recommendGroupId,
                            recommendGroupPic, alertMessage);
                    isShowNewAddAlert = false;
                }
                if (isShowOpenContact) {
                    isShowOpenContact = false;
                    startActivity(new Intent(MainActivity.this, OpenContactActivity.class));
                }
                if (!hasSkilled && isShowSkilled) {
                    CommonAlertDialog.createSkilledAalert(MainActivity.this);
                    isShowSkilled = false;
                }
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });
    }

    private void checkAlumnus() {
        HashMap<String, String> body = new HashMap<>();
        body.put("secretkey", Global.getSecretkey());
        UserAccess.existAnyAlumnus(body, new Response<ExistAlumnusBean>() {
            @Override
            public void onSuccess(ExistAlumnusBean result) {
                super.onSuccess(result);
                PreferencesUtil.getInstance().setIsJoinedAlumnus(result.isIsExistAlumnus());
                PreferencesUtil.getInstance().setAlumnusId(result.getAlumnus_id() + "");
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.itemLoading.ll.startAnimation(disappearAnimator);
                }
                if (result.isIsExistAlumnus() || Global.getSecretkey().equals(Global
                        .GUSET_SECRETKEY)) {
                    recommendGroupId = result.getAlumnus_id() + "";
                    setFiveTab();

                } else {
                    setFourTab();

                }
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                if (binding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    binding.itemLoading.ll.startAnimation(disappearAnimator);
                }
                if (PreferencesUtil.getInstance().isJoinedAlumnus() || Global
                        .getSecretkey().equals(Global
                                .GUSET_SECRETKEY)) {
                    recommendGroupId = PreferencesUtil.getInstance().getAlumnusId();
                    setFiveTab();

                } else {
                    setFourTab();

                }
            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);

                if (PreferencesUtil.getInstance().isJoinedAlumnus()) {
                    recommendGroupId = PreferencesUtil.getInstance().getAlumnusId();
                    setFiveTab();

                } else {
                    setFourTab();

                }
                if (code == -2) {
                    LoginOutController.logout(MainActivity.this);
                }
            }
        });
    }


    /**
     * 获取消息提醒
     */
    private void getRemind() {
        MessageAccess.reddot(Global.getSecretkey(), new Response<ReddotBean>() {
            @Override
            public void onSuccess(ReddotBean result) {
                super.onSuccess(result);
                if (result.getMessage() > 0) {
                    MessageCenter.getInstance().setHaveMessage(true);
                }
                if (result.getMessage_sys() > 0) {
                    MessageCenter.getInstance().setHaveSystemMessage(true);
                }
                if (result.getMessage_applyjoingroup() + result.getMessage_comment() > 0) {
                    MessageCenter.getInstance().setHaveDynamicMessage(true);
                }

                if (result.getMessage_like() > 0) {
                    MessageCenter.getInstance().setHavePriseMessage(true);
                }
                if (result.getFriendapply_count() > 0) {
                    MessageCenter.getInstance().setHaveNewFriend(true);
                }
                if (result.getFollow_count() > 0) {
                    MessageCenter.getInstance().setHaveConcernMessage(true);
                }
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getWindow().getAttributes().softInputMode == WindowManager
                .LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_HIDDEN);
        }
        Global.setRemindNum(0);
        if (!MIUIUtils.isMIUI(this) && !DeviceUtils.isXiaomi()) {
            ShortcutBadger.removeCount(this);
        }

        /*判断当前是不是小白 若是则提示用户 补全信息*/
        Global.getIdCardStatus();
        if (Global.getRoleId().equals(Global.NO_REAL_NAME_USER)) {
            CommonAlertDialog.createCompleteInfoAalert(MainActivity.this);
        }
    }

    private boolean finishFlag = false;

    private void setFiveTab() {
        TABNUM = 5;
        binding.btPublish.setVisibility(View.VISIBLE);
        binding.rlOfficial.setVisibility(View.VISIBLE);
        binding.btPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(MainActivity.this);

                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(MainActivity.this);

                } else {
                    startActivity(new Intent(MainActivity.this, CirclePublishActivity.class));
                }
            }
        });

        if (binding.fragmentHomeTabHost.getTabWidget() != null && binding
                .fragmentHomeTabHost.getTabWidget().getTabCount() != 0) {
            binding.fragmentHomeTabHost.clearAllTabs();
        }
        binding.fragmentHomeTabHost.setup(this, getSupportFragmentManager(),
                R.id.fragment_home_view_group);

        int[] selector = {R.drawable.tab_icon_official, R.drawable
                .tab_icon_selection, R.drawable.tab_icon_need, R.drawable.tab_icon_explore,

                R.drawable.tab_icon_me};
        Class fragmentArray[] = {OfficialGroupFragment.class, SelectionFragment
                .class, HomeNeedsFragment.class,
                MessageNewFragment.class,

                HomeMineFragment.class};
        String mTextviewArray[] = {OFFICIAL, SELECTION, NEED,

                MESSAGE, MINE};


        for (int i = 0; i < mTextviewArray.length; i++) {
            TextView mTextView = (TextView) View.inflate(mContext, R.layout
                    .fragment_tab_tv, null);
            mTextView.setText(mTextviewArray[i]);
            mTextView.setCompoundDrawablesWithIntrinsicBounds(0, selector[i], 0, 0);
            mTextView.setCompoundDrawablePadding(UiUtils.dip2px(2));
            Bundle bundle = new Bundle();
            if (recommendGroupId != null) {
                bundle.putString("alumnus_id", recommendGroupId);
            } else {
                bundle.putString("alumnus_id", "1");
            }

            binding.fragmentHomeTabHost.addTab(binding.fragmentHomeTabHost.newTabSpec(
                    mTextviewArray[i]).setIndicator(mTextView), fragmentArray[i], bundle);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    RefreshAlumnusData refreshAlumnusData = new RefreshAlumnusData();
                    refreshAlumnusData.setAlumnus_id(recommendGroupId);
                    EventBus.getDefault().post(refreshAlumnusData);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        binding.fragmentHomeTabHost.getTabWidget().setShowDividers(LinearLayout
                .SHOW_DIVIDER_NONE);
        binding.fragmentHomeTabHost.setCurrentTab(1);
        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(
                0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btPublish.setVisibility(View.GONE);
                if (currentTab == 0) {
                    EventBus.getDefault().post(ScrollToTop.OFFICIAL);
                }
                currentTab = 0;
                binding.fragmentHomeTabHost.setCurrentTab(currentTab);
            }
        });
        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(
                1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btPublish.setVisibility(View.VISIBLE);
                binding.btPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                            CommonAlertDialog.creatLoginDialog(MainActivity.this);

                        } else if (Global.getRoleId().equals(Global.WX_USER)) {
                            CommonAlertDialog.creatWXUserAlert(MainActivity.this);

                        } else {
                            startActivity(new Intent(MainActivity.this, CirclePublishActivity.class));
                        }
                    }
                });
                if (currentTab == 1) {
                    EventBus.getDefault().post(ScrollToTop.SELECTION);
                }
                currentTab = 1;
                binding.fragmentHomeTabHost.setCurrentTab(currentTab);
            }
        });
        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(
                2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 2) {
                    EventBus.getDefault().post(ScrollToTop.NEED);
                }
                currentTab = 2;
                binding.fragmentHomeTabHost.setCurrentTab(currentTab);
                binding.btPublish.setVisibility(View.VISIBLE);
                binding.btPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                            CommonAlertDialog.creatLoginDialog(MainActivity.this);

                        } else if (Global.getRoleId().equals(Global.WX_USER)) {
                            CommonAlertDialog.creatWXUserAlert(MainActivity.this);

                        } else {
                            NeedsSubscripCategoryUIActivity.skipToSelectMode(
                                    MainActivity.this, NeedsSubscripCategoryUIActivity.TYPE_MAIN,
                                    null);

                        }
                    }
                });
            }
        });
        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(
                3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(MainActivity.this);

                } else {
                    binding.btPublish.setVisibility(View.GONE);
                    MessageReadBean readBean = new MessageReadBean(true);
                    EventBus.getDefault().post(readBean);
                    if (currentTab == 3) {
                        EventBus.getDefault().post(ScrollToTop.MESSAGE);
                    }
                    currentTab = 3;
                    binding.fragmentHomeTabHost.setCurrentTab(currentTab);
                }
            }
        });
        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(
                4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(MainActivity.this);

                } else {
                    binding.btPublish.setVisibility(View.GONE);
                    currentTab = 4;
                    binding.fragmentHomeTabHost.setCurrentTab(currentTab);
                }
            }
        });
        EventBus.getDefault().post(ScrollToTop.SELECTION);

    }

    private void setFourTab() {
        TABNUM = 4;
        binding.rlOfficial.setVisibility(View.GONE);

        binding.btPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(MainActivity.this);

                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(MainActivity.this);

                } else {
                    startActivity(new Intent(MainActivity.this, CirclePublishActivity.class));
                }
            }
        });
        if (binding.fragmentHomeTabHost.getTabWidget() != null && binding
                .fragmentHomeTabHost.getTabWidget().getTabCount() != 0) {
            binding.fragmentHomeTabHost.clearAllTabs();
        }
        binding.fragmentHomeTabHost.setup(this, getSupportFragmentManager(),
                R.id.fragment_home_view_group);

        int[] selector = {R.drawable.tab_icon_selection
                , R.drawable.tab_icon_need, R.drawable.tab_icon_explore,
                R.drawable.tab_icon_me};
        Class fragmentArray[] = {SelectionFragment.class,
                HomeNeedsFragment.class,
                MessageNewFragment.class,

                HomeMineFragment.class};
        String mTextviewArray[] = {SELECTION, NEED,

                MESSAGE, MINE};


        for (int i = 0; i < mTextviewArray.length; i++) {
            TextView mTextView = (TextView) View.inflate(mContext, R.layout
                    .fragment_tab_tv, null);
            mTextView.setText(mTextviewArray[i]);
            mTextView.setCompoundDrawablesWithIntrinsicBounds(0, selector[i], 0, 0);
            mTextView.setCompoundDrawablePadding(UiUtils.dip2px(2));

            binding.fragmentHomeTabHost.addTab(binding.fragmentHomeTabHost.newTabSpec(
                    mTextviewArray[i]).setIndicator(mTextView), fragmentArray[i], null);
        }


        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(0).setOnClickListener(new
                View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btPublish.setVisibility(View.VISIBLE);
                binding.btPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                            CommonAlertDialog.creatLoginDialog(MainActivity.this);

                        } else if (Global.getRoleId().equals(Global.WX_USER)) {
                            CommonAlertDialog.creatWXUserAlert(MainActivity.this);

                        } else {
                            startActivity(new Intent(MainActivity.this, CirclePublishActivity.class));
                        }
                    }
                });
                if (currentTab == 0) {
                    EventBus.getDefault().post(ScrollToTop.SELECTION);
                }
                currentTab = 0;
                binding.fragmentHomeTabHost.setCurrentTab(currentTab);
            }
        });
        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(1).setOnClickListener(new
                                                                                                   View.OnClickListener() {
                                                                                               @Override
                                                                                               public void onClick(View v) {


                                                                                                   if (currentTab == 1) {
                                                                                                       EventBus.getDefault().post(ScrollToTop.NEED);
                                                                                                   }
                                                                                                   currentTab = 1;
                                                                                                   binding.fragmentHomeTabHost.setCurrentTab(currentTab);
                                                                                                   binding.btPublish.setVisibility(View.VISIBLE);
                                                                                                   binding.btPublish.setOnClickListener(new View.OnClickListener() {
                                                                                                       @Override
                                                                                                       public void onClick(View v) {
                                                                                                           if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                                                                                                               CommonAlertDialog.creatLoginDialog(MainActivity.this);
                                                                                                           } else if (Global.getRoleId().equals(Global.WX_USER)) {
                                                                                                               CommonAlertDialog.creatWXUserAlert(MainActivity.this);

                                                                                                           } else {
                                                                                                               NeedsSubscripCategoryUIActivity.skipToSelectMode(MainActivity.this, NeedsSubscripCategoryUIActivity.TYPE_MAIN, null);

                                                                                                           }
                                                                                                       }
                                                                                                   });


                                                                                               }
                                                                                           }

        );
        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(2).setOnClickListener(new
                                                                                                   View.OnClickListener() {
                                                                                               @Override
                                                                                               public void onClick(View v) {
                                                                                                   binding.btPublish.setVisibility(View.GONE);
                                                                                                   MessageReadBean readBean = new MessageReadBean(true);
                                                                                                   EventBus.getDefault().post(readBean);
                                                                                                   if (currentTab == 2) {
                                                                                                       EventBus.getDefault().post(ScrollToTop.MESSAGE);
                                                                                                   }
                                                                                                   currentTab = 2;
                                                                                                   binding.fragmentHomeTabHost.setCurrentTab(currentTab);
                                                                                               }
                                                                                           }

        );
        binding.fragmentHomeTabHost.getTabWidget().getChildTabViewAt(3).setOnClickListener(new
                                                                                                   View.OnClickListener() {
                                                                                               @Override
                                                                                               public void onClick(View v) {
                                                                                                   binding.btPublish.setVisibility(View.GONE);
                                                                                                   currentTab = 3;
                                                                                                   binding.fragmentHomeTabHost.setCurrentTab(currentTab);
                                                                                               }
                                                                                           }

        );
        EventBus.getDefault().post(ScrollToTop.SELECTION);

    }

    private int currentTab = 2;

    private void exitLogin() {
        LoginOutController.logout(MainActivity.this);
        checkAlumnus();
        ToastUtils.showShortToast("请您登录后重新操作");
    }

    @Override
    public void onBackPressed() {
        if (finishFlag) {
            super.onBackPressed();
            return;
        }
        ToastUtils.showShortToast(mContext, "再按一次退出应用");
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishFlag = false;
            }
        }, 1000);
        finishFlag = true;
    }

    /**
     * 检测版本更新
     */
    private void checkVersion() {
        UserAccess.checkVersion(Global.getSecretkey(), new Response<CheckVersionBean>() {
            @Override
            public void onSuccess(CheckVersionBean result) {
                super.onSuccess(result);
                if (!TextUtils.isEmpty(result.getLatest_version()) && compareVersion(result
                        .getLatest_version(), Global.getVersionCode()) > 0) {
                    boolean isShowUpdateAlert = PreferencesUtil.getInstance()
                            .isShowUpdateAlert();
                    long preUpdateCurrentTimeMills = PreferencesUtil.getInstance()
                            .getUpdateCurrentTimeMills();

                    int preDays = (int) ((System.currentTimeMillis() -
                            preUpdateCurrentTimeMills) / 1000 / 60 / 60 / 24);
                    if (isShowUpdateAlert && (preDays >= 1) && result.isForce_update() == false ||
                            result.isForce_update() == false && isShowUpdateAlert == false
                            || result.isForce_update() == true) {
                        PreferencesUtil.getInstance().setUpdateCurrentTimeMills(System
                                .currentTimeMillis());
                        CommonAlertDialog.createUpdataAalert(MainActivity.this,
                                result.getLatest_version(),
                                result.getLatest_version_description(),
                                result.isForce_update(),
                                new AlertResponse() {
                                    @Override
                                    public void onSuccess() {
                                        super.onSuccess();
                                        Uri uri = Uri.parse("market://details?id=" +
                                                getPackageName());
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                uri);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFaile() {
                                        super.onFaile();
                                    }
                                });
                        PreferencesUtil.getInstance().setIsShowUpdateAlert(true);
                    }
                }
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);
            }
        });
    }


    public static int compareVersion(String version1, String version2) {

        int len, diff = 0;

        if (version1.equals(version2)) {
            return 0;
        }

        String[] version1Array = version1.split("\\.");

        String[] version2Array = version2.split("\\.");

        Log.d("HomePageActivity", "version1Array==" + version1Array.length);

        Log.d("HomePageActivity", "version2Array==" + version2Array.length);


        len = Math.min(version1Array.length, version2Array.length);


        Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);

        int index = 0;


        // index ends at the first differing part, or at len when the common parts are equal
        for (; index < len; index++) {

            diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index]);

            if (diff != 0) {

                break;

            }

        }


        if (diff != 0) {

            return diff > 0 ? 1 : -1;

        } else {

            for (int i = index; i < version1Array.length; i++) {

                if (Integer.parseInt(version1Array[i]) > 0) {

                    return 1;

                }

            }

            for (int i = index; i < version2Array.length; i++) {

                if (Integer.parseInt(version2Array[i]) > 0) {

                    return -1;

                }

            }

        }


        return 0;

    }

    /**
     * 获取未读IM消息
     */
    private void initChatMessage() {

        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                ChatSystemWrapper.getUnReadMessage();
                MessageController.getInstance().isHaveChatMessage();
            }
        },1500);
    }

}
