/*
 * Shows one loan application passed in through the intent and lets the user report whether it was
 * disbursed, sending the answer through LoadDetailPresenter. initEventAndData fills the header
 * from the extra and wires an empty reason list to the RecyclerView. Tapping tv_choice opens a
 * bottom popup. Picking "未放款" reveals the reason section and asks the presenter for reasons, which
 * arrive in getReasonSuccess and replace list; picking "已放款" hides that section. The submit button
 * reads tvChoice's text to decide which ReasonBean to serialise with Gson, and updateSuccess
 * broadcasts an event on EventBus and closes the screen.
 */
package com.app.guocheng.view.my.activity;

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

public class LoadInformationActivity extends BaseActivity<LoadDetailPresenter> implements LoadDetailPresenter.LoadDetailMvpView {

    /**
     * Set once from the "loadBean" intent extra; its order id is what every submit sends.
     */
    PromotionHistoryEntity.PromotionHistoryBean loadBean;
    @BindView(R.id.iv_item_apply)
    ImageView ivItemApply;
    @BindView(R.id.tv_item_apply_name)
    TextView tvItemApplyName;
    @BindView(R.id.applyname)
    TextView applyname;
    @BindView(R.id.tv_item_apply_time)
    TextView tvItemApplyTime;
    @BindView(R.id.rv_name)
    TextView rvName;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.rv_fail)
    RecyclerView rvFail;
    @BindView(R.id.bt_feedback_submit)
    Button btFeedbackSubmit;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.all_lin)
    LinearLayout allLin;
    /**
     * Reason rows shown by failAdapter. Each row's check flag is toggled in place by taps and read
     * back on submit. getReasonSuccess swaps in a new list object, and both the click handler and
     * submit go through this field, so they see the current list.
     */
    List<FailEntity.FailBean> list = new ArrayList<>();
    private FailAdapter failAdapter;
    /**
     * Scratch list of the checked reasons' dict names, rebuilt on each "未放款" submit and handed to
     * the ReasonBean.
     */
    private List<String> mlist = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new LoadDetailPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The activity must be started with a PromotionHistoryBean under the "loadBean" key; the
        // header below reads from it straight away.
        loadBean = (PromotionHistoryEntity.PromotionHistoryBean) getIntent().getSerializableExtra("loadBean");
        tvItemApplyName.setText(loadBean.getProductName());
        tvItemApplyTime.setText(loadBean.getApplyDate());
        // Name and phone are joined with no separator, so name "X" and phone "123" show as
        // "申请人：X123".
        applyname.setText("申请人：" + loadBean.getApplyName()+loadBean.getApplyPhone());
        Glide.with(mContext).load(loadBean.getLogo()).into(ivItemApply);

        failAdapter = new FailAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFail.setLayoutManager(manager);
        rvFail.setAdapter(failAdapter);
        failAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped row's check flag, so two taps on the same row leave it
                // unchecked; the whole list is then redrawn.
                if (list.get(position).isCheck()) {
                    list.get(position).setCheck(false);
                } else {
                    list.get(position).setCheck(true);
                }
                failAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initstatusbarColor() {

        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_loadinformation_layout;
    }

    /**
     * This screen only posts to EventBus in updateSuccess, which needs no registration.
     */
    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @OnClick({R.id.tv_choice, R.id.bt_feedback_submit})
    public void onViewClicked(View view) {
        // Both bound views land here. The submit branch picks its payload by comparing tvChoice's
        // text with the three literal labels, and text that matches none of them sends nothing.
        switch (view.getId()) {
            case R.id.tv_choice:
                showSexPopupWindow();
                break;
            case R.id.bt_feedback_submit:
                if (tvChoice.getText().equals("请选择")) {
                    ToastUtil.shortShow("请确定是否放款");
                    return;
                }
                if (tvChoice.getText().equals("已放款")) {
                    ReasonBean bean = new ReasonBean();
                    // Disbursed case: status "2" with type "1" and only the order id, with no
                    // reasons or remark.
                    bean.setStatus("2");
                    bean.setType("1");
                    bean.setOrderId(loadBean.getOrderId());

                    Gson gson = new Gson();
                    String s = gson.toJson(bean);
                    mPresenter.updateReason(s);
                }
                if (tvChoice.getText().equals("未放款")) {
                    // collect the currently checked reasons afresh on every submit
                    mlist.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()) {
                            mlist.add(list.get(i).getDictName());
                        }
                    }
                    // Refuses to submit "未放款" with no reason checked; for example, three rows with
                    // none checked leave mlist empty and only show the toast.
                    if (mlist==null||mlist.size()==0){
                        ToastUtil.shortShow("请至少选择一个失败原因");
                        return;
                    }

                    ReasonBean bean = new ReasonBean();
                    bean.setStatus("2");
                    // Not-disbursed case: the same status "2" but type "2", carrying the checked
                    // reason names and the free-text remark, which may be empty.
                    bean.setType("2");
                    bean.setOrderId(loadBean.getOrderId());
                    bean.setReasons(mlist);
                    bean.setRemark(edReason.getText().toString());

                    Gson gson = new Gson();
                    String s = gson.toJson(bean);
                    mPresenter.updateReason(s);
                }
                break;
        }
    }

    /**
     * Builds a fresh popup on every tap, anchored at the bottom of the window that holds
     * btFeedbackSubmit, and dims the activity background while it is open.
     */
    private void showSexPopupWindow() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.show_ziliao_popupwindow, null);
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
        //可以点击外部
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        //添加到父 View
        mPopupWindow.showAtLocation(btFeedbackSubmit, Gravity.BOTTOM, 0, 0);
        //添加监听，主要监听点击外部
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                //窗口关闭，背景阴影消失
                SystemUtil.isBackgroundAlpha(LoadInformationActivity.this, true);
            }
        });

        //窗口弹起，背景阴影生效
        SystemUtil.isBackgroundAlpha(this, false);

        // The two choices' labels are set here in code, and the same strings are what
        // onViewClicked later matches against tvChoice.
        TextView chooseYes = popupView.findViewById(R.id.choose_yes);
        TextView chooseNo = popupView.findViewById(R.id.choose_no);
        TextView choose_ziliao_cancel = popupView.findViewById(R.id.choose_ziliao_cancel);
        chooseYes.setText("已放款");
        chooseNo.setText("未放款");

        choose_ziliao_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                //窗口关闭，背景阴影消失
                SystemUtil.isBackgroundAlpha(LoadInformationActivity.this, true);
            }
        });
        chooseYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                //窗口关闭，背景阴影消失
                SystemUtil.isBackgroundAlpha(LoadInformationActivity.this, true);
                tvChoice.setText("已放款");
                allLin.setVisibility(View.GONE);
            }
        });
        chooseNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                //窗口关闭，背景阴影消失
                SystemUtil.isBackgroundAlpha(LoadInformationActivity.this, true);
                // Each "未放款" pick requests the reasons again with status "1"; the reply replaces
                // list, so earlier checks are not kept.
                tvChoice.setText("未放款");
                allLin.setVisibility(View.VISIBLE);

                HashMap<String, String> map = new HashMap<>();
                map.put("status", "1");
                mPresenter.getFailReason(map);
            }
        });
    }

    @Override
    public void getReasonSuccess(FailEntity entity) {
        // Replacing the field rather than filling the old list keeps the adapter and the click
        // handler on the same object.
        list = entity.getList();
        failAdapter.setNewData(list);
    }

    @Override
    public void updateSuccess(String s) {
        ToastUtil.shortShow(s);
        // The INFORMATIONSUCCESS tag tells subscribers elsewhere that the update finished before
        // the screen closes.
        Event event = new Event();
        event.setmIntTag(Event.EventTag.INFORMATIONSUCCESS.getValue());
        EventBus.getDefault().post(event);
        finish();
    }
}
