/*
 * Shows a user's profile page as a RecyclerView, with editing, friend deletion and changes to the
 * avatar and background image. onCreate reads the intent extras and starts getData. Each
 * successful load sorts the work and education lists, stores the result in responseResult and
 * hands it to UserCenterAdapter, then fades out the loading overlay to reveal the list. EventBus
 * messages reload the data, switch between edit and preview mode, or open the image picker. A
 * chosen image goes picker → onActivityResult → gotoClipActivity → crop activity →
 * onActivityResult again, then it is uploaded and attached to the profile. Pulling down at the top
 * of the list and scrolling the list drive, in turn, the pullInterface callbacks and the title-bar
 * styling.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.EducationInfo;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WorkExperienceInfo;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedsUserPageBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.interfaces.PullInterface;
import com.pelrelia.wanquan.message.ChangeBgMessage;
import com.pelrelia.wanquan.message.DeleteFriend;
import com.pelrelia.wanquan.message.UserInfoPreviewBean;
import com.pelrelia.wanquan.message.UserInfoUpdate;
import com.pelrelia.wanquan.moudle.mine.adapter.UserCenterAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.clip.ClipImageCircleCoverActivity;
import com.pelrelia.wanquan.widget.clip.ClipRectangelActivity;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class UserCenterActivity extends BaseActivity {
    private ActivityNeedsUserPageBinding mBinding;
    /**
     * Crop request codes. gotoClipActivity maps CHOOSE_PHOTO (0) to CROP_PHOTO (2) and
     * CHOOSE_BACKGROUND (1) to CROP_BACKGROUND (3), so onActivityResult can tell picker results
     * from crop results.
     */
    private static final int CROP_PHOTO = 2;
    private static final int CROP_BACKGROUND = 3;
    /**
     * File id returned by the last avatar image upload, which upload then sends to
     * updateUserAvator.
     */
    private String avatorId;

    private static final int CHOOSE_PHOTO = 0;

    private UserCenterAdapter userCenterAdapter;

    //被查看用户的id
    private String user_id;

    /**
     * Last successfully loaded profile; it is replaced on each getData success and is null before
     * the first one, which the scroll listener checks for.
     */
    private UserPageBean responseResult;

    /**
     * Taken from the intent; when true, the delete button is shown and tapping it offers to remove
     * this friend.
     */
    private boolean isCanDelete = false;

    /**
     * Passed with reason to the adapter through setReason; both default to false and null when the
     * intent lacks them.
     */
    private boolean isShowMessage;

    private String reason;

    /**
     * Receives onPull with the scaled pull distance while the list is pulled down at its top, and
     * onReply when the finger lifts.
     */
    private PullInterface pullInterface;

    private LinearLayoutManager manager;

    private static final String ADD_FRIENDS = "加好友";
    private static final String SEND_MESSAGE = "发消息";

    /**
     * Public keys shared with other screens; EDUCATION, POSITION and COMMAND are intent extra keys
     * used by the route methods below.
     */
    public static final String ADD = "add";
    public static final String AWARD = "award";
    public static final String EDUCATION = "education";
    public static final String WORK = "work";
    /**
     * Matched against the string in UserInfoPreviewBean to switch the page into edit or preview
     * mode.
     */
    public static final String CHANGE = "更改信息";
    private static final int CHOOSE_BACKGROUND = 1;
    public static final String PREVIEW = "预览";
    public static final String COMMAND = "command";
    public static final String POSITION = "position";

    private TitleDisplay mDisplay;
    /**
     * Static, so every instance shares it and the most recently created or switched page
     * overwrites it; pageEnterType keeps this instance's own copy for the adapter.
     */
    public static int enterType;
    private int pageEnterType;
    /**
     * Display modes passed to the adapter. The intent default of 0 is neither of them.
     */
    public static final int NO_EDIT = 1;
    public static final int EDIT = 2;
    public static final String EDITE = "edit";
    /**
     * imgHeight is the scroll distance over which the title bar fades in; the two zoom sizes must
     * both be positive before dispatchTouchEvent intercepts pulls. None of the three is assigned
     * in this class.
     */
    public static int imgHeight;
    public static int zoomViewWidth;
    public static int zoomViewHeight;
    private String title;
    /**
     * Fades the loading overlay from opaque to clear over 700 ms after a 1000 ms delay; when it
     * ends, the overlay is hidden and the list is shown.
     */
    private AlphaAnimation disappearAnimator;
    private List<GroupDetailBean> groupDetailBeanList;
    private String str;

    /**
     * Each skipTo overload puts user_id plus its own extras; onCreate gives the extras that are
     * left out enterType 0, false flags and a null reason.
     */
    public static void skipTo(Context context, String user_id) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    public static void skipTo(Context context, String user_id, int enterType) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra("enterType", enterType);
        context.startActivity(intent);
    }
    public static void skipTo(Context context, String user_id, String reason, boolean isShowMessage) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra("reason", reason);
        intent.putExtra("isShowMessage", isShowMessage);
        context.startActivity(intent);
    }

    public static void skipTo(Context context, String user_id, boolean isCanDelete) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra("isCanDelete", isCanDelete);
        context.startActivity(intent);
    }

    public void setPullInterface(PullInterface pullInterface) {
        this.pullInterface = pullInterface;
    }

    /**
     * Implements pull-to-zoom at the top of the list. While the list is not at its top, moves pass
     * through normally. Once a downward pull starts, the moves are consumed and reported to
     * pullInterface until the finger lifts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (zoomViewWidth > 0 && zoomViewHeight > 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!mScaling) {
                        // A pull may only begin when item 0 is the first visible item and its top
                        // is exactly at 0, meaning the list is scrolled fully up.
                        if (manager.findViewByPosition(manager.findFirstVisibleItemPosition()) != null && manager
                                .findViewByPosition(manager.findFirstVisibleItemPosition()).getTop() == 0 && manager
                                .findFirstVisibleItemPosition() == 0) {
                            // The baseline is reset on every move until scaling starts, so the
                            // first qualifying move gives moveY 0. That counts as >= 0 and
                            // switches on scaling.
                            y = event.getY();
                        } else {
                            break;
                        }
                    }
                    // Finger travel is damped by mScaleRatio; with a baseline of 500 and the
                    // finger at 600, moveY is (600 - 500) * 0.4 = 40.
                    int moveY = (int) ((event.getY() - y) * mScaleRatio);
                    if (moveY >= 0) {
                        mScaling = true;
                        if (pullInterface != null) {
                            pullInterface.onPull(moveY);
                        }
                        // Consuming the event keeps the RecyclerView from scrolling while the
                        // header is being stretched.
                        return true;
                    }
                    // Moving above the baseline lets the event reach the list, but mScaling stays
                    // true, so the baseline is not reset until ACTION_UP.
                    break;
                // Lifting the finger ends the pull and lets pullInterface restore the header; the
                // event still goes on to super.
                case MotionEvent.ACTION_UP:
                    mScaling = false;
                    if (pullInterface != null) {
                        pullInterface.onReply();
                    }
                    break;
            }
            return super.dispatchTouchEvent(event);
        } else {
            return super.dispatchTouchEvent(event);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Pull state for dispatchTouchEvent: y is the baseline touch position, mScaling marks an
     * active pull, and mScaleRatio damps the travel to 40%.
     */
    private float y = 0;
    private boolean mScaling = false;
    private float mScaleRatio = .4f;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoUpdate event) {
        getData(user_id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeBgMessage event) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(false)
                .previewEggs(true)
                .forResult(CHOOSE_BACKGROUND);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoPreviewBean bean) {
        // The string is kept in str; a null string here would throw before either branch runs.
        str = bean.getStr();
        // Only CHANGE and PREVIEW are handled; any other string leaves the mode unchanged.
        if (str.equals(CHANGE)){
            // The adapter gets the new mode and then all rows are rebound; the static and
            // per-instance copies are updated so later loads keep the same mode.
            userCenterAdapter.setEnterType(EDIT);
            userCenterAdapter.notifyDataSetChanged();
            enterType = EDIT;
            pageEnterType = EDIT;
        }else if (str.equals(PREVIEW)){
            userCenterAdapter.setEnterType(NO_EDIT);
            userCenterAdapter.notifyDataSetChanged();
            enterType = NO_EDIT;
            pageEnterType = NO_EDIT;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_needs_user_page);
        // Draws the page under a transparent status bar; from API 23 the status bar icons are
        // switched to the dark style.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        reason = intent.getStringExtra("reason");
        enterType = intent.getIntExtra("enterType", 0);
        // Per-instance copy of the mode, so a later change to the shared static enterType by
        // another page does not change what this page's adapter gets on reload.
        pageEnterType = enterType;
        isCanDelete = intent.getBooleanExtra("isCanDelete", false);
        isShowMessage = intent.getBooleanExtra("isShowMessage", false);
        // The request starts here, yet its callbacks use userCenterAdapter and disappearAnimator,
        // which are only created further down in this method.
        getData(user_id);

        //设置导航栏,若该用户是当前用户则标题显示"我的主页", 否则显示"个人主页"
        if (user_id.equals(Global.getUserID())) {
            title = "我的主页";
        } else {
            title = "个人主页";
        }
        mBinding.tvTitle.setText(title);

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setArrowText("返回");
        mDisplay.setShowTitle(true);
        mDisplay.setTitle(title);


        // Starts with no data; getData fills it with setData once the profile arrives.
        userCenterAdapter = new UserCenterAdapter(null, this, user_id);
        manager = new LinearLayoutManager(this);
        userCenterAdapter.setReason(reason, isShowMessage);
        mBinding.recyclerUserCenter.setAdapter(userCenterAdapter);
        mBinding.recyclerUserCenter.setLayoutManager(manager);
        setClick(mBinding.imgBack, mBinding.imgDelete);

        // The list stays hidden behind the loading gif until the fade animation ends.
        mBinding.recyclerUserCenter.setVisibility(View.GONE);
        ImageUtil.loadImageWithRes(mBinding.itemLoading.gif, this);
        disappearAnimator = new AlphaAnimation(1.0f, 0.0f);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.itemLoading.ll.setVisibility(View.GONE);
                mBinding.recyclerUserCenter.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mBinding.recyclerUserCenter.addOnScrollListener(onScrollListener);
    }

    /**
     * Total vertical scroll of the list, built up from each dy in onScrolled.
     */
    int distance = 0;
    int positon = 0;
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        // Restyles the title bar from the total scroll distance: it is translucent with white
        // icons near the top, and solid white with black text once imgHeight is passed.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            distance += dy;
            if (distance <= imgHeight) {
                // The same value is used for alpha and for all three colour channels, so the bar
                // goes from clear black to opaque white. With imgHeight 400 and distance 100, the
                // value is 100 / 400 * 255 = 63.75, cast to 63.
                float alpha = (float) distance / imgHeight * 255;
                //先清除背景资源，再按滑动距离设置背景颜色
                mBinding.llTitlebar.setBackgroundResource(0);
                mBinding.llTitlebar.setBackgroundColor(Color.argb((int) alpha, (int) alpha, (int) alpha,
                        (int) alpha));
                mBinding.tvTitle.setTextColor(Color.WHITE);

                mBinding.imgBack.setImageResource(R.drawable.selector_icon_back_white);
                if (responseResult != null && responseResult.isIsmyaccount()) {
                    mBinding.imgDelete.setImageResource(R.drawable.selector_icon_change_back_white);
                }

            } else {
                mBinding.tvTitle.setTextColor(Color.BLACK);
                mBinding.imgBack.setImageResource(R.drawable.selector_icon_back_black);
                mBinding.llTitlebar.setBackgroundColor(Color.WHITE);
                // Setting the resource after the colour replaces the white colour drawable with
                // the shadow image.
                mBinding.llTitlebar.setBackgroundResource(R.mipmap.dingbulan_shadow);

                // The change-background icon is switched to black only on the user's own page and
                // for roles other than WX_USER.
                if (responseResult != null && responseResult.isIsmyaccount() && !(Global.getRoleId().equals(Global.WX_USER))) {
                    mBinding.imgDelete.setImageResource(R.drawable.selector_icon_change_back_black);
                }
            }
            // This applies only on other users' pages: past 220 dp of scroll the title shows their
            // real name, and above that it shows the generic title.
            if (responseResult!=null&&!responseResult.getUser_id().equals(Global.getUserID())) {
                if (distance > UiUtils.dip2px(220)) {
                    mBinding.tvTitle.setText(responseResult.getTrue_name() + "的个人主页");
                } else {
                    mBinding.tvTitle.setText("个人主页");
                }
            }
        }
    };

    /**
     * Back and title arrow close the page. The delete button serves both friend removal and
     * changing the background.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.img_delete:
                // When deletion is allowed, a confirm dialog is shown; on confirm, the friend's IM
                // login name is sent as a JSON array in the friends field with the secret key.
                if (isCanDelete) {
                    CommonAlertDialog.creat(UserCenterActivity.this, "确定删除好友", "取消", "删除", new AlertResponse() {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("secretkey", Global.getSecretkey());
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(responseResult.getIm_namelogin());
                            map.put("friends", jsonArray.toString());
                            RelationAccess.removeFriend(map, new Response<CommonResponse>() {
                                @Override
                                public void onSuccess(CommonResponse commonResponse) {
                                    super.onSuccess(commonResponse);
                                    // After removal, a DeleteFriend event is posted so other
                                    // screens can update, and this page closes.
                                    ToastUtils.showShortToast("已删除好友");
                                    EventBus.getDefault().post(new DeleteFriend());
                                    finish();
                                }

                                @Override
                                public void onFaile(String errorMessage) {
                                    super.onFaile(errorMessage);
                                }
                            });
                        }

                        @Override
                        public void onFaile() {
                            super.onFaile();
                        }
                    });
                }
                // This role check also runs when the delete branch above has already shown its
                // dialog. WX_USER accounts get a prompt, and other users get the background picker
                // only on their own page.
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(this);
                } else {
                    if (responseResult.isIsmyaccount()) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(true)
                                .maxSelectNum(1)
                                .minSelectNum(0)
                                .imageSpanCount(3)
                                .selectionMode(1)
                                .previewImage(true)
                                .isCamera(false)
                                .previewEggs(true)
                                .forResult(CHOOSE_BACKGROUND);
                    }
                }
                break;
        }
    }

    /**
     * Loads the profile for userid. On success, the lists are sorted before the result is stored,
     * and user_id is copied into the result so the scroll listener can compare it with the current
     * user. The adapter then gets the data and this page's mode.
     */
    private void getData(String userid) {
        UserAccess.getUserBasicInfo(userid, new Response<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean result) {
                super.onSuccess(result);
                bindData(result);
                // The fade only starts while the overlay is still visible, so reloads after an
                // edit or background change do not animate again.
                if (mBinding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    mBinding.itemLoading.ll.startAnimation(disappearAnimator);
                }
                responseResult = result;
                groupDetailBeanList = result.getGroups();
                result.setUser_id(userid);
                userCenterAdapter.setData(result);
                userCenterAdapter.setEnterType(pageEnterType);
                // The top-right button is shown for a deletable friend or the user's own page and
                // hidden otherwise.
                if (isCanDelete || result.isIsmyaccount()) {
                    mBinding.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imgDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFaile(String errorMessage) {
                super.onFaile(errorMessage);
                ToastUtils.showShortToast(errorMessage);
                // On failure the overlay still fades out, so the list appears with whatever data
                // it already had.
                if (mBinding.itemLoading.ll.getVisibility() == View.VISIBLE) {
                    mBinding.itemLoading.ll.startAnimation(disappearAnimator);
                }
            }
        });

    }

    /*
    *
    * 对工作经历和教育经历排序
    * */
    public void bindData(UserPageBean result) {
        // Both lists must be non-null, and their elements are ordered by their own compareTo.
        Collections.sort(result.getWork_experience());
        Collections.sort(result.getEducation());
    }


    /**
     * The list and position are only added when the list is non-empty; the command is always sent,
     * so the editor can add an entry with no existing data.
     */
    public void routeToEduAlterActivity(ArrayList<EducationInfo> data, int position, String command) {
        Intent intent = new Intent(this, MeUserAlterEduActivity.class);
        if (data != null && data.size() > 0) {
            intent.putParcelableArrayListExtra(EDUCATION, data);
            intent.putExtra(POSITION, position);
        }
        intent.putExtra(COMMAND, command);
        startActivity(intent);
    }

    /**
     * Unlike the education route, this passes the position as a String and always sends the work
     * entry, which may be null.
     */
    public void routeToWorkAlterActivity(WorkExperienceInfo data, String position, String command) {
        Intent intent = new Intent(this, MeUserAlterWorkActivity.class);
        intent.putExtra(POSITION, position);
        intent.putExtra("work", data);
        intent.putExtra(COMMAND, command);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && localMedias.size() > 0) {
                    // Only the first selected item is used; with single selection, that is the
                    // only one.
                    gotoClipActivity(localMedias.get(0).getPath(), requestCode);
                } else {
                    // With no picker result, a photo taken with the camera is used instead, but
                    // only when the result code is RESULT_OK.
                    if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath)) {
                        if (resultCode == RESULT_OK) {
                            gotoClipActivity(ImageSelectUtil.mCameraPhotoPath, requestCode);
                        }
                    }
                }
                break;
            case CROP_PHOTO:
                if (data != null) {
                    Uri uri = data.getData();

                    if (uri == null) {
                        return;
                    }
                    // The cropped image is uploaded as the new avatar by upload.
                    upload(ImageSelectUtil.getRealFilePathFromUri(uri, this));
                }
                break;
            case CHOOSE_BACKGROUND:
                List<LocalMedia> localMedias1 = PictureSelector.obtainMultipleResult(data);
                if (localMedias1 != null && localMedias1.size() > 0) {
                    gotoClipActivity(localMedias1.get(0).getPath(), requestCode);
                } else {
                    if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath)) {
                        if (resultCode == RESULT_OK) {
                            gotoClipActivity(ImageSelectUtil.mCameraPhotoPath, requestCode);
                        }
                    }
                }
                break;
            case CROP_BACKGROUND:
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    String realPath = ImageSelectUtil.getRealFilePathFromUri(uri, this);
                    showProgressDialog();
                    // There are two server steps: the cropped image is uploaded to get a file id,
                    // and that id is then set as the background. After both succeed, the profile
                    // is reloaded so the new image appears.
                    UploadAccess.imageUpLoad(realPath, new Response<FileUpload>() {
                        @Override
                        public void onSuccess(FileUpload fileUpload) {
                            super.onSuccess(fileUpload);
                            UserAccess.updateUserBg(fileUpload.fileID, new Response<UserCommitBean>() {
                                @Override
                                public void onSuccess(UserCommitBean userCommitBean) {
                                    super.onSuccess(userCommitBean);
                                    dismissProgressDialog();
                                    ToastUtils.showShortToast("更换成功");
                                    getData(user_id);
                                }

                                @Override
                                public void onFaile(String errorMessage) {
                                    super.onFaile(errorMessage);
                                    // The progress dialog is dismissed on every failure path, but
                                    // no message is shown, unlike the avatar flow.
                                    dismissProgressDialog();
                                }
                            });
                        }

                        @Override
                        public void onFaile(String errorMessage) {
                            super.onFaile(errorMessage);
                            dismissProgressDialog();
                        }
                    });
                }
                break;
        }
    }


    /**
     * Uploads the image, then sets the returned file id as the avatar; each outcome dismisses the
     * progress dialog. Success shows a pending-review dialog instead of reloading, since the
     * avatar appears only after review.
     */
    private void upload(String path) {
        showProgressDialog();
        UploadAccess.imageUpLoad(path, new Response<FileUpload>() {
            @Override
            public void onSuccess(FileUpload fileUpload) {
                super.onSuccess(fileUpload);
                avatorId = fileUpload.fileID;
                UserAccess.updateUserAvator(avatorId, new Response<UserCommitBean>() {
                    @Override
                    public void onSuccess(UserCommitBean userCommitBean) {
                        super.onSuccess(userCommitBean);
                        dismissProgressDialog();

                        CommonAlertDialog.creatPermissionDialog(UserCenterActivity.this,
                                "头像上传成功，审核通过后\n将会显示，请您耐心等待", "");
                    }

                    @Override
                    public void onFaile(String errorMessage) {
                        super.onFaile(errorMessage);
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传失败，请稍候重试");
                    }
                });
            }

            @Override
            public void onFaile(String errorMessage) {
                super.onFaile(errorMessage);
                dismissProgressDialog();
                ToastUtils.showShortToast("上传失败，请稍候重试");
            }
        });

    }

    /**
     * A null path does nothing, and request codes other than the two choose codes start no crop;
     * the image path goes to the crop screen as the path extra.
     */
    public void gotoClipActivity(String path, int requestCode) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent();
        // CHOOSE_PHOTO 为头像圆形裁剪，CHOOSE_BACKGROUND 为背景矩形裁剪
        if (requestCode == CHOOSE_PHOTO) {
            intent.setClass(this, ClipImageCircleCoverActivity.class);
            intent.putExtra("path", path);
            startActivityForResult(intent, CROP_PHOTO);
        } else if (requestCode == CHOOSE_BACKGROUND) {
            intent.setClass(this, ClipRectangelActivity.class);
            intent.putExtra("path", path);
            startActivityForResult(intent, CROP_BACKGROUND);
        }
    }

}
