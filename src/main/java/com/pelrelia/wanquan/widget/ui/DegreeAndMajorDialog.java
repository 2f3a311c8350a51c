/*
 * A bottom dialog that shows one list, chosen by a "tag" argument, in a RecyclerView and passes
 * the tapped item to a listener before closing. The list can hold degrees, majors, colleges or
 * plain strings. bindView first reads the tag and its list from the arguments, then finds the
 * views and builds the adapter in initView. The tag picks the title, the adapter setter and the
 * callback that gets the tapped item. getHeight reads the adapter, so it needs initView to have
 * run first.
 */
package com.pelrelia.wanquan.widget.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.CollegeBean;
import com.pelrelia.wanquan.bean.DegreeAndStudentListBean;
import com.pelrelia.wanquan.bean.MajorBean;
import com.pelrelia.wanquan.moudle.mine.adapter.DegreesAndMajorAdapter;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class DegreeAndMajorDialog extends BaseBottomDialog {
    private TextView tvTittle;
    private ImageView imgDelete;
    private RecyclerView rv;

    private OnItemStringClickListner onItemStringClickListner;
    private DegreesAndMajorAdapter degreesAndMajorAdapter;
    private OnItemClickListner onItemClickListner;
    private List<DegreeAndStudentListBean.DegreesBean> degrees;
    private List<MajorBean> majorBeanList;
    private ArrayList<CollegeBean> collegeBeans;
    private ArrayList<String> strings;
    private String tag;
    /**
     * These values serve both as the "tag" argument and as the bundle key under which that mode's
     * list is stored.
     */
    public static final String DEGREES = "degrees";
    public static final String MAJOR = "major";
    public static final String COLLEGE = "college";
    public static final String STRINGS = "strings";

    @Override
    public int getHeight() {
        // Treats each row as about 55dp high. For example, 8 items give 440dp, which is over
        // 400dp, so the height is capped at 400dp and the list scrolls; 7 items give 385dp, so the
        // dialog wraps its content.
        if (degreesAndMajorAdapter.getItemCount() * UiUtils.dip2px(55) > UiUtils.dip2px(400)) {
            return UiUtils.dip2px(400);
        } else {
            return WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.alert_dialog_phone_number;
    }

    @Override
    public void bindView(View view) {
        // Must run before initView, which reads the tag and the list this call loads.
        getData();

        tvTittle = (TextView) view.findViewById(R.id.tv_title);
        imgDelete = (ImageView) view.findViewById(R.id.img_delete);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        initView();
    }

    private void getData() {
        Bundle arguments = getArguments();
        // Only the list matching the tag is read. With an unknown or absent tag every list stays
        // null, and initView gives the adapter no data.
        tag = (String) arguments.get("tag");
        if (DEGREES.equals(tag)) {
            degrees = (List<DegreeAndStudentListBean.DegreesBean>) arguments.getSerializable(DEGREES);
        } else if (MAJOR.equals(tag)) {
            majorBeanList = (List<MajorBean>) arguments.getSerializable(MAJOR);
        } else if (COLLEGE.equals(tag)) {
            collegeBeans = (ArrayList<CollegeBean>) arguments.getSerializable(COLLEGE);
        } else if (STRINGS.equals(tag)) {
            strings = arguments.getStringArrayList(STRINGS);
        }
    }

    private void initView() {
        degreesAndMajorAdapter = new DegreesAndMajorAdapter();
        rv.setAdapter(degreesAndMajorAdapter);
        if (DEGREES.equals(tag)) {
            tvTittle.setText("选择学位");
            degreesAndMajorAdapter.setData(degrees, tag);
        } else if (MAJOR.equals(tag)) {
            tvTittle.setText("选择专业");
            degreesAndMajorAdapter.setData(tag, majorBeanList);
        } else if (COLLEGE.equals(tag)) {
            tvTittle.setText("选择学院");
            degreesAndMajorAdapter.setData(tag, collegeBeans);
        } else if (STRINGS.equals(tag)) {
            // In strings mode the title and close icon are hidden, so tapping an item is the only
            // close control in this layout.
            tvTittle.setVisibility(View.GONE);
            imgDelete.setVisibility(View.GONE);
            degreesAndMajorAdapter.setStringData(tag, strings);
        }
        // The position indexes the same list handed to the adapter above. The listener for the
        // current mode must be set before a tap: strings use OnItemStringClickListner, and the
        // other modes use OnItemClickListner.
        degreesAndMajorAdapter.setOnItemClickListner(new DegreesAndMajorAdapter.OnItemClickListner() {
            @Override
            public void getPositions(int i) {
                if (DEGREES.equals(tag)) {
                    onItemClickListner.getDegrees(i, degrees.get(i));
                } else if (MAJOR.equals(tag)) {
                    onItemClickListner.getMajor(i, majorBeanList.get(i));
                } else if (COLLEGE.equals(tag)) {
                    onItemClickListner.getCollege(i, collegeBeans.get(i));
                } else if (STRINGS.equals(tag)) {
                    onItemStringClickListner.getStrings(i, strings.get(i));
                }
                // Closes after reporting, so each opening of the dialog yields one selection.
                dismiss();
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setOnItemStringClickListner(OnItemStringClickListner onItemStringClickListner) {
        this.onItemStringClickListner = onItemStringClickListner;
    }

    /**
     * Has one callback per object-list mode; only the one matching the dialog's tag is called.
     */
    public interface OnItemClickListner {
        void getDegrees(int position, DegreeAndStudentListBean.DegreesBean degreesBean);

        void getMajor(int position, MajorBean majorBean);

        void getCollege(int position, CollegeBean collegeBean);
    }

    /**
     * Used only in strings mode.
     */
    public interface OnItemStringClickListner {
        void getStrings(int position, String string);
    }
}
