/*
 * Runs the settings screen: it shows the app version, the cache size and which WeChat or QQ
 * accounts are bound, and sends each row tap to another screen, a web page, a dialog or a
 * presenter call. initEventAndData fills the rows from shared preferences and asks the presenter
 * for the agreement, help and about-us links, which arrive later in getUserAgree and are read when
 * those rows are tapped. The update check takes two round trips: getShelf, then getShelfSuccess
 * calls getUpdate only for shelf flag "1", and getUpdateSuccess compares versions. Third-party
 * binding runs through ShareSDK, posts the exported platform data to bindThird, and
 * BindThirdSuccess uses logintype to pick the row and preference flag to mark.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.base.BaseApplication;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.bean.UpdateAppBean;
import com.app.guocheng.presenter.my.SettingPresenter;
import com.app.guocheng.utils.DataCleanManager;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.websocket.JWebSocketClientService;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.MySettingView;
import com.app.guocheng.widget.ToolbarGC;
import com.app.guocheng.widget.UpdataAppDialog;
import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingPresenter.SettingMvpView {

    @BindView(R.id.tv_pay_password)
    MySettingView tvPayPassword;
    @BindView(R.id.tv_author)
    MySettingView tvAuthor;
    @BindView(R.id.tv_change_password)
    MySettingView tvChangePassword;
    @BindView(R.id.tv_change_phonenum)
    MySettingView tvChangePhonenum;
    @BindView(R.id.user_agreement)
    MySettingView userAgreement;
    @BindView(R.id.help_center)
    MySettingView helpCenter;
    @BindView(R.id.update)
    MySettingView update;
    @BindView(R.id.feed_back)
    MySettingView feedBack;
    @BindView(R.id.clear_cache)
    MySettingView clearCache;
    @BindView(R.id.about_us)
    MySettingView aboutUs;
    @BindView(R.id.user_xieyi)
    MySettingView userXieyi;
    @BindView(R.id.weixin_author)
    MySettingView weixinAuthor;
    @BindView(R.id.qq_author)
    MySettingView qqAuthor;
    @BindView(R.id.yinsi_zhengce)
    MySettingView yinsiZhengce;
    @BindView(R.id.tv_forget_pay_password)
    MySettingView tvForgetPayPassword;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    /**
     * Pay-password flag read from preferences in initEventAndData; "0" makes the pay-password row
     * open PayPasswordActivity, and any other value opens CheckPayPasswordActivity.
     */
    String payPwdFlag;
    @BindView(R.id.quick_login)
    Button quickLogin;
    /**
     * Formatted total of the three cache folders; it stays null if measuring throws, and it is
     * still handed to the clear-cache row.
     */
    private String mCacheSize;

    /**
     * Links filled only by getUserAgree; until the presenter replies they are null, and that null
     * is what the matching rows put in the url extra.
     */
    private String aboutUsweb,userAgree,helpCentor;
    /**
     * Rebuilt on every showUpdateDialog call; it is kept in a field so the dialog callback can
     * dismiss it.
     */
    UpdataAppDialog updataAppDialog;
    /**
     * Built once on the first clear-cache tap and reused after that.
     */
    ConfirmDialog confirmDialog;
    /**
     * Platform BindThirdSuccess marks as bound: "1" for WeChat, "2" for QQ. onViewClicked sets it
     * after the matching login method returns.
     */
    private String logintype="1";

    @Override
    protected int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SettingPresenter(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    @Override
    protected void initEventAndData() {
        // An optional "name" extra replaces the toolbar title; a missing or empty extra keeps the
        // title from the layout.
        String stringExtra = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(stringExtra)){
            toolbar.setTitle(stringExtra);
        }
        update.setTvcontent("版本" + SystemUtil.getAppVersionName());
        try {
            // Adds the app's internal cache folder, its external Pictures files folder and its
            // external cache folder; any exception skips formatting and leaves mCacheSize unset.
            long cacheSizes = DataCleanManager.getFolderSize(BaseApplication.getInstance().getCacheDir())+ DataCleanManager.getFolderSize(BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES))+ DataCleanManager.getFolderSize(BaseApplication.getInstance().getExternalCacheDir());
            mCacheSize = DataCleanManager.getFormatSize(cacheSizes);
        } catch (Exception e) {
            e.printStackTrace();
        }
      // With nothing stored the default "0" is used, so the pay-password row then opens
      // PayPasswordActivity.
      payPwdFlag=  SPUtil.getString("payPwdFlag","0");
      // Flags written by BindThirdSuccess; "1" shows the row as bound and disables it, and any
      // other value or the "0" default leaves it tappable.
      String wxunionId  =SPUtil.getString("wxFlag","0");
        String qqunionId  =SPUtil.getString("qqFlag","0");
        if (wxunionId.equals("1")){

            weixinAuthor.setTvcontent("已授权");
            weixinAuthor.setEnabled(false);
        }
        if (qqunionId.equals("1")){

            qqAuthor.setTvcontent("已授权");
            qqAuthor.setEnabled(false);
        }

