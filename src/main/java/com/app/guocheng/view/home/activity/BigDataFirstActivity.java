/*
 * Shows big-data products as a horizontal category strip. The list is loaded from the presenter on
 * start and again after a login event. The single fully visible category card becomes the current
 * product; its detail items fill a three-column grid and its total fills the count text. The
 * current product's fields are copied into shared state, which the share and apply buttons send to
 * the next screen once the stored login flag is set. mlist, position and these copied fields are
 * kept in step by getBigDataProductSuccess and the scroll listener.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigDataProductEntity;
import com.app.guocheng.presenter.home.BigDataInfoPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.BigDataCategoryAdapter;
import com.app.guocheng.view.home.adapter.BigDataInfoAdapter;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigDataFirstActivity extends BaseActivity<BigDataInfoPresenter> implements BigDataInfoPresenter.BigDataInfoMvpView {

    @BindView(R.id.rv_title)
    ToolbarGC rvTitle;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_big)
    RecyclerView rvBig;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.bt_apply)
    Button btApply;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    /**
     * These hold the current product's fields, copied from mlist at position. They stay null until
     * the first successful load and are sent in the share and apply intents.
     */
    String name;
    String shareLink;
    String dictId;
    String icon;
    String sharepic;
    String introducation;
    private BigDataCategoryAdapter bigDataCategoryAdapter;
    /**
     * Replaced with a new list on each load and handed to the strip adapter with setNewData. The
     * click and scroll listeners index mlist with adapter positions, which relies on both
     * referring to the same list.
     */
    private List<BigDataProductEntity.BigDataProductBean> mlist = new ArrayList<>();
    private String titleName;
    private BigDataInfoAdapter adapter;
    /**
     * Index of the current product. It is kept across reloads and reset to 0 when the new list is
     * shorter.
     */
    private int position = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new BigDataInfoPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        titleName = getIntent().getStringExtra("name");
        rvTitle.setTitle(titleName);
        // Results arrive through getBigDataProductSuccess, which fills the adapters set up below.
        mPresenter.getBigProduct();
        //category
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bigDataCategoryAdapter = new BigDataCategoryAdapter(mlist);
        rvCategory.setAdapter(bigDataCategoryAdapter);
        rvCategory.setLayoutManager(manager);
        bigDataCategoryAdapter.notifyDataSetChanged();
        //bigdata
        GridLayoutManager gridManager = new GridLayoutManager(this, 3);
        rvBig.setLayoutManager(gridManager);
        rvTitle.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View v) {
                startActivity(new Intent(BigDataFirstActivity.this, BigDataHistoryActivity.class));
            }
        });
        bigDataCategoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position parameter shadows the field and is the tapped card's index in
                // mlist. Both links come from that card, not from the current product.
                BigDataProductEntity.BigDataProductBean bigDataProductBean = mlist.get(position);
                String exampleLink = bigDataProductBean.getExampleLink();
                String name = bigDataProductBean.getName();
                String instructLink = bigDataProductBean.getInstructLink();
                switch (view.getId()) {
                    // Only the example link is opened; the instructions case below also passes a
                    // fixed title as "name".
                    case R.id.tv_see_detail:     //查看示例
                        Intent intent = new Intent(BigDataFirstActivity.this, HomeWebViewActitivty.class);
                        intent.putExtra("url", exampleLink);
                        startActivity(intent);
                        break;
                    case R.id.tv_Use_instructions:  //使用说明
                        Intent intent2 = new Intent(BigDataFirstActivity.this, HomeWebViewActitivty.class);
                        intent2.putExtra("url", instructLink);
                        intent2.putExtra("name", "使用说明");
                        startActivity(intent2);
                        break;
                }
            }
        });

        // category 滑动监听
        rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Returns when there are no products, so mlist.get below is never called on an
                // empty list.
                if (mlist.size() <= 0 || mlist == null) {
                    return;
                }
                int firstCompletePosition = manager.findFirstCompletelyVisibleItemPosition();
                int firstPosition = manager.findFirstVisibleItemPosition();

                int lastCompletePosition = manager.findLastCompletelyVisibleItemPosition();
                int lastPosition = manager.findLastVisibleItemPosition();
                // A value of -1 means no card is fully visible. The selection changes only when
                // exactly one card is fully visible, so the first and last complete positions
                // match. For example, if only card 2 is fully visible, position becomes 2; if
                // cards 2 and 3 are both fully visible, nothing changes.
                if (firstCompletePosition > -1 && lastCompletePosition > -1) {
                    if (firstCompletePosition == lastCompletePosition) {
                        position = firstCompletePosition;
                        dictId = mlist.get(position).getBigdataId();
                        icon = mlist.get(position).getIcon();
                        shareLink = mlist.get(position).getShareLink();
                        introducation = mlist.get(position).getIntroducation();
                        name = mlist.get(position).getName();
                        sharepic = mlist.get(position).getSharePic();
                        tvCount.setText(mlist.get(position).getTotal());
                        List<BigDataProductEntity.BigDataProductBean.bigDataProductDetailBean> list1 = mlist.get(position).getProductDetailList();
                        // A new grid adapter is built for every selection instead of swapping data
                        // in an existing one.
                        adapter = new BigDataInfoAdapter(list1);
                        rvBig.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread. Only the LOGINSUCCESS tag reloads the products; other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            mPresenter.getBigProduct();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_big_data_first;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);

    }

    @Override
    public void getBigDataProductSuccess(BigDataProductEntity bigDataProductEntity) {
        mlist = bigDataProductEntity.getList();
        // An empty result clears the strip but leaves the grid, the count and the copied fields as
        // they were.
        if (mlist.isEmpty()) {
            bigDataCategoryAdapter.setNewData(mlist);
            return;
        }
        // Clamps a stale index: if position is 4 and the new list has 3 items, it falls back to 0.
        if (position >= mlist.size()) {
            position = 0;
        }
        tvCount.setText(mlist.get(position).getTotal());
        bigDataCategoryAdapter.setNewData(mlist);
        dictId = mlist.get(position).getBigdataId();
        icon = mlist.get(position).getIcon();
        shareLink = mlist.get(position).getShareLink();
        introducation = mlist.get(position).getIntroducation();
        name = mlist.get(position).getName();
        sharepic = mlist.get(position).getSharePic();
        List<BigDataProductEntity.BigDataProductBean.bigDataProductDetailBean> list1 = mlist.get(position).getProductDetailList();
        adapter = new BigDataInfoAdapter(list1);
        rvBig.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.bt_share, R.id.bt_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                // Login is read from the stored "login" flag, which defaults to false. Without it,
                // gologin is called instead.
                if (SPUtil.getBoolean("login", false)) {
                    Intent intent = new Intent(BigDataFirstActivity.this, BigDataShareActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("icon", icon);
                    intent.putExtra("shareLink", shareLink);
                    intent.putExtra("introducation", introducation);
                    intent.putExtra("sharepic", sharepic);
                    startActivity(intent);
                } else {
                    gologin();
                }
                break;
            case R.id.bt_apply:
                if (SPUtil.getBoolean("login", false)) {
                    // The apply intent carries dictId, which BigDataActivity submits as busiId.
                    // The share intent carries sharepic instead.
                    Intent intent = new Intent(BigDataFirstActivity.this, BigDataActivity.class);
                    intent.putExtra("dictId", dictId);
                    intent.putExtra("name", name);
                    intent.putExtra("icon", icon);
                    intent.putExtra("shareLink", shareLink);
                    intent.putExtra("introducation", introducation);
                    startActivity(intent);
                } else {
                    gologin();
                }
                break;
        }
    }
}
