/*
 * Shows the account-security menu, where each settings row opens another screen and the WeChat and
 * QQ rows start a ShareSDK authorization instead. Flags stored through SPUtil set the starting
 * state: "payPwdFlag" decides which pay-password screen opens, and "wxFlag" or "qqFlag" equal to
 * "1" marks that row as authorized and disables it. When an authorization completes, the
 * platform's exported data goes to the presenter's bindThird. The presenter then calls
 * BindThirdSuccess, which uses logintype to pick which row and which stored flag to update.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.view.View;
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
import com.app.guocheng.presenter.my.AccountSecurityPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.widget.MySettingView;

import java.util.HashMap;

//账户安全设置页面
public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements AccountSecurityPresenter.AccountSecurityMvpView {


    @BindView(R.id.tv_pay_password)
    MySettingView tvPayPassword;
    @BindView(R.id.tv_author)
    MySettingView tvAuthor;
    @BindView(R.id.tv_change_password)
    MySettingView tvChangePassword;
    @BindView(R.id.tv_change_phonenum)
    MySettingView tvChangePhonenum;
    @BindView(R.id.weixin_author)
    MySettingView weixinAuthor;
    @BindView(R.id.qq_author)
    MySettingView qqAuthor;
    @BindView(R.id.tv_forget_pay_password)
    MySettingView tvForgetPayPassword;
    /**
     * Read once in initEventAndData. "0" means no pay password exists, and it is also the value
     * used when nothing is stored; any other value sends the user to the check screen.
     */
    String payPwdFlag;
    /**
     * "1" stands for WeChat and "2" for QQ. BindThirdSuccess reads it to choose the row to update.
     * It starts as "1", so a success that arrives before either row was tapped counts as WeChat.
     */
    private String logintype="1";

    @Override
    protected int initContentView() {
    return R.layout.activity_account_security;
}

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter=new AccountSecurityPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        //检查是否有支付密码
        payPwdFlag= SPUtil.getString("payPwdFlag","0");
       // Keys that are missing default to "0", so with nothing stored both rows start unauthorized
       // and enabled.
       String wxFlag=SPUtil.getString("wxFlag","0");
       String qqFlag=SPUtil.getString("qqFlag","0");

       if(wxFlag.equals("1")){
           weixinAuthor.setTvcontent("已授权");
           // The row is disabled so an already linked WeChat account is not offered for binding
           // again.
           weixinAuthor.setEnabled(false);
       }

        if(qqFlag.equals("1")){
            qqAuthor.setTvcontent("已授权");
            qqAuthor.setEnabled(false);
        }

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }



    @OnClick({R.id.tv_pay_password,R.id.tv_author, R.id.tv_change_password, R.id.tv_change_phonenum, R.id.weixin_author, R.id.qq_author,R.id.tv_forget_pay_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_password:
                // Example: payPwdFlag "0" opens PayPasswordActivity to set a password, while "1"
                // (or any other value) opens CheckPayPasswordActivity.
                if(payPwdFlag.equals("0")){
                    startActivity(new Intent(AccountSecurityActivity.this, PayPasswordActivity.class));
                }else{
                    startActivity(new Intent(AccountSecurityActivity.this, CheckPayPasswordActivity.class));
                }

                break;
            case R.id.tv_author:    //授权管理
                startActivity(new Intent(AccountSecurityActivity.this, AuthorActivity.class));
                break;
            case R.id.tv_change_password:   //修改密码
                startActivity(new Intent(AccountSecurityActivity.this, ChangePasswordActivity.class));
                break;
            case R.id.tv_change_phonenum:   //修改手机号
                startActivity(new Intent(AccountSecurityActivity.this, ChangePhoneNumActivity.class));
                break;
            case R.id.weixin_author:    //微信授权
                // weixinlogin only registers the listener and starts the request. logintype
                // records "1" so that BindThirdSuccess, which the presenter calls after binding,
                // updates the WeChat row.
                weixinlogin();
                logintype="1";
                break;
            case R.id.qq_author:    //QQ授权
                qqlogin();
                logintype="2";
                break;
            case R.id.tv_forget_pay_password://忘记支付密码
                startActivity(new Intent(AccountSecurityActivity.this, CheckVcodeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The presenter calls this once bindThird succeeds, and result is not read. The row is
     * labelled as authorized and the flag is saved, so the next initEventAndData starts the row as
     * authorized and disabled.
     */
    @Override
    public void BindThirdSuccess(String result) {
        if(logintype.equals("1")){
            weixinAuthor.setTvcontent("已授权");
            SPUtil.putString("wxFlag","1");
        }else if(logintype.equals("2")){
            qqAuthor.setTvcontent("已授权");
            SPUtil.putString("qqFlag","1");
        }

    }


    //第三方登录
    private void weixinlogin() {
        Toast.makeText(this, "微信登录开始", Toast.LENGTH_SHORT).show();
        Platform pf = ShareSDK.getPlatform(Wechat.NAME);
        // Any cached authorization is removed first, so showUser runs a fresh authorization
        // instead of reusing the stored one.
        if (pf.isAuthValid()) {
            pf.removeAccount(true);
        }

        // ShareSDK uses this activity as the context for the authorization screens it opens.
        ShareSDK.setActivity(this);
        pf.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The platform's stored authorization data is exported as one JSON string and sent
                // with loginType "1". The hashMap of user fields passed in is not used.
                String json = platform.getDb().exportData();
                HashMap<String, String> map = new HashMap<>();
                map.put("loginType", "1");
                map.put("json", json);
                mPresenter.bindThird(map);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Failures are only printed; no message is shown and the row stays unchanged.
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        //SSO授权，传false默认是客户端授权，没有客户端授权或者不支持客户端授权会跳web授权
        pf.SSOSetting(false);
        //获取用户资料，会执行上面的onComplete方法
        //并且把每个信息通过HashMap<String, Object>返回到hashMap
        pf.showUser(null);
    }

    /**
     * Same flow as weixinlogin but for the QQ platform, and it tags the request with loginType
     * "2".
     */
    private void qqlogin() {
        Toast.makeText(this, "QQ登录开始", Toast.LENGTH_SHORT).show();
        //获取平台资源
        Platform pf = ShareSDK.getPlatform(QQ.NAME);
        //判断是否已授权登录
        if (pf.isAuthValid()) {
            //清除验证信息
            pf.removeAccount(true);
        }
        ShareSDK.setActivity(this);
        pf.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String json = platform.getDb().exportData();
                HashMap<String, String> map = new HashMap<>();
                // "2" marks the JSON as coming from QQ, which matches the logintype "2" that
                // onViewClicked sets for this row.
                map.put("loginType", "2");
                map.put("json", json);
                mPresenter.bindThird(map);
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        //SSO授权，传false默认是客户端授权，没有客户端授权或者不支持客户端授权会跳web授权
        pf.SSOSetting(false);
        //获取用户资料，会执行上面的onComplete方法
        //并且把每个信息通过HashMap<String, Object>返回到hashMap
        pf.showUser(null);

    }


}
