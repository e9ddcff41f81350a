/*
 * Shows rejected orders as a stack of cards and lets the user dial a card's customer. On start it
 * asks the presenter for the list with bFlag "1". The presenter calls back
 * getRejectionListSuccess, which stores the entries in mlist and installs a PileLayout adapter
 * whose bindView fills each card from mlist by index. A card's interest icon opens a dialog whose
 * confirm button opens the phone dialer. The toolbar's calendar button switches to
 * MyRejectionOrderActivity and closes this screen.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.presenter.home.RejectionOrderPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.view.home.adapter.RejectionOrderAdapter;
import com.app.guocheng.widget.PileLayout;
import com.app.guocheng.widget.ToolbarGC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RejectionOrderActivity extends BaseActivity<RejectionOrderPresenter> implements RejectionOrderPresenter.RejectionOderMvpView {
    @BindView(R.id.pileLayout)
    PileLayout pileLayout;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;

    RejectionOrderAdapter rejectionOrderAdapter;
    private List<GradBean> mlist = new ArrayList<>();
    private String busiId;


    @Override
    protected void initPresenter() {
        mPresenter = new RejectionOrderPresenter(this);
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_rejection_order;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected void initEventAndData() {
        // Sends the request before setting the toolbar listener; the list arrives later through
        // getRejectionListSuccess.
        getList();
        toolbar.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View v) {
                Intent intent = new Intent(RejectionOrderActivity.this, MyRejectionOrderActivity.class);
                intent.putExtra("typeId", "1");
                startActivity(intent);
                // Finishing here means back navigation from the next screen does not return to
                // this one.
                finish();
            }
        });
    }

    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bFlag", "1");
        mPresenter.getRejectionList(map);
    }

    private void showCallDialog(final String phone) {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View dialog = View.inflate(this, R.layout.personal_dialog, null);
        mBuilder.setView(dialog);
        final AlertDialog mDialog = mBuilder.show();
        // Background and size are set on the dialog's window after show(). With the transparent
        // background, the inflated layout's own shape shows.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 设置dialog的宽高
        float width = getWindowWeidth() - 60;
        // The width is 60 less than getWindowWeidth(), e.g. 1080 gives 1020, and the height wraps
        // the content.
        mDialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        Button submit = dialog.findViewById(R.id.submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the dialer with "tel:" plus the number, so the user still
                // has to place the call. This handler does not dismiss the dialog.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });

    }

    /**
     * Holds one card's child views in that card's tag, so the findViewById lookups run only the
     * first time a view is bound.
     */
    class ViewHolder {
        TextView tvname;
        TextView tvMoney;
        ImageView ivGanXingQu;
        //借款原因
        TextView tvReason;
        TextView tvcontent;


        TextView tvAge;
        TextView tvCategory;

    }

    /**
     * Starts at -1, which means nothing has been shown yet. displaying() writes it.
     */
    private int lastDisplay = -1;


    @Override
    public void getRejectionListSuccess(final GradEntity gradEntity) {
        mlist = gradEntity.getList();
        // For a null or empty list the card stack is hidden and the method returns before any
        // adapter is installed.
        if (mlist == null || mlist.size() == 0) {
            pileLayout.setVisibility(View.GONE);
            return;
        }
        pileLayout.setAdapter(new PileLayout.Adapter() {

            @Override
            public void bindView(View view, final int i) {
                ViewHolder holder = (ViewHolder) view.getTag();
                if (holder == null) {
                    holder = new ViewHolder();
                    holder.tvname = view.findViewById(R.id.tv_names);
                    holder.tvMoney = view.findViewById(R.id.tv_money);
                    holder.ivGanXingQu = view.findViewById(R.id.iv_ganxingqu);
                    holder.tvReason = view.findViewById(R.id.tv_reason);
                    holder.tvcontent = view.findViewById(R.id.tv_content);
                    holder.tvAge = view.findViewById(R.id.tv_age);
                    holder.tvCategory = view.findViewById(R.id.tv_category);
                    view.setTag(holder);
                }
                holder.tvname.setText(mlist.get(i).getCusName());
                holder.tvMoney.setText(SystemUtil.WanMoneyUtil(mlist.get(i).getApplyAmount()));
                // For example, an age of 30 and a gender of "G" give "30岁 | G".
                holder.tvAge.setText(mlist.get(i).getCusAge() + "岁 | " + mlist.get(i).getCusGender());
                holder.tvCategory.setText(mlist.get(i).getCusRegion());
                holder.tvcontent.setText(mlist.get(i).getCusDesc());
                holder.tvReason.setText(mlist.get(i).getLoanPurpose());
                // Only entries with bFlag "2" reflect isLike: "1" gives the ganxingqu image and
                // any other value gives buganxingqu. Entries with any other bFlag show ganxingqu.
                if (mlist.get(i).getbFlag().equals("2")) {
                    if (mlist.get(i).getIsLike().equals("1")) {
                        holder.ivGanXingQu.setImageResource(R.drawable.ganxingqu);
                    } else {
                        holder.ivGanXingQu.setImageResource(R.drawable.buganxingqu);
                    }
                } else {
                    holder.ivGanXingQu.setImageResource(R.drawable.ganxingqu);
                }
                ImageView iv_gansinqu = view.findViewById(R.id.iv_ganxingqu);
                // The listener reads mlist when the click happens, so it dials the phone of
                // whatever entry is at index i at that moment.
                iv_gansinqu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCallDialog(mlist.get(i).getCusPhone());
                    }
                });
            }

            @Override
            public void displaying(int position) {
                // The first call stores 0 whatever the position is, and later calls store the
                // position shown. For example, two calls with 2 leave 0 and then 2.
                if (lastDisplay < 0) {
                    lastDisplay = 0;
                } else if (lastDisplay != position) {
                    lastDisplay = position;
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
            }

            @Override
            public int getItemCount() {
                // Reads the field, so the count follows whichever list the last successful
                // response stored.
                return mlist.size();
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rejection_order_layout;
            }
        });
    }

    @Override
    public void GetLikeOrLikeSuccess(String s) {
    }
}
