/*
 * Displays the header of a company order detail: each constructor inflates the order header layout
 * into this LinearLayout and caches seven text views, and update fills them from one order bean.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.CompanyOrderListEntity;

public class CompanyOrderDetailHeadView extends LinearLayout {

    private Context context;

    private TextView tvname;
    private TextView tvphone;
    private TextView tvbanknum;
    private TextView tvamount;
    private TextView tvrate;
    private TextView tvdate;
    private TextView tvstartday;


    public CompanyOrderDetailHeadView(Context context) {
        super(context);
        initView(context);
    }

    public CompanyOrderDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CompanyOrderDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context){
        this.context = context;
        // With attachToRoot true the returned view is this layout, so the lookups find the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_companyorderhead,this,true);
        tvname = view.findViewById(R.id.tv_name);
        tvphone = view.findViewById(R.id.tv_phone);
        tvbanknum = view.findViewById(R.id.tv_bankcard);
        tvamount = view.findViewById(R.id.tv_amount);
        tvrate = view.findViewById(R.id.tv_rate);
        tvdate = view.findViewById(R.id.tv_date);
        tvstartday = view.findViewById(R.id.tv_startday);
    }

    /**
     * Each call overwrites all seven views, so the header shows the last bean passed in.
     */
    public void update(CompanyOrderListEntity.CompanyOrderListBean bean){
        // Name, phone and bank card get a Chinese label in front, e.g. "姓名:" followed by the
        // holder's name; the other four views get the getter's value as is.
        tvname.setText("姓名:"+bean.getCardHolderName());
        tvphone.setText("手机号:"+bean.getPhoneNO());
        tvbanknum.setText("银行卡:"+bean.getPan());
        tvamount.setText(bean.getTotalAmount());
        tvrate.setText(bean.getPayRate());
        // The view found under tv_date receives getNounNum.
        tvdate.setText(bean.getNounNum());
        tvstartday.setText(bean.getStartDate());
    }
}
