/*
 * Binds one form field row, showing its name followed by a colon and its current content, and
 * opens an editor matching the field type when the row is tapped. Types 3 and 5 post a
 * ShowOfficialChoiceAlert with the field id, type 4 opens MultipleChoiceActivity with the option
 * list, and types 1 and 2 open WriterInfoActivity. Other types ignore the tap. The dialog field is
 * filled by creatDialog with a bottom-aligned list of choices, and setData dismisses it when the
 * bean's closeAlert flag is set.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.bean.OfficialCompleteBean;
import com.pelrelia.wanquan.databinding.ItemOfficialComplateBinding;
import com.pelrelia.wanquan.message.ShowOfficialChoiceAlert;
import com.pelrelia.wanquan.moudle.official_group.activity.MultipleChoiceActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.WriterInfoActivity;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialCompleteChoiceAdapter;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OfficialCompleteHolder extends RecyclerView.ViewHolder {

    public ItemOfficialComplateBinding binding;
    /**
     * Stays null until creatDialog runs, which is why setData checks it before dismissing.
     */
    private AlertDialog dialog;

    public OfficialCompleteHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = (ItemOfficialComplateBinding) viewDataBinding;

    }

    public void setData(final OfficialCompleteBean.FieldsBean fieldsBean) {
        // A field named "Name" is shown as "Name:".
        binding.tvItemName.setText(fieldsBean.getField_name() + ":");
        // TextUtils.isEmpty treats null and "" alike; both clear the text so a recycled row does
        // not show another field's content.
        if (!TextUtils.isEmpty(fieldsBean.getField_content())) {
            binding.tvContent.setText(fieldsBean.getField_content());
        } else {
            binding.tvContent.setText("");
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldsBean.getField_type() == 3){//单选
                    ShowOfficialChoiceAlert message=new ShowOfficialChoiceAlert();
                    message.setField_id(fieldsBean.getField_id());
                    EventBus.getDefault().post(message);
                }else if (fieldsBean.getField_type() == 5){
                    ShowOfficialChoiceAlert message=new ShowOfficialChoiceAlert();
                    message.setField_id(fieldsBean.getField_id());
                    EventBus.getDefault().post(message);
                }else if (fieldsBean.getField_type() == 4){//多选
                    Intent intent=new Intent(binding.getRoot().getContext(),MultipleChoiceActivity.class);
                    // The cast requires getField_value to return an ArrayList of Parcelable items;
                    // any other List type fails with ClassCastException when the row is tapped.
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) fieldsBean.getField_value());
                    intent.putExtra("field_id",fieldsBean.getField_id());
                    // The activity's class loader is set for unparcelling the extras, so the
                    // option beans in "list" can be rebuilt; this cast also requires a
                    // BaseActivity context.
                    intent.setExtrasClassLoader(((BaseActivity) binding.getRoot().getContext()).getClass().getClassLoader());
                    intent.putExtra("field_name",fieldsBean.getField_name());
                    binding.getRoot().getContext().startActivity(intent);
                }else if (fieldsBean.getField_type()==1|| fieldsBean.getField_type()==2){
                    // Field type 1 maps to the single-line writer, and type 2 to the multi-line one.
                    int type=fieldsBean.getField_type()==1?WriterInfoActivity.TYPE_SINGLE_LINE:WriterInfoActivity.TYPE_MULTIPLE_LINE;

                    WriterInfoActivity.skipTo(((BaseActivity) binding.getRoot().getContext()),type,fieldsBean.getField_name(),fieldsBean.getField_id());
                }
            }
        });

        // Dismissal happens only when the row is bound again, so the flag has to be set on the
        // bean and the row rebound for the dialog to close.
        if (fieldsBean.isCloseAlert()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void creatDialog(final Activity activity, final List<FieldValueBean> list, int field_id) {

        // The adapter gets the options and the field id, so the choice it handles can be tied back
        // to this field.
        OfficialCompleteChoiceAdapter adapter = new OfficialCompleteChoiceAdapter(binding.getRoot().getContext(), list, field_id);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_recycler, null);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.rv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        dialog = new AlertDialog.Builder(activity, R.style.reward_dialog)
                .create();

        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        // The window size, gravity and animation are set after show(), once the dialog's window is
        // in place.
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();

        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Each option is counted as 55dp, and the dialog is capped at 500dp: 10 options give
        // 550dp, so the height is 500dp; 9 options give 495dp, so it wraps its content.
        if (adapter.getItemCount() * UiUtils.dip2px(55) > UiUtils.dip2px(500)) {
            p.height = UiUtils.dip2px(500);
        } else {
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // With full width and bottom gravity, the list appears as a sheet along the bottom of the
        // screen.
        p.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(p);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }
}
