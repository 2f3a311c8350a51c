/*
 * Binds one row of a group list or search result and handles its taps. setData takes the name,
 * picture, id and description from either the alumnus or the regular group properties. The second
 * line shows the description in list mode and the latest topic name otherwise. The first match of
 * the current search word in the name is highlighted. Row taps open an official-group screen, the
 * group detail, the group card or, in transmit mode, mark the row and post a SelectBean on
 * EventBus. Avatar taps open the official-group screen or the group card.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.SelectBean;
import com.pelrelia.wanquan.databinding.ItemGroupListBinding;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.SearchGroupActivity;
import com.pelrelia.wanquan.moudle.group.adapter.GroupListAdapter;
import com.pelrelia.wanquan.moudle.group.fragment.GroupListFragment;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialGroupDetailActivity;
import com.pelrelia.wanquan.moudle.selection.fragment.SearchGroupFragment;
import com.pelrelia.wanquan.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;

public class GroupHolder extends RecyclerView.ViewHolder {
    private ItemGroupListBinding binding;

    public GroupHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        binding = (ItemGroupListBinding) dataBinding;
    }

    /**
     * type picks list mode or transmit mode. from TYPE_FROM_ACTIVITY takes the search word from
     * SearchGroupActivity, and any other value takes it from SearchGroupFragment.
     */
    public void setData(GroupListBean.GroupsBean groupsBean, int type, int from) {
        // Made visible on every bind because both list modes put text in it below.
        binding.tvCompany.setVisibility(View.VISIBLE);
        String name;
        String pic;
        String id;
        String description;
        // A non-empty type equal to "alumnus" switches every shown field and the id to the alumnus
        // properties; a null, empty or other type uses the regular group fields.
        if (!TextUtils.isEmpty(groupsBean.getType()) && groupsBean.getType().equals("alumnus")) {
            name = groupsBean.getAlumnus_name();
            pic = groupsBean.getAlumnus_pic();
            id = groupsBean.getAlumnus_id();
            description = groupsBean.getAlumnus_description();
        } else {
            name = groupsBean.getName();
            pic = groupsBean.getPic();
            id = groupsBean.getGid();
            description = groupsBean.getDescription();
        }
        binding.tvName.setText(name);
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), pic + "&type=tiny", binding.riImage);
        String word;
        // The search word comes from a static field, so it is whatever the matching search screen
        // last stored there.
        if (from == GroupListAdapter.TYPE_FROM_ACTIVITY) {
            word = SearchGroupActivity.SEARCH_WORD;
        } else {
            word = SearchGroupFragment.SEARCH_WORD;
        }
        // Any type other than GROUP_LIST, including TRANSMIT_LIST, shows the latest topic name and
        // the selection mark. The mark set here is overridden by isSelected() at the end of
        // setData.
        if (type == GroupListFragment.GROUP_LIST) {
            binding.imgSelect.setVisibility(View.INVISIBLE);
            binding.tvCompany.setText(description);
        } else {
            binding.imgSelect.setVisibility(View.VISIBLE);
            binding.tvCompany.setText(groupsBean.getLatest_topic_name());
        }

        // 高亮名称中的搜索词
        SpannableString ss = new SpannableString(name);
        ForegroundColorSpan span = new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
        // Only the first occurrence is coloured. For the name "Hiking Club" and the word "Club",
        // indexOf gives 7 and the span covers 7 to 11. An empty word or no match leaves the plain
        // name in black.
        if (word.length() > 0 && name.contains(word)) {
            int index = name.indexOf(word);
            ss.setSpan(span, index, index + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvName.setText(ss);
        } else {
            binding.tvName.setTextColor(binding.getRoot().getResources().getColor(R.color.txt_black));
        }

        final String group_id = id;
        binding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OfficialGroupDetailActivity.skipTo takes a BaseActivity, so the row's context
                // must be one or the cast throws.
                if (!TextUtils.isEmpty(groupsBean.getType()) && groupsBean.getType().equals("alumnus")) {
                    //官方群
                    OfficialGroupDetailActivity.skipTo((BaseActivity) binding.getRoot().getContext(), group_id);
                } else {
                    // Members open GroupDetailNewActivity in list mode and are handled by the
                    // selection logic in transmit mode; non-members always get GroupCardActivity,
                    // whatever the mode.
                    if (groupsBean.isMember()) {
                        if (type == GroupListFragment.GROUP_LIST) {
                            Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                            intent.putExtra("gid", group_id);
                            intent.putExtra("fromtype", GroupDetailNewActivity.TYPE_SEARCH);
                            binding.getRoot().getContext().startActivity(intent);
                        } else if (type == GroupListFragment.TRANSMIT_LIST) {
                            // In transmit mode the first tap shows the mark and posts this row's
                            // position. A tap while the mark is already visible does nothing, so a
                            // row cannot be unselected from here.
                            if (binding.imgSelect.getVisibility() == View.GONE) {
                                binding.imgSelect.setVisibility(View.VISIBLE);
                                SelectBean selectBean = new SelectBean();
                                selectBean.setPosition(getPosition());
                                EventBus.getDefault().post(selectBean);
                            }
                        }
                    } else {
                        Intent intent = new Intent(binding.getRoot().getContext(), GroupCardActivity.class);
                        intent.putExtra("gid", group_id);
                        intent.putExtra("fromtype", GroupDetailNewActivity.TYPE_SEARCH);
                        binding.getRoot().getContext().startActivity(intent);
                    }
                }
            }
        });
        // The avatar ignores membership and mode: regular groups always open the group card,
        // without the fromtype extra that the row tap adds.
        binding.riImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(groupsBean.getType()) && groupsBean.getType().equals("alumnus")) {
                    //官方群
                    OfficialGroupDetailActivity.skipTo((BaseActivity) binding.getRoot().getContext(), group_id);
                } else {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupCardActivity.class);
                    intent.putExtra("gid", group_id);
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });

        // Runs last, so isSelected() alone decides the mark's final visibility, and a recycled row
        // takes the state of its new bean.
        if (groupsBean.isSelected()) {
            binding.imgSelect.setVisibility(View.VISIBLE);
        }else {
            binding.imgSelect.setVisibility(View.GONE);
        }
    }
}
