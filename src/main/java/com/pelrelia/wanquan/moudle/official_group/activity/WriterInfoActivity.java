/*
 * Full-screen text editor opened for a result. skipTo packs the type, title and field_id extras
 * into the intent, and onCreate reads them back to set up the title bar and the edit field's
 * height. Tapping complete returns the typed text together with the same field_id, so the caller
 * can tell which field was edited. Tapping finish closes the screen without setting a result.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityWriteInfoBinding;
import com.pelrelia.wanquan.utils.UiUtils;

public class WriterInfoActivity extends BaseActivity {

    /**
     * Values for the "type" extra. Any value other than TYPE_MULTIPLE_LINE keeps the edit field at
     * the height the layout gives it.
     */
    public static final int TYPE_SINGLE_LINE = 0;
    public static final int TYPE_MULTIPLE_LINE = 1;
    private ActivityWriteInfoBinding binding;
    private TitleDisplay mDisplay;
    private String title;
    private int type;
    private int field_id;

    /**
     * Always uses request code 0, so the caller has to tell edited fields apart by the field_id
     * returned in the result intent.
     */
    public static void skipTo(Activity activity, int type, String title, int field_id) {
        Intent intent = new Intent(activity, WriterInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("field_id", field_id);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_info);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", TYPE_SINGLE_LINE);
        // field_id defaults to 0 when the extra is absent. It is echoed back unchanged in the
        // result.
        field_id = getIntent().getIntExtra("field_id", 0);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle(title);
        mDisplay.setShowComplete(true);
        mDisplay.setComplete("完成");
        // The cast requires the edit field's parent in activity_write_info to be a LinearLayout.
        // Multi-line mode fixes the height at 100dp converted to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.et.getLayoutParams();
        if (type == TYPE_MULTIPLE_LINE) {
            layoutParams.height = UiUtils.dip2px(100);
        }
        binding.et.setLayoutParams(layoutParams);
        binding.titleBar.setDisplay(mDisplay);
        // Routes both title-bar buttons to onClick below.
        setClick(binding.titleBar.titleFinish, binding.titleBar.titleComplete);
        binding.et.setFocusable(true);
        binding.et.setFocusableInTouchMode(true);
        binding.et.requestFocus();
        // Focusing the field and forcing the soft keyboard visible lets the user type as soon as
        // the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // No setResult call here, so the caller receives the default canceled result.
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_complete:
                Intent intent = new Intent();
                // "result" holds the raw text, which may be an empty string if nothing was typed.
                intent.putExtra("result", binding.et.getText().toString());
                intent.putExtra("field_id", field_id);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
