/*
 * Composes and publishes a need (help, ask, find-a-person or BBS advert) from a title, content, up
 * to two local images, an address, a visibility range, a deadline and a per-person reward.
 * onCreate reads the launch extras, sets defaults and lets selectType shape the form for mType,
 * and the deadline and reward dialogs then update the shared fields mFinish_time, finishDays,
 * money and people. Tapping "发布" validates the form and calls publishNeeds, which builds the
 * request map, fetches the user's basic info, may show a profile prompt and compares the balance
 * with money × people. If the balance is short, the pay popup starts an Alipay or WeChat recharge,
 * and Alipay success or a ReChargeSuccess event runs publishNeeds again. With enough balance the
 * need is posted over EventBus as JSON and the page finishes.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.ReChargeSuccess;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WXPayInfo;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedsPublishBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.AddCreateGroupNeedMessage;
import com.pelrelia.wanquan.message.AddCreatedNeedMessage;
import com.pelrelia.wanquan.message.FinishiSubscribeClass;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.location.LocationManager;
import com.pelrelia.wanquan.moudle.mine.activity.MeUserAlterWorkActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.wallet.AliPayUtil;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.net.api.WalletAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;
import com.pelrelia.wanquan.widget.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/*描述：
* 发布需求页面
*/
public class NeedsPublishUIActivity extends BaseActivity {
	private ActivityNeedsPublishBinding binding;
	private TitleDisplay mDisplay;
	/**
	 * Values of the "type" extra; mType picks the title bar text, the title length limit, which
	 * sections are shown and which reward presets the dialog offers.
	 */
	public static final int TYPE_HELP = 0;
	public static final int TYPE_ASK = 1;
	public static final int TYPE_FIND = 2;
	public static final int TYPE_ADVERTISE = 3;//广告
	private int mType;
	/**
	 * Request code passed to ImageSelectUtil.selectImage; onActivityResult reads both gallery and
	 * camera results under it.
	 */
	private static final int IMG = 0;
	/**
	 * Request code for the map picker; its result supplies the address text and the SuggestionInfo
	 * used for coordinates.
	 */
	private static final int REQUEST_ADD = 1001;
	/**
	 * Sent as "tag". It is a JSON empty array string and nothing in this class reassigns it.
	 */
	private String NeedEditLabel="[]";  //需求标签

	private LinearLayout layout;
	/**
	 * mFinish_time is a yyyy-MM-dd date sent as finished_date; mTotal_count is overwritten from
	 * people on every publishNeeds call.
	 */
	private String mTv_money="",mTotal_count="1",mFinish_time;
	/**
	 * Number of takers. selectType sets it to 1 (or 100 for adverts), the reward dialog changes
	 * it, and money × people is both the displayed total and the balance/recharge amount.
	 */
	private int people;
	/**
	 * Group id from the launch intent, sent as range_value when the page was not opened from the
	 * main screen.
	 */
	private String gid;

	/**
	 * Starts this page with every extra onCreate reads. whoFrom is compared with
	 * NeedsSubscripCategoryUIActivity.TYPE_MAIN / TYPE_GROUP, and cateLevel2 is needed for
	 * TYPE_ADVERTISE because publishNeeds calls equals on it.
	 */
	public static void skipTo(Activity activity, int type, String typeId, int whoFrom, String gid,String cateLevel2) {
		Intent intent = new Intent(activity, NeedsPublishUIActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("typeId", typeId);
		intent.putExtra("fromType", whoFrom);
		intent.putExtra("gid", gid);
		intent.putExtra("cateLevel2",cateLevel2);  //广告2级目录
		activity.startActivity(intent);
	}

	private String cid ,cateLevel2;
	private int fromType;//0表示 从mainuiactivity跳过来 1表示从team 跳过来
	private AliPayUtil aliPayUtil;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The status bar gets alpha 100 only on API 21–22 devices that are neither Meizu nor
		// Xiaomi; every other device gets alpha 0.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_needs_publish);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M&& !DeviceUtils.isMeizu()&& !DeviceUtils.isXiaomi()) {
			StatusBarUtil.setColor(NeedsPublishUIActivity.this, getResources().getColor(R.color.white), 100);;
		}else{
			StatusBarUtil.setColor(NeedsPublishUIActivity.this, getResources().getColor(R.color.white), 0);;
		}
		
		// Created before any click or activity result can touch them; picPathList holds local file
		// paths in display order (index 0 → iv1, index 1 → iv2).
		picPathList = new ArrayList<String>();
		picIdList = new ArrayList<String>();
		// Without the extra the page falls back to type 0, TYPE_HELP.
		mType = getIntent().getIntExtra("type", 0);
		cid = getIntent().getStringExtra("typeId");
		fromType=getIntent().getIntExtra("fromType",0);
		gid=getIntent().getStringExtra("gid");   //群id
		cateLevel2=getIntent().getStringExtra("cateLevel2");  //广告2级目录
		// Opened from a group, the page offers "推至主页" instead of the visibility range, because
		// the push range is fixed to the group.
		if(fromType==NeedsSubscripCategoryUIActivity.TYPE_GROUP){
			//从群跳过来时显示推至主页，隐藏可见范围
			binding.llToMain.setVisibility(View.VISIBLE);
			binding.llVisibleRange.setVisibility(View.GONE);
		}

		mDisplay = new TitleDisplay();
		mDisplay.setShowTitleCancel(true);
		mDisplay.setShowTitle(true);
		// Title limits: find 13, help and advert 16. TYPE_ASK leaves it unset here because
		// selectType gives it 13 (or 14 for 咨询).
		if (mType == TYPE_FIND) {
			mDisplay.setTitle("找人");
			titleMaxLength = 13;
		} else if(mType == TYPE_ASK){
			mDisplay.setTitle("问事");
		} else if(mType==TYPE_HELP){
			mDisplay.setTitle("帮忙");
			titleMaxLength = 16;
		} else if(mType==TYPE_ADVERTISE){
			mDisplay.setTitle("BBS");
			titleMaxLength = 16;
		}
		mDisplay.setShowComplete(true);
		mDisplay.setComplete("发布");
		binding.titleBar.setDisplay(mDisplay);
		
