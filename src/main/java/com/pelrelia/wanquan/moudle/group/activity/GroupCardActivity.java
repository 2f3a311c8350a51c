/*
 * Shows a group's profile card (a square cover image, name, owner, description, member count, up
 * to five member avatars and role-dependent rows) and lets the user join, invite, leave or edit
 * the group. onCreate reads the group id and entry source from the intent and calls getGroupData,
 * whose response is kept in groupDetailBean and drives most click handlers; for members it also
 * calls getMemberInfo to fill the avatar row. A cover change runs as a chain: selection returns to
 * onActivityResult with CHOOSE_PHOTO, the clip screen returns with CROP_PHOTO, then upload sends
 * the file and stores its id on the group. Forwarding to chosen contacts returns with request code
 * 4 and ends in sendMessage, which embeds the groupMessage JSON built in getGroupData. Successful
 * changes post EventBus events so other screens refresh, and a GroupUpdate event reloads this one.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityGroupCardBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.DeleteGroupBean;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.message.GroupUpdate;
import com.pelrelia.wanquan.moudle.mine.activity.AddFriendActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsVisibleRangeUIActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SupplementInfoActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.clip.ClipImageActivity;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements OnLongClickListener so the cover image can start a picture change; the listener is
 * attached to imgBg only after a load that reports the user as owner or admin.
 */
public class GroupCardActivity extends BaseActivity implements View.OnLongClickListener {
    private ActivityGroupCardBinding binding;
    /**
     * Title-bar state for the close and delete buttons; getGroupData decides whether delete shows
     * and then pushes the object into the binding.
     */
    private TitleDisplay mDisplay;
    private String gid;
    private boolean isAlumnus;
    public static boolean isOwner;
    private String avatorId;
    /**
     * Request code for the image picker; onActivityResult routes it to the clip screen.
     */
    private static final int CHOOSE_PHOTO = 0;
    /**
     * Request code for the clip screen; its result leads to upload.
     */
    private static final int CROP_PHOTO = 1;
    /**
     * Entry-source code from the "fromtype" extra, 0 when absent; getGroupData and getMemberInfo
     * map it to the "antionfrom" request parameter.
     */
    private int from_type;
    /**
     * Last successful getGroupData response, null until the first one arrives; click handlers read
     * it for role, membership, privacy and share data.
     */
    private GroupDetailBean groupDetailBean;
    /**
     * Set while the share popup is showing and cleared back to null by each of its close paths.
     */
    private PopupWindow popupWindow;
    /**
     * The two animated buttons of the share popup; showPopUp clears and refills it on every call,
     * so it never holds views from an earlier popup.
     */
    private List<TextView> list = new ArrayList<>();
    /**
     * JSON text of the group's gid, name, description, member_count and pic, built on each
     * successful load and attached to chat invitations by sendMessage; null before the first load.
     */
    private String groupMessage;
    /**
     * The group id is appended directly, so a gid of "12" yields the host address followed by
     * "front/share/group?gid=12".
     */
    public static final String GROUP_SHARE_URL = Global.ADDRESS_HOST + "front/share/group?gid=";
    private boolean isPrivacy;

    /**
     * Starts this screen with only the "gid" extra, so the opened screen reads from_type as 0 and
     * isAlumnus as false.
     */
    public static void skipTo(Context context, String gid) {
        Intent intent = new Intent(context, GroupCardActivity.class);
        intent.putExtra("gid", gid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before anything below touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_card);
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.titleBar.llTitlebar);

        gid = getIntent().getStringExtra("gid");

        // Getting the width before sizing the header lets the cover be a square of screen width,
        // e.g. 1080 px wide gives a 1080 x 1080 px image.
        int width = getWindowManager().getDefaultDisplay().getWidth(); //屏幕的宽

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.imgBg.getLayoutParams();
        lp.width = width;
        lp.height = width;
        binding.imgBg.setLayoutParams(lp);

