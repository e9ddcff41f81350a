/*
 * Lets the user choose between the single agreed-payment flow and the company one, with links to
 * instruction, tutorial and payment-agreement pages. initEventAndData sets the toolbar title from
 * the name extra, asks AgreePaymentPresenter for the page URLs and reads the login flag. Presenter
 * callbacks store those URLs, route the single flow by company status, or open the share screen.
 * Most actions call gologin when islogin is false, and islogin is refreshed from the EventBus
 * LOGINSUCCESS event, which is why isInitEventBus returns true.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ComponeyEntity;
import com.app.guocheng.model.bean.KQCommParamEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.presenter.home.AgreePaymentPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.widget.ToolbarGC;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业支付和个人支付的选择
 */
public class AgreedPaymentActivity extends BaseActivity<AgreePaymentPresenter> implements AgreePaymentPresenter
        .AgreePaymentMvpView {

    @BindView(R.id.toolbar)
    ToolbarGC toolbar;

    @BindView(R.id.agree_payment_single)
    RelativeLayout agreePaymentSingle;
    @BindView(R.id.componyeorder_instructions)
    TextView componyeorderInstructions;

    @BindView(R.id.tv_Use_Tutorial)
    TextView tvUseTutorial;
    @BindView(R.id.tv_Payment_agreements)
    TextView tvPaymentAgreements;
    @BindView(R.id.tv_Use_instructions)
    TextView tvUseInstructions;
    @BindView(R.id.agree_payment_company)
    RelativeLayout agreePaymentCompany;
    @BindView(R.id.singleorder_instructions)
    TextView singleorderInstructions;
    /**
     * These three URLs stay null until getSeleteDataSuccess arrives, so a tap before then starts
     * the web view with a null url extra.
     */
    private String instructions;//使用说明
    private String useTutorials;
    private String paymentAgreement;
    private String name;
    /**
     * Read from SPUtil once at startup and afterwards changed only by loginSuccess.
     */
    boolean islogin;

    @Override
    protected int initContentView() {
        return R.layout.activity_agree_payment;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AgreePaymentPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        toolbar.setTitle(name);
        mPresenter.getData();
        islogin = SPUtil.getBoolean("login", false);

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.agree_payment_single, R.id.tv_Use_instructions, R.id.agree_payment_company, R.id
            .singleorder_instructions, R.id.share, R.id.componyeorder_instructions,R.id.tv_Payment_agreements,R.id.tv_Use_Tutorial})
    public void onViewClicked(View view) {
        // One Intent variable serves all cases; each web-view case passes a fixed Chinese title as
        // name and the stored URL as url.
        Intent intent;
        switch (view.getId()) {
            case R.id.agree_payment_single:

                if (islogin) {
                    // When logged in, the next step depends on the company status returned to
                    // getComPoneySuccess.
                    mPresenter.getCompanyStatus();
                } else {
                    gologin();
                }
                break;
            case R.id.tv_Payment_agreements:
                 intent = new Intent(this, HomeWebViewActitivty.class);
                 intent.putExtra("name","支付协议");
                   intent.putExtra("url",paymentAgreement);
                startActivity(intent);
                break;
            case R.id.tv_Use_Tutorial:
                intent = new Intent(this, HomeWebViewActitivty.class);
                intent.putExtra("name","注意事项");
                intent.putExtra("url",useTutorials);
                   startActivity(intent);
                break;
            case R.id.tv_Use_instructions:
                intent = new Intent(this, HomeWebViewActitivty.class);
                intent.putExtra("name","使用说明");
                intent.putExtra("url",instructions);
                   startActivity(intent);
                break;
            case R.id.agree_payment_company:

                    // Unlike the other order flows, this entry is not gated on islogin.
                    startActivity(new Intent(this, CustomMadeActivity.class));
                break;
            case R.id.singleorder_instructions:

                if (islogin) {
                    startActivity(new Intent(this, CompanyOrderActivity.class));
                } else {
                    gologin();
                }
                break;
            case R.id.share:

                if (islogin) {
                    // The share screen opens from getShareSuccess once the presenter returns the
                    // share data.
                    mPresenter.getShare();
                } else {
                    gologin();
                }

                break;
            case R.id.componyeorder_instructions:

                if (islogin) {
                    startActivity(new Intent(this, NewAgreePaymentOrderActivity.class));
                } else {
                    gologin();
                }
                break;
        }
    }

    @Override
    public void getSeleteDataSuccess(KQCommParamEntity entity) {
        // Stored for the three web-view buttons and the agreement sheet; nothing is opened here.
        instructions = entity.getInstructions();
        paymentAgreement = entity.getPaymentAgreement();
        useTutorials = entity.getUseTutorials();
    }

    @Override
    public void getComPoneySuccess(ComponeyEntity entity) {
        entity.getCompanyStatus();
        // Flag "2" goes to NewAgreeMentActivity; any other flag goes to BusinessAuthActivity,
        // which receives the whole entity as the Serializable extra companyBean.
        if (entity.getFlag().equals("2")) {
            Intent intent = new Intent(AgreedPaymentActivity.this, NewAgreeMentActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, BusinessAuthActivity.class);
            Bundle mbundle = new Bundle();
            mbundle.putSerializable("companyBean", entity);
            intent.putExtras(mbundle);
            startActivity(intent);
        }
    }

    @Override
    public void getShareSuccess(ThirdBean bean) {
        // Maps the share bean onto the extras BigDataShareActivity reads: title as name, logo as
        // icon, shareurl as shareLink, content as introducation and bgurl as sharepic.
        Intent intent = new Intent(this, BigDataShareActivity.class);
        intent.putExtra("name", bean.getTitle());
        intent.putExtra("icon", bean.getLogo());
        intent.putExtra("shareLink", bean.getShareurl());
        intent.putExtra("introducation", bean.getContent());
        intent.putExtra("sharepic", bean.getBgurl());
        startActivity(intent);
    }

    /**
     * Shows the payment agreement page in a bottom sheet that neither outside taps nor back can
     * dismiss, so the user must press one of its buttons.
     */
    private void showBottomsheet() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_xieyi_layout, null);
        WebView webView = sheetView.findViewById(R.id.webcontent);
        webView.loadUrl(paymentAgreement);
        CheckBox checkBox = sheetView.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The "agree" preference mirrors the checkbox on every change, so unchecking after
                // checking stores false again.
                if (isChecked) {
                    SPUtil.putBoolean("agree", true);
                } else {
                    SPUtil.putBoolean("agree", false);
                }
            }
        });
        Button button = sheetView.findViewById(R.id.woyiyuedue);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        TextView cancel = sheetView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel closes both the sheet and the whole screen, while the read button only
                // closes the sheet.
                mBottomSheetDialog.dismiss();
                finish();
            }
        });
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // Other event tags are ignored; on login success islogin is re-read from SPUtil rather
        // than set to true, so it reflects whatever the login flow saved.
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            islogin = SPUtil.getBoolean("login", false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
