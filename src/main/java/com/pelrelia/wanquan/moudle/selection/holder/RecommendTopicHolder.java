/*
 * Binds one recommended group topic to a list row and wires every tap on it. setData fills the
 * header, tag, up to three thumbnails, the body text with its link spans and an external-link
 * card, then sets click handlers that open the topic, its group, the author's page, the photo
 * viewer or a web page. requestLayout measures the author name against the screen width to choose
 * where the credit and relationship texts go, and setBtConcern draws the follow button and sends
 * follow or unfollow requests. The bound bean and the isFollowed flag are shared fields, and
 * setData stores the bean before setBtConcern reads it.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeBinding;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.MyURLSpan;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendTopicHolder extends RecyclerView.ViewHolder {

    /**
     * Cast from the generic binding in the constructor, so this holder only works with the
     * ItemGroupThemeBinding layout.
     */
    private ItemGroupThemeBinding binding;
    /**
     * The topic bound last. setData compares it by reference to decide whether to reset
     * isFollowed, and setBtConcern and its click handler read it.
     */
    private DynamicBean.MomentsBean.RecommendGroupTopicBean bean;
    /**
     * Follow state kept in this holder and set only by successful requests. It drives the button
     * label and survives a rebind of the same bean object.
     */
    private boolean isFollowed;

    /**
     * Passing any other binding type makes the cast throw ClassCastException.
     */
    public RecommendTopicHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupThemeBinding) binding;
    }

    /**
     * Holders are recycled, so each branch below sets visibility both ways to hide views left over
     * from the previous item. isFromHome and isFromSearch are only forwarded to the detail screen.
     */
    public void setData(final DynamicBean.MomentsBean.RecommendGroupTopicBean groupListBean, final boolean isFromHome,final boolean isFromSearch) {

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The topic's own id goes under "gid" here, while the group links below send
                // getGroup_id under the same key.
                Intent intent = new Intent(binding.getRoot().getContext(), ThemeDetailActivity.class);
                intent.putExtra("gid", groupListBean.getId());
                intent.putExtra("isShowGroupName", false);
                intent.putExtra("isFromHome", isFromHome);
                intent.putExtra("isFromSearch",isFromSearch);
                binding.getRoot().getContext().startActivity(intent);
            }
        });

        // This is a reference comparison. Rebinding the very same object keeps a follow made in
        // this row, but a new object, even one for the same topic, starts again at false.
        if (bean != groupListBean) {
            isFollowed = false;
        }
        // This must come before setBtConcern, which reads bean for visibility and for the uid in
        // its request.
        bean = groupListBean;

        binding.llFrom.setVisibility(View.VISIBLE);
        binding.tvFromGroup.setText(groupListBean.getGroup_name());
        binding.groupTitle.lable.setText(groupListBean.getUser_tag());

        binding.llFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourists get a login dialog instead of navigation, and the dialog receives the
                // row's context cast to MainActivity.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(((MainActivity) binding.getRoot().getContext()));
                } else {
                    // Non-members of the group open the group card screen with fromtype 2, while
                    // members open the group detail screen.
                    if (!groupListBean.isIs_group_user()) {
                        Intent intent = new Intent(binding.getRoot().getContext(), GroupCardActivity.class);
                        intent.putExtra("gid", groupListBean.getGroup_id());
                        intent.putExtra("fromtype", 2);
                        binding.getRoot().getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                        intent.putExtra("gid", groupListBean.getGroup_id());
                        intent.putExtra("fromtype", GroupDetailNewActivity.TYPE_HOMEPAGE_RECOMMEND);
                        binding.getRoot().getContext().startActivity(intent);
                    }
                }
            }
        });

        // The avatar is resized to 44dp on every bind, with dip2px converting to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.groupTitle.userPic.getLayoutParams();
        layoutParams.width = UiUtils.dip2px(44);
        layoutParams.height = UiUtils.dip2px(44);
        binding.groupTitle.userPic.setLayoutParams(layoutParams);
        // The name's text size here and its text below are both set before requestLayout measures
        // the name, so the measured width reflects them.
        binding.groupTitle.userName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        setBtConcern(binding.groupTitle.tvConcern);
        // The comment count stays hidden even though its text is still filled in further down.
        binding.groupTitle.ftvCommentCount.setVisibility(View.GONE);
        binding.groupTitle.tvTag.setVisibility(View.VISIBLE);
        // Pinned topics get a red "置顶" tag and all others a blue "推荐" tag, and both colours and
        // text are reset on every bind.
        if (groupListBean.isIstop()) {
            binding.groupTitle.tvTag.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.bg_red));
            binding.groupTitle.tvTag.setTextColor(binding.getRoot().getResources().getColor(R.color.txt_red));
            binding.groupTitle.tvTag.setText("置顶");
        } else {
            binding.groupTitle.tvTag.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.blue));
            binding.groupTitle.tvTag.setTextColor(binding.getRoot().getResources().getColor(R.color.white));
            binding.groupTitle.tvTag.setText("推荐");
        }

        // One thumbnail is shown per picture, up to three. With 2 pictures img1 and img2 show and
        // flImg3 is gone; with 5 all three show and tvPicNum reads "共5张". tvPicNum is only
        // rewritten when there are more than two pictures, which is the only case where its frame
        // is visible.
        if (groupListBean.getPic() != null && groupListBean.getPic().size() > 0) {
            binding.img1.setVisibility(View.VISIBLE);
            // Thumbnails load the raw picture entry with "&type=large" appended, while the viewer
            // paths are built from Global.FILE_DOWNLOAD further down.
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getPic().get(0) + "&type=large", binding.img1);
            if (groupListBean.getPic().size() > 1) {
                binding.img2.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getPic().get(1) + "&type=large", binding.img2);

                if (groupListBean.getPic().size() > 2) {
                    binding.flImg3.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getPic().get(2) + "&type=large", binding.img3);
                    binding.tvPicNum.setText("共" + groupListBean.getPic().size() + "张");
                } else {
                    binding.flImg3.setVisibility(View.GONE);
                }
            } else {
                binding.img2.setVisibility(View.GONE);
                binding.flImg3.setVisibility(View.GONE);
            }
        } else {
            binding.img1.setVisibility(View.GONE);
            binding.img2.setVisibility(View.GONE);
            binding.flImg3.setVisibility(View.GONE);
        }

        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getUser_pic() + "&type=tiny", binding.groupTitle.userPic);
        binding.groupTitle.userName.setText(groupListBean.getUser_name());
        binding.groupTitle.lable.setText(groupListBean.getUser_tag());
        binding.groupTitle.ftvCommentCount.setText("" + groupListBean.getPost_count());
        // Relationship and credit go into both the inline and the second-row views, and
        // requestLayout then decides which set is visible.
        binding.groupTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvCredit.setText(groupListBean.getUser_creditscore() + "分");
        binding.groupTitle.tvCredit2.setText(groupListBean.getUser_creditscore() + "分");
        // binding.userName and binding.lable are the body views for subject and content, separate
        // from the groupTitle views of the same names.
        binding.userName.setText(groupListBean.getSubject());
        requestLayout();
        binding.lable.setText(groupListBean.getContent());

        //点击超链接
        {
            // Only runs when the TextView returns Spannable text. Each URLSpan is replaced by a
            // MyURLSpan over the same start and end, tied to the hosting BaseActivity.
            CharSequence text = binding.lable.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) binding.lable.getText();
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // The builder copies every span from the source, so without this the original
                // URLSpans would stay beside the new ones.
                style.clearSpans();//should clear old spans
                for (URLSpan url : urls) {
                    MyURLSpan myURLSpan = new MyURLSpan(url.getURL(), ((BaseActivity) binding.getRoot().getContext()));
                    // With EXCLUSIVE_INCLUSIVE, text inserted at a span's end is taken into the
                    // span.
                    style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                binding.lable.setText(style);
            }
        }
        //点击图片
        {
            // The viewer list holds every picture, not only the three shown, and positions 0, 1
            // and 2 match img1 to img3. With no pictures the list is empty, but the images are
            // then hidden.
            List<String> pic = groupListBean.getPic();
            final ArrayList<Photo> photos = new ArrayList<>();
            if (pic != null && !pic.isEmpty()) {
                for (int i = 0; i < pic.size(); i++) {
                    Photo photo = new Photo();
                    // The viewer's path is the full file, and its placeholder is the large variant
                    // used by the thumbnails.
                    photo.setPath(Global.FILE_DOWNLOAD + "?fileID=" + pic.get(i));
                    photo.setPlaceHolder(Global.FILE_DOWNLOAD + "?fileID=" + pic.get(i) + "&type=large");
                    photos.add(photo);
                }
            }


            binding.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoActivity.actionStart(binding.getRoot().getContext(), photos, 0);
                }
            });
            binding.img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoActivity.actionStart(binding.getRoot().getContext(), photos, 1);
                }
            });
            binding.img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoActivity.actionStart(binding.getRoot().getContext(), photos, 2);
                }
            });
        }
        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(((MainActivity) binding.getRoot().getContext()));
                } else {
                    UserCenterActivity.skipTo(binding.getRoot().getContext(), groupListBean.getUser_id());
                }
            }
        });

        //外链
        {
            // The card is hidden only when text, image and url are all empty. For example, with
            // only a url the card shows an empty title and the default lianjie icon.
            if (TextUtils.isEmpty(groupListBean.getLink_txt()) && TextUtils.isEmpty(groupListBean.getLink_img()) && TextUtils.isEmpty(groupListBean.getLink_url())) {
                binding.rlLink.setVisibility(View.GONE);
            } else {
                binding.rlLink.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(groupListBean.getLink_txt())) {
                    binding.tvLinkTitle.setText(groupListBean.getLink_txt());
                } else {
                    binding.tvLinkTitle.setText("");
                }
                binding.imgLink.setImageResource(R.mipmap.lianjie);
            }
            // This check sits outside the branch above, so a link image replaces the default icon
            // whenever one is present.
            if (!TextUtils.isEmpty(groupListBean.getLink_img())) {
                ImageUtil.setUrlImageWithUrl(binding.imgLink, groupListBean.getLink_img());
            }
            // The listener is set even when the card is hidden, where it cannot be tapped, and it
            // passes the link url to WebActivity.
            binding.rlLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.skipTo(((MainActivity) binding.getRoot().getContext()), groupListBean.getLink_url());
                }
            });
        }
    }

    /**
     * The name is measured with UNSPECIFIED specs to get its natural one-line width, and the dp
     * left after 85dp are reserved is then tested against 140. Example: a 720px-wide screen at
     * density 2 reserves 170px; a 200px name leaves 350px, which is 175dp, so credit and
     * relationship stay inline, while a 400px name leaves 75dp and moves them to the ll row.
     */
    private void requestLayout() {
        WindowManager wm = (WindowManager) binding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.groupTitle.userName.measure(w, h);
        int measuredWidth = binding.groupTitle.userName.getMeasuredWidth();

        if (UiUtils.px2dip(width - UiUtils.dip2px(85) - measuredWidth) < 140) {
            binding.groupTitle.ll.setVisibility(View.VISIBLE);
            binding.groupTitle.tvCredit.setVisibility(View.GONE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            binding.groupTitle.ll.setVisibility(View.GONE);
            binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        }

        // WX and tourist users see neither variant, whatever width was measured.
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.groupTitle.ll.setVisibility(View.GONE);
            binding.groupTitle.tvCredit.setVisibility(View.GONE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        }
    }

    /**
     * The button is hidden when the bean says the author is already followed or the degree is
     * below 3. Its label and colours come from isFollowed, not from the bean. isFollowed starts
     * false, changes through the requests below, and is reset to false when a different bean is
     * bound.
     */
    private void setBtConcern(final TextView view) {


        // Visibility comes only from the bean, so after a successful follow in this row the button
        // stays visible and shows "已关注".
        if (bean.getUser_followed() || bean.getUser_degree() < 3) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        if (!isFollowed) {
            view.setTextColor(binding.getRoot().getResources().getColorStateList(R.color.selector_text_purple));
            view.setBackgroundResource(R.drawable.selector_btn_concern_purple);
            view.setText("关注");
        } else {
            view.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
            view.setBackgroundResource(R.drawable.selector_btn_gray);
            view.setText("已关注");
        }

        // The request is chosen by isFollowed at tap time. The label and flag change only in
        // onSuccess, and a failure shows the returned message and leaves both as they were.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(((MainActivity) binding.getRoot().getContext()));
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // The request carries the session secret key and the author's user id taken
                    // from bean when tapped.
                    map.put("secretkey", Global.getSecretkey());
                    map.put("uid", bean.getUser_id());
                    if (isFollowed) {
                        UserAccess.cancelConcern(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("取消关注成功");
                                view.setTextColor(binding.getRoot().getResources().getColorStateList(R.color.selector_text_purple));
                                view.setBackgroundResource(R.drawable.selector_btn_concern_purple);
                                view.setText("关注");
                                // Clearing the flag makes the next tap send a follow request
                                // instead of an unfollow.
                                isFollowed = false;
                            }

                            @Override
                            public void onFaile(String msg) {
                                super.onFaile(msg);
                                ToastUtils.showShortToast(msg);
                            }
                        });
                    } else {
                        UserAccess.concern(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("关注成功");
                                view.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
                                view.setBackgroundResource(R.drawable.selector_btn_gray);
                                view.setText("已关注");
                                // From here on, taps send cancelConcern until it succeeds or a
                                // different bean is bound.
                                isFollowed = true;
                            }

                            @Override
                            public void onFaile(String msg) {
                                super.onFaile(msg);
                                ToastUtils.showShortToast(msg);
                            }
                        });
                    }
                }
            }
        });
    }
}