clearCache.setTvcontent(mCacheSize);
        // The reply arrives in getUserAgree, which fills the three link fields.
        mPresenter.httpUserAgree();

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * One handler for every row and the logout button; it branches on the clicked view's id.
     */
    @OnClick({R.id.tv_pay_password, R.id.tv_author, R.id.tv_change_password, R.id.tv_change_phonenum, R.id.user_agreement, R.id.help_center, R.id.update, R.id.feed_back, R.id.clear_cache, R.id.about_us, R.id.user_xieyi, R.id.weixin_author, R.id.qq_author, R.id.yinsi_zhengce, R.id.tv_forget_pay_password,R.id.quick_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_password:
                if (payPwdFlag.equals("0")) {
                    startActivity(new Intent(this, PayPasswordActivity.class));
                } else {
                    startActivity(new Intent(this, CheckPayPasswordActivity.class));
                }
                break;
            case R.id.quick_login:
                // Builds the logout message (robId "0", the stored token, type "2") as JSON before
                // SPUtil.CLEAR runs, because clearing the preferences would drop the token it
                // reads.
                Map<String, String> map = new HashMap<>();
                map.put("robId", "0");
                map.put("token", SPUtil.getString("token"));
                map.put("type", "2");
                String text = new Gson().toJson(map);

                // When the websocket service is not running it is started and the message is sent
                // right away in the same call.
                if (isServiceRunning()) {
                    JWebSocketClientService.sendMsg(text);
                } else {
                    Log.e("Base", "service没开启");
                    startLocalService();
                    JWebSocketClientService.sendMsg(text);
                }

                // Wipes all stored preferences, removes the push alias, opens the login screen and
                // closes this one.
                SPUtil.CLEAR();
                MobPush.deleteAlias();
                startActivity(new Intent(this, LoginActivity.class));
                finish();

                break;
            case R.id.tv_author:
                startActivity(new Intent(this, AuthorActivity.class));
                break;
            case R.id.tv_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.tv_change_phonenum:
                startActivity(new Intent(this, ChangePhoneNumActivity.class));
                break;
            case R.id.user_agreement:
                // userAgree comes from getUserAgree; MySettingWebviewActivity gets a page title
                // and that url.
                Intent intent = new Intent(this, MySettingWebviewActivity.class);
                intent.putExtra("name","用户协议");
                intent.putExtra("url",userAgree);
                startActivity(intent);
                break;
            case R.id.user_xieyi:
                Intent intent1 = new Intent(this, HomeWebViewActitivty.class);
                // This row and the privacy row use fixed page addresses, not links from the
                // presenter.
                intent1.putExtra("url", "http://app-site.example/view/agree/user_protocol.html");
                startActivity(intent1);
                break;
            case R.id.help_center:
                Intent intent2 = new Intent(this, MySettingWebviewActivity.class);
                intent2.putExtra("name","帮助中心");
                intent2.putExtra("url",helpCentor);
                startActivity(intent2);
                break;
            case R.id.update:
                // Starts the two-step update check that continues in getShelfSuccess.
                mPresenter.getShelf();

                break;
            case R.id.feed_back:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.clear_cache:
                showclearDialog();
                break;
            case R.id.about_us:
                Intent intent3 = new Intent(this, MySettingWebviewActivity.class);
                intent3.putExtra("name","关于我们");
                intent3.putExtra("url",aboutUsweb);
                startActivity(intent3);
                break;

            case R.id.weixin_author:
                weixinlogin();
                // Set after weixinlogin returns and read later when BindThirdSuccess is called.
                logintype="1";
                break;
            case R.id.qq_author:
                qqlogin();
                logintype="2";
                break;
            case R.id.yinsi_zhengce:
              Intent  intent4 = new Intent(this, HomeWebViewActitivty.class);
                intent4.putExtra("url", "http://app-site.example/view/agree/ios.html");
                startActivity(intent4);
                break;
            case R.id.tv_forget_pay_password:
                startActivity(new Intent(this, CheckVcodeActivity.class));
                break;
        }
    }

    private void showclearDialog() {
        if (null == confirmDialog) {
            // Button index 1 clears all app data and shows the cache as zero bytes; any other
            // index only dismisses the dialog.
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
                @Override
                public void callback(ConfirmDialog dialog, int which) {
                    if (which == 1) {
                        DataCleanManager.cleanAllData(BaseApplication.getInstance());
                        clearCache.setTvcontent("0.0B");
                    }
                    dialog.dismiss();
                }
            });
            confirmDialog.setBtn1Text("取消");
            confirmDialog.setBtn1TextColor("#888888");
            confirmDialog.setBtn2Text("确定");

            confirmDialog.setContent("清除缓存");
            // Back key or outside touch can close this dialog, unlike the update dialog.
            confirmDialog.setCancelable(true);
        }
        confirmDialog.show();
    }
    //弹出更新提示框
    private void showUpdateDialog(final String content, final String forceFlag, final String loadurl) {
        // Index 0 only dismisses; index 1 opens loadurl through downloadByManager and then
        // dismisses.
        updataAppDialog = new UpdataAppDialog(this, new UpdataAppDialog.Callback() {
            @Override
            public void callback(int which) {
                switch (which) {
                    case 0:
                        updataAppDialog.dismiss();
                        break;
                    case 1:
                        downloadByManager(loadurl);
                        updataAppDialog.dismiss();
                        break;
                }

            }
        });
        updataAppDialog.setTvContent(content);
        // "Y" hides the cancel button; "N" or any other value keeps it, so only "Y" forces the
        // update.
        updataAppDialog.hidecancel(forceFlag.equals("Y") ? true : forceFlag.equals("N") ? false : false);
        // Not cancelable, so the back key cannot skip the prompt; it closes only through the
        // dialog's own buttons.
        updataAppDialog.setCancelable(false);
        updataAppDialog.show();
    }

    @Override
    public void getUpdateSuccess(UpdateAppBean mUpdateAppBean) {

        String versionCode = mUpdateAppBean.getVersionCode();
        String versionName = SystemUtil.getAppVersionName();
        // Only an exact string match counts as current: local "1.2.0" and server "1.2.0" show the
        // toast, while server "1.2.1" shows the update dialog.
        if (versionName.equals(versionCode)) {
            ToastUtil.shortShow("已经是最新版本");
        } else {
            String content = mUpdateAppBean.getUpdateDescri();
            String forceFlag = mUpdateAppBean.getForceFlag();
            String url = mUpdateAppBean.getUpdateUrl();
            showUpdateDialog(content, forceFlag, url);
        }
    }

    @Override
    public void BindThirdSuccess(String mBeanlist) {
        if (logintype.equals("1")) {
            weixinAuthor.setTvcontent("已授权");
            SPUtil.putString("wxFlag","1");
        } else if (logintype.equals("2")) {
            qqAuthor.setTvcontent("已授权");
            SPUtil.putString("qqFlag","1");
        }

    }

    @Override
    public void getShelfSuccess(ThirdBean mThirdBean) {

        // Only "1" goes on to getUpdate("2"); any other value ends the check with no message.
        if (mThirdBean.getIsUpperShelf().equals("1")) {
            mPresenter.getUpdate("2");
        }
    }

    @Override
    public void getUserAgree(ThirdBean mThirdBean) {
        // Cached for the user agreement, help centre and about-us rows.
        aboutUsweb = mThirdBean.getAboutUs();
        userAgree= mThirdBean.getUserAgree();
        helpCentor=mThirdBean.getHelpCentor();
    }


    //微信登陆
    private void weixinlogin() {
        Toast.makeText(this, "微信登录开始", Toast.LENGTH_SHORT).show();

        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        // A still-valid earlier authorization is removed first so the user always goes through
        // authorization again.
        if (weixin.isAuthValid()) {//直接退出清除信息
            weixin.removeAccount(true);
        }
        ShareSDK.setActivity(this);
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, final HashMap<String, Object> hashMap) {
                // Exports the platform's stored account data as a JSON string and sends it with
                // loginType "1"; the result returns through BindThirdSuccess.
                String jsonString = platform.getDb().exportData();

                HashMap<String, String> params = new HashMap<>();
                params.put("loginType", "1");
                params.put("json", jsonString);
                mPresenter.bindThird(params);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors are only printed and cancel does nothing, so the row and flag stay as
                // they were.
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        //授权并获取用户信息不使用SSO授权
        weixin.SSOSetting(false);
        // The listener and SSO setting must be in place before this call, which starts
        // authorization and the user-info request.
        weixin.showUser(null);

    }

    //QQ登录
    private void qqlogin() {
        Toast.makeText(this, "QQ登录开始", Toast.LENGTH_SHORT).show();
        // Same flow as weixinlogin, but sends loginType "2" to bindThird.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        if (qq.isAuthValid()) {//直接退出清除信息
            qq.removeAccount(true);
        }
        ShareSDK.setActivity(this);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, final HashMap<String, Object> hashMap) {
                String jsonString = platform.getDb().exportData();

                HashMap<String, String> params = new HashMap<>();
                params.put("loginType", "2");
                params.put("json", jsonString);
                mPresenter.bindThird(params);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        //授权并获取用户信息不使用SSO授权
        qq.SSOSetting(false);
        qq.showUser(null);
    }

    private void downloadByManager(String url) {
        // Hands the url to any activity that handles ACTION_VIEW in the BROWSABLE category; if
        // none exists, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

}
