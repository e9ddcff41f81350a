/*
 * Shows one bank card as a header. Each constructor inflates the card layout into this
 * RelativeLayout and caches its child views. updateData later fills those views from a
 * BankCardBean: it masks the card number and loads the background and logo images with Glide.
 * updateData relies on the views and context that initView stored.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankCardEntity;
import com.bumptech.glide.Glide;

public class DrawUpPlanCardHeadView  extends RelativeLayout {

    private Context mContext;
    private CirclePhotoView ivlogo;
    private ImageView iv_bank_bg;
    private TextView bankname;
    private TextView bankcardnum;
    private TextView tv_Statement_Date;
    private TextView tv_Repayment_Date;


    public DrawUpPlanCardHeadView(Context context) {
        super(context);
        initView(context);

    }

    public DrawUpPlanCardHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DrawUpPlanCardHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Called by every constructor. Attaching to this view (third argument true) makes the layout's
     * views children of this RelativeLayout, so the lookups below find them through the returned
     * root.
     */
    private void initView(Context context) {
        mContext = context;

        View headView = LayoutInflater.from(context).inflate(R.layout.item_bank_layout, this, true);
        ivlogo=headView.findViewById(R.id.iv_bank_logo);
        iv_bank_bg=headView.findViewById(R.id.iv_bank_bg);
        bankname=headView.findViewById(R.id.tv_bank_name);
        bankcardnum=headView.findViewById(R.id.tv_bank_num);
        tv_Statement_Date=headView.findViewById(R.id.tv_Statement_Date);
        tv_Repayment_Date=headView.findViewById(R.id.tv_Repayment_Date);

    }

    /**
     * 更新状态
     *
     */
    public void updateData(BankCardEntity.BankCardBean bean) {
        bankname.setText(bean.getBankName());
        String cardnub=bean.getBankCardNum();
        // A null card number makes this StringBuilder constructor throw NullPointerException
        // before any view is updated.
        StringBuilder stringBuilder=new StringBuilder(cardnub);
        StringBuilder stringBuilder1=new StringBuilder();
        int length=stringBuilder.length();
        // Numbers of 8 or more characters keep their first 4 and last 3 characters and replace the
        // rest with stars. For example, 16 characters give length 13, so 9 stars replace indexes 4
        // to 12, leaving 4 characters, 9 stars and 3 characters. Numbers of 7 or fewer characters
        // are shown unmasked.
        if (length>7){
            length=length-3;
            if (length>4){

                for (int i= 0;i<length-4;i++){
                    stringBuilder1.append("*");
                }
                stringBuilder.replace(4,length,stringBuilder1.toString());
                bankcardnum.setText(stringBuilder.toString());
            }
        }else{
            bankcardnum.setText(stringBuilder.toString());
        }
        // The dates are shown exactly as the bean returns them, after fixed labels.
        tv_Statement_Date.setText("账单日:"+bean.getBillDate());
        tv_Repayment_Date.setText("还款日:"+bean.getRepaymentDate());
        // Both images load asynchronously through Glide, using the context captured in initView.
        Glide.with(mContext).load(bean.getBackUrl()).into(iv_bank_bg);
        Glide.with(mContext).load(bean.getLogoUrl()).into(ivlogo);
    }

}
