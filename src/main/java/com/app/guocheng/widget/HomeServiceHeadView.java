/*
 * Shows a titled three-column grid of service entries and routes a tap on an entry to the matching
 * screen. Construction inflates the layout into this view and sets up the grid; setName fills the
 * title, and setDate installs the entries and the tap handler. A tap opens a web page for the
 * entry's URL unless the entry's jump flag is "0". In that case a native screen is picked by the
 * entry's type key. Three of those types first check a stored agreement flag to choose between a
 * protocol screen and the service screen itself.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.AgreedPaymentActivity;
import com.app.guocheng.view.home.activity.BigDataFirstActivity;
import com.app.guocheng.view.home.activity.BigDataXieYiActivity;
import com.app.guocheng.view.home.activity.CreditCardActivity;
import com.app.guocheng.view.home.activity.GradSheetHomeActivity;
import com.app.guocheng.view.home.activity.HousingHomeActivity;
import com.app.guocheng.view.home.activity.HousingHomeXieYiActivity;
import com.app.guocheng.view.home.activity.LoadBusinessActivity;
import com.app.guocheng.view.home.activity.NewLoadActivity;
import com.app.guocheng.view.home.activity.ProductWebViewActivity;
import com.app.guocheng.view.home.activity.SmartRepaymentCardListActivity;
import com.app.guocheng.view.home.activity.ToolUtilsActivity;
import com.app.guocheng.view.home.activity.XieYiActivity;
import com.app.guocheng.view.home.adapter.HomeServiceAdapter;
import com.app.guocheng.view.my.activity.RookieGuideActivity;
import com.app.guocheng.view.news.activity.ArticleHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeServiceHeadView extends LinearLayout {
    private Context mContext;
    /**
     * Holds what inflate returns. With attachToRoot set to true, that is this view itself, so
     * lookups on it search the inflated children.
     */
    private View mHomeServiceHeadview;
    private TextView rv_name;
    private RecyclerView rvservice;
    /**
     * Replaced by a fresh adapter on every setDate call.
     */
    private HomeServiceAdapter adapter;
    public HomeServiceHeadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeServiceHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeServiceHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Called by every constructor. The layout is attached to this view, so the title and the grid
     * exist before setName or setDate can be used.
     */
    private void initView(Context mContext) {
        this.mContext = mContext;
        mHomeServiceHeadview = LayoutInflater.from(mContext).inflate(R.layout.home_service_layout, this, true);
        rv_name = mHomeServiceHeadview.findViewById(R.id.rv_name);
        rvservice = mHomeServiceHeadview.findViewById(R.id.rv_service);
        // A layout manager declared in the layout XML is kept. A three-column grid is installed
        // only when none exists, so six entries show as two rows of three.
        if(rvservice.getLayoutManager() == null)
        {
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
            rvservice.setLayoutManager(mLayoutManager);
        }

    }

    /**
     * Each call builds a new adapter over datas and a click handler that indexes into datas
     * directly, so a tapped position maps to the same entry the adapter displays.
     */
    public void setDate(final List<MainModuleEntity.ExtendModBean.ExtendBean> datas){
        adapter = new HomeServiceAdapter(datas);
        rvservice.setAdapter(adapter);
        adapter.setNewData(datas);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The entry's type key, jump flag, URL and name drive the routing below. The jump
                // flag and the type key must be non-null, because equals and a String switch both
                // dereference them.
                String type = datas.get(position).getTypeKey();
                String jumpFlag = datas.get(position).getJumpFlag();
                String url = datas.get(position).getJumpUrl();
                String title = datas.get(position).getName();
                // Only the flag value "0" selects a native screen. Any other value, such as "1",
                // sends the user to the web page at the entry's URL instead.
                if (jumpFlag.equals("0"))
                {
                    switch (type)
                    {
                        case "LoanBusi":
                            Intent intent1 = new Intent(mContext, LoadBusinessActivity.class);
                            intent1.putExtra("name",title);
                            mContext.startActivity(intent1);
                            break;
                        case "CredCenter":
                            Intent intent2 = new Intent(mContext, CreditCardActivity.class);
                            intent2.putExtra("name",title);
                            mContext.startActivity(intent2);
                            break;
                        // The stored flag defaults to false. Until true is stored under this key,
                        // the user is sent to the protocol screen with the entry's protocol URL;
                        // once it is true, the payment screen opens directly.
                        case "AgreePay":
                            boolean isAgree = SPUtil.getBoolean("agree", false);
                            Intent intent3 = new Intent();
                            if (isAgree==false ) {
                                intent3.setClass(mContext, XieYiActivity.class);
                                intent3.putExtra("h5url", datas.get(position).getProtocolUrl());
                                intent3.putExtra("name",title);
                                mContext.startActivity(intent3);
                            } else {
                                intent3.setClass(mContext, AgreedPaymentActivity.class);
                                intent3.putExtra("name",title);
                                mContext.startActivity(intent3);
                            }
                            break;
                        // This screen gets no name extra, unlike the other native targets.
                        case "IntRepay":
                            Intent intent4 = new Intent(mContext, SmartRepaymentCardListActivity.class);
                            mContext.startActivity(intent4);
                            break;
                        case "LoanEncy":
                            Intent intent5 = new Intent(mContext, NewLoadActivity.class);
                            intent5.putExtra("name",title);
                            mContext.startActivity(intent5);
                            break;
                        // Matches this key but starts nothing, so the tap has no effect. Unknown
                        // keys, by contrast, fall through to the toast below.
                        case "LatestInfo":

                            break;
                        case "NewFingerGuide":
                            Intent intent6 = new Intent(mContext, RookieGuideActivity.class);
                            intent6.putExtra("name",title);
                            mContext.startActivity(intent6);
                            break;
                        // Same gate as the payment case, but under its own stored key. The
                        // protocol screen here gets only the protocol URL, not the name.
                        case "BigdataService":
                            boolean isBigDataAgree = SPUtil.getBoolean("bigDataAgree", false);
                            Intent intent7 = new Intent();
                            if (isBigDataAgree==false ) {
                                intent7.setClass(mContext, BigDataXieYiActivity.class);
                                intent7.putExtra("h5url", datas.get(position).getProtocolUrl());
                                mContext.startActivity(intent7);
                            } else {
                                intent7.setClass(mContext, BigDataFirstActivity.class);
                                intent7.putExtra("name",title);
                                mContext.startActivity(intent7);
                            }
                            break;
                        // Gated like the big-data case, with its own stored key.
                        case "HousAssess":
                            boolean isHouseAgree = SPUtil.getBoolean("houseAgree", false);
                            Intent intent8 = new Intent();
                            if (isHouseAgree==false ) {
                                intent8.setClass(mContext, HousingHomeXieYiActivity.class);
                                intent8.putExtra("h5url", datas.get(position).getProtocolUrl());
                                mContext.startActivity(intent8);
                            } else {
                                intent8.setClass(mContext, HousingHomeActivity.class);
                                intent8.putExtra("name",title);
                                mContext.startActivity(intent8);
                            }
                            break;
                        case "ForensicOnline":
                            Intent intent9 = new Intent(mContext, GradSheetHomeActivity.class);
                            intent9.putExtra("name",title);
                            mContext.startActivity(intent9);
                            break;
                        case "classRoom":
                            Intent intent10 = new Intent(mContext, ArticleHomeActivity.class);
                            intent10.putExtra("name",title);
                            mContext.startActivity(intent10);
                            break;
                        case "UseTools":
                            Intent intent11 = new Intent(mContext, ToolUtilsActivity.class);
                            intent11.putExtra("name",title);
                            mContext.startActivity(intent11);
                            break;
                        // Any type key not listed above only shows a short toast and opens
                        // nothing.
                        default:
                            ToastUtil.shortShow("正在开发中");
                            break;
                    }

                }
                else
                {
                    // Web entries pass the URL under the h5url key, plus a fixed type value of
                    // "2".
                    Intent intent = new Intent(mContext, ProductWebViewActivity.class);
                    intent.putExtra("h5url", url);
                    intent.putExtra("type", "2");
                    mContext.startActivity(intent);
                }

            }
        });
    }
    /**
     * Sets the title above the grid. It does not depend on setDate, so the two may be called in
     * either order.
     */
    public void setName(String name) {
        rv_name.setText(name);
    }
}
