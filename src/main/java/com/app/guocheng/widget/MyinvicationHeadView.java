/*
 * A custom header view that inflates its own layout and is then filled by two public calls. Update
 * writes a UserInComeBean's invitation counts, earnings and per-category order totals into text
 * views, and points a button at a web page whose URL comes from the bean. upAdapter shows
 * PicEntity.PicBean items in a horizontal list and hides the title row when there are none. Both
 * the more link and a child click on an item open an activity and pass the whole list. Every
 * constructor calls InitView first, so the view fields are bound before either public method can
 * run.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.model.bean.UserInComeBean;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.my.activity.MoreInvicationActivity;
import com.app.guocheng.view.my.activity.MyCardActivity;
import com.app.guocheng.view.my.adapter.PicAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * The fields are bound by ID lookups with no null checks, so the inflated layout must contain
 * every ID that InitView asks for.
 */
public class MyinvicationHeadView extends LinearLayout {
    private View headView;

    private RelativeLayout rvtitle;

    private RecyclerView rvpic;
    private PicAdapter picAdapter;
    private TextView tvmore;
    private Context mContext;
    TextView tvInvicationNum;
    TextView tvInvicationMoney;
    TextView tvProduct;
    TextView tvBigdata;
    TextView tvHouse;
    Button tvFanyong;

    public MyinvicationHeadView(Context context) {
        super(context);
        // All three constructors go through InitView, so the views are bound whether the view is
        // built in code or inflated from XML.
        InitView(context);
    }

    public MyinvicationHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitView(context);
    }

    public MyinvicationHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InitView(context);
    }

    private void InitView(Context context) {
        mContext=context;
        // With attachToRoot set to true, the layout's views become children of this LinearLayout
        // and the call returns this view, so the lookups below search those children.
        headView = LayoutInflater.from(context).inflate(R.layout.myinvicationhead_layout, this, true);
        tvmore = (TextView)headView. findViewById(R.id.tv_more);
        rvpic = (RecyclerView)headView. findViewById(R.id.rv_pic);
        tvInvicationNum = (TextView)headView. findViewById(R.id.tv_invication_num);
        tvInvicationMoney = (TextView)headView. findViewById(R.id.tv_invication_money);
        tvProduct = (TextView)headView. findViewById(R.id.tv_product);
        tvBigdata = (TextView)headView. findViewById(R.id.tv_bigdata);
        tvHouse = (TextView)headView. findViewById(R.id.tv_house);
        tvFanyong = (Button)headView. findViewById(R.id.tv_fanyong);
        rvtitle=(RelativeLayout)headView. findViewById(R.id.rv_title);
    }

    /**
     * Each call rewrites every label from the given bean. For example, a product total of 12 and a
     * monthly count of 3 give one line with 12, a space, then 3. The button's listener is replaced
     * on every call, so it follows the most recent bean.
     */
    public void Update(UserInComeBean bean){
        tvInvicationNum.setText("累计邀请人数："+bean.getTeamNum()+"人");
        tvInvicationMoney.setText("促成交易分成："+bean.getMaidMoney()+"元");
        tvProduct.setText("促成产品交易共"+bean.getProductTotalNum()+"单"+" "+
                "本月"+bean.getProductMonthNum()+"单");
        tvBigdata.setText("促成大数据查询共"+bean.getBigdataTotalNum()+"单"+" "+
                "本月"+bean.getBigdataMonthNum()+"单");
        tvHouse.setText("促成房屋评估交易共"+bean.getHouseTotalNum()+"单"+" "+
                "本月"+bean.getHouseMonthNum()+"单");
        tvFanyong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read when the button is clicked, from the bean captured by the last
                // Update call.
                String maidTableUrl = bean.getMaidTableUrl();
                Intent i=new Intent(mContext, HomeWebViewActitivty.class);
                i.putExtra("url",maidTableUrl);
                mContext.startActivity(i);
            }
        });
    }
    public void upAdapter(final List<PicEntity.PicBean> mlist){
        // An empty list sets the title row to GONE, which removes it from layout and not just from
        // view. A null list throws at size().
        if (mlist.size()==0){
            rvtitle.setVisibility(GONE);
        }else {
            rvtitle.setVisibility(VISIBLE);
        }
        // A new horizontal layout manager is set on every call.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvpic.setLayoutManager(manager);
        // The adapter is built only once, with the first list. Later calls reuse it and swap in
        // the new data with setNewData.
        if (picAdapter == null) {
            picAdapter = new PicAdapter(mlist);
        }
        rvpic.setAdapter(picAdapter);
        picAdapter.setNewData(mlist);
        tvmore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, MoreInvicationActivity.class);
                // The cast succeeds only if the list's runtime class implements Serializable.
                // Otherwise the click throws ClassCastException.
                i.putExtra("picList",(Serializable)mlist);
                mContext.startActivity(i);
            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i=new Intent(mContext, MyCardActivity.class);
                i.putExtra("picList",(Serializable)mlist);
                // The clicked adapter position is sent with the full list so the target screen can
                // pick out that item.
                i.putExtra("position",position);
                mContext.startActivity(i);
            }
        });
    }
}
