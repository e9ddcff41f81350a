/*
 * Shows a product promotion page filled from intent extras and lets the user share it either as a
 * web link or as a poster image. initEventAndData fills in the product name, logo, background,
 * applicant count, pass rate, the referrer phone from SPUtil and a QR code for shareUri. Two check
 * boxes choose the mode. The share button first submits the MobSDK privacy grant, then either
 * opens a link-sharing sheet or asks for storage permission, renders the constra layout into the
 * bitmap field, saves it and opens an image-sharing sheet. Both sheets report results through the
 * one platformActionListener.
 */
package com.app.guocheng.view.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.share.QQShare;
import com.app.guocheng.share.QQZoneShare;
import com.app.guocheng.share.WechatMEmentsShare;
import com.app.guocheng.share.WechatShare;
import com.app.guocheng.share.WeiboShare;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.QRCodeUtils;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;

public class ExtendActivity extends BaseActivity {


	@BindView(R.id.iv_one)
	ImageView ivOne;
	@BindView(R.id.h5_check)
	CheckBox h5Check;
	@BindView(R.id.iv_logo)
	ImageView ivLogo;
	@BindView(R.id.tv_productname)
	TextView tvProductname;
	@BindView(R.id.tv_zuigaofanyong)
	TextView tvZuigaofanyong;
	@BindView(R.id.tv_pass)
	TextView tvPass;
	@BindView(R.id.iv_two)
	ImageView ivTwo;
	@BindView(R.id.poster_check)
	CheckBox posterCheck;
	@BindView(R.id.bt_share)
	Button btShare;
	@BindView(R.id.rv_share)
	RelativeLayout rvShare;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.constra)
	ConstraintLayout constra;
	@BindView(R.id.iv_bg)
	ImageView ivBg;
	@BindView(R.id.code_view)
	ImageView codeView;
	/**
	 * Intent extras read once in initEventAndData; h5url and logo are reused as the link and
	 * thumbnail in link shares, and productname also names the saved poster file.
	 */
	String apply;
	String shareUri;
	String bgurl;
	String bigtype;
	String passrate, productname, HighestReturnCommission, SettlementType, logo, h5url;

	/**
	 * Poster rendered from constra in saveToLocal; the WeChat options of the image sheet share it
	 * directly, and it stays null until storage permission has been granted once.
	 */
	Bitmap bitmap;

	@Override
	protected int initContentView() {
		return R.layout.activity_extend;
	}

	@Override
	protected void initPresenter() {

	}

	@Override
	protected boolean isInitEventBus() {
		return false;
	}

	@Override
	protected void initEventAndData() {
		Intent intent = getIntent();
		passrate = intent.getStringExtra("passrate");
		productname = intent.getStringExtra("productname");
		HighestReturnCommission = intent.getStringExtra("HighestReturnCommission");
		SettlementType = intent.getStringExtra("SettlementType");
		logo = intent.getStringExtra("logo");
		bigtype = intent.getStringExtra("bigtype");
		h5url = intent.getStringExtra("h5url");
		shareUri = intent.getStringExtra("shareUri");
		bgurl = intent.getStringExtra("bgurl");
		apply = intent.getStringExtra("apply");
		tvProductname.setText(productname);
		GlideUtils.loadNoCirclePic(this, logo, ivLogo);
		// String concatenation turns a missing apply extra into the text null, for example
		// 申请人数:null; the same holds for passrate below.
		tvZuigaofanyong.setText("申请人数:" + apply);

		// The QR bitmap is held in a local variable, so the bitmap field is not touched here.
		Bitmap bitmap = QRCodeUtils.createQRCodeBitmap(shareUri, 120);
		codeView.setImageBitmap(bitmap);
		GlideUtils.loadNoCirclePic(this, bgurl, ivBg);
		// Example: a passrate of 85 shows 通过率:85% ; this text and the applicant count are later
		// read back from the views as the share summary.
		tvPass.setText("通过率:" + passrate + "% ");
		tvPhone.setText("推荐人:" + SPUtil.getString("phone"));

	}

	@Override
	protected void initstatusbarColor() {
		StatusBarUtils.whiteColor(this);
	}

	@OnClick({R.id.h5_check, R.id.poster_check, R.id.bt_share})
	public void onViewClicked(View view) {
		// The two check boxes act as a single choice: each click checks the clicked box and clears
		// the other, so after either is tapped exactly one is checked.
		switch (view.getId()) {
			case R.id.h5_check:
				h5Check.setChecked(true);
				posterCheck.setChecked(false);
				break;
			case R.id.poster_check:
				h5Check.setChecked(false);
				posterCheck.setChecked(true);

				break;
			case R.id.bt_share:
				// The privacy grant is submitted on every share press, before either sheet opens;
				// if neither box is checked, nothing else happens.
				submitPrivacyGrantResult(true);
				if (h5Check.isChecked()) {
					showwebbottom();
				} else if (posterCheck.isChecked()) {
					// Poster mode captures constra, so the saved image shows whatever that layout
					// displays at the moment of capture.
					saveToLocal(constra, productname);
				}
				break;
		}
	}

	@SuppressLint("CheckResult")
	public void saveToLocal(View view, final String fileName) {
		RxPermissions permissions = new RxPermissions(this);
		// requestEach emits one Permission per requested permission, so accept runs once here; the
		// capture, save and sheet happen only on the granted path.
		permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new Consumer<Permission>() {
					@Override
					public void accept(Permission result) throws Exception {
						if (result.granted) {
							// 权限已授权
							bitmap = QRCodeUtils.convertViewToBitmap(view);
							QRCodeUtils.saveBiteMap(getBaseContext(), bitmap, fileName);

							showbottom();

						} else if (result.shouldShowRequestPermissionRationale) {
							// 权限被拒绝，`不再提示`选项未被选中
							ToastUtil.shortShow("权限被拒绝，若无相应权限会影响使用");
						} else {
							// 权限被拒绝，`不再提示`选项被选中
							ToastUtil.shortShow("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
						}
					}
				});
	}

	/**
	 * Link-sharing sheet: each platform button builds its share object with platformActionListener
	 * and sends h5url with logo as the picture, using as summary the pass-rate line and the
	 * applicant-count line joined by a newline. Picking a platform does not dismiss the sheet.
	 */
	private void showwebbottom() {
		final BottomSheetDialog dialog = new BottomSheetDialog(this);
		View sheetDialogView = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
		RelativeLayout wexinzone = sheetDialogView.findViewById(R.id.wexinzone);
		RelativeLayout weixin = sheetDialogView.findViewById(R.id.weixin);
		RelativeLayout qq = sheetDialogView.findViewById(R.id.qq);
		RelativeLayout qqzone = sheetDialogView.findViewById(R.id.qqzone);
		RelativeLayout xina = sheetDialogView.findViewById(R.id.xina);
		TextView cancel = sheetDialogView.findViewById(R.id.cancel);

		dialog.setContentView(sheetDialogView);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		xina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WeiboShare weboShare = new WeiboShare(platformActionListener);
				// WeiboShare and the two QQ classes take the summary first and the product name
				// second, while the WeChat classes below take the product name first.
				weboShare.shareLinkCard(tvPass.getText().toString() + "\n" + tvZuigaofanyong.getText().toString(), tvProductname.getText().toString(), h5url, logo);


			}
		});

		wexinzone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				WechatMEmentsShare share = new WechatMEmentsShare(platformActionListener);
				share.shareWebpager(tvProductname.getText().toString(), tvPass.getText().toString() + "\n" +
						tvZuigaofanyong.getText().toString(), h5url, logo);

			}
		});
		weixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				WechatShare share = new WechatShare(platformActionListener);
				share.shareWebpager(tvProductname.getText().toString(), tvPass.getText().toString() + "\n" +
						tvZuigaofanyong.getText().toString(), h5url, logo);

			}
		});

		qqzone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QQZoneShare qqZoneShare = new QQZoneShare(platformActionListener);
				qqZoneShare.shareWebPager(
						tvPass.getText().toString() + "\n" + tvZuigaofanyong.getText().toString(),
						tvProductname.getText().toString(),
						h5url,
						logo);

			}

		});
		qq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QQShare qqShare = new QQShare(platformActionListener);
				qqShare.shareWebPager(
						tvPass.getText().toString() + "\n" + tvZuigaofanyong.getText().toString(),
						tvProductname.getText().toString(),
						h5url,
						logo);

			}

		});
		dialog.show();
	}

	/**
	 * 显示分享框
	 */
	private void showbottom() {


		// Same layout as the link sheet, but every option shares the poster: Weibo, QQ zone and QQ
		// get a file path, while WeChat and WeChat moments get the bitmap field.
		final BottomSheetDialog dialog = new BottomSheetDialog(this);
		View sheetDialogView = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
		RelativeLayout wexinzone = sheetDialogView.findViewById(R.id.wexinzone);
		RelativeLayout weixin = sheetDialogView.findViewById(R.id.weixin);
		RelativeLayout qq = sheetDialogView.findViewById(R.id.qq);
		RelativeLayout qqzone = sheetDialogView.findViewById(R.id.qqzone);
		RelativeLayout xina = sheetDialogView.findViewById(R.id.xina);
		TextView cancel = sheetDialogView.findViewById(R.id.cancel);

		dialog.setContentView(sheetDialogView);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		xina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Builds the external storage root plus productname plus .png, the same name
				// saveToLocal passed to saveBiteMap; for a product named Loan A this is the root
				// path followed by /Loan A.png. The path matches the saved poster only if
				// saveBiteMap writes to that root.
				String s =
						Environment.getExternalStorageDirectory().getPath() + File.separator + productname + ".png";
				WeiboShare weboShare = new WeiboShare(platformActionListener);
				weboShare.shareImage(s);

			}
		});

		wexinzone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WechatMEmentsShare share = new WechatMEmentsShare(platformActionListener);
				// Uses the bitmap captured in saveToLocal, which always runs before showbottom is
				// called.
				share.shareImage(bitmap);

			}
		});
		weixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WechatShare share = new WechatShare(platformActionListener);
				share.shareImage(bitmap);

			}
		});

		qqzone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String s = Environment.getExternalStorageDirectory().getPath() + File.separator + productname + ".png";

				QQZoneShare qqZoneShare = new QQZoneShare(platformActionListener);
				qqZoneShare.shareImage(s);

			}

		});
		qq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String s = Environment.getExternalStorageDirectory().getPath() + File.separator + productname + ".png";
				QQShare qqShare = new QQShare(platformActionListener);
				qqShare.shreImage(s);

			}

		});
		dialog.show();
	}

	/**
	 * Shared callback for every share object in both sheets; success shows a toast, while error
	 * and cancel are only logged.
	 */
	private PlatformActionListener platformActionListener = new PlatformActionListener() {
		@Override
		public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
			ToastUtil.shortShow("分享成功");
		}

		@Override
		public void onError(Platform platform, int i, Throwable throwable) {
			Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
			Log.d("ShareSDK", "onError ----> " + " 分享失败" + throwable.getMessage());

			throwable.getMessage();
			throwable.printStackTrace();

		}

		@Override
		public void onCancel(Platform platform, int i) {
			Log.d("ShareSDK", "onCancel ----> " + " 分享取消");
		}
	};

	/**
	 * Reports the user's privacy-policy consent to MobSDK; both callbacks are empty, so a failed
	 * submission is not surfaced and the share flow continues regardless.
	 */
	private void submitPrivacyGrantResult(boolean granted) {
		MobSDK.submitPolicyGrantResult(granted, new OperationCallback<Void>() {
			@Override
			public void onComplete(Void t) {
			}

			@Override
			public void onFailure(Throwable e) {
			}
		});
	}
}
