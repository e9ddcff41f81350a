/*
 * Inflates a header layout into itself and fills it from two sources. A bank card supplies the
 * name, a masked card number, bill and repayment dates, and background and logo images loaded with
 * Glide. A plan supplies the count of plan dates, the total amount and the fee. Every constructor
 * runs initView, so the child views are looked up once before either update method is called. The
 * two update methods set separate views and can be called in any order.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.PlanListEntity;
import com.bumptech.glide.Glide;

public class PlanDetailHeadView extends LinearLayout {
    private TextView bankname;
    private TextView bankcardnum;
    private CirclePhotoView ivlogo;
    private ImageView iv_bank_bg;
    private TextView tv_Statement_Date;
    private TextView tv_Repayment_Date;
    private Context mContext;
    private TextView tv_allcountmoney;
    private TextView tv_allcountday;
    private TextView tv_servicecharge;

    public PlanDetailHeadView(Context context) {
        super(context);
        initView(context);
    }

    public PlanDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlanDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing true attaches the layout to this LinearLayout and returns this, so the lookups
        // below search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_plandetailhead, this, true);
        ivlogo = view.findViewById(R.id.iv_bank_logo);
        iv_bank_bg = view.findViewById(R.id.iv_bank_bg);
        bankname = view.findViewById(R.id.tv_bank_name);
        bankcardnum = view.findViewById(R.id.tv_bank_num);
        tv_Statement_Date = view.findViewById(R.id.tv_Statement_Date);
        tv_Repayment_Date = view.findViewById(R.id.tv_Repayment_Date);
        tv_allcountday = view.findViewById(R.id.tv_allcountday);
        tv_allcountmoney = view.findViewById(R.id.tv_allcountmoney);
        tv_servicecharge = view.findViewById(R.id.tv_servicecharge);
    }


    /**
     * bankCardBean and its card number must be non-null, because new StringBuilder(null) throws a
     * NullPointerException.
     */
    public void updateData(BankCardEntity.BankCardBean bankCardBean) {
        bankname.setText(bankCardBean.getBankName());
        String num = bankCardBean.getBankCardNum();
        StringBuilder sb = new StringBuilder(num);
        StringBuilder builder = new StringBuilder();
        String regex = "*";
        int length = sb.length();
        // For 8 or more characters, the first 4 and last 3 are kept and the middle is replaced by
        // one star per character. For example, 16 digits give cent = 13 and content = 9, so
        // indices 4 to 12 become 9 stars. Since cent is at least 5 whenever length is over 7,
        // masking always runs in this branch.
        if (length > 7) {
            int cent = length - 3;
            if (cent > 4) {
                int content = cent - 4;
                for (int i = 0; i < content; i++) {
                    builder.append(regex);
                }
                sb = sb.replace(4, cent, builder.toString());
                bankcardnum.setText(sb.toString());
            }
        } else {
            bankcardnum.setText(sb.toString());
        }
        // Each date is shown as the bean returns it, after a fixed label.
        tv_Statement_Date.setText("账单日:" + bankCardBean.getBillDate());
        tv_Repayment_Date.setText("还款日:" + bankCardBean.getRepaymentDate());
        Glide.with(mContext).load(bankCardBean.getBackUrl()).into(iv_bank_bg);
        Glide.with(mContext).load(bankCardBean.getLogoUrl()).into(ivlogo);
    }

    /**
     * The day count is the number of comma-separated entries, so "1,5,9" shows 3. An empty string
     * splits into one element and shows 1. A null list leaves the previous count on screen.
     */
    public void updataDetail(PlanListEntity.PlanListBean planListBean) {
        if (planListBean.getDateList() != null) {
            String[] days = planListBean.getDateList().split(",");
            tv_allcountday.setText(days.length + "");
        }
        // 总金额
        tv_allcountmoney.setText(planListBean.getTotalAmount());
        // 总服务费
        tv_servicecharge.setText(planListBean.getFeeAmount());
    }
}