        from_type = getIntent().getIntExtra("fromtype", 0);
        isAlumnus = getIntent().getBooleanExtra("isAlumnus", false);
        // getGroupData's success handler reads mDisplay, so mDisplay must be assigned before that
        // handler runs.
        getGroupData();
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        // Routes these views' taps to onClick below through the base class.
        setClick(binding.llGroupMember, binding.llGroupIntroduce, binding.llNewMember, binding.titleBar.titleDelete, binding.titleBar.titleFinish, binding.tvInvite, binding.llTransmit, binding.llCreateAdministrator, binding.imgBg, binding.tvOwnerName);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupUpdate event) {
        getGroupData();


    }

    /**
     * Fetches group details and redraws the card from them, then, for members, chains into
     * getMemberInfo. It is called on create, on GroupUpdate events and after a privacy toggle
     * succeeds. Failure only hides the progress dialog, leaving the previous view and
     * groupDetailBean as they were.
     */
    private void getGroupData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", gid);
        // The GroupDetailNewActivity.TYPE_* codes tag where the user came from. Any other value,
        // including the default 0 from skipTo, sends no "antionfrom" key.
        if (from_type == GroupDetailNewActivity.TYPE_TOP){
            params.put("antionfrom", "homepage_top");
        }else if(from_type == GroupDetailNewActivity.TYPE_HOMEPAGE_RECOMMEND){
            params.put("antionfrom", "homepage_recommend");
        }else if(from_type == GroupDetailNewActivity.TYPE_MYGROUP_LIST){
            params.put("antionfrom", "mygrouplist");

        }else if(from_type == GroupDetailNewActivity.TYPE_RECOMMEND){

            params.put("antionfrom", "group_recommend");
        }else if (from_type == GroupDetailNewActivity.TYPE_SEARCH){
            params.put("antionfrom", "search");
        }


        // Everything below depends on the response; groupDetailBean stays null until this
        // succeeds, and the click handlers guard against that.
        MessageAccess.getGroupInfo(params, new Response<GroupDetailBean>() {
            @Override
            public void onSuccess(final GroupDetailBean response) {
                super.onSuccess(response);
                dismissProgressDialog();
                // Packs the group summary that chat invitations carry; member_count is stored as a
                // string, e.g. 37 becomes "37".
                Map<String,String> extras = new HashMap<>();
                extras.put("gid",response.getGid() );
                extras.put("name", response.getName());
                extras.put("description", response.getDescription());
                extras.put("member_count", String.valueOf(response.getMember_count()));
                extras.put("pic", response.getPic());
                groupMessage = new JSONObject(extras).toString();

                groupDetailBean = response;
                binding.tvGroupName.setText(response.getName());
                binding.tvOwnerName.setText("圈主： " + response.getOwner_name());
                binding.tvIntroduce.setText(response.getDescription());
                binding.tvMemberNum.setText(response.getMember_count() + "人");
                // The new-member badge shows only for a positive count; 0 hides it.
                if (response.getFresh_member_count() > 0) {
                    binding.tvNewCount.setVisibility(View.VISIBLE);
                    binding.tvNewCount.setText(response.getFresh_member_count() + "");
                } else {
                    binding.tvNewCount.setVisibility(View.GONE);
                }
                binding.tvCreateTime.setText((response.getCreatetime()));
                // Owners get every management row, including ownership transfer and admin
                // creation; admins get the same rows except those two. Both can long-press the
                // cover. Neither branch hides anything, so a plain member keeps the layout's
                // defaults.
                if (response.isOwner()) {
                    binding.llNewMember.setVisibility(View.GONE);
                    binding.introduceEnter.setVisibility(View.VISIBLE);
                    binding.newEnter.setVisibility(View.VISIBLE);
                    binding.viewDevide1.setVisibility(View.VISIBLE);
                    binding.imgBg.setOnLongClickListener(GroupCardActivity.this);
                    binding.llTransmit.setVisibility(View.VISIBLE);
                    binding.llCreateAdministrator.setVisibility(View.VISIBLE);
                    binding.llSecret.setVisibility(View.VISIBLE);
                } else if (response.isAdmin()) {
                    binding.llNewMember.setVisibility(View.GONE);
                    binding.introduceEnter.setVisibility(View.VISIBLE);
                    binding.newEnter.setVisibility(View.VISIBLE);
                    binding.viewDevide1.setVisibility(View.VISIBLE);
                    binding.imgBg.setOnLongClickListener(GroupCardActivity.this);
                    binding.llSecret.setVisibility(View.VISIBLE);
                }
                // This flag is true for admins as well as owners. It is static, so every instance
                // of this screen shares the value from whichever group loaded last.
                isOwner = response.isOwner() || response.isAdmin();
                // Only members see the avatar strip, and only then is the member list requested.
                if (response.isMember()) {
                    binding.llMemberAvator.setVisibility(View.VISIBLE);
                    getMemberInfo();
                }

                // "group"-type groups and alumnus groups where the user already exists take the
                // join/invite path; everything else is a certified group that needs a formal
                // application.
                if (response.getGroup_type().equals("group")||response.isAlumnus_exist_user()){
                    // Non-members see a join button whose text depends on privacy: private groups
                    // apply, public groups join at once.
                    if (!response.isMember()) {
                        if (groupDetailBean.isPrivacy()){
                            binding.tvInvite.setText("申请加入");
                        }else {
                            binding.tvInvite.setText("立即加入");
                        }
                        mDisplay.setShowDelet(false);
                    } else {
                        binding.tvInvite.setText("邀请新成员");
                        // Members get the leave/delete button unless they own the group or it is
                        // an "alumnus_bbs" group.
                        if (response.isOwner() || response.getGroup_type().equals("alumnus_bbs")) {
                            mDisplay.setShowDelet(false);
                        } else {
                            mDisplay.setShowDelet(true);
                        }
                    }
                }else {//认证群入群申请
                    binding.tvJoinHint.setVisibility(View.VISIBLE);
                    binding.tvInvite.setText("立即加入");
                    mDisplay.setShowDelet(false);
                }
                binding.titleBar.setDisplay(mDisplay);
                // The current value is set before this load's listener is attached, so showing the
                // stored privacy on first load does not itself send an update.
                binding.sw.setChecked(response.isPrivacy());
                // Each toggle writes the new privacy flag to the server and, on success, reloads
                // the card so every privacy-dependent label is recomputed; a failure shows the
                // error and leaves the switch where the user put it.
                binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("secretkey", Global.getSecretkey());
                        params.put("gid", gid);
                        // Sent as "true" or "false".
                        params.put("privacy", String.valueOf(isChecked));

                        MessageAccess.updateGroup(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("修改成功");
                                getGroupData();

                            }

                            @Override
                            public void onFaile(String error) {
                                super.onFaile(error);
                                ToastUtils.showShortToast(error);
                            }
                        });


                    }
                });

                // The cover is loaded from the pic value as returned; compare the share code,
                // which wraps the same value in a download URL.
                ImageUtil.loadImageWithView(GroupCardActivity.this, response.getPic(), binding.imgBg);

            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fills the five avatar slots from the member list, in server order. All slots are hidden
     * first so a shorter list after a reload does not leave old avatars. For example with three
     * members, img1 to img3 show and img4 and img5 stay hidden; with six or more, imgEnter also
     * appears. The same entry-source parameter as getGroupData is sent.
     */
    private void getMemberInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gid", gid);
        if (from_type == GroupDetailNewActivity.TYPE_TOP){
            params.put("antionfrom", "homepage_top");
        }else if(from_type == GroupDetailNewActivity.TYPE_HOMEPAGE_RECOMMEND){
            params.put("antionfrom", "homepage_recommend");
        }else if(from_type == GroupDetailNewActivity.TYPE_MYGROUP_LIST){
            params.put("antionfrom", "mygrouplist");

        }else if(from_type == GroupDetailNewActivity.TYPE_RECOMMEND){

            params.put("antionfrom", "group_recommend");
        }else if (from_type == GroupDetailNewActivity.TYPE_SEARCH){
            params.put("antionfrom", "search");
        }

        MessageAccess.getGroupMemberList(params, new Response<GroupMemberListBean>() {
            @Override
            public void onSuccess(GroupMemberListBean response) {
                super.onSuccess(response);
                int length = response.getMembers().size();
                // Reset before filling; slots beyond the list length stay hidden.
                binding.img1.setVisibility(View.GONE);
                binding.img2.setVisibility(View.GONE);
                binding.img3.setVisibility(View.GONE);
                binding.img4.setVisibility(View.GONE);
                binding.img5.setVisibility(View.GONE);

                if (length > 0) {
                    binding.img1.setVisibility(View.VISIBLE);
                    // "&type=tiny" is appended to each member picture address as a query
                    // parameter.
                    ImageUtil.loadImageWithView(GroupCardActivity.this, response.getMembers().get(0).getUser_pic() + "&type=tiny", binding.img1);
                    // The title label shows for owners and admins; only a pure admin gets the blue
                    // background and admin text, so an owner keeps the label as laid out.
                    if (response.getMembers().get(0).isOwner() || response.getMembers().get(0).isAdmin()) {
                        binding.tvTitle1.setVisibility(View.VISIBLE);
                        if (response.getMembers().get(0).isAdmin()&&!response.getMembers().get(0).isOwner()) {
                            binding.tvTitle1.setBackgroundResource(R.drawable.btn_blue_solid_white_stroke);
                            binding.tvTitle1.setText("管理员");
                        }
                    } else {
                        binding.tvTitle1.setVisibility(View.GONE);
                    }
                }
                if (length > 1) {
                    binding.img2.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(GroupCardActivity.this, response.getMembers().get(1).getUser_pic() + "&type=tiny", binding.img2);
                    if (response.getMembers().get(1).isOwner() || response.getMembers().get(1).isAdmin()) {
                        binding.tvTitle2.setVisibility(View.VISIBLE);
                        if (response.getMembers().get(1).isAdmin()&&!response.getMembers().get(1).isOwner()) {
                            binding.tvTitle2.setBackgroundResource(R.drawable.btn_blue_solid_white_stroke);
                            binding.tvTitle2.setText("管理员");
                        }
                    } else {
                        binding.tvTitle2.setVisibility(View.GONE);
                    }
                }
                if (length > 2) {
                    binding.img3.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(GroupCardActivity.this, response.getMembers().get(2).getUser_pic() + "&type=tiny", binding.img3);
                    if (response.getMembers().get(2).isOwner() || response.getMembers().get(2).isAdmin()) {
                        binding.tvTitle3.setVisibility(View.VISIBLE);
                        if (response.getMembers().get(2).isAdmin()&&!response.getMembers().get(2).isOwner()) {
                            binding.tvTitle3.setBackgroundResource(R.drawable.btn_blue_solid_white_stroke);
                            binding.tvTitle3.setText("管理员");
                        }
                    } else {
                        binding.tvTitle3.setVisibility(View.GONE);
                    }
                }
                if (length > 3) {
                    binding.img4.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(GroupCardActivity.this, response.getMembers().get(3).getUser_pic() + "&type=tiny", binding.img4);
                    if (response.getMembers().get(3).isOwner() || response.getMembers().get(3).isAdmin()) {
                        binding.tvTitle4.setVisibility(View.VISIBLE);
                        if (response.getMembers().get(3).isAdmin()&&!response.getMembers().get(3).isOwner()) {
                            binding.tvTitle4.setBackgroundResource(R.drawable.btn_blue_solid_white_stroke);
                            binding.tvTitle4.setText("管理员");
                        }
                    } else {
                        binding.tvTitle4.setVisibility(View.GONE);
                    }
                }
                if (length > 4) {
                    binding.img5.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(GroupCardActivity.this, response.getMembers().get(4).getUser_pic() + "&type=tiny", binding.img5);
                    if (response.getMembers().get(4).isOwner() || response.getMembers().get(4).isAdmin()) {
                        binding.tvTitle5.setVisibility(View.VISIBLE);
                        if (response.getMembers().get(4).isAdmin()&&!response.getMembers().get(4).isOwner()) {
                            binding.tvTitle5.setBackgroundResource(R.drawable.btn_blue_solid_white_stroke);
                            binding.tvTitle5.setText("管理员");
                        }
                    } else {
                        binding.tvTitle5.setVisibility(View.GONE);
                    }
                }
                // More than five members: the avatars cover only the first five, so the "more"
                // arrow is shown; it is never hidden here once shown.
                if (length > 5) {
                    binding.imgEnter.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_owner_name:
                // Opens the owner's profile from the loaded details.
                UserCenterActivity.skipTo(GroupCardActivity.this, groupDetailBean.getOwner_id());
                break;
            case R.id.img_bg:
                // This holds for owners and admins alike, as read from this screen's own group.
                if (groupDetailBean != null && (groupDetailBean.isOwner() || groupDetailBean.isAdmin())) {
                    ImageSelectUtil.selectImage(CHOOSE_PHOTO, GroupCardActivity.this);
                }


                break;
            // The row is shown only to owners, but the handler itself starts the admin screen for
            // whoever taps it.
            case R.id.ll_create_administrator:
                Intent intent2 = new Intent(GroupCardActivity.this, CreateAdministorActivity.class);
                intent2.putExtra("gid", gid);
                startActivity(intent2);
                break;
            // Only owners and admins may open the introduction editor, which receives the text
            // currently shown.
            case R.id.ll_group_introduce:
                if (groupDetailBean != null && (groupDetailBean.isOwner() || groupDetailBean.isAdmin())) {
                    Intent intent1 = new Intent(GroupCardActivity.this, GroupIntroduceActivity.class);
                    intent1.putExtra("gid", gid);
                    intent1.putExtra("str", binding.tvIntroduce.getText());
                    startActivity(intent1);
                }
                break;
            case R.id.ll_group_member:
                // Non-members cannot open the member list; the count is passed along with the gid.
                if (groupDetailBean != null && groupDetailBean.isMember()){
                    GroupMemberActivity.skipTo(GroupCardActivity.this, gid, groupDetailBean.getMember_count());
                }
                break;
            case R.id.ll_transmit:

                // Opens the owner-transfer screen in its change-owner mode; the row is only made
                // visible to owners.
                Intent intent5 = new Intent(GroupCardActivity.this, ChangeOwnerActivity.class);
                intent5.putExtra("gid", gid);
                intent5.putExtra("type", ChangeOwnerActivity.TYPE_CHANGE_OWNER);
                startActivity(intent5);
                break;
            case R.id.title_delete:
                // Leaving needs a confirmation; only the positive button sends quitGroup.
                CommonAlertDialog.creat(GroupCardActivity.this, "确定删除并退出此圈吗？", "取消", "确定", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();

                        HashMap<String, String> params = new HashMap<>();
                        params.put("secretkey", Global.getSecretkey());
                        params.put("gid", gid);

                        MessageAccess.quitGroup(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("删除成功");
                                // On success this screen closes and two events tell group lists
                                // and related screens that the group is gone.
                                finish();
                                EventBus.getDefault().post(new DeleteGroupBean());
                                EventBus.getDefault().post(new GroupListUpdate());

                            }

                            @Override
                            public void onFaile(String error) {
                                super.onFaile(error);
                                ToastUtils.showShortToast(error);
                            }
                        });


                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });

                break;
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_invite:
                // Users with the WX_USER role get an explanatory alert instead of any join or
                // invite action.
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(GroupCardActivity.this);
                } else {
                    // Certified groups, as decided in getGroupData, go to the official application
                    // form with the alumnus id and name.
                    if (groupDetailBean!=null&&!groupDetailBean.getGroup_type().equals("group") && !groupDetailBean.isAlumnus_exist_user()) {
                        if (groupDetailBean != null) {
                            ApplyJoinOfficialActivity.skipTo(GroupCardActivity.this, groupDetailBean.getAlumnus_id(), groupDetailBean.getAlumnus_name());
                        }
                    } else {
                        if (groupDetailBean != null && !groupDetailBean.isMember()) {
                            // Private groups need an application rather than an immediate join.
                            if (groupDetailBean.isPrivacy()) {
                                // The completion prompt appears only when the stored first-time
                                // flag for this alumnus id reads false, the user's alumnus fields
                                // are incomplete and the server already knows the user as an
                                // alumnus; otherwise the join request screen opens.
                                if (!PreferencesUtil.getInstance().isFirstTimeApplyJoin(groupDetailBean.getAlumnus_id()) && !groupDetailBean.isIs_complete_alumnus_field() && groupDetailBean.isAlumnus_exist_user()) {//未完善信息，服务器校友信息存在时

                                    CommonAlertDialog.creat(((BaseActivity)binding.getRoot().getContext()),
                                            "请完善您的校友信息",
                                            "稍后再说",
                                            "立即完善", new AlertResponse() {
                                                @Override
                                                public void onSuccess() {
                                                    super.onSuccess();
                                                    SupplementInfoActivity.skipTo(GroupCardActivity.this, groupDetailBean.getAlumnus_id());
                                                }
                                            });
                                } else {
                                    AddFriendActivity.skipTo(GroupCardActivity.this, AddFriendActivity.ADD_GROUP, gid);
                                }

                                // The flag is recorded after either branch, so a later tap on the
                                // same alumnus id sees the recorded value.
                                PreferencesUtil.getInstance().setIsFirstTimeApplyJoin(groupDetailBean.getAlumnus_id());
                            } else {

                                // Public groups are joined directly with an empty message.
                                HashMap<String, String> params = new HashMap<>();
                                params.put("secretkey", Global.getSecretkey());
                                params.put("gid", gid);
                                params.put("message", "");

                                MessageAccess.applyJoinGroup(params, new Response<CommonResponse>() {
                                    @Override
                                    public void onSuccess(CommonResponse response) {
                                        super.onSuccess(response);
                                        ToastUtils.showShortToast("已成功加入圈子");
                                        // The loading animation is turned off for the list refresh
                                        // this join triggers.
                                        GroupListUpdate update = new GroupListUpdate();
                                        update.setShowLoadingAnim(false);
                                        EventBus.getDefault().post(update);
                                        // After joining, the user is moved to the group's detail
                                        // screen and this card closes.
                                        Intent intent1 = new Intent(GroupCardActivity.this, GroupDetailNewActivity.class);
                                        intent1.putExtra("gid", gid);
                                        intent1.putExtra("isAlumnus", true);
                                        startActivity(intent1);
                                        finish();
                                    }

                                    @Override
                                    public void onFaile(String error) {
                                        super.onFaile(error);
                                        ToastUtils.showShortToast(error);
                                    }
                                });
                            }
                        } else {
                            // 邀请新成员：分享圈子
                            if (groupDetailBean == null) {
                                break;
                            }
                            // Share cover stays empty when the group has no picture; otherwise it
                            // is the download address with the file id, e.g. pic "abc" gives
                            // FILE_DOWNLOAD + "?fileID=abc".
                            String imgcover = "";
                            if (groupDetailBean!=null && !TextUtils.isEmpty(groupDetailBean.getPic())){
                                imgcover = Global.FILE_DOWNLOAD + "?fileID=" + groupDetailBean.getPic();

                            }
                            // The share title embeds the group name, and the link is
                            // GROUP_SHARE_URL plus the gid.
                            Share.showShare("我在「"+groupDetailBean.getName()+"」一起加入吧！", groupDetailBean.getDescription(), GROUP_SHARE_URL+groupDetailBean.getGid(), imgcover, 2);


                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case CHOOSE_PHOTO: // 如果是直接从相册获取
                // 得到返回来的图片地址
                List<LocalMedia> path = PictureSelector.obtainMultipleResult(data);
                // A gallery pick takes the first selected file; with nothing selected, a camera
                // capture path is used, but only if the result is RESULT_OK.
                if (path != null && path.size() > 0) {
                    gotoClipActivity(path.get(0).getPath());


                } else {
                    if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath)) {
                        if (resultCode == RESULT_OK) {
                            gotoClipActivity(ImageSelectUtil.mCameraPhotoPath);
                        }

                    }
                }
                break;
            case CROP_PHOTO:
            /* 从截图界面传来的数据 */
                if (data != null) {
                    // The clip screen returns the cropped image as a data Uri; a missing Uri ends
                    // handling without an upload.
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    upload(ImageSelectUtil.getRealFilePathFromUri(uri, GroupCardActivity.this));
                }
                break;
            case 4:
                if (data!=null){
                    // range_value holds a JSON list; each entry is looked up as a user and, on
                    // success, receives an invitation message. Lookups run independently, so a
                    // failed one only skips that user.
                    String result = data.getStringExtra("range_value");
                    List<String> list = new Gson().fromJson(result, List.class);

                    for (int i = 0; i < list.size(); i++) {
                        UserAccess.getUserBasicInfo(list.get(i), new Response<UserPageBean>() {
                            @Override
                            public void onSuccess(UserPageBean response) {
                                super.onSuccess(response);
                                sendMessage(response);
                            }

                            @Override
                            public void onFaile(String error) {
                                super.onFaile(error);
                            }
                        });
                    }

                }
                break;
        }
    }

    /**
     * Looks an image up in the shared media store by file name only, the part after the last "/",
     * e.g. "/sdcard/DCIM/a.jpg" searches for "a.jpg". Returns a content Uri built from the first
     * match's _ID, or null when nothing matches.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = context.getContentResolver().query(mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[] {path.substring(path.lastIndexOf("/") + 1)},
                null);

        Uri uri = null;
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }
        cursor.close();
        return uri;
    }

    /**
     * Sends a picked image path to the clip screen and waits for CROP_PHOTO; a null path is
     * ignored.
     */
    public void gotoClipActivity(String uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("path", uri);
        startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * Uploads the cropped cover, then, once a file id comes back, shows it and writes it to the
     * group's pic field. A progress dialog covers the upload only; the second request has no
     * dialog. Both upload callbacks do their UI work through runOnUiThread.
     */
    private void upload(String realFilePathFromUri) {

        showProgressDialog();
        UploadAccess.imageUpLoad(realFilePathFromUri, new Response<FileUpload>() {
            @Override
            public void onSuccess(final FileUpload response) {
                super.onSuccess(response);
                GroupCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // The uploaded file id is kept in avatorId and sent as the group's new
                        // pic.
                        avatorId = response.fileID;
                        ToastUtils.showShortToast("上传成功");
                        ImageUtil.loadImageWithView(GroupCardActivity.this, response.fileID, binding.imgBg);

                        HashMap<String, String> params = new HashMap<>();
                        params.put("secretkey", Global.getSecretkey());
                        params.put("gid", gid);
                        params.put("pic", avatorId);

                        MessageAccess.updateGroup(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("群头像更换成功");
                                // Other screens are told to refresh so they show the new cover.
                                EventBus.getDefault().post(new GroupListUpdate());
                            }

                            @Override
                            public void onFaile(String error) {
                                super.onFaile(error);
                                ToastUtils.showShortToast(error);

                            }
                        });
                    }
                });


            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
                GroupCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传不成功，请重试");
                    }
                });
            }
        });
    }

    /**
     * Builds and shows a bottom share popup with two animated buttons: forwarding to app contacts,
     * which opens the range picker with request code 4, and sharing elsewhere. The window is
     * dimmed to half opacity while it shows, and every close path restores it.
     */
    private void showPopUp(View view) {

        View contentview = LayoutInflater.from(GroupCardActivity.this).inflate(R.layout.item_group_share_popup_window, null);
        TextView tv_to_wanquan_friend = (TextView) contentview.findViewById(R.id.tv_to_wanquan_friend);
        TextView tv_to_wanquan = (TextView) contentview.findViewById(R.id.tv_to_wanquan);
        TextView tv_to_other = (TextView) contentview.findViewById(R.id.tv_to_other);
        FrameLayout fl = (FrameLayout) contentview.findViewById(R.id.fl);


        list.clear();
        list.add(tv_to_wanquan_friend);
        list.add(tv_to_other);

        List<Integer> xValues = new ArrayList<>();
        // Horizontal targets: the first button moves left by 70 dp and the second right by the
        // same; at density 2 that is -140 px and 140 px.
        xValues.add(-UiUtils.dip2px(70));
        xValues.add(UiUtils.dip2px(70));

        for (int i = 0; i < list.size(); i++) {
            AnimatorSet set = new AnimatorSet();
            double dis = -UiUtils.dip2px(64);
            // Each button slides from a quarter of its target offset to the full offset, e.g. from
            // -35 px to -140 px across, and from -16 dp to -64 dp up, while fading in.
            set.playTogether(
                    ObjectAnimator.ofFloat(list.get(i), "translationX", (float) (0.25 * xValues.get(i)), xValues.get(i)),
                    ObjectAnimator.ofFloat(list.get(i), "translationY", (float) (0.25 * dis), (float) dis),
                    ObjectAnimator.ofFloat(list.get(i), "alpha", 0f, 1f).setDuration(2000)
            );
            set.setInterpolator(new DecelerateInterpolator());
            // An AnimatorSet duration applies to all its children, so the alpha animation runs for
            // 500 ms as well, starting after 100 ms.
            set.setDuration(500).setStartDelay(100);
            set.start();
        }

        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dip2px(150));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set along with outside-touchable so taps outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        Rect rect = new Rect();

        View popupView = getWindow().getDecorView();
        // 获取窗口的可视区域，用于计算弹窗距底部的偏移
        popupView.getWindowVisibleDisplayFrame(rect);

        // The bottom offset is the decor height minus the visible frame's bottom, e.g. 1920 - 1776
        // = 144 px, which lifts the popup above the area below the visible frame.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, popupView.getHeight() - rect.bottom);
        backgroundAlpha(0.5f);
        tv_to_wanquan_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GroupCardActivity.this, NeedsVisibleRangeUIActivity.class);
                intent.putExtra("type", NeedsVisibleRangeUIActivity.TYPE_GROUP_TRANSMIT_CARD);
                // Request code 4 is handled in onActivityResult, which invites each chosen user.
                startActivityForResult(intent, 4);
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });

        tv_to_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imgcover = "";
                // Same cover rule as the invite share: empty when the group has no picture.
                if (!TextUtils.isEmpty(groupDetailBean.getPic())){
                    imgcover = Global.FILE_DOWNLOAD + "?fileID=" + groupDetailBean.getPic();

                }
                Share.showShare("我在「"+groupDetailBean.getName()+"」一起加入吧！", groupDetailBean.getDescription(), GROUP_SHARE_URL+groupDetailBean.getGid(), imgcover, 0);
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });

        // Any dismissal, including outside taps, restores full window opacity and clears the
        // reference.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        int x[] = new int[2];
        view.getLocationOnScreen(x);
        popupWindow.showAsDropDown(view);

    }

    /**
     * Sets the whole window's alpha, from 0 (transparent) to 1 (opaque); the share popup uses 0.5
     * to dim and 1 to restore.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Sends one chat text message carrying the group summary to a single user, addressed by their
     * IM login name. Each key is written both with setAttribute and into ext(), with the same
     * values. The group attribute is the groupMessage JSON from the last successful load.
     */
    protected void sendMessage(UserPageBean response){
        EMMessage message = EMMessage.createTxtSendMessage("圈邀请", response.getIm_namelogin());
        message.setAttribute("istruename", true);
        message.setAttribute("to_name", response.getTrue_name());
        message.setAttribute("isBidTrueName", true);
        message.setAttribute("is_bidding", false);
        message.setAttribute("from_pic", Global.getUserPic());
        message.setAttribute("to_pic", response.getPic_truename());
        message.setAttribute("from_name", Global.getUserName());
        message.setAttribute("group", groupMessage);
        message.ext().put("istruename", true);
        message.ext().put("isBidTrueName", true);
        message.ext().put("is_bidding", false);
        message.ext().put("to_name", response.getTrue_name());
        message.ext().put("from_name", Global.getUserName());
        message.ext().put("from_pic", Global.getUserPic());
        message.ext().put("to_pic", response.getPic_truename());
        message.ext().put("group", groupMessage);

        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Shows a centred dialog for writing a post that forwards this group to the circle feed. The
     * counter shows the current length over 50, e.g. "12/50"; empty text is rejected with a toast.
     * The post uses category CATE_GROUP and carries the group's id, picture, name and description
     * as JSON extras; on success this screen closes. groupDetailBean must be loaded before submit.
     */
    private void createDialog() {
        View img = getLayoutInflater().inflate(
                R.layout.fw_need_alert_dialog, null);
        final EditText et_money = (EditText) img.findViewById(R.id.et_money);
        TextView tv_close = (TextView) img.findViewById(R.id.tv_close);
        TextView tv_submit = (TextView) img.findViewById(R.id.tv_submit);
        final TextView tvNum = (TextView) img.findViewById(R.id.tvNum);


        final AlertDialog dlg = new AlertDialog.Builder(this, R.style.reward_dialog).create();

        dlg.setView(img, 0, 0, 0, 0);

        dlg.show();

        int width = getWindowManager().getDefaultDisplay().getWidth(); //屏幕的宽
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        // Dialog width is five sixths of the screen, e.g. 1080 * 5 / 6 = 900 px; the attributes
        // are set after show() so they apply to the created window.
        lp.width = width * 5 / 6; //宽度为屏幕适当大小
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dlg.getWindow().setAttributes(lp);
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNum.setText(s.length() + "/50");
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    ToastUtils.showShortToast("请填写转发内容");
                    return;
                }
                Map<String,String> group = new HashMap<>();
                group.put("group_id",groupDetailBean.getGid());
                group.put("group_pic", groupDetailBean.getPic());
                group.put("group_name", groupDetailBean.getName());
                group.put("group_desc", groupDetailBean.getDescription());
                JSONObject jsonObject = new JSONObject(group);
                HashMap<String, String> params = new HashMap<>();
                params.put("secretkey", Global.getSecretkey());
                params.put("content",et_money.getText().toString());
                params.put("cate","CATE_GROUP");
                params.put("extras", jsonObject.toString());

                CircleAccess.createStatus(params, new Response<PostResultBean>() {
                    @Override
                    public void onSuccess(PostResultBean response) {
                        super.onSuccess(response);
                        ToastUtils.showShortToast("转发成功");
                        finish();
                    }

                    @Override
                    public void onFaile(String error) {
                        super.onFaile(error);
                        ToastUtils.showShortToast(error);
                    }
                });
            }
        });
    }

    @Override
    protected boolean isImmerseActivity() {
        return true;
    }

    @Override
    protected boolean isImmerseMaskStatusBar() {
        return true;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()){
            case R.id.img_bg:
                ImageSelectUtil.selectImage(CHOOSE_PHOTO, GroupCardActivity.this);
                break;

        }
        return true;
    }
}
