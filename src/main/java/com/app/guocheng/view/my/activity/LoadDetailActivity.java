/*
 * Shows one loan application passed in through the intent and lets the user report whether its
 * materials were submitted. A bottom popup sets the tvChoice label; choosing "not submitted" shows
 * the reason area and fetches failure reasons into a checkable list. Submit reads the label,
 * builds a ReasonBean, turns it into JSON with Gson and sends it through
 * LoadDetailPresenter.updateReason. On success an INFORMATIONSUCCESS event is posted, and the
 * screen closes, opening LoadInformationActivity first when the label says submitted.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.FailEntity;
import com.app.guocheng.model.bean.PromotionHistoryEntity;
import com.app.guocheng.model.bean.ReasonBean;
import com.app.guocheng.presenter.my.LoadDetailPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.adapter.FailAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoadDetailActivity extends BaseActivity<LoadDetailPresenter> implements LoadDetailPresenter.LoadDetailMvpView {

   @BindView(R.id.iv_item_apply)
   ImageView ivItemApply;
   @BindView(R.id.tv_item_apply_name)
   TextView tvItemApplyName;
   @BindView(R.id.tv_item_apply_time)
   TextView tvItemApplyTime;
   @BindView(R.id.rv_name)
   TextView rvName;
   @BindView(R.id.tv_choice)
   TextView tvChoice;
   @BindView(R.id.all_lin)
   LinearLayout allLin;
   @BindView(R.id.rv_fail)
   RecyclerView rvFail;
   @BindView(R.id.ed_reason)
   EditText edReason;
   @BindView(R.id.bt_feedback_submit)
   Button btFeedbackSubmit;
   /**
    * Read from the "loadBean" extra in initEventAndData; every later step reads its order id and
    * status, so that extra must be present.
    */
   PromotionHistoryEntity.PromotionHistoryBean loadBean;
   @BindView(R.id.applyname)
   TextView applyname;
   /**
    * Shared by the adapter and the click handler, and replaced by getReasonSuccess; the handlers
    * read the field each time, so they always see the current list.
    */
   List<FailEntity.FailBean> list = new ArrayList<>();
   private FailAdapter failAdapter;
   /**
    * Reused on every submit and cleared first, so only the names checked at that moment are sent.
    */
   private List<String> mlist = new ArrayList<>();
   @Override
   protected void initPresenter() {
      mPresenter = new LoadDetailPresenter(this);
   }

   @Override
   protected int initContentView() {
      return R.layout.activity_load_detail;
   }

   @Override
   protected boolean isInitEventBus() {
      return false;
   }

   @Override
   protected void initstatusbarColor() {
      StatusBarUtils.whiteColor(this);
   }

   @Override
   protected void initEventAndData() {
      // There is no null check, so a missing extra makes the next line throw.
      loadBean = (PromotionHistoryEntity.PromotionHistoryBean) getIntent().getSerializableExtra("loadBean");
      tvItemApplyName.setText(loadBean.getProductName());
      tvItemApplyTime.setText(loadBean.getApplyDate());
      applyname.setText("申请人："+loadBean.getApplyName()+loadBean.getApplyPhone());
      Glide.with(mContext).load(loadBean.getLogo()).into(ivItemApply);
      failAdapter = new FailAdapter(list);
      LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      rvFail.setLayoutManager(manager);
      rvFail.setAdapter(failAdapter);
      failAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
         @Override
         public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Toggles the checked flag on the tapped item and redraws the whole list so the change
            // shows.
            if (list.get(position).isCheck()) {
               list.get(position).setCheck(false);
            } else {
               list.get(position).setCheck(true);
            }
            failAdapter.notifyDataSetChanged();
         }
      });
   }



   @OnClick({R.id.tv_choice, R.id.bt_feedback_submit})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.tv_choice:
            showSexPopupWindow();
            break;
         case R.id.bt_feedback_submit:
            // The branch is chosen by the label text the popup writes, so these strings must match
            // the ones set in showSexPopupWindow.
            if (tvChoice.getText().equals("请选择")) {
               ToastUtil.shortShow("请确定资料是否提交");
               return;
            }
            if (tvChoice.getText().equals("资料已提交")) {
               ReasonBean reasonBean = new ReasonBean();
               reasonBean.setStatus(loadBean.getStatus());
               // Type "1" marks the submitted case and sends no reasons or remark.
               reasonBean.setType("1");
               reasonBean.setOrderId(loadBean.getOrderId());
               String bean = new Gson().toJson(reasonBean);
               mPresenter.updateReason(bean);
            }
            if (tvChoice.getText().equals("资料未提交")) {
               mlist.clear();
               // Collects the dictName of each checked item, for example two checked items out of
               // five give a two-element reasons list.
               for (int i = 0; i < list.size(); i++) {
                  if (list.get(i).isCheck()) {
                    mlist.add(list.get(i).getDictName());
                  }
               }
               // With nothing checked, nothing is sent and the user is asked to pick at least one
               // reason.
               if(mlist==null||mlist.size()==0){
                  ToastUtil.shortShow("请至少选择一个失败原因");
                  return;
               }
               ReasonBean reasonBean = new ReasonBean();
               reasonBean.setStatus(loadBean.getStatus());
               // Type "2" marks the not-submitted case and adds the chosen reasons and the
               // free-text remark.
               reasonBean.setType("2");
               reasonBean.setOrderId(loadBean.getOrderId());
               reasonBean.setReasons(mlist);
               reasonBean.setRemark(edReason.getText().toString());
               String bean = new Gson().toJson(reasonBean);
               mPresenter.updateReason(bean);
            }
            break;
      }
   }

   private void showSexPopupWindow() {
      View view = LayoutInflater.from(this).inflate(R.layout.show_ziliao_popupwindow, null);
      // Full width and wrapping its content, the popup is shown at the bottom of the window,
      // anchored on the submit button.
      final PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
      mPopupWindow.setTouchable(true);
      mPopupWindow.setFocusable(true);
      mPopupWindow.showAtLocation(btFeedbackSubmit, Gravity.BOTTOM, 0, 0);
      // The dismiss listener restores the background however the popup closes, including by back
      // or an outside tap.
      mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
            SystemUtil.isBackgroundAlpha(LoadDetailActivity.this, true);
         }
      });
      // Dims the background only after the popup is shown; each close path calls isBackgroundAlpha
      // with true to undo it.
      SystemUtil.isBackgroundAlpha(this, false);

      TextView chooseYes = view.findViewById(R.id.choose_yes);
      TextView chooseNo = view.findViewById(R.id.choose_no);
      TextView cancelTv = view.findViewById(R.id.choose_ziliao_cancel);
      cancelTv.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            mPopupWindow.dismiss();
            SystemUtil.isBackgroundAlpha(LoadDetailActivity.this, true);

         }
      });
      chooseYes.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            mPopupWindow.dismiss();
            SystemUtil.isBackgroundAlpha(LoadDetailActivity.this, true);
            // Picking yes hides the reasons area, and the submit branch for this label ignores any
            // checked reasons.
            tvChoice.setText("资料已提交");
            allLin.setVisibility(View.GONE);

         }
      });

      chooseNo.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            mPopupWindow.dismiss();
            SystemUtil.isBackgroundAlpha(LoadDetailActivity.this, true);
            tvChoice.setText("资料未提交");
            allLin.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            params.put("status", "0");
            // Each "no" pick asks again for reasons with status "0", and the reply replaces the
            // list, so earlier checks are lost.
            mPresenter.getFailReason(params);
         }
      });

   }


   @Override
   public void getReasonSuccess(FailEntity entity) {
      // Replaces the field itself, and not just the adapter's data, so toggles and submit work on
      // the new items.
      list = entity.getList();
      failAdapter.setNewData(list);
   }

   @Override
   public void updateSuccess(String message) {
      ToastUtil.shortShow(message);
      Event event = new Event();
      event.setmIntTag(Event.EventTag.INFORMATIONSUCCESS.getValue());
      EventBus.getDefault().post(event);
      // Only the submitted case opens LoadInformationActivity, passing the same loadBean; both
      // paths end by finishing this screen.
      if(tvChoice.getText().equals("资料已提交")){
         Intent intent = new Intent(this,LoadInformationActivity.class);
         Bundle bundle = new Bundle();
         bundle.putSerializable("loadBean",loadBean);
         intent.putExtras(bundle);
         startActivity(intent);
         finish();
         return;
      }
      finish();
   }
}
