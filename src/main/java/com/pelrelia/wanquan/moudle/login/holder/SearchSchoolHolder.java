/*
 * Shows one school-name suggestion with the typed keyword's characters highlighted. A click posts
 * a SelecteSchoolMessage carrying the title over EventBus to whichever screen subscribes. setData
 * first sets the plain title, then replaces it with a styled copy when the keyword is non-empty.
 */
package com.pelrelia.wanquan.moudle.login.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.OrgNameSuggestBean;
import com.pelrelia.wanquan.databinding.ItemSearchSchoolBinding;
import com.pelrelia.wanquan.message.SelecteSchoolMessage;

import org.greenrobot.eventbus.EventBus;

public class SearchSchoolHolder extends RecyclerView.ViewHolder {

    private ItemSearchSchoolBinding binding;

    public SearchSchoolHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemSearchSchoolBinding) binding;
    }

    public void setData(final OrgNameSuggestBean.ResultsBean resultsBean) {
        binding.tvSchool.setText(resultsBean.getTitle());
        String keyWord = resultsBean.getKeyWord();
        //设置匹配变色字段
        SpannableStringBuilder style = new SpannableStringBuilder(resultsBean.getTitle());
        // Each keyword character is matched on its own, and only its first occurrence in the title
        // is colored. E.g. keyword "ab" in title "cabab" colors index 1 for 'a' and index 2 for
        // 'b'. Characters absent from the title are skipped, since indexOf returns -1.
        if (keyWord.length() > 0) {

            for (int i = 0; i < keyWord.length(); i++) {
                int start = resultsBean.getTitle().indexOf(keyWord.charAt(i));
                if (start >= 0) {
                    style.setSpan(new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple)),
                            start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.tvSchool.setText(style);

        } else {
            // With an empty keyword the plain title stays and the whole text takes the black text
            // color.
            binding.tvSchool.setTextColor(binding.getRoot().getResources().getColor(R.color.txt_black));
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelecteSchoolMessage selecteSchoolMessage = new SelecteSchoolMessage();
                // The message carries only the title, not the suggestion's other fields.
                selecteSchoolMessage.setSchool(resultsBean.getTitle());
                EventBus.getDefault().post(selecteSchoolMessage);
            }
        });
    }
}
