/*
 * Lets the user pick a membership tier and one of its priced options, then creates an order and
 * hands off to the payment detail screen. initEventAndData shows the current expiry from stored
 * preferences, sets up two horizontal lists and asks the presenter for the tier data. Item clicks
 * set memId. The next button sends memId in an order request, and getBigDataOrder opens
 * OrderPayDetailActivity with the returned order fields and closes this screen.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.UserLevelDescEntity;
import com.app.guocheng.presenter.my.BuyMemberPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.adapter.MemberCategoryAdapter;
import com.app.guocheng.view.my.adapter.UserLevelDescAdapter;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuyMemberActivity extends BaseActivity<BuyMemberPresenter> implements BuyMemberPresenter.BuyMemberMvpView {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    /**
     * Holds the tiers shown in rvMember. Each tier carries its own list of options, and the chosen
     * tier's list is what rvMoney shows.
     */
    private List<UserLevelDescEntity.UserLevelDescBean> mlist = new ArrayList<>();
    MemberCategoryAdapter memberCategoryAdapter;
    private List<UserLevelDescEntity.UserLevelDescBean.UserLevelBean> moneylist = new ArrayList<>();
    UserLevelDescAdapter useradapter;
    /**
     * The value "0" means no option has been picked yet; onViewClicked refuses to create an order
     * while it stays "0".
     */
    private String memId="0";//会员等级id

    @Override
    protected int initContentView() {
        return R.layout.activity_bug_member;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BuyMemberPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        String expirationDate = SPUtil.getString("expirationDate", "");
        String superExpirDate = SPUtil.getString("superExpirDate", "");
        String level = SPUtil.getString("level", "");
        // Level "3" reads expirationDate and level "4" reads superExpirDate. Any other level,
        // including the empty default, leaves tvTime as the layout defines it. An empty date hides
        // the line; otherwise the stored string is placed in the coloured span and rendered
        // through Html.fromHtml.
        if (level.equals("3"))
        {
            if (TextUtils.isEmpty(expirationDate))
            {
                tvTime.setVisibility(View.GONE);

            }else
            {
                tvTime.setVisibility(View.VISIBLE);
                String s = String.format("您的会员<font color='#F50057'>%s</font>日到期，购买后有效期将顺延。", expirationDate);
                tvTime.setText(Html.fromHtml(s));
            }
        }else if (level.equals("4"))
        {
            //superExpirDate
            if(TextUtils.isEmpty(superExpirDate))
            {
                tvTime.setVisibility(View.GONE);

            }else
            {
                tvTime.setVisibility(View.VISIBLE);
                String s = String.format("您的会员<font color='#F50057'>%s</font>日到期，购买后有效期将顺延。", superExpirDate);
                tvTime.setText(Html.fromHtml(s));
            }

        }


        // The adapters are created right after this call. getUserLevelDescSuccess uses both, so
        // they must exist by the time the result is delivered.
        mPresenter.getUserLevelDescList();
        memberCategoryAdapter = new MemberCategoryAdapter(mlist);
        // Marks the first tier as chosen, matching getUserLevelDescSuccess, which shows the first
        // tier's options.
        memberCategoryAdapter.SetChoice(0);
        useradapter = new UserLevelDescAdapter(moneylist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvMember.setLayoutManager(linearLayoutManager2);
        rvMember.setAdapter(memberCategoryAdapter);
        rvMoney.setAdapter(useradapter);
        rvMoney.setLayoutManager(linearLayoutManager);

        useradapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //0不可选 ;1可选
              if (useradapter.getData().get(position).getFlag().equals("0"))
              {
                  return;
              }else
              {
                  memId = useradapter.getData().get(position).getMemId();
                  useradapter.setPosition(position);
              }
            }
        });

           memberCategoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped tier and swaps rvMoney to that tier's options. memId is
                // not touched here.
                memberCategoryAdapter.SetChoice(position);
                // Reads from mlist, which getUserLevelDescSuccess replaced with the server list,
                // so the position matches the adapter's data.
                List<UserLevelDescEntity.UserLevelDescBean.UserLevelBean> list = mlist.get(position).getList();
                useradapter.setNewData(list);

            }
        });
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick(R.id.next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (memId.equals("0"))
                {
                    ToastUtil.shortShow("请选择升级的会员等级");
                    return;
                }
                // Builds the order request from the fixed order type and the selected option's id.
                // The presenter answers through getBigDataOrder.
                HashMap<String,String> map = new HashMap<>();
                map.put("orderType","1");//1会员等级
                map.put("busiId",memId);//等级id
                mPresenter.getMemberOrder(map);
                break;
        }
    }

    @Override
    public void getUserLevelDescSuccess(UserLevelDescEntity userLevelDescEntity) {
        // Replaces both field lists and both adapters' data, and shows tier 0's options so they
        // agree with SetChoice(0).
        mlist = userLevelDescEntity.getList();
        moneylist = mlist.get(0).getList();
        memberCategoryAdapter.setNewData(mlist);
        useradapter.setNewData(moneylist);
    }

    @Override
    public void getBigDataOrder(BigOrderEntity bigOrderEntity) {
        // Forwards the order id, type, pay amount, name and number under the keys the payment
        // screen reads.
        Intent intent = new Intent(this, OrderPayDetailActivity.class);
        intent.putExtra("orderId",bigOrderEntity.getOrderId());
        intent.putExtra("orderType",bigOrderEntity.getOrderType());
        intent.putExtra("orderPrice", bigOrderEntity.getPayAmount());
        intent.putExtra("orderName", bigOrderEntity.getName());
        intent.putExtra("orderNo",bigOrderEntity.getOrderNo());
        startActivity(intent);
        // finish() removes this screen, so going back from payment does not return to the
        // selection.
        finish();
    }
}
