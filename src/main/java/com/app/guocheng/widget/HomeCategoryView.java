/*
 * Shows the home page's feature entries in a two-column grid and opens the screen each entry
 * points to. Construction inflates the layout and prepares the RecyclerView; setDatas, which must
 * come afterwards, installs an adapter and a click listener over the given list. A tap on an entry
 * whose jumpFlag is "0" opens a local screen chosen by typeKey, and any other jumpFlag opens the
 * web view on the entry's jumpUrl. Three entries are gated by a flag read from SPUtil: while that
 * flag is false, the entry's protocol page opens instead of the feature.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.activity.AgreedPaymentActivity;
import com.app.guocheng.view.home.activity.BigDataFirstActivity;
import com.app.guocheng.view.home.activity.BigDataXieYiActivity;
import com.app.guocheng.view.home.activity.CreditCardActivity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.activity.HousingHomeActivity;
import com.app.guocheng.view.home.activity.HousingHomeXieYiActivity;
import com.app.guocheng.view.home.activity.LoadBusinessActivity;
import com.app.guocheng.view.home.activity.NewLoadActivity;
import com.app.guocheng.view.home.activity.SmartRepaymentCardListActivity;
import com.app.guocheng.view.home.activity.ToolUtilsActivity;
import com.app.guocheng.view.home.activity.XieYiActivity;
import com.app.guocheng.view.home.adapter.HomeCategoryAdapter;
import com.app.guocheng.view.my.activity.RookieGuideActivity;
import com.app.guocheng.view.news.activity.ArticleHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeCategoryView extends LinearLayout {

    /**
     * Context from construction, used to start every target screen.
     */
    private Context mContext;
    private RecyclerView recyclerView;
    private HomeCategoryAdapter adapter;

    /**
     * Each call builds a new adapter and listener over datas, replacing any previous ones; the
     * listener keeps datas and indexes it by tap position.
     */
    public void setDatas(final List<MainModuleEntity.ManModeleBean.MainBean> datas) {
        adapter = new HomeCategoryAdapter(datas);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(datas);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fields are read from datas at the tapped position, which matches the adapter row
                // because the adapter was given the same list.
                String typeKey = datas.get(position).getTypeKey();
                String jumpFlag = datas.get(position).getJumpFlag();
                String jumpUrl = datas.get(position).getJumpUrl();
                String name = datas.get(position).getName();
                // Only the exact string "0" means a local screen; every other value, such as "1",
                // opens jumpUrl in the web view below.
                if(jumpFlag.equals("0")){
                    //按 typeKey 打开本地页面
                    switch (typeKey){
                        // Most local screens get the entry name under "name"; the agreement
                        // screens below get only the protocol URL under "h5url".
                        case "NewFingerGuide":
                            Intent intentGuide = new Intent(mContext, RookieGuideActivity.class);
                            intentGuide.putExtra("name",name);
                            mContext.startActivity(intentGuide);
                            break;
                        case "IntRepay":
                            Intent intents = new Intent(mContext, SmartRepaymentCardListActivity.class);
                            intents.putExtra("name",name);
                            mContext.startActivity(intents);
                            break;
                        case "AgreePay":
                            // Agreement gate: the stored "agree" flag defaults to false, so until
                            // it reads true a tap opens XieYiActivity with protocolUrl, and
                            // afterwards AgreedPaymentActivity opens directly. This view only
                            // reads the flag.
                            boolean agree = SPUtil.getBoolean("agree", false);
                            Intent intentaa = new Intent();
                            if (!agree) {
                                intentaa.setClass(mContext,XieYiActivity.class);
                                intentaa.putExtra("h5url", datas.get(position).getProtocolUrl());
                                mContext.startActivity(intentaa);
                            } else {
                                intentaa.setClass(mContext, AgreedPaymentActivity.class);
                                intentaa.putExtra("name",name);
                                mContext.startActivity(intentaa);
                            }
                            break;
                        case "LoanEncy":
                            Intent intent = new Intent(mContext, NewLoadActivity.class);
                            intent.putExtra("name",name);
                            mContext.startActivity(intent);
                            break;
                        case "CredCenter":
                            Intent intent2 = new Intent(mContext, CreditCardActivity.class);
                            intent2.putExtra("name",name);
                            mContext.startActivity(intent2);
                            break;
                        case "UseTools":
                            Intent intent4 = new Intent(mContext, ToolUtilsActivity.class);
                            intent4.putExtra("name",name);
                            mContext.startActivity(intent4);
                            break;
                        case "LoanBusi":
                            Intent intent3 = new Intent(mContext, LoadBusinessActivity.class);
                            intent3.putExtra("name",name);
                            mContext.startActivity(intent3);
                            break;
                        // LatestInfo is a known key that opens nothing, so it does not reach the
                        // default toast.
                        case "LatestInfo":
                            break;
                        case "BigdataService"://大数据服务--BigdataService
                            // Same gate as AgreePay, with its own flag bigDataAgree and its own
                            // protocol screen, BigDataXieYiActivity.
                            boolean bigDataAgree = SPUtil.getBoolean("bigDataAgree", false);
                            Intent bigDataIntent = new Intent();
                            if (!bigDataAgree) {
                                bigDataIntent.setClass(mContext, BigDataXieYiActivity.class);
                                bigDataIntent.putExtra("h5url", datas.get(position).getProtocolUrl());
                                mContext.startActivity(bigDataIntent);
                            } else {
                                bigDataIntent.setClass(mContext, BigDataFirstActivity.class);
                                bigDataIntent.putExtra("name",name);
                                mContext.startActivity(bigDataIntent);
                            }
                            break;
                        case "HousAssess":
                            // Same gate again, keyed on houseAgree, choosing
                            // HousingHomeXieYiActivity until the flag reads true.
                            boolean houseAgree = SPUtil.getBoolean("houseAgree", false);
                            Intent houseIntent = new Intent();
                            if(!houseAgree){
                                houseIntent.setClass(mContext, HousingHomeXieYiActivity.class);
                                houseIntent.putExtra("h5url", datas.get(position).getProtocolUrl());
                                mContext.startActivity(houseIntent);
                            }else{
                                houseIntent.setClass(mContext, HousingHomeActivity.class);
                                houseIntent.putExtra("name",name);
                                mContext.startActivity(houseIntent);
                            }
                            break;
                        case "classRoom":
                            Intent intent5 = new Intent(mContext, ArticleHomeActivity.class);
                            intent5.putExtra("name",name);
                            mContext.startActivity(intent5);
                            break;
                        default:
                            // Any typeKey not matched above shows a short toast instead of
                            // navigating.
                            ToastUtil.shortShow("正在开发中");
                            break;
                    }
                }else{
                    //跳h5
                    Intent intent6 = new Intent(mContext, HomeWebViewActitivty.class);
                    // Web entries pass jumpUrl and the entry logo but no name, unlike the local
                    // screens.
                    intent6.putExtra("url",jumpUrl);
                    intent6.putExtra("logo",datas.get(position).getLogo());
                    mContext.startActivity(intent6);
                }
            }
        });
    }

    public HomeCategoryView(Context context) {
        super(context);
        initView(context);
    }

    public HomeCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors; setDatas depends on the recyclerView found here, so it
     * only works after construction.
     */
    private void initView(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_layout, this, true);
        recyclerView = view.findViewById(R.id.rv_category);
        // A layout manager the layout already declares is kept; otherwise a two-column grid is
        // set, so six entries fill three rows.
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(manager);
        }

    }
}
