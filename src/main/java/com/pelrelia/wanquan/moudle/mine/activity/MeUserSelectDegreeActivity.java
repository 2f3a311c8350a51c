/*
 * Lets the user pick one of five education levels and hands the choice back to the calling
 * activity. Tapping a row marks it with its check image, hides the other marks and stores a code
 * from 1 to 5 in degree. The commit button returns that code as the int extra "degree", but only
 * once a row has been picked. Before that it shows a short toast and the screen stays open. The
 * back icon closes the screen without setting any result.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

public class MeUserSelectDegreeActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout ll_middle;
    private LinearLayout ll_junior_collage;
    private LinearLayout ll_university;
    private LinearLayout ll_master;
    private LinearLayout ll_doctor;
    private ImageView img_middle;
    private ImageView img_junior_collage;
    private ImageView img_university;
    private ImageView img_master;
    private ImageView img_doctor;
    private ImageView back;

    private Button bt_commit;

    /**
     * Holds 0 until a row is tapped. The rows then set 1 to 5 in the order ll_middle,
     * ll_junior_collage, ll_university, ll_master, ll_doctor. A later tap overwrites the earlier
     * pick.
     */
    private int degree;

    /**
     * The caller must be an Activity because this uses startActivityForResult with request code 0.
     * The caller's onActivityResult receives the data intent with request code 0.
     */
    public static void actionStart(Activity mContext) {
        mContext.startActivityForResult(new Intent(mContext, MeUserSelectDegreeActivity.class), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_degree);
        // The status bar is tinted white. On API 21–22, except on Meizu and Xiaomi devices,
        // StatusBarUtil also lays a status-bar alpha of 100 (out of 255) over it. Everywhere else
        // the alpha is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }
        // initView must run after setContentView, because each findViewById there looks up ids in
        // the layout that setContentView inflated.
        initView();

    }


    private void initView() {
        ll_middle = (LinearLayout) findViewById(R.id.ll_middle);
        ll_junior_collage = (LinearLayout) findViewById(R.id.ll_junior_collage);
        ll_university = (LinearLayout) findViewById(R.id.ll_university);
        ll_master = (LinearLayout) findViewById(R.id.ll_master);
        ll_doctor = (LinearLayout) findViewById(R.id.ll_doctor);
        img_middle = (ImageView) findViewById(R.id.img_middle);
        img_junior_collage = (ImageView) findViewById(R.id.img_junior_collage);
        img_university = (ImageView) findViewById(R.id.img_university);
        img_master = (ImageView) findViewById(R.id.img_master);
        img_doctor = (ImageView) findViewById(R.id.img_doctor);
        // The commit button's layout id is bt_publish, so onClick matches it with R.id.bt_publish,
        // not a commit id.
        bt_commit = (Button) findViewById(R.id.bt_publish);
        back = (ImageView) findViewById(R.id.back);

        ll_middle.setOnClickListener(this);
        ll_junior_collage.setOnClickListener(this);
        ll_university.setOnClickListener(this);
        ll_master.setOnClickListener(this);
        ll_doctor.setOnClickListener(this);
        bt_commit.setOnClickListener(this);
        back.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {

        // Each row case first moves the check mark, then stores its code. A second tap on the same
        // row leaves both the mark and the code unchanged.
        switch (view.getId()) {
            case R.id.ll_middle:
                updateViewState(view);
                degree = 1;
                break;
            case R.id.ll_junior_collage:
                updateViewState(view);
                degree = 2;
                break;
            case R.id.ll_university:
                updateViewState(view);
                degree = 3;
                break;
            case R.id.ll_master:
                updateViewState(view);
                degree = 4;
                break;
            case R.id.ll_doctor:
                updateViewState(view);
                degree = 5;
                break;
            case R.id.bt_publish:
                // Example: tapping commit right after the screen opens finds degree still 0, so it
                // shows only the toast and no result is set.
                if (degree == 0) {
                    ToastUtils.showShortToast("请选择学历");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("degree",degree);
                    // The result code is RESULT_CANCELED, so the caller cannot tell a pick from a
                    // back press by the code. Only a pick carries the "degree" extra.
                    setResult(RESULT_CANCELED,intent);
                    finish();
                }
                break;
            // Back calls finish without setResult, so the caller gets no data intent and therefore
            // no "degree" extra.
            case R.id.back:
                finish();
                break;
        }


    }

    /**
     * Compares the clicked view's id with each of the five rows and shows only the matching row's
     * check image. When a row is passed, exactly one image is left visible. Any other view would
     * hide all five.
     */
    private void updateViewState(View view) {
        if (view.getId() == R.id.ll_middle) {
            img_middle.setVisibility(View.VISIBLE);

        } else {
            img_middle.setVisibility(View.GONE);
        }

        if (view.getId() == R.id.ll_junior_collage) {
            img_junior_collage.setVisibility(View.VISIBLE);
        } else {
            img_junior_collage.setVisibility(View.GONE);
        }

        if (view.getId() == R.id.ll_university) {
            img_university.setVisibility(View.VISIBLE);

        } else {
            img_university.setVisibility(View.GONE);
        }

        if (view.getId() == R.id.ll_master) {
            img_master.setVisibility(View.VISIBLE);

        } else {
            img_master.setVisibility(View.GONE);
        }

        if (view.getId() == R.id.ll_doctor) {
            img_doctor.setVisibility(View.VISIBLE);

        } else {
            img_doctor.setVisibility(View.GONE);
        }

    }

}