		// Registers the views whose ids onClick below switches on.
		setClick(binding.addImg, binding.ivDelete1, binding.ivDelete2,binding.iv1,binding.iv2, binding.titleBar.titleCancel, binding.titleBar.titleComplete, binding.llCategory, binding.llAddr,
				 binding.llVisibleRange,binding.llFinishTime,binding.llTvMoney);

		binding.switchTruename.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// isTrueName holds the inverse of the switch and is sent as "truename", so turning
				// the switch on sends "false".
				isTrueName=!isChecked;

			}
		});

		binding.switchToMain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Flips the flag on each change instead of reading isChecked; the value is sent as
				// the boolean range_push_all.
				isToMain=!isToMain;
			}
		});

		// publishNeeds uses Global's latitude/longitude whenever no place was picked on the map.
		LocationManager.getInstance().requestLocation();
		// Matches the defaults set in selectType: 1 taker × 10 = 10, and for adverts 100 takers ×
		// 0.1 = 10.0 as well.
		binding.tvMoney.setText("¥10");
		// Only the value is preset. KEY_RANGE stays null, so publishNeeds sends PUSH_RANGE_ALL
		// unless the range page returns something.
		KEY_RANGE_VALUE="PUSH_RANGE_ALL";
		binding.visibleRange.setText("所有人");
		binding.finishTime.setText("1个月");
		// Today is formatted as yyyy-MM-dd and re-parsed by getDateStr, so the deadline is
		// midnight of today plus 30 days, matching the preselected rb3 ("1个月").
		mFinish_time=getDateStr(getTime(Calendar.getInstance().getTime()),30);
		// The ImageSpan covers index 0 to 1, so the leading "a" is drawn as the icon and only the
		// rest shows as text.
		binding.etDemand.setHint(addHintIcon("a 对接单者的资质要求"));
		selectType();
		// The deadline view and both dialogs are created once here and reused on every opening.
		deadlineView= LayoutInflater.from(this).inflate(R.layout.alert_dialog_deadline,null);
		dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();  //自定义样式dialog
		rewardDialog=new AlertDialog.Builder(mContext,R.style.reward_dialog).create();  //自定义样式dialog
		rb1= (RadioButton) deadlineView.findViewById(R.id.rb1);
		rb2= (RadioButton) deadlineView.findViewById(R.id.rb2);
		rb3= (RadioButton) deadlineView.findViewById(R.id.rb3);
		rb4= (RadioButton) deadlineView.findViewById(R.id.rb4);
		// Keeps the dialog in step with the "1个月" default set above.
		rb3.setChecked(true);

	}

	//接收余额充值成功时
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ReChargeSuccess reChargeSuccess){
		publishNeeds();
	}
	
	/**
	 * Stays 0 until onCreate or selectType sets it; the LengthFilter and the "n/max" counter both
	 * read it.
	 */
	private int titleMaxLength;
	
	/**
	 * Resets the reward to its defaults and hides the sections the type does not use. For TYPE_ASK
	 * it wires the 求推荐/咨询 buttons to swap the title prefix and limit, and it ends by applying the
	 * current limit and a counter watcher to the title field.
	 */
	private void selectType() {
		// Baseline reward: 1 taker at 10 each, so the total shown is 10.
		people=1;
		money=10;
		if (mType== TYPE_HELP) {
			binding.llDemand.setVisibility(View.GONE);
			binding.llAsk.setVisibility(View.GONE);
			binding.etDemand.setVisibility(View.GONE);
			binding.view.setVisibility(View.GONE);
			binding.ti.setText("【帮忙】");
		}else if (mType == TYPE_ASK) {
			binding.rbRecommend.setChecked(true);
			binding.ti.setText("求推荐");
			titleMaxLength = 13;
			// The limit is applied before the radio listeners exist, so a new ask page starts at
			// 13 characters.
			binding.subject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(titleMaxLength)});
			//标题输入不能超过13个字 求推荐
			binding.rbRecommend.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					binding.ti.setText("求推荐");
					titleMaxLength = 13;
					// The existing text is cut to 13 before the 13-character filter is set, e.g. a
					// 14-character title typed under 咨询 keeps its first 13 characters.
					if(binding.subject.getText().length()>13){
						String str =binding.subject.getText().toString().substring(0,13);
						binding.subject.setText("");
						binding.subject.setText(str);
					}
					// Refreshes the counter at once, since switching the limit changes the "n/max"
					// text without any edit.
					binding.tvTitleNum.setText(binding.subject.getText().length() + "/" + titleMaxLength);
					binding.subject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(titleMaxLength)});
					binding.subject.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);

						}

						@Override
						public void afterTextChanged(Editable s) {
							if (mType == TYPE_HELP) {
								binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
							} else if (mType == TYPE_ASK) {
								binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
							} else if (mType == TYPE_FIND) {
								binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
							}
						}
					});
				}
			});


			binding.rbAsk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					binding.ti.setText("咨询");
					// The limit grows from 13 to 14 here, so existing text never needs trimming.
					titleMaxLength = 14;
					binding.tvTitleNum.setText(binding.subject.getText().length() + "/" + titleMaxLength);
					binding.subject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(titleMaxLength)});
					binding.subject.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);

						}

						@Override
						public void afterTextChanged(Editable s) {
							if (mType == TYPE_HELP) {
								binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
							} else if (mType == TYPE_ASK) {
								binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
							} else if (mType == TYPE_FIND) {
								binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
							}
						}
					});
				}
			});


			// Ask needs have no time/place section and no requirement label; the requirement comes
			// from etDemand instead.
			binding.llTimeAddr.setVisibility(View.GONE);
            binding.llDemand.setVisibility(View.GONE);
		}else if(mType== TYPE_FIND){
			binding.llAsk.setVisibility(View.GONE);
			binding.llTimeAddr.setVisibility(View.GONE);
			binding.etDemand.setVisibility(View.GONE);
			binding.ti.setText("【找人】求介绍");
		}else{
			//广告
			binding.tvBbsRemind.setVisibility(View.VISIBLE);
			binding.llDemand.setVisibility(View.GONE);
			binding.llAsk.setVisibility(View.GONE);
			binding.etDemand.setVisibility(View.GONE);
			binding.view.setVisibility(View.GONE);
			binding.llTimeAddr.setVisibility(View.GONE);
			binding.ti.setText("【BBS】");
			binding.lineMarginLeft.setVisibility(View.GONE);
			// Advert default: 100 takers at 0.1 each, a total of 10.0, matching the "¥10" label
			// set in onCreate.
			people=100;
			money=0.1;
		}
		// Starts the counter at "0/limit"; the watcher below rewrites it after every edit, e.g.
		// "5/16".
		binding.tvTitleNum.setText("0/" + titleMaxLength);
		binding.subject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(titleMaxLength)});
		binding.subject.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {


			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				binding.tvTitleNum.setText(s.length() + "/" + titleMaxLength);
			}
		});
	}
	
	/**
	 * Overlays the icon on the first character only, so the text must have at least one character.
	 */
	private SpannableString addHintIcon(String text) {
		ImageSpan imageSpan = new ImageSpan(NeedsPublishUIActivity.this, R.mipmap.wodeyoushi);
		SpannableString spannableString = new SpannableString(text);
		spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Only the first grant result is checked, and a denial only produces a toast.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			ToastUtils.showShortToast("未开启相机权限");
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_img:
			// Caps the selection at two images, matching the two preview slots.
			if (picPathList.size() >= 2) {
				ToastUtils.showShortToast("最多选择两张图片");
				break;
			}
			ImageSelectUtil.selectImage(IMG, NeedsPublishUIActivity.this);
			break;
		case R.id.iv_delete1:
			// Removing index 0 shifts the second path into slot 0, and resetImg redraws both slots
			// from the list.
			picPathList.remove(0);
			resetImg();
			break;
		case R.id.iv_delete2:
			// ivDelete2 is visible only when resetImg sees two paths, so index 1 exists when this
			// runs.
			picPathList.remove(1);
			resetImg();
			break;
			case R.id.iv1:
				// Opens the viewer with a one-photo list starting at 0, and only when the slot
				// holds an image.
				if (picPathList.size() > 0){
					ArrayList<Photo> photos = new ArrayList<Photo>();
					Photo photo = new Photo();
					photo.setPath(picPathList.get(0));
					photo.setPlaceHolder(picPathList.get(0));
					photos.add(photo);
					PhotoActivity.actionStart(NeedsPublishUIActivity.this, photos, 0);
				}

				break;
			case R.id.iv2:
				if (picPathList.size() > 1) {
					ArrayList<Photo> photos = new ArrayList<Photo>();
					Photo photo = new Photo();
					photo.setPath(picPathList.get(1));
					photo.setPlaceHolder(picPathList.get(1));
					photos.add(photo);
					PhotoActivity.actionStart(NeedsPublishUIActivity.this, photos, 0);
				}
				break;
		case R.id.ll_addr:

			NeedsBaiduMapActivity.skipTo(this, REQUEST_ADD);
			break;
		case R.id.ll_visible_range:

			// Request code 1 is read in onActivityResult, where the range key, value and label
			// come back.
			startActivityForResult(new Intent(mContext,NeedsVisibleRangeUIActivity.class), 1);
			break;
		case R.id.ll_finish_time:
			creatDeadlineDialog();
			break;
		case R.id.title_cancel:
			// With both title and content blank the page closes at once and the stored reward
			// values are cleared; otherwise the user confirms first.
			if (TextUtils.isEmpty(binding.subject.getText().toString().trim()) && TextUtils.isEmpty(binding.content.getText().toString().trim())) {
				PreferencesUtil.getInstance().clearReward();
				PreferencesUtil.getInstance().clearRewardCount();
				finish();
			} else {
				CommonAlertDialog.creat(this, "是否放弃已编辑内容", "取消",
						"确定", new AlertResponse() {
							@Override
							public void onSuccess() {
								super.onSuccess();
								PreferencesUtil.getInstance().clearReward();
								PreferencesUtil.getInstance().clearRewardCount();
								finish();
							}

							@Override
							public void onFaile() {
								super.onFaile();
							}
						});
			}
			break;
		case R.id.title_complete:
			// Only emptiness is checked here; publishNeeds trims the title and content before
			// sending.
			if (TextUtils.isEmpty(binding.subject.getText().toString())) {
				ToastUtils.showShortToast("请填写标题");
				return;
			}
			if (TextUtils.isEmpty(binding.content.getText().toString())) {
				ToastUtils.showShortToast("请填写内容");
				return;
			}
				// No balance or profile checks happen here; publishNeeds does all of them after
				// fetching user info.
				publishNeeds();

			break;
		case R.id.ll_tv_money:
			creatNeedRewardDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Same rule as the cancel button: leave directly only when title and content are both
		// blank. super.onBackPressed is never called, so the page closes only through finish().
		if(TextUtils.isEmpty(binding.subject.getText().toString().trim())&&TextUtils.isEmpty(binding.content.getText().toString().trim())){
			PreferencesUtil.getInstance().clearReward();
			PreferencesUtil.getInstance().clearRewardCount();
			finish();
		}else{
			CommonAlertDialog.creat(this, "退出此次编辑", "取消",
					"退出", new AlertResponse() {
						@Override
						public void onSuccess() {
							super.onSuccess();
							PreferencesUtil.getInstance().clearReward();
							PreferencesUtil.getInstance().clearRewardCount();
							finish();
						}

						@Override
						public void onFaile() {
							super.onFaile();
						}
					});
		}

	}

	private TimePickerView pvTime;
	private AlertDialog dialog,rewardDialog;
	private View deadlineView;
	private RadioButton rb1,rb2,rb3,rb4;
	/**
	 * Sent as finish_days. Only the presets set it, to 7, 15 or 30.
	 */
	private int finishDays;

	/**
	 * Listeners are reattached on every opening. The custom option opens the date picker, and a
	 * picked date sets finishDays back to 0.
	 */
	private void creatDeadlineDialog(){
		// The same deadlineView is set on every opening, so the radio buttons keep their checked
		// state between openings.
		dialog.setView(deadlineView,0,0, 0, 0);
		dialog.setCancelable(true);
		dialog.show();
		// Window attributes are set after show(), turning the dialog into a full-width sheet at
		// the bottom of the screen.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity= Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);
		dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);  //设置dialog动画

		// Each preset checks itself, unchecks the other three by hand, closes the dialog and moves
		// the deadline forward, e.g. rb1 gives today plus 7 days and finishDays 7.
		rb1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rb1.setChecked(true);
				rb2.setChecked(false);
				rb3.setChecked(false);
				rb4.setChecked(false);
				dialog.dismiss();
				binding.finishTime.setText("7天");
				mFinish_time = getDateStr(getTime(Calendar.getInstance().getTime()),7);
				finishDays=7;
			}
		});
		rb2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rb2.setChecked(true);
				rb1.setChecked(false);
				rb3.setChecked(false);
				rb4.setChecked(false);
				dialog.dismiss();
				binding.finishTime.setText("15天");
				mFinish_time = getDateStr(getTime(Calendar.getInstance().getTime()),15);
				finishDays=15;
			}
		});
		rb3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rb3.setChecked(true);
				rb1.setChecked(false);
				rb2.setChecked(false);
				rb4.setChecked(false);
				dialog.dismiss();
				binding.finishTime.setText("1个月");
				mFinish_time =getDateStr(getTime(Calendar.getInstance().getTime()),30);
				finishDays=30;
			}
		});
		rb4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rb4.setChecked(true);
				rb1.setChecked(false);
				rb2.setChecked(false);
				rb3.setChecked(false);
				// The custom option only opens the picker; label, date and finishDays change when
				// a date is chosen there.
				initTime();
				dialog.dismiss();
			}
		});

	}

	/**
	 * Per-taker reward; money × people is the total shown, checked against the balance and
	 * charged.
	 */
	private double money; //每个需求的价钱
	/**
	 * Inflates a fresh layout on each opening. rb1 is checked before any listener exists, so money
	 * and people keep their previous values until a preset, the amount field or the stepper
	 * changes them.
	 */
	private void creatNeedRewardDialog(){
		View layout= LayoutInflater.from(this).inflate(R.layout.alert_dialog_need_rewards,null);
		final EditText et_money=(EditText)layout.findViewById(R.id.et_money);
		TextView tv_minus=(TextView)layout.findViewById(R.id.tv_minus);
		ImageView img_add=(ImageView)layout.findViewById(R.id.img_add);
		TextView tv_complete=(TextView)layout.findViewById(R.id.tv_complete);
		final RadioButton rb1=(RadioButton)layout.findViewById(R.id.rb1);

		final RadioButton rb2=(RadioButton)layout.findViewById(R.id.rb2);
		final RadioButton rb3=(RadioButton)layout.findViewById(R.id.rb3);
		final RadioButton rb4=(RadioButton)layout.findViewById(R.id.rb4);
		final RadioButton rb5=(RadioButton)layout.findViewById(R.id.rb5);
		final RadioButton rb6=(RadioButton)layout.findViewById(R.id.rb6);
		final TextView tv_total_money=(TextView)layout.findViewById(R.id.tv_total_money);  //dialog中总额输入框
		rb1.setChecked(true);  //默认选择radioGroup中的第一个。
		// Advert presets are 0.1 to 10; other types use 10, 20, 30, 50, 100 and 200, as the
		// listeners below assign.
		if(mType == TYPE_ADVERTISE){
			rb1.setText("0.1元");
			rb2.setText("0.5元");
			rb3.setText("1元");
			rb4.setText("2元");
			rb5.setText("5元");
			rb6.setText("10元");
		}
		final EditText et_people=(EditText)layout.findViewById(R.id.et_people);  //接单人数
		final RadioGroup radio_group1=(RadioGroup)layout.findViewById(R.id.radio_group_1);
		final RadioGroup radio_group2=(RadioGroup)layout.findViewById(R.id.radio_group_2);
		// A final local copy lets the listeners below, including tv_complete, dismiss the shared
		// dialog.
		final AlertDialog rewardDialog=this.rewardDialog;
		rewardDialog.setView(layout,0,0, 0, 0);
		rewardDialog.setCancelable(true);
		rewardDialog.show();
		WindowManager.LayoutParams params = rewardDialog.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity= Gravity.BOTTOM;
		rewardDialog.getWindow().setAttributes(params);
		rewardDialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);  //设置dialog动画
		// Only adverts prefill the taker count (100 by default); other types show the layout's own
		// value.
		if(mType == TYPE_ADVERTISE){
			et_people.setText(String.valueOf(people));
		}
		tv_minus.setOnClickListener(new View.OnClickListener() {  //减法
			@Override
			public void onClick(View v) {
				//总人数
				String p=et_people.getText().toString();
				// An empty field counts as 1, and the count never goes below 1, e.g. 3 → 2, and
				// with money 20 the total reads "40.0".
				if(TextUtils.isEmpty(p)){
					p="1";
				}
				people=Integer.parseInt(p);
				if(people>1) {
					people = people - 1;
					et_people.setText(String.valueOf(people));
				}
				// "0.0" formatting keeps one decimal, e.g. 0.5 × 3 shows "1.5".
				tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());  //根据输入金额实时动态改变总金额
				Log.e("vvv",new DecimalFormat("0.0").format(money*people).toString());
			}
		});
		img_add.setOnClickListener(new View.OnClickListener() {  //加法
			@Override
			public void onClick(View v) {
				//总人数
				String p=et_people.getText().toString();
				// An empty field counts as 1 and becomes 2; a typed value increases by one.
				if(TextUtils.isEmpty(p)){
					p="1";
				}
				people=Integer.parseInt(p);
				people=people+1;
				p = String.valueOf(people);
				et_people.setText(p);
				tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());   //根据拟定金额实时动态改变总金额

			}
		});

		//=====================RadioGroup:RadioButton设置单选=======================
		//radioGroup的点击事件
		radio_group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId){
					case R.id.rb1:
						radio_group2.clearCheck();
						group.check(R.id.rb1);
						// Clearing the amount field runs its watcher, which sets money to 0, so
						// the preset value has to be assigned after this call.
						et_money.setText("");
						if(mType == TYPE_ADVERTISE){
							money=0.1;
						}else{
							money=10;
						}
						tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());   //根据拟定金额实时动态改变总金额

						break;
					case R.id.rb2:
						radio_group2.clearCheck();
						group.check(R.id.rb2);
						et_money.setText("");
						if(mType == TYPE_ADVERTISE){
							money=0.5;
						}else{
							money=20;
						}
						tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());   //根据拟定金额实时动态改变总金额
						break;
					case R.id.rb3:
						radio_group2.clearCheck();
						group.check(R.id.rb3);
						et_money.setText("");
						if(mType == TYPE_ADVERTISE){
							money=1;
						}else{
							money=30;
						}
						tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());   //根据拟定金额实时动态改变总金额
						break;
				}
			}
		});
		radio_group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId){
					case R.id.rb4:
						radio_group1.clearCheck();
						group.check(R.id.rb4);
						et_money.setText("");
						if(mType == TYPE_ADVERTISE){
							money=2;
						}else{
							money=50;
						}
						tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());   //根据拟定金额实时动态改变总金额
						break;
					case R.id.rb5:
						radio_group1.clearCheck();
						group.check(R.id.rb5);
						et_money.setText("");
						if(mType == TYPE_ADVERTISE){
							money=5;
						}else{
							money=100;
						}
						tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());   //根据拟定金额实时动态改变总金额
						break;
					case R.id.rb6:
						radio_group1.clearCheck();
						group.check(R.id.rb6);
						et_money.setText("");
						if(mType == TYPE_ADVERTISE){
							money=10;
						}else{
							money=200;
						}
						tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());   //根据拟定金额实时动态改变总金额
						break;
				}
			}
		});

		//==========================RadioGroup:RadioButton设置单选结束================

		et_money.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				radio_group1.clearCheck();
				radio_group2.clearCheck();
			}
		});
		et_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				radio_group1.clearCheck();
				radio_group2.clearCheck();
			}
		});
		et_people.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}


			@Override
			public void afterTextChanged(Editable s) {

				// A non-empty count updates people and the total. An empty field leaves people
				// unchanged, and zeroes money and the total only when no preset is checked.
				if (!TextUtils.isEmpty(s))
				{
					people=Integer.parseInt(s.toString());
					tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());  //根据输入金额实时动态改变总金额
				}else{
					if(!rb1.isChecked()&&!rb2.isChecked()&&!rb3.isChecked()&&!rb4.isChecked()&&!rb5.isChecked()&&!rb6.isChecked()){
						tv_total_money.setText("0");
						money=0;
					}
				}
			}
		});
		// Only digits are accepted, and 0 only once the field already has a character, so an empty
		// field cannot start with 0.
		et_people.setKeyListener(new NumberKeyListener() {
			@Override
			public int getInputType() {
				return InputType.TYPE_CLASS_NUMBER;
			}
			@Override
			protected char[] getAcceptedChars() {
				char[] chars;
				if(TextUtils.isEmpty(et_people.getText())){
					chars=new char[]{'1', '2', '3', '4', '5','6','7','8','9'};
				}else{
					chars=new char[]{'1', '2', '3', '4', '5','6','7','8','9',	'0'};
				}
				return chars;
			}
		});
		et_money.setKeyListener(new NumberKeyListener() {
			@Override
			public int getInputType() {
				//允许输入小数
				return InputType.TYPE_NUMBER_FLAG_DECIMAL;
			}
			@Override
			protected char[] getAcceptedChars() {
				char[] chars;
				// The decimal point is accepted only for adverts and only after the first
				// character, so other types take whole amounts.
				if(TextUtils.isEmpty(et_money.getText())||mType!=TYPE_ADVERTISE){  //判断数据类型是否是广告
					chars=new char[]{'1', '2', '3', '4', '5','6','7','8','9',	'0'};
				}else{
					chars=new char[]{'1', '2', '3', '4', '5','6','7','8','9',	'0','.'};
				}

				return chars;
			}
		});
		et_money.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any typed character drops the preset choice.
				if(s.length()>0){
					radio_group1.clearCheck();
					radio_group2.clearCheck();
				}

				//小数点后最多保留一位
				if(s.toString().contains(".")&& (s.length() - 1 - s.toString().indexOf("."))>1)
				{
					s = s.toString().subSequence(0,
							s.toString().indexOf(".") + 1+1);
					et_money.setText(s);
					et_money.setSelection(s.length());
				}
				// A leading 0 must be followed by ".", so "05" becomes "0". For "0.0" the trailing
				// 0 is cut, leaving "0.".
				if(s.toString().startsWith("0")
						&&s.toString().trim().length()>1)
				{
					if(!s.toString().substring(1, 2).equals("."))
					{
						et_money.setText(s.subSequence(0, 1));
						et_money.setSelection(1);
						return;
					}else{
						//以0开头时不允许输入0.0，截去末尾的0
						if(s.toString().contains(".")&&s.length()>(s.toString().indexOf(".")+1)&&s.toString().substring(s.toString().indexOf(".")+1,s.toString().indexOf(".")+2).equals("0")){
							s = s.toString().subSequence(0,
									s.toString().indexOf(".")+1);
							et_money.setText(s);
							et_money.setSelection(s.length());
						}
					}
				}

				String a=et_money.getText().toString();
				int d=a.indexOf(".");
				if(d>=0){
					d=et_money.getText().toString().indexOf(".");
					int e=et_money.getText().toString().indexOf(".",d+1);

					Log.e("sss_a",d+"");
					Log.e("sss_b",e+"");
					// A second decimal point removes the last character, e.g. "1.." becomes "1.".
					if(e>0){
						//出现第二个小数点时删去最后输入的字符
						String ss=s.toString().substring(0,et_money.getText().toString().length()-1);
						et_money.setText(ss);
						et_money.setSelection(et_money.getText().toString().length());
					}
				}

			}

			@Override
			public void afterTextChanged(Editable s) {
				// "1." parses as 1.0 and "0." as 0.0. An empty field sets money to 0, and shows a
				// total of 0 only when no preset is checked.
				if (!TextUtils.isEmpty(et_money.getText().toString()))
				{
					money=Double.parseDouble(et_money.getText().toString());
					tv_total_money.setText(new DecimalFormat("0.0").format(money*people).toString());   //根据拟定金额实时动态改变总金额

				}else{
					if(!rb1.isChecked()&&!rb2.isChecked()&&!rb3.isChecked()&&!rb4.isChecked()&&!rb5.isChecked()&&!rb6.isChecked()){
						tv_total_money.setText("0");

					}
					money=0;
				}
			}
		});
		tv_complete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The reward cannot be confirmed at 0; once accepted the label shows the total,
				// e.g. 20 × 3 as "60.0元".
				if(money==0){
					ToastUtils.showShortToast("单人报酬不能为0");
					return;
				}else if(people==0){
					ToastUtils.showShortToast("交易人数不能为0");
					return;
				}else{
					rewardDialog.dismiss();
					binding.tvMoney.setText(new DecimalFormat("0.0").format(money*people)+"元");

				}

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Zeroes the stored reward and count whenever the page is destroyed, not only on the
		// discard paths.
		PreferencesUtil.getInstance().setRewardCount(0);
		PreferencesUtil.getInstance().setReward(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case IMG:
			List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
			// With no gallery selection, the camera path is used only when the result is RESULT_OK
			// and ImageSelectUtil recorded a path.
			if (selectList == null || selectList.size() <= 0) {
				if (TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath) || resultCode != RESULT_OK) {
					return;
				}
				picPathList.add(ImageSelectUtil.mCameraPhotoPath);
				resetImg();
				return;
			}else{
				// Only the first selected item is added, so each pick adds one image.
				picPathList.add(selectList.get(0).getPath());
				resetImg();
			}
			
			break;
		case REQUEST_ADD:
			// A picked place sets both the address text and info (the coordinate source). Without
			// data the address falls back to Global's text and any earlier info stays.
			if(data!=null){
				info = (SuggestionResult.SuggestionInfo)data.getParcelableExtra(NeedsBaiduMapActivity.EXTRA_CITY_NAME);
				if (info != null) {
					binding.addr.setText(info.key);
				}
			}else{
				binding.addr.setText(Global.getAddrStr());
			}

			break;
		case 10003:
			// The category label is filled from the "category" extra.
			if(data!=null){
				binding.category.setText(data.getStringExtra("category"));
			}

			break;
			case 1:
				if(data!=null){
					// Key and value are sent as push_range and range_value only when the page came
					// from the main screen.
					KEY_RANGE=data.getStringExtra("key_range");
					KEY_RANGE_VALUE=null;
					KEY_RANGE_VALUE=data.getStringExtra("range_value");
					binding.visibleRange.setText(data.getStringExtra("range_name"));
				}

				break;
		default:
			break;
		}
	}
	
	/**
	 * Redraws the slots from the list size. With 0, both slots are blank white without delete
	 * icons; with 1, the second frame is hidden; with 2, both images and delete icons show.
	 */
	private void resetImg() {
		if (picPathList.size() == 0) {
			ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.white));
			binding.iv1.setImageDrawable(drawable);
			binding.iv2.setImageDrawable(drawable);

			binding.ivDelete1.setVisibility(View.GONE);
			binding.ivDelete2.setVisibility(View.GONE);
		}else if (picPathList.size() == 1) {

			binding.flImg2.setVisibility(View.GONE);
			ImageUtil.loadLocalImage(NeedsPublishUIActivity.this, picPathList.get(0), binding.iv1);

			ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.white));
			binding.iv2.setImageDrawable(drawable);
			
			binding.ivDelete1.setVisibility(View.VISIBLE);
			binding.ivDelete2.setVisibility(View.GONE);
		}else if (picPathList.size() == 2) {

			binding.flImg2.setVisibility(View.VISIBLE);
			ImageUtil.loadLocalImage(NeedsPublishUIActivity.this,picPathList.get(0), binding.iv1);
			ImageUtil.loadLocalImage(NeedsPublishUIActivity.this,picPathList.get(1), binding.iv2);
			
			binding.ivDelete1.setVisibility(View.VISIBLE);
			binding.ivDelete2.setVisibility(View.VISIBLE);
		}
	}
	
	private ArrayList<String> picPathList;
	private ArrayList<String> picIdList;
	/**
	 * Choices passed to recharge from the pay popup.
	 */
	public static final int TYPE_ALIPAY = 0, TYPE_WXPAY = 1;
	/**
	 * The place chosen on the map; when set, its coordinates replace Global's location in
	 * publishNeeds.
	 */
	private SuggestionResult.SuggestionInfo info;
	private boolean isTrueName=true;//是否不允许显示真名
	private boolean isToMain=false; //是否推至主页
	/**
	 * Null until the visible-range page returns, so publishNeeds sends PUSH_RANGE_ALL and "[]" by
	 * default.
	 */
	private String KEY_RANGE;
	private String KEY_RANGE_VALUE;

	/**
	 * Uploads one file behind a non-cancelable progress dialog and appends the returned fileID to
	 * picIdList; the UI work goes through runOnUiThread.
	 */
	private void upload(String path){

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在上传");
		progressDialog.setCancelable(false);
		progressDialog.show();
		UploadAccess.imageUpLoad(path, new Response<FileUpload>() {
			@Override
			public void onSuccess(FileUpload result) {
				super.onSuccess(result);
				picIdList.add(result.fileID);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						ToastUtils.showShortToast("上传成功");
					}
				});
			}
			
			@Override
			public void onFaile(String faile) {
				super.onFaile(faile);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						ToastUtils.showShortToast("上传不成功，请重试");
					}
				});

			}
		});
	}
	
	/**
	 * Builds the need map from the form, then fetches the user's basic info, whose answer decides
	 * between a profile prompt, the recharge offer, or posting the need and finishing.
	 */
	private void publishNeeds() {

			String cid_name = null;
			String title =null;
			// Ask titles are "【问事】" + the mode label + subject, e.g. "【问事】求推荐" + subject.
			if(mType==TYPE_ASK){
				cid_name ="【问事】";
				title = cid_name + binding.ti.getText() + binding.subject.getText().toString().trim();
			}else if(mType==TYPE_ADVERTISE){
				// Adverts under "其他" use the "【BBS】" label; any other second-level category
				// becomes its own bracketed prefix, e.g. "【X】" + subject.
				if(cateLevel2.equals("其他")){
					cid_name=binding.ti.getText().toString();
					title = cid_name + binding.subject.getText().toString().trim();
				}else{
					cid_name ="【"+cateLevel2+"】";
					title = cid_name + binding.subject.getText().toString().trim();
				}

			}else{
				cid_name=binding.ti.getText().toString();
				title = cid_name + binding.subject.getText().toString().trim();
			}

			String content = binding.content.getText().toString().trim();
			// String.valueOf on a double always has a fraction, e.g. 10 is sent as "10.0".
			String tv_money=String.valueOf(money);
			mTotal_count=String.valueOf(people);
			StringBuilder sb = new StringBuilder();
			// Ask sends the etDemand text. Find joins the checked options, each followed by three
			// spaces. Other types send an empty string.
			if (mType == TYPE_ASK) {
				sb.append(binding.etDemand.getText());
			}else if(mType== TYPE_FIND){
				if(binding.cbContactInformation.isChecked()){
					sb.append("提供联系方式").append("   ");
				}
				if(binding.cbMatcher.isChecked()){
					sb.append("帮助牵线").append("   ");
				}
				if(binding.cbHelpMeet.isChecked()){
					sb.append("安排见面").append("   ");
				}
			}
			String lat, lng;
			if (info != null) {
				lat = String.valueOf(info.pt.latitude);
				lng = String.valueOf(info.pt.longitude);
			}else{
				lat = String.valueOf(Global.getLatitude());
				lng = String.valueOf(Global.getLongitude());
			}
			String time = binding.etTime.getText().toString().trim();
			String addr = binding.etAddr.getText().toString().trim();
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("secretkey", Global.getSecretkey());
			map.put("cid", cid == null ? "" : cid);
			map.put("subject", title);
			map.put("content", content);
			map.put("content_requirement", sb.toString() == null ? "" : sb.toString());
			map.put("content_time", time == null ? "" : time);
			map.put("content_addr", addr == null ? "" : addr);
			// Sent as a JSON array of local file paths, e.g. ["/path/a.jpg"], in slot order.
			map.put("pic", new Gson().toJson(picPathList));

			map.put("truename",String.valueOf(isTrueName));
			map.put("addr", binding.addr.getText().toString());
			map.put("addr_geo_lat", lat);
			map.put("addr_geo_lng", lng);
			// From the main screen the chosen range is sent; otherwise the need is pushed to the
			// group in gid.
			if(fromType==NeedsSubscripCategoryUIActivity.TYPE_MAIN) {
				map.put("push_range", KEY_RANGE == null ? "PUSH_RANGE_ALL" : KEY_RANGE.toString());
				map.put("range_value", KEY_RANGE_VALUE==null?"[]":KEY_RANGE_VALUE.toString());
			}else{
				map.put("push_range","PUSH_RANGE_GROUP");
				map.put("range_value",gid);   //从群跳过来时推送到该群
			}
			// Put as a Boolean, so the JSON holds true/false rather than a string.
			map.put("range_push_all", isToMain);
			map.put("finished_date",mFinish_time==null?"":mFinish_time);
			map.put("total_count",mTotal_count==null?"":mTotal_count);
			map.put("money",tv_money==null?"":tv_money);
			map.put("tag",NeedEditLabel==null?"":NeedEditLabel);  //设置标签为空
			map.put("is_republish","false");
			// The first-level category is the title bar text, e.g. "帮忙" or "BBS".
			map.put("category_level_1",mDisplay.getTitle());
			// finishDays stays 0 until a preset is tapped, and a custom date sets it back to 0. At 0 the
			// server goes by finished_date.
			map.put("finish_days",finishDays+"");


			HashMap<String,String> map1=new HashMap<>();
			map1.put("secretkey",Global.getSecretkey());
			UserAccess.getUserSimpleBasicInfo(map1, new Response<UserPageBean>() {
				@Override
				public void onSuccess(UserPageBean userPageBean) {
					super.onSuccess(userPageBean);
					// Each profile prompt appears at most once per page: either answer sets its
					// flag, and this call stops there, so the user taps publish again to continue.
					if(!userPageBean.isExist_work()&&!isShowedWorkInfo){
						CommonAlertDialog.createAddWorkExperienceAalert(NeedsPublishUIActivity.this, new AlertResponse() {
							@Override
							public void onSuccess() {
								super.onSuccess();
								Intent intent = new Intent(NeedsPublishUIActivity.this, MeUserAlterWorkActivity.class);
								intent.putExtra("command", "add");
								startActivity(intent);
								isShowedWorkInfo=true;
							}

							@Override
							public void onFaile() {
								super.onFaile();
								isShowedWorkInfo=true;
							}
						});
					}else if(!isShowedIndustryInfo&&!userPageBean.isExist_PositionOrIndustry()&&userPageBean.isExist_work()){
						CommonAlertDialog.createAddWorkIndustryAalert(NeedsPublishUIActivity.this, new AlertResponse() {
							@Override
							public void onSuccess() {
								super.onSuccess();
								UserCenterActivity.skipTo(getmContext(), Global.getUserID());
								isShowedIndustryInfo=true;
							}

							@Override
							public void onFaile() {
								super.onFaile();
								isShowedIndustryInfo=true;
							}
						});
					}else{
						// Compares the balance with money × people, e.g. 20 × 3 = 60. Paying
						// through the popup leads back into publishNeeds.
						if(userPageBean.getBalance()<(money*people)){
							CommonAlertDialog.creat(NeedsPublishUIActivity.this, "您的钱包余额不足", "取消",
									"在线支付", new AlertResponse() {
										@Override
										public void onSuccess() {
											super.onSuccess();
                                            showPopupWindow();
										}

										@Override
										public void onFaile() {
											super.onFaile();
										}
									});

						}else {
							// User profile fields are added only on this path; the credit score is
							// sent without its "分" suffix.
							map.put("user_pic", userPageBean.getPic_truename());
							map.put("user_name", userPageBean.getTrue_name());
							map.put("user_credit", userPageBean.getCredit_score().replace("分", ""));
							map.put("user_tag",new Gson().toJson(userPageBean.getTag()));

							// The whole map becomes one JSON string carried by the EventBus
							// message.
							JSONObject object=new JSONObject(map);
							if(fromType==NeedsSubscripCategoryUIActivity.TYPE_MAIN) {
								MainActivity.skipTo(mContext);
								AddCreatedNeedMessage message=new AddCreatedNeedMessage();
								message.setNeedStr(object.toString());
								// canclick lets each path post its message at most once per page,
								// even if payment callbacks run publishNeeds again.
								if(canclick){
									EventBus.getDefault().post(message);
								}
								canclick=false;

							}else{
								// From a group, FinishiSubscribeClass is posted before the need
								// message.
								EventBus.getDefault().post(new FinishiSubscribeClass());
								AddCreateGroupNeedMessage message=new AddCreateGroupNeedMessage();
								message.setNeedStr(object.toString());
								if(canclick) {
									EventBus.getDefault().post(message);
								}
								canclick=false;

							}

							finish();
						}
					}
				}

				@Override
				public void onFaile(String faile) {
					super.onFaile(faile);
					// Shows the server's failure text; no retry is made.
					ToastUtils.showShortToast(faile);
				}
			});
	}

	private PopupWindow popupWindow;
	/**
	 * Builds a bottom pay sheet: the btn_pop_album button starts Alipay, btn_pop_camera starts
	 * WeChat, and cancel only closes it.
	 */
	private void showPopupWindow() {
		layout = (LinearLayout) LayoutInflater.from(NeedsPublishUIActivity.this).inflate(R.layout.popupwindow_pay, null);
		TextView btnPopAlbum = (TextView) layout.findViewById(R.id.btn_pop_album);
		TextView btnPopCamera = (TextView) layout.findViewById(R.id.btn_pop_camera);
		TextView btnPopCancel = (TextView) layout.findViewById(R.id.btn_pop_cancel);
		popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);  //取得焦点

		// 获取窗口可见区域
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

		int height = getWindow().getDecorView().getHeight();

		// The y offset lifts the sheet above the part of the window hidden below the visible
		// frame, e.g. decor height 1920 and visible bottom 1800 give 120.
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, height - frame.bottom);
		//设置弹出窗体的背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 设置背景颜色
		backgroundAlpha(0.5f);

		//监听窗体是否消失
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {// 在dismiss中恢复透明度
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
		//设置popupWindow中的控件的点击事件
		btnPopAlbum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				recharge(TYPE_ALIPAY);
				backgroundAlpha(1f);
			}
		});

		btnPopCamera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				recharge(TYPE_WXPAY);
				backgroundAlpha(1f);
			}
		});

		btnPopCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				backgroundAlpha(1f);
			}
		});

	}


	/**
	 * Changes the alpha of the whole activity window, from 0.0 to 1.0.
	 */
	public void backgroundAlpha(float bgAlpha){
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		getWindow().setAttributes(lp);
	}

	/**
	 * Scans every installed package for the WeChat package name and returns true on the first
	 * match.
	 */
	public static boolean isWeixinAvilible(Context context) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if(pinfo != null){
			for(int i=0; i<pinfo.size(); i++){
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}
	private void recharge(int ty) {
		// The amount is people × money as a decimal string, e.g. 3 × 20 gives "60.0".
		double price = Double.parseDouble(String.valueOf(people*money));
		final String amount = String.valueOf(price);
		if (ty == TYPE_ALIPAY) {
			aliPayUtil = new AliPayUtil();
			aliPayUtil.payMoney(this, amount, mPayCallBack);
		}else if (ty == TYPE_WXPAY) {
			// The WeChat route checks that the app is installed before asking the server for
			// prepay data.
			if (!isWeixinAvilible(NeedsPublishUIActivity.this)) {
				ToastUtils.showShortToast("您没有安装微信");
				return;
			}
			WalletAccess.getWXpay(amount, new Response<WXPayInfo>() {
				@Override
				public void onSuccess(WXPayInfo result) {
					super.onSuccess(result);
					// The PayReq fields come from the server's prepay answer; the SDK's app-pay
					// requests use the fixed package value "Sign=WXPay".
					IWXAPI api = WXAPIFactory.createWXAPI(NeedsPublishUIActivity .this, Global.APP_ID);
					api.registerApp(Global.APP_ID);
					try {
						PayReq req = new PayReq();
						req.appId			= result.getAppid();// 微信开放平台审核通过的应用APPID
						req.partnerId		= result.getPartnerid();// 微信支付分配的商户号
						req.prepayId		= result.getPrepayid();// 预支付订单号，app服务器调用“统一下单”接口获取
						req.nonceStr		= result.getNoncestr();// 随机字符串
						req.timeStamp		= result.getTimestamp();// 时间戳
						req.packageValue	= "Sign=WXPay";
						req.sign			= result.getSign();// 签名
						req.extData			= "app data"; // optional
						api.sendReq(req);	
					}catch (Exception e) {
						Log.e("PAY_GET", "异常："+e.getMessage());
					}
				}
				
				// The outcome of the WeChat payment is not read here; publishNeeds reruns only
				// through mPayCallBack or a ReChargeSuccess event.
				@Override
				public void onFaile(String faile) {
					super.onFaile(faile);
				}
			});
		}
		
	}

	/**
	 * Alipay success reruns publishNeeds, which checks the balance again before posting.
	 */
	private AliPayUtil.PayCallBack  mPayCallBack = new AliPayUtil.PayCallBack() {
		@Override
		public void paySuccess(String partnerId) {
			ToastUtils.showShortToast("支付成功");

			publishNeeds();
		}

		@Override
		public void payError() {
            ToastUtils.showShortToast("支付不成功，请重试");
		}
	};

	//选择自定义截止日期
	private void initTime() {
		Calendar selectedDate = Calendar.getInstance();
		pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				binding.finishTime.setText(getTime(date));
				mFinish_time = getTime(date);
				finishDays = 0;
			}
		})
				.setRange2(new Date(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) + 1, selectedDate.get(Calendar.DAY_OF_MONTH)), new Date(2100, 12, 31))
				.setType(TimePickerView.Type.YEAR_MONTH_DAY)
				.build();
		pvTime.show();
	}
	/**
	 * Formats in the device's default time zone with a new formatter on each call.
	 */
	public static String getTime(Date date) {//可根据需要自行截取数据显示
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
	/**
	 * Expects a yyyy-MM-dd string, as getTime produces, and returns the date i days later; e.g.
	 * day 28 of a 30-day month plus 7 gives day 5 of the next month.
	 */
	public static String getDateStr(String dateStr,int i) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = null;
		try {
			d1 = sdf1.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The long literals keep the product in 64 bits: 30 days is 2,592,000,000 ms, more than
		// int's 2,147,483,647.
		Date d2 = new Date(d1.getTime() + i * 24L * 60L * 60L * 1000L);
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
		return sdf2.format(d2);
	}
	/**
	 * Set by either answer to the work prompt so it appears once per page; isShowedIndustryInfo
	 * does the same for the industry prompt.
	 */
	private boolean isShowedWorkInfo=false;
	private boolean isShowedIndustryInfo=false;
	private boolean canclick=true;  //防止多次点击发布按钮

}
