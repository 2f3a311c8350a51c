/*
 * Binds one topic entry of a group feed, a GroupDynamicBean.ListBean, onto the
 * ItemGroupThemeBinding views: publish status, up to three thumbnails, author name and tags,
 * subject, content with links, an optional link card, and like and comment counts. Entries flagged
 * is_fake_data are local posts still being published. They load images from local paths, ignore
 * taps that would open the detail page, and show a publishing, finished or failed row instead of
 * the elapsed time. Actions leave the holder either as started activities or as EventBus posts
 * (GetGroupBean, AddCreatedThemeMessage, DeleteFakeThemeMessage) that subscribers elsewhere
 * handle. setData sets the visibility and listener of each view it touches, so a recycled holder
 * can be bound to another entry.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeBinding;
import com.pelrelia.wanquan.message.AddCreatedThemeMessage;
import com.pelrelia.wanquan.message.DeleteFakeThemeMessage;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.MyURLSpan;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.utils.VeDate;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Keeps no state besides the binding; all per-entry data stays in the bean passed to setData.
 */
public class ThemeHolder extends RecyclerView.ViewHolder {

    /**
     * Typed layout binding; every view this holder updates is reached through it, including the
     * nested groupTitle and circleBar sections.
     */
    private ItemGroupThemeBinding binding;

