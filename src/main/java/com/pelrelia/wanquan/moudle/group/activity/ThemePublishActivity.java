/*
 * Lets the user compose a topic for the group whose id arrives in the "gid" intent extra: a title,
 * a body, up to nine gallery images and an optional article link pasted from the clipboard. Picked
 * images land in pathList, and the adapter, the count text and the add button follow that list,
 * including deletions and previews announced over EventBus. A pasted link goes to
 * CircleAccess.parseLink, and the reply fills the link card. The publish button builds a parameter
 * map, completes it with the user's name, picture and score from UserAccess or from Global, and
 * posts it as an AddCreatedThemeMessage. Separate chains compress and upload the images one at a
 * time, each callback starting the next step.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.PictureShowBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityThemePublishBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.AddCreatedThemeMessage;
import com.pelrelia.wanquan.message.DeleteImageBean;
import com.pelrelia.wanquan.message.ParseLinkBean;
import com.pelrelia.wanquan.moudle.group.adapter.ThemePublishAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 发主题
 *
 */
public class ThemePublishActivity extends BaseActivity {
    private ActivityThemePublishBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Local file paths of the chosen images in display order; the adapter, the remaining-count
     * text and the JSON that publish sends as "pic" all read this list.
     */
    private List<String> pathList;
    private String gid;
    private LinearLayoutManager manager;
    private ThemePublishAdapter adapter;
    private String jsonPic;
    /**
     * Server file ids collected by the upload chains, appended in upload order.
     */
    private List<String> picIdList;
    private String title;
    private String content;
    /**
     * Index of the next image for upLoadImage; it is reset to 0 when that chain finishes or fails.
     */
    private int imgNum = 0;
    /**
     * Index into pathList of the image compress() is working on; it advances in onResourceReady.
     */
    private int compressCount = 0;
    /**
     * Target decode size for Glide, set by calcuateCompressSize before each load.
     */
    private int compressW;
    private int compressH;
    private static final int TOTAL_PHOTO_NUM = 9;
    /**
     * Nine minus the number of chosen images, recomputed after every add or delete.
     */
    public static int REAMIN_PHOTO_NUM;
    /**
     * Paths of the compressed files written by UploadAccess.saveMyBitmap, in the same order as
     * pathList; uploadImage reads them by uploadCount.
     */
    private List<String> uplist=new ArrayList<>();
    /**
     * Index of the next file in uplist for uploadImage.
     */
    int uploadCount = 0;
    private List<LocalMedia> localMediaList;

    /**
     * Link card state filled by initTitle; all three are sent with the topic and cleared together
     * by the delete-link button.
     */
    private String linkImg = "";
    private String link = "";//复制的黏贴到路径
    private String linkTitle = "";

