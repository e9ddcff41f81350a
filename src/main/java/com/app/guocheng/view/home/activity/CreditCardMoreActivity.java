/*
 * Shows the complete bank list handed over by CreditCardActivity in a four-column grid, with no
 * presenter and no network request. The list arrives as the serializable "card" extra and is cast
 * back to an ArrayList. Tapping a bank opens CreditCardCenterActivity with that bank's minNum as
 * the dictId extra, the same key the main screen uses.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CreditCardEntity;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.CreditCardAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditCardMoreActivity extends BaseActivity {
   @BindView(R.id.rv_card)
    RecyclerView rvCard;
    private CreditCardAdapter adapter;
    private List<CreditCardEntity.CreditCardBean> mlist=new ArrayList<>();
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvCard.setLayoutManager(manager);
        // The cast fails if the extra is not an ArrayList, and a missing extra yields null.
        mlist= (ArrayList<CreditCardEntity.CreditCardBean>) getIntent().getSerializableExtra("card");
        adapter = new CreditCardAdapter(R.layout.item_banks_layout, mlist);
        rvCard.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mlist is the same list that was given to the adapter, so position maps directly
                // to the tapped bank.
                String minNum=mlist.get(position).getMinNum();
                Intent intent=new Intent(CreditCardMoreActivity.this,CreditCardCenterActivity.class);
                intent.putExtra("dictId",minNum);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_credit_card_more;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
      StatusBarUtils.whiteColor(this);
    }
}
