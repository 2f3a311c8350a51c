/*
 * Feeds a RecyclerView of need posts laid out as a banner row at position 0, item rows for every
 * list entry except the last, and a footer row at position list.size(). Item rows are filled from
 * NearbyBean.Nearby fields: subject and content merge into one styled string, the money gets an
 * enlarged currency sign, and rows flagged isFakeData show a publishing, failed or finished state
 * instead of a countdown. Taps leave through static activity helpers, the share helper and
 * EventBus messages for republish and delete, so whoever subscribes to those messages changes the
 * list. The footer reads the hasMore flag of the last list entry, and Global.getRoleId() decides
 * what tourist and WeChat users see.
 */
package com.pelrelia.wanquan.moudle.need.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.NearbyBean;
import com.pelrelia.wanquan.message.AddCreatedNeedMessage;
import com.pelrelia.wanquan.message.DeleteFakeNeedMessage;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.need.fragment.LatestFragment;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.utils.VeDate;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Adapter rows map to list indices shifted by one because of the banner, so row p shows list.get(p
 * - 1).
 */
public class LatestNeedsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_LOADING = 2;
    private Activity mContext;
    private NearbyBean mBean;
    private ArrayList<NearbyBean.Nearby> list;
    /**
     * ishasBanner only changes the banner height, never the row count. isfromHome and isfromSearch
     * are passed through to NeedDetailActivity when an item is tapped.
     */
    private boolean ishasBanner, isfromHome, isfromSearch;

    /**
     * The Activity is needed, not just a Context, because the banner height reads the window
     * manager's display.
     */
    public LatestNeedsItemAdapter(Activity context, boolean ishasBanner, boolean isfromHome, boolean isfromSearch) {
        mContext = context;
        this.ishasBanner = ishasBanner;
        this.isfromHome = isfromHome;
        this.isfromSearch = isfromSearch;
    }

    /**
     * Returns the adapter's own reference, so changes made through it show only after a notify
     * call.
     */
    public ArrayList<NearbyBean.Nearby> getList() {
        return list;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null makes getItemCount return 0.
     */
    public void setList(ArrayList<NearbyBean.Nearby> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Position 0 is always the banner and position list.size() the footer. With a list of 3
     * entries, rows 1 and 2 are items and row 3 is the footer, so list.get(2) is never drawn as an
     * item.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_BANNER;
        } else if (position == list.size()) {
            return TYPE_LOADING;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Only the banner and item types are tested; any other code, including TYPE_LOADING, inflates
     * the footer layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_need_banner, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new Holder(LayoutInflater.from(mContext).inflate(R.layout.latest_item, parent, false));
        } else {
            return new LoadingHolder(LayoutInflater.from(mContext).inflate(R.layout.item_need_loading, parent, false));
        }
    }

    /**
     * Branches on position and view type the same way getItemViewType does, so the holder casts
     * below match the holders created for each type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) bannerHolder.ll.getLayoutParams();
            // With no banner the row is kept at 1 pixel high rather than removed, so the
            // position-to-index offset stays the same.
            if (ishasBanner) {
                Display display = mContext.getWindowManager().getDefaultDisplay();
                // The display width is passed through dip2px, scaled by 366/1242 and passed
                // through px2dip. For a scaled width of 1242 the value handed to px2dip is 366.
                int screenWidth = UiUtils.dip2px(display.getWidth());
                layoutParams.height = UiUtils.px2dip(screenWidth * 366 / 1242);
            } else {
                layoutParams.height = 1;
            }
            bannerHolder.ll.setLayoutParams(layoutParams);
            // The banner row opens the guidance page whether or not it is visible at full height.
            bannerHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.skipTo(mContext, Global.NEW_GUIDANCE);
                }
            });
        } else if (getItemViewType(position) == TYPE_ITEM) {
            // The holder keeps the bound entry so its row click opens the detail of the current
            // item after recycling.
            final NearbyBean.Nearby nearby = list.get(position - 1);
            Holder itemHolder = (Holder) holder;
            itemHolder.need = nearby;
            // A zero count shows a plain label and hides the comment icon; any other count is
            // shown as a number with the icon.
            if (nearby.comment_count == 0) {
                itemHolder.tv_count.setText("评论");
                itemHolder.img_comment.setVisibility(View.GONE);
            } else {
                itemHolder.tv_count.setText("" + nearby.comment_count);
                itemHolder.img_comment.setVisibility(View.VISIBLE);
            }

            // Categories whose level-1 code starts with "BBS" show the red-packet icon in place of
            // the money text.
            if (nearby.category_level_1.startsWith("BBS")) {
                itemHolder.img_hongbao.setVisibility(View.VISIBLE);
                itemHolder.user_count.setVisibility(View.GONE);
            } else {
                itemHolder.img_hongbao.setVisibility(View.GONE);
                itemHolder.user_count.setVisibility(View.VISIBLE);
            }


            // The avatar URL is requested with "&type=tiny" appended, so user_pic is expected to
            // already carry a query string.
            ImageUtil.loadImageWithView(mContext, nearby.user_pic + "&type=tiny", itemHolder.user_pic);
            if (nearby.truename) {
                itemHolder.user_name.setText(nearby.user_name);
            } else {
                itemHolder.user_name.setText(nearby.user_name);
            }
            List<String> userLable = nearby.user_tag;
            // Tags are shown only for entries with truename set; anonymous entries hide the tag
            // view even when tags exist.
            if (userLable == null || userLable.isEmpty() || !nearby.truename) {
                itemHolder.user_lable1.setVisibility(View.GONE);
            } else {
                // The view is cleared first because a recycled holder may still hold the tags of
                // an earlier row; tags are joined with a trailing space each.
                itemHolder.user_lable1.setText("");
                for (String label : userLable) {
                    itemHolder.user_lable1.setVisibility(View.VISIBLE);
                    itemHolder.user_lable1.append(label + " ");
                }
            }
            String strNeedLabel = "";
            // Any "】" in the subject becomes "·" so the only "】" is the one appended here, and
            // both replacements keep lengths, so subject.length() stays a valid index. For subject
            // "abc" and content "xyz" the text is "abc】 xyz".
            strNeedLabel = nearby.subject.replace("】", "·") + "】 " + nearby.content.trim().replace("\n", " ");
            SpannableString needLabel = new SpannableString(strNeedLabel);

            LeadingMarginSpan.Standard leadingMargin = new LeadingMarginSpan.Standard(0, UiUtils.dip2px(4));
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(UiUtils.dip2px(16));
            // Sizes everything from the "】" onward at 16dp; in the "abc】 xyz" example that is
            // indices 3 to 9.
            needLabel.setSpan(ass, nearby.subject.length(), strNeedLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold covers the subject plus the closing "】", indices 0 to 4 in the "abc】 xyz"
            // example.
            needLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, nearby.subject.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Color starts after the "】" and the space, so only the content is tinted, indices 5
            // to 9 in the example.
            needLabel.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.umeng_socialize_text_share_content)), nearby.subject.length() + 2, strNeedLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // First-line indent is 0 and later lines are indented 4dp.
            needLabel.setSpan(leadingMargin, 0, needLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            itemHolder.user_logo.setText(needLabel);
            // Only the first character, the "¥" sign, is enlarged to 18dp; the amount keeps the
            // view's own size.
            SpannableString style = new SpannableString("¥" + nearby.money);
            style.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(18)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemHolder.user_count.setText(style);
            // The money text is purple while the need is in bidding status and gray otherwise.
            if (nearby.status.equals(OrderConstant.STATUS_BIDDING)) {
                itemHolder.user_count.setTextColor(mContext.getResources().getColor(R.color.btn_longin_purple));
            } else {
                itemHolder.user_count.setTextColor(mContext.getResources().getColor(R.color.gray_normal));
            }
            // Real entries show the remaining time and the bar; fake entries are local
            // placeholders whose state is one of publishing, failed or finished.
            if (!nearby.isFakeData) {
                itemHolder.user_time.setText(VeDate.getFinishDuration((long) nearby.left_secends));
                itemHolder.ll_bar.setVisibility(View.VISIBLE);
                itemHolder.tv_finish.setVisibility(View.GONE);
                itemHolder.ll_publishing.setVisibility(View.GONE);
                itemHolder.ll_fail.setVisibility(View.GONE);
            } else {
                itemHolder.user_time.setText(nearby.finish_days);
                itemHolder.ll_bar.setVisibility(View.GONE);
                // A failed publish wins over the percent value; otherwise percent below 100 shows
                // the progress row and 100 or more shows the finished label.
                if (!nearby.is_publish_fail) {
                    if (nearby.percent < 100) {
                        itemHolder.ll_publishing.setVisibility(View.VISIBLE);
                        itemHolder.ll_fail.setVisibility(View.GONE);
                        itemHolder.tv_finish.setVisibility(View.GONE);
                        // Drawable levels run 0..10000. At percent 0 the bar is set to 2000;
                        // otherwise it is percent*80, never below 2000, so 50 gives 4000 and 99
                        // gives 7920. The 100 case takes the finished branch instead.
                        itemHolder.img_progress_bar.setImageLevel(10000);

                        if (nearby.percent == 0) {
                            itemHolder.img_progress_bar.getDrawable().setLevel(2000);
                        } else {
                            itemHolder.img_progress_bar.getDrawable().setLevel(Math.max(2000, nearby.percent * 80));
                        }
                    } else {
                        itemHolder.ll_publishing.setVisibility(View.GONE);
                        itemHolder.ll_fail.setVisibility(View.GONE);
                        itemHolder.tv_finish.setVisibility(View.VISIBLE);
                    }
                } else {
                    itemHolder.ll_publishing.setVisibility(View.GONE);
                    itemHolder.ll_fail.setVisibility(View.VISIBLE);
                    itemHolder.tv_finish.setVisibility(View.GONE);
                }

            }
            // The avatar click is rebound on every bind so it always uses the current row's entry.
            itemHolder.user_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipToUserCenter(nearby);
                }
            });
            itemHolder.tv_creditScore.setText(nearby.user_creditscore + "分");
            itemHolder.tv_content.setText(nearby.content.replace("\n", " "));
            // Tourist and WeChat roles see neither the relationship label nor the credit score.
            if (Global.getRoleId().equals(Global.TOURIST_USER) || Global.getRoleId().equals(Global.WX_USER)) {
                itemHolder.tv_friend_relationship.setVisibility(View.GONE);
                itemHolder.tv_creditScore.setVisibility(View.GONE);
            } else {
                itemHolder.tv_friend_relationship.setVisibility(View.VISIBLE);
                // Degrees 1 and 2 share one label; a degree above 4 sets no text, leaving whatever
                // the view held.
                if (nearby.user_degree == 0) {
                    itemHolder.tv_friend_relationship.setText("自己");
                } else if (nearby.user_degree == 1 || nearby.user_degree == 2) {

                    itemHolder.tv_friend_relationship.setText("2度内好友");//(二度)
                } else if (nearby.user_degree == 3) {

                    itemHolder.tv_friend_relationship.setText("3度好友");//(三度)
                } else if (nearby.user_degree == 4) {

                    itemHolder.tv_friend_relationship.setText("4度外好友");//(四度)
                }
            }


            itemHolder.tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the static group id and stores this need's id in
                    // LatestFragment.SHARE_NID before the share sheet opens, so code reading those
                    // fields after sharing sees this need.
                    GroupDetailNewActivity.gid = "";
                    String bbs = "";
                    if (nearby.category_level_1.startsWith("BBS"))
                        bbs = "读BBS领红包  " + nearby.content;
                    else
                        bbs = "【需求金额： ¥" + nearby.money + "】" + nearby.content;
                    LatestFragment.SHARE_NID = nearby.id;
                    Share.showShare(nearby.subject, bbs, NeedDetailActivity.SHARE_URL + nearby.id, "", 1);
                }
            });

            itemHolder.tv_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the original create request from the JSON kept in mapStr, marks it
                    // as a republish with the same thread name, and posts it for the subscriber
                    // that creates needs.
                    Gson gson = new Gson();
                    //解析数据
                    HashMap<String, String> data = gson.fromJson(nearby.mapStr, HashMap.class);
                    data.put("is_republish", "true");
                    data.put("thread_name", String.valueOf(nearby.thread_name));

                    JSONObject jsonObject = new JSONObject(data);
                    AddCreatedNeedMessage message = new AddCreatedNeedMessage();
                    message.setNeedStr(jsonObject.toString());
                    EventBus.getDefault().post(message);
                }
            });

            itemHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the placeholder's thread name so the subscriber can find and remove
                    // the matching fake entry.
                    DeleteFakeNeedMessage message = new DeleteFakeNeedMessage();
                    message.setThread_name(nearby.thread_name);
                    EventBus.getDefault().post(message);
                }
            });

        } else {
            LoadingHolder thisHolder = (LoadingHolder) holder;
            // Tourists get a login prompt regardless of paging state.
            if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                thisHolder.textView.setText("请登录后查看更多内容");
            } else {
                // The footer sits at position list.size(), so position - 1 is the last list entry,
                // whose hasMore flag decides the text.
                if (list.get(position - 1).hasMore)
                    thisHolder.textView.setText("正在加载更多…");
                else
                    thisHolder.textView.setText("暂无更多数据…");
            }

        }
    }


    @Override
    public int getItemCount() {
        if (list != null) {

            // One extra row for the footer; the banner takes the place of the last entry, so an
            // empty list still yields one row, the banner.
            return list.size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * Anonymous posters cannot be opened and only trigger a toast; tourists are asked to log in
     * first.
     */
    private void skipToUserCenter(NearbyBean.Nearby nearby) {
        String userId = nearby.user_id;
        if (nearby.truename) {
            if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                CommonAlertDialog.creatLoginDialog(mContext);
            } else {
                UserCenterActivity.skipTo(mContext, userId);
            }
        } else {
            ToastUtils.showShortToast(mContext, "真实用户匿名求助");
        }

    }

    /**
     * Holds the views of latest_item; the whole row is its own click listener.
     */
    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RoundedImageView user_pic;
        TextView user_name;
        TextView user_lable1;
        TextView user_logo;
        TextView user_count, user_time, user_meter;
        ImageView img_remind;
        TextView tv_creditScore, tv_content, tv_friend_relationship;//tv_friend_relationship 好友关系
        ImageView img_hongbao;
        LinearLayout llUserItem, ll;
        TextView tv_comment_count, tv_creditScore2, tv_friend_relationship2;
        ImageView img_comment;
        TextView tv_count, tv_share;

        LinearLayout ll_publishing, ll_fail;
        TextView tv_finish;

        LinearLayout ll_bar;
        ImageView img_progress_bar;

        TextView tv_again, tv_delete;
        /**
         * Set in onBindViewHolder before any click can reach onClick.
         */
        NearbyBean.Nearby need;

        public Holder(View itemView) {
            super(itemView);
            // Clicks on child views with their own listeners, such as share or delete, do not
            // reach this row listener.
            itemView.setOnClickListener(this);
            user_pic = (RoundedImageView) itemView.findViewById(R.id.user_pic);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            user_lable1 = (TextView) itemView.findViewById(R.id.user_lable1);
            user_logo = (TextView) itemView.findViewById(R.id.user_logo);
            user_count = (TextView) itemView.findViewById(R.id.user_count);
            user_time = (TextView) itemView.findViewById(R.id.user_time);
            user_meter = (TextView) itemView.findViewById(R.id.user_meter);
            img_remind = (ImageView) itemView.findViewById(R.id.img_remind);
            tv_creditScore = (TextView) itemView.findViewById(R.id.tv_creditSorce);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_friend_relationship = (TextView) itemView.findViewById(R.id.tv_friend_relationship);
            img_hongbao = (ImageView) itemView.findViewById(R.id.img_hongbao);
            llUserItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            tv_creditScore2 = (TextView) itemView.findViewById(R.id.tv_creditSorce2);
            tv_friend_relationship2 = (TextView) itemView.findViewById(R.id.tv_friend_relationship2);
            tv_comment_count = (TextView) itemView.findViewById(R.id.tv_comment_count);
            img_comment = (ImageView) itemView.findViewById(R.id.img_pinglun);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            tv_share = (TextView) itemView.findViewById(R.id.tv_share);

            ll_publishing = (LinearLayout) itemView.findViewById(R.id.ll_publishing);
            ll_fail = (LinearLayout) itemView.findViewById(R.id.ll_publish_fail);
            tv_finish = (TextView) itemView.findViewById(R.id.tv_publish_finish);

            ll_bar = (LinearLayout) itemView.findViewById(R.id.ll_bar);
            img_progress_bar = (ImageView) itemView.findViewById(R.id.img_progress_bar);
            tv_again = (TextView) itemView.findViewById(R.id.tv_again);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }

        /**
         * Placeholder entries have no server-side detail, so only real entries open
         * NeedDetailActivity.
         */
        @Override
        public void onClick(View v) {
            if (!need.isFakeData)
                NeedDetailActivity.skipTo(mContext, need.id, isfromHome, isfromSearch);
        }

    }

    public void setmBean(NearbyBean mBean) {
        this.mBean = mBean;
    }

    /**
     * The banner layout; onBindViewHolder changes only the height and click of ll.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        ImageView img;
        LinearLayout ll;

        public BannerHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
        }
    }

    /**
     * The footer row whose single text view shows the login, loading or no-more message.
     */
    class LoadingHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public LoadingHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_loading);
        }
    }
}