    /**
     * The cast means the adapter must inflate ItemGroupThemeBinding for this view type; any other
     * binding type fails here with a ClassCastException.
     */
    public ThemeHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupThemeBinding) binding;
    }

    /**
     * Called on each bind. Every listener is an anonymous class that captures groupListBean, so
     * taps act on the entry bound last. The like handler writes back into that same bean, so a
     * later rebind shows the new state.
     */
    public void setData(final GroupDynamicBean.ListBean groupListBean) {

        //主题
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_fake_data (模拟发布)
                if (!groupListBean.isIs_fake_data()) {
                    // The adapter position is read at tap time rather than at bind time, so it
                    // reflects moves made since binding; it travels to the detail screen as the
                    // position extra.
                    Intent intent = new Intent(binding.getRoot().getContext(), ThemeDetailActivity.class);
                    intent.putExtra("gid", groupListBean.getId());
                    intent.putExtra("isShowGroupName", false);
                    intent.putExtra("position", getAdapterPosition());
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });

        // Real entries show the elapsed-time label and hide all three publish-state rows; fake
        // entries hide the label and show exactly one of those rows.
        if (!groupListBean.isIs_fake_data()) {
            binding.groupTitle.lable.setVisibility(View.VISIBLE);
            binding.groupTitle.llPublishFail.setVisibility(View.GONE);
            binding.groupTitle.llPublishing.setVisibility(View.GONE);
            binding.groupTitle.tvPublishFinish.setVisibility(View.GONE);
        } else {
            binding.groupTitle.lable.setVisibility(View.GONE);
            if (!groupListBean.isIs_publish_failed()) {//发布中
                // A percent of 100 or more counts as finished; anything below keeps the progress
                // row.
                if (groupListBean.getPercent() < 100) {
                    binding.groupTitle.llPublishFail.setVisibility(View.GONE);
                    binding.groupTitle.llPublishing.setVisibility(View.VISIBLE);
                    binding.groupTitle.tvPublishFinish.setVisibility(View.GONE);
                    binding.groupTitle.imgProgressBar.setImageLevel(10000);
                    // Image levels run from 0 to 10000. A 0 percent item still gets 2000 so the
                    // bar is not empty; otherwise the level is 2000 + percent × 80, e.g. 50 → 6000.
                    if (groupListBean.getPercent() == 0) {
                        binding.groupTitle.imgProgressBar.setImageLevel(2000);
                    } else {
                        binding.groupTitle.imgProgressBar.setImageLevel(2000 + groupListBean.getPercent() * 80);
                    }
                    Log.e("publish_ing", "percent" + groupListBean.getPercent());
                } else {
                    binding.groupTitle.llPublishFail.setVisibility(View.GONE);
                    binding.groupTitle.imgProgressBar.setImageLevel(10000);
                    binding.groupTitle.llPublishing.setVisibility(View.GONE);
                    binding.groupTitle.tvPublishFinish.setVisibility(View.VISIBLE);
                    Log.e("publish_finish", "percent" + groupListBean.getPercent());
                    //post一个message去刷新页面
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                EventBus.getDefault().post(new GetGroupBean());
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                }
            } else {//发布失败
                binding.groupTitle.llPublishFail.setVisibility(View.VISIBLE);
                binding.groupTitle.llPublishing.setVisibility(View.GONE);
                binding.groupTitle.tvPublishFinish.setVisibility(View.GONE);
                binding.groupTitle.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gson parses mapStr as a JSON object into a map. is_republish and
                        // thread_name are added or overwritten, then the map is re-encoded with
                        // JSONObject and posted as the message's fail string. A mapStr that is not
                        // a JSON object makes fromJson throw.
                        HashMap<String, String> map = new Gson().fromJson(groupListBean.getMapStr(), HashMap.class);
                        map.put("is_republish", "true");//描述是重新发布还是第一次发布
                        // The value is converted with String.valueOf so that every value stored in
                        // the map is a string.
                        map.put("thread_name", String.valueOf(groupListBean.getThread_name()));
                        //创建JSONObject
                        JSONObject json = new JSONObject(map);
                        AddCreatedThemeMessage message = new AddCreatedThemeMessage();
                        message.setFailMessageStr(json.toString());
                        EventBus.getDefault().post(message);
                    }
                });
                binding.groupTitle.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The message carries only the thread name, the same value the retry map
                        // carries, so that name is what ties a failed entry to both the retry and
                        // the delete action.
                        DeleteFakeThemeMessage message = new DeleteFakeThemeMessage();
                        message.setThread_name(groupListBean.getThread_name());
                        EventBus.getDefault().post(message);
                    }
                });
            }
        }

        //显示图片
        if (groupListBean.getPic() != null && groupListBean.getPic().size() > 0) {
            binding.img1.setVisibility(View.VISIBLE);
            if (!groupListBean.isIs_fake_data())
                ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getPic().get(0) + "&type=large", binding.img1);
            else
                ImageUtil.loadLocalImage(binding.getRoot().getContext(), groupListBean.getPic().get(0), binding.img1);
            if (groupListBean.getPic().size() > 1) {
                binding.img2.setVisibility(View.VISIBLE);
                if (!groupListBean.isIs_fake_data())
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getPic().get(1) + "&type=large", binding.img2);
                else
                    ImageUtil.loadLocalImage(binding.getRoot().getContext(), groupListBean.getPic().get(1), binding.img2);
                if (groupListBean.getPic().size() > 2) {
                    binding.flImg3.setVisibility(View.VISIBLE);
                    if (!groupListBean.isIs_fake_data())
                        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getPic().get(2) + "&type=large", binding.img3);
                    else
                        ImageUtil.loadLocalImage(binding.getRoot().getContext(), groupListBean.getPic().get(2), binding.img3);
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

        //设置用户信息
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getUser_pic() + "&type=tiny", binding.groupTitle.userPic);
        binding.groupTitle.userName.setText(groupListBean.getUser_name());
        binding.groupTitle.lable.setText(VeDate.formatTimeDuration(groupListBean.getPast_second()));

        //设置点赞和评论
        binding.circleBar.ll.setVisibility(View.VISIBLE);
        binding.circleBar.tvShare.setVisibility(View.GONE);//去掉分享和显示全文显示
        binding.circleBar.tvShowMore.setVisibility(View.GONE);//去掉分享和显示全文显示
        binding.groupTitle.ftvCommentCount.setVisibility(View.GONE);
        // The comment and like texts fall back to the words 评论 and 赞 when the count is zero or
        // negative.
        if (groupListBean.getPost_count() > 0) {
            binding.circleBar.tvComment.setText(String.valueOf(groupListBean.getPost_count()));
        } else {
            binding.circleBar.tvComment.setText("评论");
        }
        int prise_count = groupListBean.getLike_count();
        if (prise_count > 0) {
            binding.circleBar.tvPrise.setText(String.valueOf(prise_count));
        } else {
            binding.circleBar.tvPrise.setText("赞");
        }
        //设置是否已点赞
        if (groupListBean.isLiked()) {
            Drawable drawable = binding.getRoot().getContext().getResources().getDrawable(R.mipmap.already_prise);
            binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
        } else {
            Drawable drawable = binding.getRoot().getContext().getResources().getDrawable(R.drawable.selector_icon_prise);
            binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColorStateList(R.color.selector_text_gray));
        }

        // Both copies of the relationship tag and the credit tag are filled and shown here.
        // requestLayout, called after them, hides one copy depending on the space left, so it must
        // keep running after these lines.
        binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvFriendRelationship2.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
        binding.groupTitle.tvCredit.setText(groupListBean.getUser_creditscore() + "分");
        binding.groupTitle.tvCredit2.setVisibility(View.VISIBLE);
        binding.groupTitle.tvCredit2.setText(groupListBean.getUser_creditscore() + "分");


        // binding.userName holds the topic subject, unlike groupTitle.userName, which holds the
        // author name that requestLayout measures.
        binding.userName.setText(groupListBean.getSubject());
        requestLayout();
        binding.lable.setText(groupListBean.getContent());
        CharSequence text = binding.lable.getText();
        // When the TextView holds its text as a Spannable, each URLSpan is replaced by a MyURLSpan
        // over the same range: the text is copied, all of its spans are cleared, then the new
        // spans are added. The context must be a BaseActivity for the cast. Plain text skips this
        // step.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (URLSpan url : urls) {
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL(), (BaseActivity) binding.getRoot().getContext());
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            binding.lable.setText(style);
        }
        // Builds the viewer list once per bind. Real ids become a FILE_DOWNLOAD URL with fileID,
        // and a variant with &type=large serves as the placeholder; fake entries use the local
        // path for both. The list is empty when there are no pictures.
        final List<String> pic = groupListBean.getPic();
        final ArrayList<Photo> photos = new ArrayList<>();
        if (pic != null && !pic.isEmpty()) {
            for (int x = 0; x < pic.size(); x++) {
                if (!groupListBean.isIs_fake_data()) {
                    Photo photo = new Photo();
                    photo.setPath(Global.FILE_DOWNLOAD + "?fileID=" + pic.get(x));
                    photo.setPlaceHolder(Global.FILE_DOWNLOAD + "?fileID=" + pic.get(x) + "&type=large");
                    //圖片顯示
                    photos.add(photo);
                } else {
                    Photo photo = new Photo();
                    photo.setPath(pic.get(x));
                    photo.setPlaceHolder(pic.get(x));
                    //圖片顯示
                    photos.add(photo);
                }
            }
        }

        // Each thumbnail opens the viewer on the whole list at its own index, 0 to 2; img3 opens
        // at index 2 even when more pictures follow.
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
        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenterActivity.skipTo(binding.getRoot().getContext(), groupListBean.getUser_id());
            }
        });

        // The link card shows if any of the three fields is non-empty. Title and image are cleared
        // when they have no value.
        if (TextUtils.isEmpty(groupListBean.getLink_txt()) && TextUtils.isEmpty(groupListBean.getLink_img()) && TextUtils.isEmpty(groupListBean.getLink_url())) {
            binding.rlLink.setVisibility(View.GONE);
        } else {
            binding.rlLink.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(groupListBean.getLink_txt())) {
                binding.tvLinkTitle.setText(groupListBean.getLink_txt());
            } else {
                binding.tvLinkTitle.setText("");
            }
            if (!TextUtils.isEmpty(groupListBean.getLink_img())) {
                ImageUtil.setUrlImageWithUrl(binding.imgLink, groupListBean.getLink_img());
            } else {
                binding.imgLink.setImageDrawable(null);
            }
        }

        // The listener is attached even while the card is hidden. Opening the link requires the
        // context to be a GroupDetailNewActivity.
        binding.rlLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.skipTo((GroupDetailNewActivity) binding.getRoot().getContext(), groupListBean.getLink_url());
            }
        });

        binding.circleBar.tvPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guest accounts get a login dialog and unregistered WeChat accounts get an alert;
                // neither case sends a request.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {//游客用户
                    CommonAlertDialog.creatLoginDialog((Activity) binding.getRoot().getContext());
                } else if (Global.getRoleId().equals(Global.WX_USER)) {//没有注册过的微信用户
                    CommonAlertDialog.creatWXUserAlert((Activity) binding.getRoot().getContext());
                } else {
                    // Liking only goes one way: an entry already liked ignores the tap, and no
                    // unlike request exists here.
                    if (groupListBean.isLiked()) {
                        return;
                    }
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("group_topic_id", groupListBean.getId());
                    map.put("actionFrom", "group_homepage");
                    // On success the views are updated directly instead of through a rebind. The
                    // label uses like_count + 1 before the bean is incremented; for example, 4
                    // likes shows 5 and then stores 5. Incrementing first would show 6.
                    MessageAccess.themLike(map, new Response<ThemLikeBean>() {
                        @Override
                        public void onSuccess(ThemLikeBean beanBase) {
                            super.onSuccess(beanBase);
                            ToastUtils.showPagePriseToast();
                            Drawable drawable = binding.getRoot().getResources().getDrawable(R.mipmap.already_prise);
                            binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            binding.circleBar.tvPrise.setText(String.valueOf("" + (groupListBean.getLike_count() + 1)));
                            binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                            groupListBean.setLiked(true);
                            groupListBean.setLike_count(groupListBean.getLike_count() + 1);
                        }

                        @Override
                        public void onFaile(String errorInfo) {
                            // A failure only shows the error text; the liked state and the count
                            // stay unchanged.
                            super.onFaile(errorInfo);
                            ToastUtils.showShortToast(errorInfo);
                        }
                    });
                }
            }
        });

        //点赞和评论
        binding.circleBar.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment button opens the same detail screen as a tap on the row, with the
                // same extras, and likewise does nothing for fake entries.
                if (!groupListBean.isIs_fake_data()) {
                    Intent intent = new Intent(binding.getRoot().getContext(), ThemeDetailActivity.class);
                    intent.putExtra("gid", groupListBean.getId());
                    intent.putExtra("position", getAdapterPosition());
                    intent.putExtra("isShowGroupName", false);
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });

    }

    /**
     * Decides whether the author tags fit beside the name. The name is measured with UNSPECIFIED
     * specs, so it reports its full unwrapped width. dip2px(85) and that width are subtracted from
     * the screen width, and if px2dip of the remainder is under 140, the tags move to the
     * groupTitle.ll row and the inline credit and relationship tags hide. Example: a screen 1080
     * wide, dip2px(85) of 255 and a name 300 wide leave 525; the tags move only if px2dip(525) is
     * below 140.
     */
    private void requestLayout() {
        WindowManager wm = (WindowManager) binding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        binding.groupTitle.userName.measure(width, height);
        int titleLength = binding.groupTitle.userName.getMeasuredWidth();
        int dip85 = UiUtils.dip2px(85);
        int restWidth = screenWidth - dip85 - titleLength;
        if ((UiUtils.px2dip(restWidth) < 140)) {//这里是根据边距和标签的宽度计算出来的 不能改
            binding.groupTitle.ll.setVisibility(View.VISIBLE);
            binding.groupTitle.tvCredit.setVisibility(View.GONE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            binding.groupTitle.ll.setVisibility(View.GONE);
            binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        }
    }

}
