/*
 * Screen for composing a circle post: text, up to nine gallery images, an optional article link
 * taken from the clipboard, and a visibility range. Chosen image paths live in pathList, which the
 * grid adapter shows and which EventBus handlers for deleting or previewing an image read and
 * change. A pasted link is sent to the server for parsing after the user confirms a popup, and the
 * reply fills link, linkImg and linkTitle. Publishing gathers these into a map and asks the server
 * for the user's basic profile to add name, picture, tags and credit score. It then posts the
 * result as an AddCreatedCircleMessage and closes the screen; a separate chain resizes each image,
 * saves it and uploads the files one at a time, collecting the returned file IDs.
 */
package com.pelrelia.wanquan.moudle.circle.activity;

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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.PictureShowBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityCirclePublishBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.AddCreatedCircleMessage;
import com.pelrelia.wanquan.message.DeleteImageBean;
import com.pelrelia.wanquan.message.ParseLinkBean;
import com.pelrelia.wanquan.moudle.group.adapter.ThemePublishAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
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
import okhttp3.Callback;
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
 * Extends BaseActivity, whose onClick runs first and whose progress dialog helpers and mContext
 * are used throughout.
 */
public class CirclePublishActivity extends BaseActivity {
    /**
     * Count of images that can still be added, computed as 9 minus the size of pathList; being
     * static, other classes can read it without a reference to this activity. For example, with 4
     * images chosen it holds 5; it is updated after delete events and after picker results.
     */
    public static int CIRCLE_REAMIN_PHOTO_NUM;
    /* 是否可见范围设置 */
    //公开动态
    private static final String PUSH_RANGE_DEGREE2_FOLLOWER = "PUSH_RANGE_DEGREE2_FOLLOWER";
    //好友和二度好友可见
    private static final String PUSH_RANGE_DEGREE2 = "PUSH_RANGE_DEGREE2";
    //好友可见
    private static final String PUSH_RANGE_DEGREE1 = "PUSH_RANGE_DEGREE1";
    /**
     * Upper limit of images per post, used both as the picker maximum and as the base of the
     * remaining count.
     */
    private static final int TOTAL_PHOTO_NUM = 9;
    private ActivityCirclePublishBinding binding;
    private TitleDisplay mDisplay;
    private int imgNum = 0;
    private GridLayoutManager manager;
    /**
     * Local file paths of the chosen images in display order; the adapter, the delete and preview
     * handlers, compress and publishCircle all index into this same list.
     */
    private List<String> pathList;
    private ThemePublishAdapter adapter;
    private List<LocalMedia> localMediaList;
    private String title;
    private String content;
    private String gid;
    /**
     * The link fields start as empty strings rather than null, and publishCircle sends them as
     * they are, so a post without a link carries three empty values.
     */
    private String link = "";
    private String linkImg = "";
    private String linkTitle = "";
    private ClipboardManager cm;
    private PopupWindow popupWindow;
    /**
     * Index of the next file in uplist to upload; uploadImage increments it before the request
     * completes, so its callback can tell whether more files remain.
     */
    int uploadCount = 0;
    /**
     * Paths of the resized copies written by compress, in pathList order; uploadImage reads them
     * by uploadCount.
     */
    private List<String> uplist = new ArrayList<>();
    ImageView img1;
    ImageView img2;
    ImageView img3;
    /**
     * Selected row of the visibility dialog: 1 public, 2 friends and second-degree friends, 3
     * friends only; it must stay in step with visableRangeStr.
     */
    private int visableIndex = 1;
    /**
     * Value sent as push_range; it defaults to the public option, matching visableIndex 1.
     */
    private String visableRangeStr = PUSH_RANGE_DEGREE2_FOLLOWER;
    /**
     * File IDs returned by the upload endpoint, appended in the same order as uplist.
     */
    private List<String> picIdList;
    private String jsonPic;