    /**
     * Set on each tap of the link field; initTitle reads the clip through it, so it must run after
     * that tap.
     */
    private ClipboardManager cm;
    private PopupWindow popupWindow;
    /**
     * Removes the image at the position the DeleteImageBean carries and refreshes the adapter,
     * showing the add button again only when the list becomes empty; with 4 images left the text
     * reads 已选4张，还可以再添加5张.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteImageBean bean) {
        pathList.remove(bean.getPosition());
        adapter.setList(pathList);
        REAMIN_PHOTO_NUM = TOTAL_PHOTO_NUM - pathList.size();
        if (pathList.size() == 0){
            binding.imgAdd.setVisibility(View.VISIBLE);
            binding.tvImgNum.setText("最多可添加"+TOTAL_PHOTO_NUM+"张图片");
        }else
        binding.tvImgNum.setText("已选"+pathList.size()+"张，还可以再添加"+REAMIN_PHOTO_NUM+"张");
    }

    /**
     * Builds one Photo per chosen path, using the path as both image and placeholder, and opens
     * PhotoActivity at the tapped position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PictureShowBean bean) {
        ArrayList<Photo> photos = new ArrayList<>();
        for (String path : pathList) {
            Photo photo = new Photo();
            photo.setPath(path);
            photo.setPlaceHolder(path);
            photos.add(photo);
        }
        PhotoActivity.actionStart(this, photos, bean.getPosition());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme_publish);
        // On API 21 and 22, unless either DeviceUtils check matches, the white status bar gets an
        // overlay alpha of 100 instead of 0, so it is tinted rather than pure white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setShowComplete(true);
        mDisplay.setTitle("发主题");
        mDisplay.setArrowText("返回");
        mDisplay.setComplete("发布");
        binding.titleBar.setDisplay(mDisplay);

        // Both lists are created before the adapter below, which is handed pathList itself.
        pathList = new ArrayList<>();
        picIdList = new ArrayList<>();
        gid = getIntent().getStringExtra("gid");

        // The leading "a" is only a slot: the ImageSpan draws an icon over index 0, and the size
        // span covers the rest of the hint.
        String text_keyword =  "a 请在此输入主题内容";
        SpannableString span = new SpannableString(text_keyword);
        span.setSpan(new ImageSpan(this, R.mipmap.wodeyoushi), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(16)), 1, text_keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字的大小

        String linktext_keyword =  "a 点击粘贴文章链接";
        SpannableString linkspan = new SpannableString(linktext_keyword);
        linkspan.setSpan(new ImageSpan(this, R.mipmap.lianjie_tint), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkspan.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(18)), 1, linktext_keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字的大小

        binding.etUrl.setHint(linkspan);
        binding.etContent.setHint(span);
        setClick(binding.imgAdd, binding.titleBar.titleComplete);
        adapter = new ThemePublishAdapter(this, pathList, ThemePublishAdapter.TYPE_THEME);
        manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvChooseImg.setLayoutManager(manager);
        binding.rvChooseImg.setAdapter(adapter);
        setClick(binding.titleBar.titleArrowText, binding.imgDeleteLink, binding.titleBar.titleComplete,binding.imgDelete);
        binding.tvTint.setText("怎样获得文章链接？在其他app中读到有感触的文章时，在文章页面点击分享按钮，" +
                "分享方式选择“复制链接”,即可来万圈中点击上方粘贴链接区域，分享给大家啦。");

        // With TYPE_NULL no keyboard opens, so the field is filled only through the clipboard
        // popup in the click listener below.
        binding.etUrl.setInputType(InputType.TYPE_NULL);
        binding.etUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty clipboard shows a toast; otherwise a popup under binding.anchor offers
                // to paste.
                if (cm.getPrimaryClip() == null) {
                    ToastUtils.showShortToast("您的剪贴板中没有内容");
                }else {
                    showPopUp(binding.anchor);
                }
            }
        });

        // The link hint stays visible until the user closes it with img_delete, which stores that
        // choice in PreferencesUtil.
        if (PreferencesUtil.getInstance().isShowSendLinkTint()){
            binding.rlTint.setVisibility(View.VISIBLE);
        }else{
            binding.rlTint.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the paste popup below the given view; tapping its tv_copy item runs initTitle and then
     * dismisses and drops the popup.
     */
    private void showPopUp(View v) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.copy_layout, null);
        popupWindow = new PopupWindow(contentView,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_copy = (TextView) contentView.findViewById(R.id.tv_copy);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Because it is focusable, outside-touchable and has a background set, the popup closes
        // when the user taps outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTitle();
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        popupWindow.showAsDropDown(v);
    }

    private void initTitle(){
        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
        // non-text clips (e.g. images) have no text
        CharSequence text = item.getText();
        String s = text == null ? "" : text.toString();
        if (!TextUtils.isEmpty(s)){
            if (s.contains("http://")||s.contains("https://")){//进行一次字符串截取
                binding.etUrl.setText(s);
                link = s;
                showProgressDialog("识别链接中");
                // Text before the first "http" is cut off and the rest is percent-encoded except
                // for the allowed characters, so a share text made of a title followed by a link
                // sends only the link part, with its :, /, ?, & and = intact.
                CircleAccess.parseLink(Uri.encode(link.substring(link.indexOf("http")),"-![.:/,%?&=]"), new Response<ParseLinkBean>() {
                    @Override
                    public void onSuccess(ParseLinkBean bean) {
                        super.onSuccess(bean);
                        // Only a successful parse shows the link card; the title and cover image
                        // are kept for publish.
                        binding.rlLink.setVisibility(View.VISIBLE);
                        binding.tvLinkTitle.setText(bean.getTitle());
                        ImageUtil.setUrlImageWithUrl(binding.imgLink,bean.getImg());
                        linkImg = bean.getImg();
                        linkTitle = bean.getTitle();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFaile(String errorMessage) {
                        super.onFaile(errorMessage);
                        dismissProgressDialog();
                        // On failure the card stays hidden, but link stays set and linkTitle gets
                        // a default, so publish still sends the link and isExitEdit treats the
                        // screen as edited.
                        linkTitle = "分享文章";
                    }
                });

            }else{
                ToastUtils.showShortToast("未在您粘贴的内容中找到有效链接");
                link = "";
            }
        }
    }

    /**
     * The back text asks before leaving and the publish button goes straight to publish(). The add
     * button opens the gallery, and the two delete buttons clear the link card or hide the hint
     * for good.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                isExitEdit();
                break;
            case R.id.title_complete:
                publish();
                break;
            case R.id.img_add:            //加入图片
                // The gallery opens only when external storage is mounted; otherwise a dialog asks
                // the user to allow storage access.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    PictureSelector.create(ThemePublishActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(true)
                            .maxSelectNum(TOTAL_PHOTO_NUM)
                            .minSelectNum(0)
                            .imageSpanCount(3)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(false)
                            .previewEggs(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }else{
                    CommonAlertDialog.creatPermissionDialog(this,"还未开启存储空间访问权限","请在系统设置或手机安全软件中\n允许万圈访问存储空间");
                }
                break;
            case R.id.img_delete_link:
                binding.rlLink.setVisibility(View.GONE);
                binding.etUrl.setText("");
                link = "";
                linkImg = "";
                linkTitle = "";
                break;
            case R.id.img_delete:
                binding.rlTint.setVisibility(View.INVISIBLE);
                PreferencesUtil.getInstance().setShowSendLinkTint(false);
                break;

        }
    }

    /**
     * Checks title and content, then either starts the compress-and-upload chain, which ends in
     * publish(), or publishes at once when no image is chosen.
     */
    private void publishTheme() {

        title = binding.etTitle.getText().toString();
        content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast("请填写标题");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请填写内容");
        } else {
            if (pathList.size() > 0) {//首先进行图片上传操作
                compress();
                showProgressDialogStr("正在发布，请稍候...");

            } else {
                publish();
            }
        }
    }

    /**
     * Loads pathList[compressCount] through Glide at the size calcuateCompressSize chose, saves
     * the bitmap to a file and recurses until every image is saved; then uploadImage starts. A
     * failed load or save shows a toast and stops the chain where it is.
     */
    public void compress(){
        if (pathList.size()>0) {
            calcuateCompressSize(pathList.get(compressCount));
            SimpleTarget target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    File saved = UploadAccess.saveMyBitmap(resource);
                    if (saved == null) {
                        ToastUtils.showShortToast("上传不成功，请重试");
                        return;
                    }
                    // With three images, compressCount goes 1, 2, 3 across three callbacks, and
                    // the third callback calls uploadImage.
                    uplist.add(saved.getAbsolutePath());
                    compressCount ++;
                    if (compressCount < pathList.size()){
                        compress();
                    }else
                    uploadImage();
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    ToastUtils.showShortToast("上传不成功，请重试");
                }
            };
            // The application context keeps the load from being tied to this activity's lifecycle.
            Glide.with(BaseApplication.getContext())
                    .load(pathList.get(compressCount))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(compressW,compressH)
                    .fitCenter()
                    .dontAnimate()
                    .into(target);
        }
    }

    /**
     * Sends uplist[uploadCount] as a multipart "file" field to file/upload on Global.ADDRESS_HOST,
     * then repeats for the next file; after the last file's id is stored, the progress dialog
     * closes and publish() runs.
     */
    private void uploadImage(){
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        OkHttpClient client = new OkHttpClient();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File file = new File(uplist.get(uploadCount));
        uploadCount ++;
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG,file);
        builder.addFormDataPart("file",file.getName(),fileBody);
        //构造信息体
        fileBody = builder.build();
        //构造请求
        Request request = new Request.Builder()
                .url(Global.ADDRESS_HOST+"file/upload")
                .post(fileBody)
                .build();
        // enqueue runs the request asynchronously, and OkHttp calls these callbacks on its own
        // worker thread rather than the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShortToast("上传不成功，请重试");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                FileUpload imageBean = null;
                try {
                    // A non-2xx status, a body Gson cannot parse or a reply without fileID all end
                    // the chain with the same toast.
                    imageBean = response.isSuccessful() ? new Gson().fromJson(response.body().string(), FileUpload.class) : null;
                } catch (JsonParseException e) {
                    // A body that is not JSON (an error page) is a failed upload.
                }
                if (imageBean == null || imageBean.fileID == null) {
                    ToastUtils.showShortToast("上传不成功，请重试");
                    return;
                }
                picIdList.add(imageBean.fileID);
                // uploadCount was advanced before the request, so here it already counts this file
                // and is compared with the number of compressed files.
                if (uploadCount < uplist.size()){
                    uploadImage();
                }else{
                    dismissProgressDialog();
                    publish();
                }
            }
        });
    }

    /**
     * Validates title and content, fills the map for the new topic, and asks UserAccess for the
     * user's basic info to add name, picture and score; either callback turns the map into JSON
     * and posts it as an AddCreatedThemeMessage.
     */
    private void publish() {
        // "pic" is the JSON array of the local paths in pathList, for example ["/a.jpg","/b.jpg"],
        // or [] when no image is chosen.
        jsonPic = new Gson().toJson(pathList);
        title = binding.etTitle.getText().toString();
        content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast("请填写标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请填写内容");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("gid", gid);
        map.put("pic", jsonPic);
        map.put("subject", title);
        map.put("content", content);
        map.put("link_url", link);
        map.put("link_img",linkImg);
        map.put("link_txt",linkTitle);
        map.put("is_republish","false");
        HashMap<String, String> infoMap = new HashMap<>();
        infoMap.put("secretkey", Global.getSecretkey());
        // The request carries only the secret key; which callback runs decides where the remaining
        // values come from.
        UserAccess.getUserSimpleBasicInfo(infoMap, new Response<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean bean) {
                super.onSuccess(bean);
                // The score string loses its 分 suffix, so 85分 becomes 85.
                map.put("credit_score",bean.getCredit_score().replace("分",""));
                map.put("upic",bean.getPic_truename());
                map.put("name",bean.getTrue_name());
                JSONObject jsonObject = new JSONObject(map);
                AddCreatedThemeMessage addCreatedThemeMessage = new AddCreatedThemeMessage();
                addCreatedThemeMessage.setFailMessageStr(jsonObject.toString());
                EventBus.getDefault().post(addCreatedThemeMessage);
            }

            @Override
            public void onFaile(String errorMessage) {
                super.onFaile(errorMessage);
                //本地信息
                map.put("credit_score",Global.getCredit_score().replace("分",""));
                // In this fallback, the user's picture is stored under "upic" as in onSuccess,
                // and "id" is added.
                map.put("upic", Global.getUserPic());
                map.put("name",Global.getUserName());
                map.put("id",Global.getUserID());
                JSONObject jsonObject = new JSONObject(map);
                AddCreatedThemeMessage addCreatedThemeMessage = new AddCreatedThemeMessage();
                addCreatedThemeMessage.setFailMessageStr(jsonObject.toString());
                EventBus.getDefault().post(addCreatedThemeMessage);
            }
        });
        // finish() runs right after the request starts, so the screen closes without waiting; the
        // callbacks still fill and post the message afterwards.
        finish();


    }

    /**
     * Sets compressW and compressH for the Glide decode: an image under 1080 wide and 1920 tall
     * keeps its size, and a larger one shrinks to 80% on both sides.
     */
    public void calcuateCompressSize(String imagePath){
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // The file is decoded without opts, so the size comes from a full bitmap decode. If it
        // returns null, Glide is asked for the original size.
        compressH = compressW = Target.SIZE_ORIGINAL;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap!=null){
            float realHeight = bitmap.getHeight(); //高度
            float realWidth = bitmap.getWidth(); //宽度

            compressH = (int) realHeight;
            compressW = (int) realWidth;

            // Both conditions must hold to skip scaling, so a 1080x1500 image is scaled because
            // its width is not below 1080.
            if ((realHeight < 1920) && (realWidth < 1080)){
                return;
            }

            // Each scale is the real size divided by 80% of it, about 1.25; for a 3000x4000 photo
            // both are 1.25, the else branch runs, and compressW = 2400, compressH = 4000 / 1.25 =
            // 3200.
            float newWidth = realWidth*0.8f;
            float newHeight = realHeight*0.8f;

            float widthScale = realWidth/newWidth;
            float heightScale = realHeight/newHeight;
            if (heightScale>widthScale) {
                compressH = (int) newHeight;
                compressW = (int) (realWidth / heightScale);
            }else{
                compressW = (int) newWidth;
                compressH = (int) (realHeight / widthScale);
            }
            opts.inJustDecodeBounds = false;
        }
    }

    /**
     * Uploads pathList[imgNum] with UploadAccess.imageUpLoad and recurses on success. After the
     * last image it resets imgNum, rechecks title and content, and sends gid, subject, content and
     * the id list as "pic" to MessageAccess.createGroupTopic, closing the screen only when that
     * call succeeds.
     */
    private void upLoadImage(int position) {
        UploadAccess.imageUpLoad(pathList.get(imgNum), new Response<FileUpload>() {
            @Override
            public void onSuccess(FileUpload imageBean) {
                super.onSuccess(imageBean);
                imgNum = imgNum + 1;

                picIdList.add(imageBean.fileID);

                if (imgNum < pathList.size()) {
                    upLoadImage(imgNum);
                } else {//当图片全部传输到服务器后进行发布动态操作
                    imgNum = 0;
                    dismissProgressDialog();
                    jsonPic = new Gson().toJson(picIdList);
                    String title = binding.etTitle.getText().toString();
                    String content = binding.etContent.getText().toString();
                    if (TextUtils.isEmpty(title)) {
                        ToastUtils.showShortToast("请填写标题");
                        return;
                    }
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShortToast("请填写内容");
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("gid", gid);
                    map.put("pic", jsonPic);
                    map.put("subject", title);
                    map.put("content", content);
                    MessageAccess.createGroupTopic(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse bean) {
                            super.onSuccess(bean);
                            ToastUtils.showShortToast("发布成功");
                            finish();
                        }

                        @Override
                        public void onFaile(String errorMessage) {
                            super.onFaile(errorMessage);
                            ToastUtils.showShortToast(errorMessage);
                        }
                    });
                }
            }

            @Override
            public void onFaile(String errorMessage) {
                super.onFaile(errorMessage);
                dismissProgressDialog();
                // Resetting imgNum makes the next attempt start from the first image.
                imgNum = 0;
            }
        });
    }

    /**
     * Appends every picked path to pathList and scrolls to the end; the add button is hidden and
     * the count text rewritten even when the picker was cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            localMediaList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < localMediaList.size(); i++) {
                pathList.add(localMediaList.get(i).getPath());
            }
            adapter.setList(pathList);
            binding.rvChooseImg.smoothScrollToPosition(adapter.getItemCount());
        }
        if (pathList.size()>0){
            binding.imgAdd.setVisibility(View.GONE);
        }
        REAMIN_PHOTO_NUM = TOTAL_PHOTO_NUM - pathList.size();
        binding.tvImgNum.setText("已选"+pathList.size()+"张，还可以再添加"+REAMIN_PHOTO_NUM+"张");
    }

    @Override
    public void onBackPressed() {
        isExitEdit();
    }

    /**
     * Closes at once when title, content, images and link title are all empty; otherwise a dialog
     * asks first, and only its onSuccess callback closes the screen.
     */
    private void isExitEdit(){
        if (TextUtils.isEmpty(binding.etContent.getText().toString())
                && TextUtils.isEmpty(binding.etTitle.getText().toString())
                && pathList.size()==0
                &&TextUtils.isEmpty(linkTitle)){
            finish();
        }else{
            CommonAlertDialog.creat(this, "是否放弃已编辑的内容？", "否", "放弃", new AlertResponse() {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    finish();
                }

                @Override
                public void onFaile() {
                    super.onFaile();
                }
            });
        }
    }
}
