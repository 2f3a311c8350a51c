/*
 * Renders a donation form's questions, each question as a row whose input kind depends on its
 * type. Types 1 and 2 get a free-text field. Types 3, 4 and 5 get a tappable label: type 4 opens
 * MultipleChoiceActivity, and types 3 and 5 open a DegreeAndMajorDialog listing the options.
 * Answers are written into a second list, set through setTranscriptData and indexed by the same
 * position, by replacing that entry's options with the single chosen or typed value.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.QuestionListBean;
import com.pelrelia.wanquan.databinding.ItemQuestionListBinding;
import com.pelrelia.wanquan.moudle.official_group.activity.MultipleChoiceActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonatePayActivity;
import com.pelrelia.wanquan.widget.ui.DegreeAndMajorDialog;

import java.util.ArrayList;

/**
 * 填写问题
 */

public class OfficialPayQuestionAdapter extends RecyclerView.Adapter<OfficialPayQuestionAdapter.ViewHolder> {
    /**
     * questionListBeans drives display and item count. questionList receives the answers at
     * matching positions and must be at least as long.
     */
    private ArrayList<QuestionListBean> questionListBeans;
    private ArrayList<QuestionListBean> questionList;
    private Context context;

    public OfficialPayQuestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public OfficialPayQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_question_list, parent, false);
        return new ViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(final OfficialPayQuestionAdapter.ViewHolder holder, final int position) {
        final QuestionListBean questionListBean = questionListBeans.get(position);
        holder.binding.tvSchoolYearText.setText(questionListBean.getTitle());
        final int type = questionListBean.getType();
        // Free-text types show the edit field and hide the picker label.
        if (type == 1 || type == 2) {
            holder.binding.etSchoolYear.setVisibility(View.VISIBLE);
            holder.binding.etSchoolYear.setHint("请填写您的" + questionListBean.getTitle());
            holder.binding.tvSchoolYear.setVisibility(View.GONE);
            // Removes any click listener a recycled holder kept from a picker row.
            holder.itemView.setOnClickListener(null);

            // Holders are recycled, so the watcher from an earlier bind is removed first. Without
            // this, typing would also write into the answer slot of the earlier position.
            if (holder.textWatcher != null) {
                holder.binding.etSchoolYear.removeTextChangedListener(holder.textWatcher);
            }
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // After every edit, the answer slot keeps exactly one element, the trimmed
                    // text. Clearing the field leaves one empty string, not an empty list.
                    questionList.get(position).getOptions().clear();
                    questionList.get(position).getOptions().add(s.toString().trim());
                }
            };
            holder.binding.etSchoolYear.addTextChangedListener(holder.textWatcher);
        } else if (type == 3 || type == 4 || type == 5) {
            holder.binding.etSchoolYear.setVisibility(View.GONE);
            holder.binding.tvSchoolYear.setVisibility(View.VISIBLE);
            holder.binding.tvSchoolYear.setHint("请选择您的" + questionListBean.getTitle());
            // Type 4 shows the question's own multipleText, while types 3 and 5 show the first
            // stored answer from questionList, or nothing if no answer is stored yet.
            if (type == 4) {
                if (!TextUtils.isEmpty(questionListBean.getMultipleText()))
                    holder.binding.tvSchoolYear.setText(questionListBean.getMultipleText());
                else
                    holder.binding.tvSchoolYear.setText("");
            } else {
                if (questionList != null && !questionList.get(position).getOptions().isEmpty())
                    holder.binding.tvSchoolYear.setText(questionList.get(position).getOptions().get(0));
                else
                    holder.binding.tvSchoolYear.setText("");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 4) {
                        // Requires the context to be an Activity. The question id, title and field
                        // values are passed on to the multiple-choice screen.
                        MultipleChoiceActivity.skipTo((Activity) context, questionListBean.getId(), questionListBean.getTitle(), questionListBean.getField_value());
                    } else {
                        // The dialog gets the question's options under the "strings" key with tag
                        // "strings". Showing it casts the context to OfficialDonatePayActivity, so
                        // these types only work inside that activity.
                        final DegreeAndMajorDialog dialog = new DegreeAndMajorDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", "strings");
                        bundle.putStringArrayList("strings", questionListBean.getOptions());
                        dialog.setArguments(bundle);
                        dialog.show(((OfficialDonatePayActivity) context).getSupportFragmentManager());
                        dialog.setOnItemStringClickListner(new DegreeAndMajorDialog.OnItemStringClickListner() {
                            @Override
                            public void getStrings(int index, String string) {
                                // The picked string updates the label immediately and replaces the
                                // answer slot at the bound position with that single value.
                                holder.binding.tvSchoolYear.setText(string);
                                questionList.get(position).getOptions().clear();
                                questionList.get(position).getOptions().add(string);
                            }
                        });
                    }
                }
            });
        }

    }

    public ArrayList<QuestionListBean> getQuestionListBeans() {
        return questionListBeans;
    }

    @Override
    public int getItemCount() {
        return questionListBeans == null ? 0 : questionListBeans.size();
    }

    public void setData(ArrayList<QuestionListBean> questionListBeans) {
        this.questionListBeans = questionListBeans;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged. Set it before rows are bound or edited, because the
     * watchers and dialog callbacks read it when they fire.
     */
    public void setTranscriptData(ArrayList<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemQuestionListBinding binding;
        private TextWatcher textWatcher;

        public ViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = (ItemQuestionListBinding) binding;
        }
    }
}
