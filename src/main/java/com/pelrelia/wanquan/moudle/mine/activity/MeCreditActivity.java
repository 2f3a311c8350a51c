/*
 * Shows the user's credit score and picks a background image by score band. The score arrives as
 * the "credit" intent extra. Only its numeric part is displayed. The button opens
 * MeImproveCreditActivity.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMeCreditBinding;
import com.jaeger.library.StatusBarUtil;

public class MeCreditActivity extends BaseActivity {
    private ActivityMeCreditBinding binding;
    private String score;
    private int scoreNum;
    private TitleDisplay mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_credit);

        // The extra is expected to be digits followed by "分". For example, "85分" gives the
        // substring "85", which parses to 85. Without the extra, scoreNum stays 0 and the lowest
        // band applies.
        score = getIntent().getStringExtra("credit");
        if (score != null) {
            scoreNum = Integer.parseInt(score.substring(0, score.indexOf("分")));
        }

        // Makes the status bar translucent with alpha 0, offsetting the title bar view passed in.
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.titleBar.llTitlebar);

        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setArrowText("我的");
        mDisplay.setTitle("我的信用");
        binding.titleBar.setDisplay(mDisplay);

        binding.tvCredit.setText(score);
        // The second setText replaces the first, so only the bare number is shown.
        binding.tvCredit.setText(String.valueOf(scoreNum));

        // Bands are below 40, 40–59, 60–79, and 80 or more. For example, 65 selects the third
        // background.
        if (scoreNum<40){
            binding.rlCreidt.setBackground(getResources().getDrawable(R.mipmap.xinyongbuzu));
        }else if (scoreNum>=40&&scoreNum<60){
            binding.rlCreidt.setBackground(getResources().getDrawable(R.mipmap.xinyongyiban));
        }else if (scoreNum>=60&&scoreNum<80){
            binding.rlCreidt.setBackground(getResources().getDrawable(R.mipmap.xinyonglianghao));
        }else if (scoreNum>=80){
            binding.rlCreidt.setBackground(getResources().getDrawable(R.mipmap.xinyongjihao));
        }


        setClick(binding.titleBar.titleFinish,binding.btImproveCredit);


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.title_finish:
                finish();
                break;
            case R.id.bt_improveCredit:
                startActivity(new Intent(this,MeImproveCreditActivity.class));
                break;
        }
    }
}
