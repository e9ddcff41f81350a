/*
 * Shows contact details fetched from the server and lets the user call or copy them from a bottom
 * sheet. initEventAndData sets the toolbar title from the "name" intent extra and starts the
 * contact request. getContactUsSuccess stores the reply in thirdBeans and fills the labelled text
 * views and the code image. The call and copy buttons both go through onViewClicked to showbottom,
 * which reads thirdBeans, so neither button does anything until a reply has been stored. Calling a
 * number asks for the CALL_PHONE permission at tap time through RxPermissions.
 */
package com.app.guocheng.view.my.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.my.ContactUsPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.ToolbarGC;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

public class ContactUsActivity extends BaseActivity<ContactUsPresenter> implements ContactUsPresenter.ContactUsMvpView {


    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.shangwuhezuo)
    TextView shangwuhezuo;
    @BindView(R.id.shichanghezuo)
    TextView shichanghezuo;
    @BindView(R.id.kefulianxi)
    TextView kefulianxi;
    @BindView(R.id.gongzhonghao)
    TextView gongzhonghao;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.copy)
    Button copy;
    @BindView(R.id.call)
    Button call;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    /**
     * Holds the last contact reply and is null until getContactUsSuccess runs; showbottom returns
     * early while it is null.
     */
    private ThirdBean thirdBeans;
    @BindView(R.id.tv_contact_hot_line)
    TextView tvContactHotLine;


    @Override
    protected int initContentView() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ContactUsPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // If the caller gave no "name" extra, getStringExtra returns null and that null is passed
        // to setTitle as it is.
        String name = getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        // Starts the contact request; the labelled fields and the image are filled only in
        // getContactUsSuccess.
        mPresenter.httpContact();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler by view id, so the layout must already
        // be set on the window when this runs.
        ButterKnife.bind(this);
    }


    /**
     * Five ids are registered, but only two open the sheet: call opens it in phone mode "1" and
     * copy in account mode "2"; the hot line and the two layouts reach default and do nothing.
     */
    @OnClick({R.id.call,R.id.copy,R.id.tv_contact_hot_line,R.id.ll_contact,R.id.ll_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call:
                showbottom("1");
                break;
            case R.id.copy:
                showbottom("2");
                break;
            default:
                break;
        }
    }

    @Override
    public void getContactUsSuccess(ThirdBean bean) {
        // Stored so the bottom sheet can read the same values later without another request.
        thirdBeans = bean;
        // Each line is a fixed label plus the raw value; string concatenation prints a null getter
        // result as "null".
        shangwuhezuo.setText("商务合作:" + bean.getBusiPhone());
        kefulianxi.setText("客服电话:" + bean.getServicePhone());
        shichanghezuo.setText("市场合作:" + bean.getMarketPhone());
        gongzhonghao.setText("官方公众号:" + bean.getPublicNum());
        wx.setText("客服微信:" + bean.getWxNum());
        // Glide loads whatever getWxCode returns into ivCode, with the request tied to this
        // activity.
        Glide.with(this)
                .load(bean.getWxCode())
                .into(ivCode);
    }


    // type "1": phone numbers to call, type "2": account ids to copy
    private void showbottom(final String type) {
        // Tapping before the reply has arrived is ignored, because the sheet has nothing to show.
        if (thirdBeans == null) {
            return;
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // A new sheet is inflated on every tap; the three TextViews here belong to the sheet and
        // hide the activity fields of the same names.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.bottom_layout, null);
        final TextView shangwuhezuo = dialogView.findViewById(R.id.shangwuhezuo);
        final TextView shichanghezuo = dialogView.findViewById(R.id.shichanghezuo);
        TextView kefulianxi = dialogView.findViewById(R.id.kefulianxi);
        bottomSheetDialog.setContentView(dialogView);
        // The text set here must match what each row's click listener acts on: in mode "1" every
        // row shows the phone number it dials, and in mode "2" every visible row shows the id it
        // copies.
        if (type.equals("1")) {
            shangwuhezuo.setText(thirdBeans.getBusiPhone());
            shichanghezuo.setText(thirdBeans.getMarketPhone());
            kefulianxi.setText(thirdBeans.getServicePhone());
            kefulianxi.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            shangwuhezuo.setText(thirdBeans.getPublicNum());
            shichanghezuo.setText(thirdBeans.getWxNum());
            kefulianxi.setVisibility(View.GONE);
        }
        // The first row dials the business phone in mode "1" and copies the public account id in
        // mode "2".
        shangwuhezuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("1")) {
                    RxPermissions rxPermission = new RxPermissions(ContactUsActivity.this);
                    // requestEach emits one Permission result for CALL_PHONE; the sheet is
                    // dismissed only when permission is granted, so after a denial it stays open
                    // for another try.
                    rxPermission.requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                Intent intent = new Intent();
                                // ACTION_CALL places the call directly instead of opening the
                                // dialer, which is why CALL_PHONE has to be granted first.
                                intent.setAction("android.intent.action.CALL");
                                intent.setData(Uri.parse("tel:" + thirdBeans.getBusiPhone()));
                                mContext.startActivity(intent);
                                bottomSheetDialog.dismiss();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.shortShow("权限被拒绝，若无相应权限会影响使用");
                            } else {
                                ToastUtil.shortShow("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        }
                    });
                } else {
                    // Only mode "2" reaches this branch; it copies the public account id as plain
                    // text, shows a toast and closes the sheet.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
//创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", thirdBeans.getPublicNum());
//将ClipData内容放到系统剪贴板里。
                    clipboard.setPrimaryClip(mClipData);
                    ToastUtil.shortShow("已复制");
                    bottomSheetDialog.dismiss();
                }

            }
        });
        // This listener needs no mode check, because in mode "2" the row is GONE and cannot be
        // tapped, so the row always dials the service phone.
        kefulianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPermissions rxPermission = new RxPermissions(ContactUsActivity.this);
                rxPermission.requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.CALL");
                            intent.setData(Uri.parse("tel:" + thirdBeans.getServicePhone()));
                            mContext.startActivity(intent);
                            bottomSheetDialog.dismiss();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtil.shortShow("权限被拒绝，若无相应权限会影响使用");
                        } else {
                            ToastUtil.shortShow("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        }
                    }
                });
            }
        });
        // The second row works like the first: it dials the market phone in mode "1" and copies
        // the WeChat id in mode "2".
        shichanghezuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("1")) {
                    RxPermissions rxPermission = new RxPermissions(ContactUsActivity.this);
                    rxPermission.requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.CALL");
                                intent.setData(Uri.parse("tel:" + thirdBeans.getMarketPhone()));
                                mContext.startActivity(intent);
                                bottomSheetDialog.dismiss();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtil.shortShow("权限被拒绝，若无相应权限会影响使用");
                            } else {
                                ToastUtil.shortShow("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        }
                    });
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
//创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", thirdBeans.getWxNum());
//将ClipData内容放到系统剪贴板里。
                    clipboard.setPrimaryClip(mClipData);
                    ToastUtil.shortShow("已复制");
                    bottomSheetDialog.dismiss();
                }

            }
        });
        bottomSheetDialog.show();
    }

}