    /**
     * Runs on the main thread because it changes views. It removes the image the event points at,
     * refreshes the grid and recomputes the remaining count; going from 3 images to 2 leaves 7.
     * When the list becomes empty the add button reappears and the generic hint returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteImageBean bean) {
        pathList.remove(bean.getPosition());
        adapter.setList(pathList);
        CIRCLE_REAMIN_PHOTO_NUM = TOTAL_PHOTO_NUM - pathList.size();
        if (pathList.size() == 0) {
            binding.imgAdd.setVisibility(View.VISIBLE);
            binding.tvImgNum.setText("最多可添加9张图片");
        } else {
            binding.tvImgNum.setText("已选" + pathList.size() + "张，还可以再添加" + CIRCLE_REAMIN_PHOTO_NUM + "张");
        }
    }

    /**
     * Wraps every chosen path in a Photo, using the path itself as the placeholder, and opens the
     * full-screen viewer at the tapped position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PictureShowBean bean) {
        ArrayList<Photo> list = new ArrayList<>();
        for (String path : pathList) {
            Photo photo = new Photo();
            photo.setPath(path);
            photo.setPlaceHolder(path);
            list.add(photo);
        }
        PhotoActivity.actionStart(this, list, bean.getPosition());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_publish);
        // On API 21 and 22, except on Meizu and Xiaomi devices, the status bar color is set with
        // 100 as the last argument; in every other case that argument is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setShowComplete(true);
        mDisplay.setTitle("发动态");
        mDisplay.setArrowText("返回");
        mDisplay.setComplete("发布");
        binding.titleBar.setDisplay(mDisplay);
        pathList = new ArrayList<>();
        picIdList = new ArrayList<>();
        gid = getIntent().getStringExtra("gid");
        //设置hint
        SpannableString ss = new SpannableString("a 请在此输入主题内容");
        ImageSpan imageSpan = new ImageSpan(this, R.mipmap.wodeyoushi);
        ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(13)), 1, "a 请在此输入主题内容".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss2 = new SpannableString("a 点击粘贴文章链接");
        ImageSpan imageSpan2 = new ImageSpan(this, R.mipmap.lianjie_tint);
        ss2.setSpan(imageSpan2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(18)), 1, "a 点击粘贴文章链接".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This two-line hint is the one applied to the URL field: the first line gets 16dp text in
        // the secondary color, and the part after the newline gets 13dp.
        SpannableString ss3 = new SpannableString("点击粘贴文章链接\n可从其它app的文章页点击\"分享\"——\"复制链接\"");
        ss3.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(16)), 0, "点击粘贴文章链接".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.txt_secondery_black)), 0, "点击粘贴文章链接".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(13)), "点击粘贴文章链接\n".length(), "点击粘贴文章链接\n可从其它app的文章页点击\"分享\"——\"复制链接\"".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.etUrl.setHint(ss3);

        // All of these views route taps to onClick below, which switches on the view ID.
        setClick(binding.imgAdd, binding.titleBar.titleComplete, binding.titleBar.titleArrowText, binding.imgDelete, binding.imgDeleteLink, binding.tvVisibleRange);
        // The adapter is given pathList, and later changes go through setList to refresh the grid.
        adapter = new ThemePublishAdapter(this, pathList, ThemePublishAdapter.TYPE_CIRCLE);
        manager = new GridLayoutManager(CirclePublishActivity.this, 3);
        binding.rvChooseImg.setLayoutManager(manager);
        binding.rvChooseImg.setAdapter(adapter);

        binding.tvTint.setText("怎样获得文章链接？在其他app中读到有感触的文章时，" +
                "在文章页面点击分享按钮，分享方式选择“复制链接”,即可来万圈中点击上方粘贴链接区域，分享给大家啦。");
        binding.etUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                }
            }
        });
        // Tapping the URL field is the only way to fill it: it checks that the clipboard holds a
        // clip and shows the paste popup under the anchor. cm is assigned here, and initTitle
        // depends on that.
        binding.etUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 读取系统剪贴板
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm.getPrimaryClip() == null) {
                    ToastUtils.showShortToast("您的剪贴板中没有内容");
                } else {
                    showPopUp(binding.anchor);
                }

            }
        });
        // TYPE_NULL keeps the soft keyboard from opening, so the field cannot be typed into and
        // only receives text through the paste flow.
        binding.etUrl.setInputType(InputType.TYPE_NULL);

        KeyboardUtils.hideSoftInput(binding.etContent);
    }

    /**
     * 校验链接正确性
     */
    private void initTitle() {
        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
        CharSequence text = item.getText();
        String s = text == null ? "" : text.toString();
        if (!TextUtils.isEmpty(s)) {
            if (s.contains("http://") || s.contains("https://")) {

            } else {
                ToastUtils.showShortToast("未在您粘贴的内容中找到有效链接");
                link = "";
                return;
            }
            showProgressDialog("识别链接中");
            link = s;
            binding.etUrl.setText(link);
            // 从第一个http开始截取并编码后解析
            CircleAccess.parseLink(Uri.encode(s.substring(s.indexOf("http")), "-![.:/,%?&=]"), new Response<ParseLinkBean>() {
                @Override
                public void onSuccess(ParseLinkBean parseLinkBean) {
                    // On success the link card is shown and the returned image and title are kept
                    // for publishing before the progress dialog closes.
                    super.onSuccess(parseLinkBean);
                    binding.rlLink.setVisibility(View.VISIBLE);
                    binding.tvLinkTitle.setText(parseLinkBean.getTitle());
                    ImageUtil.setUrlImageWithUrl(binding.imgLink, parseLinkBean.getImg());
                    linkImg = parseLinkBean.getImg();
                    linkTitle = parseLinkBean.getTitle();
                    dismissProgressDialog();
                }

                @Override
                public void onFaile(String msg) {
                    // On failure the card stays hidden while link keeps the pasted text and
                    // linkTitle gets a default, so publishing still sends the link and isExitEdit
                    // counts it as edited content.
                    super.onFaile(msg);
                    dismissProgressDialog();
                    linkTitle = "分享文章";
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_complete:
                // Publishing needs either text or at least one image; a link alone is not enough.
                if (TextUtils.isEmpty(binding.etContent.getText()) && pathList.size() <= 0) {
                    ToastUtils.showShortToast("请添加动态内容");
                    return;
                }
                publishCircle();
                break;
            case R.id.title_arrow_text:
                isExitEdit();
                break;
            case R.id.img_add:
                // The picker opens only when external storage is mounted; otherwise a dialog
                // points the user to the permission settings.
                if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    CommonAlertDialog.creatPermissionDialog(this, "还未开启存储空间访问权限", "请在系统设置或手机安全软件中\n允许万圈访问存储空间");
                } else {

                    // Opens the multi-select gallery in three columns with preview; the chosen
                    // items come back in onActivityResult under CHOOSE_REQUEST.
                    PictureSelector.create(CirclePublishActivity.this)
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
                }
                break;
            case R.id.img_delete_link:
                // Removing the link clears the card, the field and all three link fields, so
                // publishCircle sends empty values and isExitEdit no longer counts the link.
                binding.rlLink.setVisibility(View.GONE);
                binding.etUrl.setText("");
                link = "";
                linkImg = "";
                linkTitle = "";
                break;
            case R.id.tv_visible_range:
                creatVisableRangeDialog();
                break;
        }

    }

    /**
     * 图片压缩上传发布
     */
    private void publishTheme() {
        // Reads title and content into fields. When there are images, it starts the compress chain
        // and shows a progress dialog, which uploadImage dismisses after the last upload;
        // otherwise it publishes at once.
        title = binding.etTitle.getText().toString();
        content = binding.etContent.getText().toString();
        if (pathList.size() > 0) {
            compress();
            showProgressDialogStr("正在发布，请稍候...");
        } else {
            publishCircle();
        }
    }

    //压缩图片
    private int compressCount = 0;
    /**
     * compressCount, just above, indexes the pathList image being resized; compressW and compressH
     * hold the size calcuateCompressSize computed for it, and the Glide call reads them right
     * after.
     */
    private int compressW;
    private int compressH;

    /**
     * Resizes one image per call, starting at compressCount: it computes the target size, loads
     * the file through Glide at that size with center crop, saves the bitmap to a file and appends
     * its path to uplist. The load callback calls compress again for the next index, so images are
     * processed strictly in order. After the last image it starts uploadImage; a failed load or
     * save shows a toast and ends the chain there.
     */
    public void compress() {

        if (pathList.size() > 0) {
            calcuateCompressSize(pathList.get(compressCount));
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);

                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    ToastUtils.showShortToast("上传不成功，请重试");
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    File saved = UploadAccess.saveMyBitmap(resource);
                    if (saved == null) {
                        ToastUtils.showShortToast("上传不成功，请重试");
                        return;
                    }
                    uplist.add(saved.getAbsolutePath());
                    compressCount++;
                    if (compressCount < pathList.size()) {
                        compress();
                    } else {
                        uploadImage();
                    }
                }
            };
            // Loading with the application context keeps the request from being tied to this
            // activity's lifecycle, and DiskCacheStrategy.SOURCE caches the original file data.
            Glide.with(BaseApplication.getContext()).load(pathList.get(compressCount)).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).override(compressW, compressH).centerCrop().dontAnimate().into(target);
        }

    }

    /**
     * 上传发布
     */
    private void uploadImage() {
        // Uploads one file per call with a new OkHttpClient, as a multipart form field named
        // "file" typed image/png, posted to the host plus "file/upload".
        MediaType mediaType = MediaType.parse("image/png");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(uplist.get(uploadCount));
        uploadCount++;
        builder.addFormDataPart("file", file.getName(), RequestBody.create(mediaType, file));
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder().url(Global.ADDRESS_HOST + "file/upload").post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                ToastUtils.showShortToast("上传不成功，请重试" + e.getLocalizedMessage());

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                FileUpload fileUpload = null;
                try {
                    fileUpload = response.isSuccessful() ? new Gson().fromJson(response.body().string(), FileUpload.class) : null;
                } catch (JsonParseException e) {
                    // A body that is not JSON (an error page) is a failed upload.
                }
                // A failed status, an unparseable body or a missing fileID shows a toast and ends
                // the chain; IDs already collected stay in picIdList.
                if (fileUpload == null || fileUpload.fileID == null) {
                    ToastUtils.showShortToast("上传不成功，请重试");
                    return;
                }
                picIdList.add(fileUpload.fileID);
                // The next file starts only from this callback, so uploads run one after another.
                // After the last one the progress dialog is dismissed and publishCircle runs.
                if (uploadCount < uplist.size()) {
                    uploadImage();
                } else {
                    dismissProgressDialog();
                    publishCircle();
                }
            }
        });

    }

    /**
     * 组装动态数据，补充用户信息后通过EventBus发出
     */
    private void publishCircle() {
        // A raw HashMap is used so a JSONObject can be built from it later. pathList is stored as
        // a JSON array string, so two images give ["/a.jpg","/b.jpg"].
        final HashMap map = new HashMap();
        map.put("secretkey", Global.getSecretkey());
        map.put("content", binding.etContent.getText().toString());
        map.put("cate", "CATE_NORMAL");
        map.put("link_url", link);
        map.put("link_img", linkImg);
        map.put("link_txt", linkTitle);
        map.put("push_range", visableRangeStr);
        map.put("pathList", new Gson().toJson(pathList));
        map.put("is_republish", "false");

        HashMap<String, String> hashMap1 = new HashMap<String, String>();
        hashMap1.put("secretkey", Global.getSecretkey());
        // The profile lookup is asynchronous, and its callbacks touch only map and EventBus, not
        // views, so they still work after finish() below closes the screen. On success it adds the
        // credit score with the "分" character removed ("85分" becomes "85"), the tags as JSON, the
        // picture and the name.
        UserAccess.getUserSimpleBasicInfo(hashMap1, new Response<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean userPageBean) {
                super.onSuccess(userPageBean);
                map.put("credit_score", userPageBean.getCredit_score().replace("分", ""));
                map.put("tag", new Gson().toJson(userPageBean.getTag()));
                map.put("upic", userPageBean.getPic_truename());
                map.put("name", userPageBean.getTrue_name());
                JSONObject jsonObject = new JSONObject(map);
                AddCreatedCircleMessage messageEvent = new AddCreatedCircleMessage();
                messageEvent.setFailMessageStr(jsonObject.toString());
                EventBus.getDefault().post(messageEvent);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                JSONObject jsonObject = new JSONObject(map);
                AddCreatedCircleMessage messageEvent = new AddCreatedCircleMessage();
                messageEvent.setFailMessageStr(jsonObject.toString());
                EventBus.getDefault().post(messageEvent);
            }
        });
        // finish runs right after the lookup starts, without waiting for its reply.
        finish();
    }

    //计算压缩到80%后的大小
    public void calcuateCompressSize(String path) {
        // Decodes the whole image only to read its size. When decoding returns null, Glide is asked
        // for the original size.
        compressH = compressW = Target.SIZE_ORIGINAL;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        float h = bitmap.getHeight();
        float w = bitmap.getWidth();
        compressH = (int) h;
        compressW = (int) w;

        // Images under 1920 high and 1080 wide keep their size. For larger ones bh and bw are 80%,
        // so f1 and f2 both come to 1.25 up to float rounding and either branch scales both sides
        // to 80%; a 4000-high, 3000-wide image becomes 3200 by 2400.
        if (h < 1920 && w < 1080) {

        } else {
            float bh = h * 0.8f;
            float bw = w * 0.8f;
            float f1 = h / bh;
            float f2 = w / bw;
            if (f1 > f2) {
                compressH = (int) (bh);
                compressW = (int) (w / f1);
            } else {
                compressW = (int) (bw);
                compressH = (int) (h / f2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < localMediaList.size(); i++) {
                        pathList.add(localMediaList.get(i).getPath());
                    }
                    adapter.setList(pathList);
                    binding.rvChooseImg.smoothScrollToPosition(adapter.getItemCount());
                    break;
                default:
                    break;
            }
        }

        // This part runs for every result, cancelled ones included, so the count text is always
        // refreshed; with 4 images it reads 已选4张，还可以再添加5张. The add button is hidden once any image
        // exists.
        if (pathList.size() > 0) {
            binding.imgAdd.setVisibility(View.GONE);
        }
        CIRCLE_REAMIN_PHOTO_NUM = TOTAL_PHOTO_NUM - pathList.size();
        binding.tvImgNum.setText("已选" + pathList.size() + "张，还可以再添加" + CIRCLE_REAMIN_PHOTO_NUM + "张");
    }

    /**
     * 显示popUp
     */
    private void showPopUp(View aliginWidget) {
        // The popup from copy_layout offers a single paste action. Being focusable and
        // outside-touchable with a background drawable lets a tap outside close it. Tapping the
        // action runs initTitle, then dismisses the popup and drops it; it is shown just below the
        // anchor view.
        LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.copy_layout, null);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(ll, wrap, wrap);
        TextView menu = (TextView) ll.findViewById(R.id.tv_copy);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTitle();
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        int[] location = new int[2];
        aliginWidget.getLocationOnScreen(location);
        popupWindow.showAsDropDown(aliginWidget);
    }


    @Override
    public void onBackPressed() {
        isExitEdit();
    }

    /**
     * Shared by the back key and the back text in the title bar. It asks for confirmation only
     * when there is text, at least one image or a link title, and otherwise closes at once. The
     * onSuccess callback finishes the activity, and onFaile leaves the screen open.
     */
    private void isExitEdit() {
        if (!TextUtils.isEmpty(binding.etContent.getText().toString()) || pathList.size() != 0 || !TextUtils.isEmpty(linkTitle)) {
            CommonAlertDialog.creat(CirclePublishActivity.this, "是否放弃已编辑的内容？", "否", "放弃", new AlertResponse() {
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
        } else {
            finish();
        }
    }

    /**
     * 创建可见范围选择对话框
     */
    private void creatVisableRangeDialog() {
        // Each call inflates a new bottom-anchored, full-width dialog and points img1 to img3 at
        // its views. The row matching visableIndex starts selected. Tapping a row updates the
        // check marks, the index, the label and the range string that publishCircle sends, then
        // closes the dialog; cancelling keeps the previous choice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_visable_range, null);
        final LinearLayout ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
        final LinearLayout ll_second_friend = (LinearLayout) view.findViewById(R.id.ll_second_friend);
        final LinearLayout ll_friend = (LinearLayout) view.findViewById(R.id.ll_friend);
        img1 = (ImageView) view.findViewById(R.id.img_1);
        img2 = (ImageView) view.findViewById(R.id.img_2);
        img3 = (ImageView) view.findViewById(R.id.img_3);
        final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        if (visableIndex == 1) {
            img1.setSelected(true);
        } else if (visableIndex == 2) {
            img2.setSelected(true);
        } else if (visableIndex == 3) {
            img3.setSelected(true);
        }
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img1.setSelected(true);
                img2.setSelected(false);
                img3.setSelected(false);
                visableIndex = 1;
                dialog.dismiss();
                binding.tvVisibleRange.setText("公开动态");
                visableRangeStr = PUSH_RANGE_DEGREE2_FOLLOWER;
            }
        });
        ll_second_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img1.setSelected(false);
                img2.setSelected(true);
                img3.setSelected(false);
                visableIndex = 2;
                dialog.dismiss();
                binding.tvVisibleRange.setText("好友和二度好友可见");
                visableRangeStr = PUSH_RANGE_DEGREE2;
            }
        });
        ll_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img1.setSelected(false);
                img2.setSelected(false);
                img3.setSelected(true);
                visableIndex = 3;
                dialog.dismiss();
                binding.tvVisibleRange.setText("好友可见");
                visableRangeStr = PUSH_RANGE_DEGREE1;
            }
        });
    }

    /**
     * Clears all three check marks; img1 to img3 are null until creatVisableRangeDialog has run
     * once.
     */
    private void resetAllbtn() {
        img1.setSelected(false);
        img2.setSelected(false);
        img3.setSelected(false);
    }
}
