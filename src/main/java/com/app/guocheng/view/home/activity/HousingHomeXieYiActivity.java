/*
 * Reuses BigDataXieYiActivity's agreement page but replaces two listeners after the base setup.
 * The checkbox state is saved under "houseAgree", and the read button opens HousingHomeActivity
 * and closes this page.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.app.guocheng.utils.SPUtil;

/**
 * House valuation's protocol page: BigDataXieYiActivity's page ("h5url", same layout and binding),
 * but the checkbox stores "houseAgree" and "我已阅读" opens HousingHomeActivity.
 */
public class HousingHomeXieYiActivity extends BigDataXieYiActivity {

    @Override
    protected void initEventAndData() {
        // Runs first, so the listeners set below replace any that the base set on the same views.
        super.initEventAndData();
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SPUtil.putBoolean("houseAgree", b);
            }
        });
        woyiyuedue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HousingHomeXieYiActivity.this, HousingHomeActivity.class));
                // finish takes this page off the back stack, so going back from the home screen
                // skips it.
                finish();
            }
        });
    }
}
