/*
 * Loads the user's base info through AuthorPresenter when the screen starts and again on each
 * AUTHORSUCCESS event, then fills the name, masked ID number, avatar and verification badge. The
 * stored realAuthFlag gates the bank-card and photo entries: both wait for the first load, and
 * both stop with a toast once the flag is "2". The identity entry opens regardless of the flag.
 */
package com.app.guocheng.view.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.presenter.my.AuthorPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.GlideUtils;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.CirclePhotoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the user's real-name status and opens the identity, bank-card or photo verification
 * screens. Its state comes from getUserBaseInfo and is reloaded when an AUTHORSUCCESS event
 * arrives.
 */
public class AuthorActivity extends BaseActivity<AuthorPresenter> implements AuthorPresenter.AuthorMvpView {


    @BindView(R.id.rv_indentity)
    RelativeLayout rvIndentity;
    @BindView(R.id.rv_bankcard)
    RelativeLayout rvBankcard;
    @BindView(R.id.rv_personalPhoto)
    RelativeLayout rvPersonalPhoto;

    @BindView(R.id.iv_photo)
    CirclePhotoView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcardnum)
    TextView tvIdcardnum;
    @BindView(R.id.real_userinfo)
    RelativeLayout realUserinfo;
    @BindView(R.id.real_idcard)
    RelativeLayout realIdcard;
    @BindView(R.id.bt_isauthor)
    Button btIsauthor;
    @BindView(R.id.iv_id)
    ImageView ivId;
    @BindView(R.id.iv_bankcard)
    ImageView ivBankcard;
    @BindView(R.id.iv_idpersonnum)
    ImageView ivIdpersonnum;
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;

    /**
     * Null until getUserBaseInfoSuccess runs; "2" is the only value that the badge and the click
     * handlers treat as verified.
     */
    String realAuthFlag;

    @Override
    protected int initContentView() {
        return R.layout.activity_author;
    }

    /**
     * Must return true so that AuthSuccess receives events.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AuthorPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getUserBaseInfo();
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    @OnClick({R.id.rv_indentity, R.id.rv_bankcard, R.id.rv_personalPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_indentity:
                startActivity(new Intent(AuthorActivity.this, IndentityActivity.class));
                break;
            case R.id.rv_bankcard:

                // Before the first load finishes the flag is empty, so the tap shows a wait toast
                // instead of opening a screen.
                if (TextUtils.isEmpty(realAuthFlag)) {
                    ToastUtil.shortShow("请稍后操作");
                    return;
                } else {
                    if (realAuthFlag.equals("2")) {
                        ToastUtil.shortShow("您的绑银行卡实名认证已通过");

                    } else {
                        startActivity(new Intent(AuthorActivity.this, BankCardAuthorActivity.class));    //绑定银行卡


                    }
                }

                break;
            case R.id.rv_personalPhoto:

                if (TextUtils.isEmpty(realAuthFlag)) {
                    ToastUtil.shortShow("请稍后操作");
                    return;
                } else {

                    if (realAuthFlag.equals("2")) {

                        ToastUtil.shortShow("您的实名认证已通过");
                    } else {
                        startActivity(new Intent(AuthorActivity.this, UploadPersonalPhotoActivity.class));//实名认证
                    }
                }

                break;
        }
    }

    /**
     * Only a flag of "2" writes the masked ID number; otherwise tvIdcardnum keeps its earlier
     * text. Nickname and real name are joined as nickname(realName).
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getUserBaseInfoSuccess(UserInfoBean userInfoBean) {

        realAuthFlag = userInfoBean.getRealAuthFlag();
        if (realAuthFlag.equals("2")) {
            btIsauthor.setText("已实名");
            btIsauthor.setBackground(getResources().getDrawable(R.drawable.shape_apply_ing));

            tvIdcardnum.setText("身份证号:"+hideId(userInfoBean.getIdCard()));

        } else {
            btIsauthor.setBackground(getResources().getDrawable(R.drawable.bg_welcome_jump));
            btIsauthor.setText("未实名");

        }
        String realName = userInfoBean.getRealName();
        tvName.setText(userInfoBean.getNickName() + "(" + realName + ")");

        GlideUtils.loadCircleHead(this, userInfoBean.getHeadPic(), ivPhoto);


    }

    /**
     * Delivered on the main thread; events with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AuthSuccess(Event msg) {
        if (msg.getmIntTag() == Event.EventTag.AUTHORSUCCESS.getValue()) {
            mPresenter.getUserBaseInfo();
        }
    }
    /**
     * Replaces the characters at indexes 4 to 13 with four asterisks, keeping the first four and
     * everything from index 14; for example "123456789012345678" becomes "1234****5678". An id of
     * 4 to 14 characters keeps only its first four plus the asterisks, and one shorter than 4
     * makes replace throw.
     */
    public static String hideId(String id) {
        StringBuilder sb = new StringBuilder(id);
        sb.replace(4, 14, "****");
        return sb.toString();

    }
}
