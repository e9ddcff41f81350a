/*
 * Collects a real name and ID card number, checks they are not empty and sends them through
 * IndentityPresenter.setInCard. On success it posts an AUTHORSUCCESS event on the default EventBus
 * for other screens, then asks in a dialog whether to go on to bank card verification. Confirming
 * opens BankCardAuthorActivity and closes this screen. The activity itself does not register for
 * events, since isInitEventBus returns false.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.IndentityPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.ConfirmDialog;
import com.app.guocheng.widget.ToolbarGC;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class IndentityActivity extends BaseActivity<IndentityPresenter> implements IndentityPresenter.indentityMvpView {

   @BindView(R.id.toolbar_indetity)
   ToolbarGC toolbarIndetity;
   @BindView(R.id.ed_name)
   EditText edName;
   @BindView(R.id.rv_identity_name)
   RelativeLayout rvIdentityName;
   @BindView(R.id.ed_identity_card)
   EditText edIdentityCard;
   @BindView(R.id.button_identity_sure)
   Button buttonIdentitySure;

   @Override
   protected void initPresenter() {
      mPresenter = new IndentityPresenter(this);
   }

   @Override
   protected int initContentView() {
      return R.layout.activity_indentity;
   }

   @Override
   protected void initstatusbarColor() {
      StatusBarUtils.whiteColor(this);
   }

   @Override
   protected void initEventAndData() {

   }

   @Override
   protected boolean isInitEventBus() {
      return false;
   }


   @OnClick(R.id.button_identity_sure)
   public void onViewClicked() {
      String name = edName.getText().toString();
      String indentity = edIdentityCard.getText().toString();
      // The name is checked first, so with both fields empty only the name prompt shows; no format
      // check is made on either value.
      if (TextUtils.isEmpty(name)) {
         ToastUtil.shortShow("请输入姓名");
         return;
      }
      if (TextUtils.isEmpty(indentity)) {
         ToastUtil.shortShow("请输入身份证号");
         return;
      }
      // The keys realName and idCard are the field names the presenter receives.
      HashMap<String, String> map = new HashMap<>();
      map.put("realName", name);
      map.put("idCard", indentity);
      mPresenter.setInCard(map);
   }

   @Override
   public void setIdCardSuccess(String message) {
      // The event carries only an int tag, so subscribers must tell it apart by that value.
      Event event = new Event();
      event.setmIntTag(Event.EventTag.AUTHORSUCCESS.getValue());
      EventBus.getDefault().post(event);
      showAddbankDialog();
   }

   /**
    * Kept so that repeated successes reuse one dialog; its text and callback are set up only on
    * first use.
    */
   ConfirmDialog confirmDialog;

   private void showAddbankDialog() {
      if (confirmDialog == null) {

         confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
            @Override
            public void callback(ConfirmDialog dialog, int which) {
               // Only which == 1 starts the bank card screen and finishes this one; any other
               // value just closes the dialog and leaves the user here.
               if (which == 1) {
                  startActivity(new Intent(IndentityActivity.this, BankCardAuthorActivity.class));
                  finish();

               }
               dialog.dismiss();
            }
         });

         confirmDialog.setBtn1Text("取消");
         confirmDialog.setBtn1TextColor("#888888");
         confirmDialog.setBtn2Text("确定");
         confirmDialog.setContent("是否继续绑定银行卡认证");
         // Cancelable, so back or an outside tap closes it the same way as the first button.
         confirmDialog.setCancelable(true);
      }
      confirmDialog.show();
   }

}
