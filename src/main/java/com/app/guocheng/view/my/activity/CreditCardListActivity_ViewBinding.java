/*
 * Binds CreditCardListActivity's list, refresh layout and add button to its fields, and sends
 * add-button clicks to onViewClicked. The add button is also kept in addBankClick so unbind can
 * remove its listener. unbind clears target first and throws if it is called a second time.
 */
package com.app.guocheng.view.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.guocheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreditCardListActivity_ViewBinding implements Unbinder {
    private CreditCardListActivity target;

    private View addBankClick;

    @UiThread
    public CreditCardListActivity_ViewBinding(CreditCardListActivity target) {
        // Uses the decor view as the root, so ids anywhere in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditCardListActivity_ViewBinding(final CreditCardListActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time when an id is missing, rather than leaving the field null.
        target.rvCreditCard = Utils.findRequiredViewAsType(source, R.id.rv_credit_card, "field 'rvCreditCard'", RecyclerView.class);
        target.srCreditCard = Utils.findRequiredViewAsType(source, R.id.sr_credit_card, "field 'srCreditCard'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.creditcardlist_addbank, "field 'creditcardlistAddbank' and method 'onViewClicked'");
        target.creditcardlistAddbank = Utils.castView(view, R.id.creditcardlist_addbank, "field 'creditcardlistAddbank'", Button.class);
        addBankClick = view;
        // Debounced, so a fast double tap on the add button calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditCardListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCreditCard = null;
        target.srCreditCard = null;
        target.creditcardlistAddbank = null;

        // The listener holds the captured target, so it is removed to stop the button from keeping
        // the activity reachable.
        addBankClick.setOnClickListener(null);
        addBankClick = null;
    }
}
