/*
 * Shows a graduate's grabbed orders as a stack of cards in a PileLayout and lets the user mark
 * interest on each card. On start it reads the "robId" extra into busiId and asks
 * RejectionOrderPresenter for the list with bFlag "2". It also sends a type 10 message through
 * JWebSocketClientService, starting the service first if it is not found. getRejectionListSuccess
 * stores the list in mlist and installs an adapter that binds each card from it. A tap on the
 * interest icon records the item and its flag in fields and calls LikeOrLike. GetLikeOrLikeSuccess
 * then flips that same item's flag and redraws the pile, so it depends on the fields set by the
 * latest tap.
 */
package com.app.guocheng.view.home.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.presenter.home.RejectionOrderPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.websocket.JWebSocketClientService;
import com.app.guocheng.widget.PileLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 毕业生拉取工单
 */

public class GradSheetActivity extends BaseActivity<RejectionOrderPresenter> implements RejectionOrderPresenter.RejectionOderMvpView {
    /**
     * Filled by GradSheetActivity_ViewBinding and null until that binding has run.
     */
    @BindView(R.id.pileLayout)
    PileLayout pileLayout;
    private String RobId;
    /**
     * Interest flag of the card last tapped, captured before the request so GetLikeOrLikeSuccess
     * knows which way to flip it.
     */
    private String isLike;
    private String throwId;
    /**
     * Order id taken from the "robId" intent extra and sent as busiId when loading the list.
     */
    private String busiId;
    /**
     * Cards currently shown; replaced by each list response and read by the adapter's bind and
     * count callbacks.
     */
    private List<GradBean> mlist = new ArrayList<>();

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    /**
     * Index last reported by displaying; -1 until the first card is shown.
     */
    private int lastDisplay = -1;

    /**
     * Caches one card's views and is stored as the card view's tag, so findViewById runs only the
     * first time that view is bound.
     */
    class ViewHolder {
        TextView tvname;
        TextView tvMoney;
        TextView tvReason;
        TextView tvAge;
        TextView tvcontent;
        ImageView ivGanXingQu;
        TextView tvCategory;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RejectionOrderPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_grad_sheet;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }
    //用户抢单列表拉数据
    private void getList() {
        // bFlag "2" with the order id selects the list; the answer arrives in
        // getRejectionListSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("bFlag", "2");
        map.put("busiId", busiId);
        mPresenter.getRejectionList(map);
    }
    @Override
    protected void initEventAndData() {
        // The home screen passes its current robId under this key.
        busiId = getIntent().getStringExtra("robId");
        getList();
        HashMap<String, String> map2 = new HashMap<>();
        // Type 10 message with robId "0" and the saved token, the same message the home screen
        // sends when it starts.
        map2.put("robId", "0");
        map2.put("token", SPUtil.getString("token"));
        map2.put("type", "10");
        String gradsheetOrder3 = new Gson().toJson(map2);
        // If the websocket service is not found running it is started first, and the message is
        // sent in both cases.
        if (isServiceRunning()) {
            JWebSocketClientService.sendMsg(gradsheetOrder3);
        } else {
            Log.e("Base", "service没开启");
            startLocalService();
            JWebSocketClientService.sendMsg(gradsheetOrder3);
        }
    }

    @Override
    public void getRejectionListSuccess(GradEntity entity) {
        mlist = entity.getList();
        // An empty or missing list hides the pile and returns before any adapter is set.
        if (mlist == null || mlist.size() == 0) {
            pileLayout.setVisibility(View.GONE);
            return;
        }
        pileLayout.setAdapter(new PileLayout.Adapter() {
            @Override
            public void bindView(View v, final int index) {
                // Reuse the cached holder if this card view was bound before; otherwise look up
                // its views once and keep them in the tag.
                ViewHolder viewHolder = (ViewHolder) v.getTag();
                if (viewHolder == null) {
                    viewHolder = new ViewHolder();
                    viewHolder.tvname = v.findViewById(R.id.tv_names);
                    viewHolder.tvMoney = v.findViewById(R.id.tv_money);
                    viewHolder.ivGanXingQu = v.findViewById(R.id.iv_ganxingqu);
                    viewHolder.tvReason = v.findViewById(R.id.tv_reason);
                    viewHolder.tvcontent = v.findViewById(R.id.tv_content);
                    viewHolder.tvAge = v.findViewById(R.id.tv_age);
                    viewHolder.tvCategory = v.findViewById(R.id.tv_category);
                    v.setTag(viewHolder);
                }
                viewHolder.tvname.setText(mlist.get(index).getCusName());
                // The amount is formatted by SystemUtil.WanMoneyUtil and the yuan suffix is
                // appended.
                viewHolder.tvMoney.setText(SystemUtil.WanMoneyUtil(mlist.get(index).getApplyAmount()) + "元");
                viewHolder.tvAge.setText(mlist.get(index).getCusAge() + "岁 | " + mlist.get(index).getCusGender());
                viewHolder.tvCategory.setText(mlist.get(index).getCusRegion());
                viewHolder.tvcontent.setText(mlist.get(index).getCusDesc());
                viewHolder.tvReason.setText(mlist.get(index).getLoanPurpose());
                final ImageView iv = v.findViewById(R.id.iv_ganxingqu);
                // isLike "1" shows the filled icon and clears the listener, so a liked card cannot
                // be toggled again. Any other value shows the empty icon and arms the tap.
                if (mlist.get(index).getIsLike().equals("1")) {
                    viewHolder.ivGanXingQu.setImageResource(R.drawable.ganxingqu);
                    viewHolder.ivGanXingQu.setOnClickListener(null);
                } else {
                    viewHolder.ivGanXingQu.setImageResource(R.drawable.buganxingqu);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Snapshot the tapped item and its current flag so the success
                            // callback can flip the right one after the request returns.
                            isLike = mlist.get(index).getIsLike();
                            throwId = mlist.get(index).getThrowId();
                            gradBean = mlist.get(index);
                            LikeOrLike(mlist.get(index));
                        }
                    });
                }
            }

            @Override
            public void displaying(int index) {
                // The first call records 0 whatever the index is; later calls record the index
                // only when it changes.
                if (lastDisplay < 0) {//第一次显示时
                    lastDisplay = 0;
                } else if (lastDisplay != index) {

                    lastDisplay = index;
                }
            }

            @Override
            public void onItemClick(View view, int index) {
                super.onItemClick(view, index);
            }

            @Override
            public int getItemCount() {
                return mlist.size() == 0 ? 0 : mlist.size();
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rejection_order_layout;
            }
        });
    }
    /**
     * Item whose interest was last toggled; GetLikeOrLikeSuccess writes the new flag into it.
     */
    GradBean gradBean;
    @Override
    public void GetLikeOrLikeSuccess(String s) {
        ToastUtil.shortShow(s);
        // Flip using the flag captured at tap time: "0" becomes "1" and anything else becomes "0".
        // notifyDataSetChanged then rebinds, so the icon and listener follow the new value.
        if (isLike.equals("0")) {
            gradBean.setIsLike("1");
        } else {
            gradBean.setIsLike("0");
        }
        pileLayout.notifyDataSetChanged();
    }

    private void LikeOrLike(GradBean gradBean) {
        HashMap<String, String> map = new HashMap<>();
        // The item's throwId is sent as busiId here, whereas the list request sends the order id.
        map.put("busiId", gradBean.getThrowId());
        map.put("bFlag", "2");
        // Requests the opposite of the current flag: "0" sends "1", and any other value sends "0".
        map.put("isLike", gradBean.getIsLike().equals("0") ? "1" : "0");
        mPresenter.getLikeOrLike(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
