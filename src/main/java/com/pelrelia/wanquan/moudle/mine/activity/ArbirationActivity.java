/*
 * Submits an arbitration request for the order id passed as nbid, with text and at most one
 * picture. Tapping the image opens a picker through ImageSelectUtil. onActivityResult uploads the
 * first pick, and the returned file id replaces anything in picList. Submit sends the text, the
 * picture list as JSON and the arbitration work status. On success it sends a chat message whose
 * wording and tag depend on isSender, posts two EventBus events, and closes the screen.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.EMessageExtBean;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.WorkStatusChangeBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityArbirationBinding;
import com.pelrelia.wanquan.message.NeedChangeBean;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArbirationActivity extends BaseActivity {

    /**
     * Request code that the picker call in onClick passes and that onActivityResult checks for.
     */
    private static final int IMG = 0;
    private ActivityArbirationBinding binding;
    private TitleDisplay mDisplay;
    private String nbid;
    /**
     * File ids of uploaded pictures. upload clears the list before adding, so it never holds more
     * than one id.
     */
    private ArrayList<String> picList;
    /**
     * Chooses the wording and tag of the chat message that commit sends after a successful submit.
     */
    private boolean isSender;
    /**
     * Supplies the chat addressing fields (user ids, names, pictures, order id and title) for that
     * message. commit's success path reads it without a null check, so the launcher must pass it.
     */
    private EMessageExtBean eMessageExtBean;

    public static void skipTo(Context context,String nbid,boolean isSender,EMessageExtBean mEMessageExtBean) {
        Intent intent = new Intent(context, ArbirationActivity.class);
        intent.putExtra("nbid",nbid);
        intent.putExtra("isSender",isSender);
        intent.putExtra("eMessageExtBean",mEMessageExtBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_arbiration);
        // Same status-bar rule as the friend screen: alpha 100 over white only on API 21 and 22
        // when neither vendor check matches, otherwise 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build
                .VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        //标题栏
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setArrowText("需求详情");
        mDisplay.setTitle("提交申诉");
        mDisplay.setShowComplete(true);
        mDisplay.setComplete("提交");
        binding.titleBar.setDisplay(mDisplay);
        // binding.img is both the button that opens the picker and the preview that upload fills
        // with the uploaded picture.
        setClick(binding.titleBar.titleArrowText,binding.titleBar.titleComplete,binding.img);
        // Created here, before any click can reach upload or commit, since both use it.
        picList = new ArrayList<>();
        nbid = getIntent().getStringExtra("nbid");
        isSender = getIntent().getBooleanExtra("isSender",false);
        eMessageExtBean = getIntent().getParcelableExtra("eMessageExtBean");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.img:
                // The picker reports back through onActivityResult with request code IMG.
                ImageSelectUtil.selectImage(IMG, ArbirationActivity.this);
                break;
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.title_complete:
                commit();
                break;
        }
    }

    /**
     * Reads the text at click time and sends picList serialized by Gson. With no picture that is
     * the empty JSON array "[]", and after one upload it is a one-element array holding that file
     * id. The same arbitration constant fills work_status here and the WorkStatusChangeBean posted
     * on success.
     */
    private void commit() {
        String text = binding.etArbiration.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nbid",nbid);
        map.put("work_status",OrderConstant.WORK_STATUS_ARBIRATION);
        map.put("arbitration_pic",new Gson().toJson(picList));
        map.put("arbitration_text",text);
        NeedAccess.arbitration(map, new Response<PostResultBean>() {
            @Override
            public void onSuccess(PostResultBean postResultBean) {
                super.onSuccess(postResultBean);
                ToastUtils.showShortToast(ArbirationActivity.this,"提交成功");
                // The sender side disputes payment and tags the message "send_arbitration". The
                // other side disputes a cancellation and tags it "receive_arbitration". Every
                // other argument comes from eMessageExtBean unchanged.
                if(isSender){
                    //申请仲裁
                    SendMessageHelper.sendMessage("不同意付款，申请仲裁",
                            eMessageExtBean.getToUserId(), eMessageExtBean.isTrueName(),
                            eMessageExtBean.isBidTrueName(), eMessageExtBean.getFromUserName(),
                            eMessageExtBean.getToUserName(), eMessageExtBean.getFromPic(),
                            eMessageExtBean.getToPic(), eMessageExtBean.getOrderId(),
                            eMessageExtBean.getOwnerId(), "send_arbitration","", eMessageExtBean.getOrderTitle());
                }else{
                    //申请仲裁
                    SendMessageHelper.sendMessage("不同意取消订单，申请仲裁",
                            eMessageExtBean.getToUserId(), eMessageExtBean.isTrueName(),
                            eMessageExtBean.isBidTrueName(), eMessageExtBean.getFromUserName(),
                            eMessageExtBean.getToUserName(), eMessageExtBean.getFromPic(),
                            eMessageExtBean.getToPic(), eMessageExtBean.getOrderId(),
                            eMessageExtBean.getOwnerId(),"receive_arbitration","", eMessageExtBean.getOrderTitle());
                }
                //通知工作状态变更
                WorkStatusChangeBean workStatusChangeBean = new WorkStatusChangeBean();
                workStatusChangeBean.setWork_status(OrderConstant.WORK_STATUS_ARBIRATION);
                EventBus.getDefault().post(workStatusChangeBean);
                // The NeedChangeBean is posted with no fields set, so subscribers only learn that
                // need data changed.
                EventBus.getDefault().post(new NeedChangeBean());
                // The screen closes only after the message and both events have been sent.
                finish();
            }
            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                // On failure the screen stays open with its text and picture kept, so submit can
                // be pressed again.
                ToastUtils.showShortToast(ArbirationActivity.this, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. The first item of the picker result is uploaded and
        // any others are ignored.
        if(requestCode == IMG){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if(list!=null&&list.size()>0){
                upload(list.get(0).getPath());
            }
        }
    }

    private void upload(String path) {
        // The dialog stays up until one of the two callbacks dismisses it.
        showProgressDialog();
        UploadAccess.imageUpLoad(path, new Response<FileUpload>() {
            @Override
            public void onSuccess(final FileUpload fileUpload) {
                super.onSuccess(fileUpload);
                // Both callbacks move to the main thread before touching the dialog, picList and
                // the ImageView, on whatever thread the upload layer calls them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // Clearing first keeps one picture at most. A second pick replaces the
                        // first id, and the preview changes with it.
                        picList.clear();
                        picList.add(0,fileUpload.fileID);
                        ToastUtils.showShortToast("上传成功");
                        ImageUtil.loadImageWithView(ArbirationActivity.this,fileUpload.fileID,binding.img);
                    }
                });

            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed upload leaves picList and the preview as they were, so an
                        // earlier picture still goes out with submit.
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传不成功，请重试");
                    }
                });

            }
        });
    }
}
