/*
 * Builds the product detail header entirely in code in the constructor. UpdateView later fills it
 * from one BankDetailEntity. The top row holds the logo beside a vertical name and applicant-count
 * column. The terms line joins only the fields that are present, and the sections list gets a
 * fresh BankDetailAdapter on each update.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.model.bean.BankDetailEntity;
import com.app.guocheng.view.home.adapter.BankDetailAdapter;
import com.bumptech.glide.Glide;

/**
 * Header of a product detail page, built in code: logo, name and applicant count, the amount,
 * rate, term and pass-rate line, then the product's sections (rebates, process, conditions) in a
 * BankDetailAdapter list.
 */
public class BankDetailHeadView extends LinearLayout {
    /**
     * Created once in the constructor and refilled by each UpdateView call.
     */
    private final ImageView logo;
    private final TextView name, applyNum, terms;
    private final RecyclerView sections;

    public BankDetailHeadView(Context context) {
        this(context, null);
    }

    public BankDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(15);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, 0);
        logo = new ImageView(context);
        // The logo is a fixed 56 dp square.
        top.addView(logo, dp(56), dp(56));
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(VERTICAL);
        titles.setPadding(pad, 0, 0, 0);
        name = text(17, 0xff333333);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        applyNum = text(13, 0xff999999);
        titles.addView(name);
        titles.addView(applyNum);
        top.addView(titles);
        addView(top);
        terms = text(14, 0xff666666);
        terms.setPadding(pad, pad, pad, pad);
        addView(terms);
        sections = new RecyclerView(context);
        sections.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off, so the sections list scrolls with the page around it.
        sections.setNestedScrollingEnabled(false);
        addView(sections, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Truncates the scaled value; 15 dp at density 2.75 gives 41.25, stored as 41 px.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private TextView text(int sp, int color) {
        TextView t = new TextView(getContext());
        t.setTextSize(sp);
        t.setTextColor(color);
        return t;
    }

    public void UpdateView(BankDetailEntity entity) {
        Glide.with(getContext()).load(entity.getLogo()).into(logo);
        name.setText(entity.getProductName());
        // An empty count leaves the line blank; "120" gives "已有120人申请".
        applyNum.setText(TextUtils.isEmpty(entity.getApplyNum()) ? "" : "已有" + entity.getApplyNum() + "人申请");
        StringBuilder sb = new StringBuilder();
        // The amount appears only when a maximum exists, and the minimum adds a dash prefix; min
        // "1000", max "5000" gives "额度 1000-5000" followed by the separator.
        if (!TextUtils.isEmpty(entity.getMaxAmount())) {
            sb.append("额度 ").append(TextUtils.isEmpty(entity.getMinAmount()) ? "" : entity.getMinAmount() + "-")
                    .append(entity.getMaxAmount()).append("    ");
        }
        append(sb, "利率 ", entity.getMinRate(), "%");
        append(sb, "期限 ", entity.getTerm(), "");
        append(sb, "通过率 ", entity.getPassRate(), "%");
        // Each part ends with four spaces, and trim drops the trailing run after the last part.
        terms.setText(sb.toString().trim());
        // The length is checked before trimming, but any appended part has text, so zero means no
        // field was present.
        terms.setVisibility(sb.length() == 0 ? GONE : VISIBLE);
        // A new adapter on every update replaces the previous sections.
        sections.setAdapter(new BankDetailAdapter(entity.getList()));
    }

    /**
     * Skips empty or null values, so missing fields leave no label behind.
     */
    private static void append(StringBuilder sb, String label, String value, String unit) {
        if (!TextUtils.isEmpty(value)) {
            sb.append(label).append(value).append(unit).append("    ");
        }
    }
}
