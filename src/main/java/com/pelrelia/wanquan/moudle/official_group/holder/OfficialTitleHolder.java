/*
 * Binds a section header row on the official group screen. It shows the module name, may collapse
 * the row, and on a tap opens the list screen for that section. setData sets the row height from
 * the membership fields, then the name, then a new click listener that captures the current bean.
 * The listener compares title_type with OfficialGroupAdapter's section constants. It picks
 * OfficialPeopleListActivity with the matching mode, or the photo or donation list activity.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupTitleBinding;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonateListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPeopleListActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotoListActivity;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialGroupAdapter;

public class OfficialTitleHolder extends RecyclerView.ViewHolder {


    public ItemOfficialGroupTitleBinding binding;

    public OfficialTitleHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemOfficialGroupTitleBinding) binding;
    }

    public void setData(OfficialListItemBean bean) {
        // The cast requires the row's parent to be a RecyclerView. The params are changed in place
        // and applied again once the height is chosen.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // Hidden for non-members whose membership has not been approved
        if (bean.isIs_alumnus_member()) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        } else {
            if (bean.getPass_status() == 0) {
                // Height 0 hides the header. Each branch sets a height so that a recycled holder
                // goes back to WRAP_CONTENT after it was collapsed for an earlier bean.
                layoutParams.height = 0;
            } else {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            }
        }
        binding.getRoot().setLayoutParams(layoutParams);
        binding.tvName.setText(bean.getMoudle_name());
        // A new listener replaces the previous one on each bind, so a recycled row always opens
        // the section of the bean it was last bound to.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps title_type to the list mode given to OfficialPeopleListActivity. The photo
                // and donation sections open their own lists. Any other type makes the tap do
                // nothing.
                if (bean.getTitle_type() == OfficialGroupAdapter.TYPE_ACTIVITY) {
                    // The view's context is cast to BaseActivity here and to Activity in the photo
                    // and donation branches. The row must therefore be inflated with an activity
                    // context, or the tap throws ClassCastException.
                    OfficialPeopleListActivity.skipTo((BaseActivity) binding.getRoot().getContext(), OfficialPeopleListActivity.TYPE_ACTIVITY, bean.getAlumnus_id(), bean.getMoudle_id(), bean.getMoudle_name());
                } else if (bean.getTitle_type() == OfficialGroupAdapter.TYPE_NEWS) {
                    OfficialPeopleListActivity.skipTo((BaseActivity) binding.getRoot().getContext(), OfficialPeopleListActivity.TYPE_NEWS, bean.getAlumnus_id(), bean.getMoudle_id(), bean.getMoudle_name());
                } else if (bean.getTitle_type() == OfficialGroupAdapter.TYPE_PEOPLE) {
                    OfficialPeopleListActivity.skipTo((BaseActivity) binding.getRoot().getContext(), OfficialPeopleListActivity.TYPE_PEOPLE, bean.getAlumnus_id(), bean.getMoudle_id(), bean.getMoudle_name());
                }else if (bean.getTitle_type() == OfficialGroupAdapter.TYPE_GROUP) {
                    // Only the group section also passes the alumnus name and the membership flag.
                    OfficialPeopleListActivity.skipTo((BaseActivity) binding.getRoot().getContext(), OfficialPeopleListActivity.TYPE_GROUP, bean.getAlumnus_id(), bean.getMoudle_id(), bean.getMoudle_name(),bean.getAlumnus_name(),bean.isIs_alumnus_member());
                } else if (bean.getTitle_type() == OfficialGroupAdapter.TYPE_VOTE) {
                    OfficialPeopleListActivity.skipTo((BaseActivity) binding.getRoot().getContext(), OfficialPeopleListActivity.TYPE_VOTE, bean.getAlumnus_id(), bean.getMoudle_id(), bean.getMoudle_name());
                } else if (bean.getTitle_type() == OfficialGroupAdapter.TYPE_PHOTO) {
                    // The photo list needs only the module id, while the donation list also
                    // receives the module name.
                    OfficialPhotoListActivity.skipTo((Activity) binding.getRoot().getContext(), bean.getMoudle_id());
                } else if (bean.getTitle_type() == OfficialGroupAdapter.TYPE_DONATE) {
                    OfficialDonateListActivity.skipTo((Activity) binding.getRoot().getContext(), bean.getMoudle_id(),bean.getMoudle_name());
                }
            }
        });
    }


}
