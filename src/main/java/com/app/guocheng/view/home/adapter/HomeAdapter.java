/*
 * Builds the home screen as a list of sections, where each HomeListBean picks its layout from its
 * modCode string: 5005, 5006, 5007 or 5008. For each section, convert sets the title and then
 * builds a nested RecyclerView with its own child adapter over the section's child list. It wires
 * the "more" link and item taps either to activities started from mContext or to callbacks the
 * host registers through the setters. Those callbacks are read when the tap happens, so they can
 * be registered after rows are bound.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.HomeListEntity;
import com.app.guocheng.view.home.activity.ActionActivity;
import com.app.guocheng.view.home.activity.BankCardDetailActivity;
import com.app.guocheng.view.home.activity.CreditCardActivity;
import com.app.guocheng.view.home.activity.HomeWebViewActitivty;
import com.app.guocheng.view.home.activity.NewLoadActivity;
import com.app.guocheng.widget.gallery.CardScaleHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeListEntity.HomeListBean, BaseViewHolder> {
    /**
     * Receives taps on rows inside 5008 sections. While it is null, those taps do nothing.
     */
    private OnArticleClickListener onArticleClickListener;
    /**
     * Receives child-view clicks inside 5007 rows. While it is null, those clicks are dropped.
     */
    private OnLoadItemClickListeners onLoadItemClickListener;

    private OnItemClickListeners onItemClickListener;

    public HomeAdapter(List<HomeListEntity.HomeListBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<HomeListEntity.HomeListBean>() {
            @Override
            protected int getItemType(HomeListEntity.HomeListBean homeListBean) {
                // A switch on a String compares with equals, so only these four exact codes get
                // their own type.
                switch (homeListBean.getModCode()) {
                    case "5005":
                        return 5005;
                    case "5006":
                        return 5006;
                    case "5007":
                        return 5007;
                    case "5008":
                        return 5008;
                }
                // Any other code maps to -1, which is not one of the types registered below.
                return -1;
            }
        });
        //每一个type对应一个item
        getMultiTypeDelegate().registerItemType(5005, R.layout.home_action_layout)
                .registerItemType(5006, R.layout.home_card_layout)
                .registerItemType(5007, R.layout.home_load_layout)
                .registerItemType(5008, R.layout.home_new_layout);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeListEntity.HomeListBean item) {
        // The view type was fixed by getItemType when the holder was created, so this branch
        // matches the views of the inflated layout.
        final int type = baseViewHolder.getItemViewType();
        // The title is set before branching, so all four section layouts share it.
        baseViewHolder.setText(R.id.tv_title, item.getName());
        switch (type) {
            case 5005:
                final RecyclerView rv_action = baseViewHolder.getView(R.id.rv_action);
                TextView tv_more1 = baseViewHolder.getView(R.id.tv_more);
                tv_more1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ActionActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                // A new child adapter is created on every bind, so a recycled section always shows
                // the child list of its current item.
                HomeActionAdapter homeActionAdapter = new HomeActionAdapter(item.getChildList());
                rv_action.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rv_action.setAdapter(homeActionAdapter);
                // The listener captures item, so position indexes the same child list that backs
                // homeActionAdapter.
                homeActionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, HomeWebViewActitivty.class);
                        // Sends the tapped child's link under "url" and a fixed page title under
                        // "name".
                        intent.putExtra("url", item.getChildList().get(position).getLink());
                        intent.putExtra("name", "活动详情");
                        mContext.startActivity(intent);
                    }
                });


                break;
            case 5006:
                // A new CardScaleHelper is created and attached on each bind of this section.
                CardScaleHelper cardScaleHelper = new CardScaleHelper();
                RecyclerView rv = baseViewHolder.getView(R.id.rv_gallery);
                HomeCardAdapter homeCardAdapter = new HomeCardAdapter(mContext, item.getChildList());

                rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rv.setAdapter(homeCardAdapter);
                // Clears any fling listener left by an earlier bind of this recycled RecyclerView
                // before the card helper is attached again.
                rv.setOnFlingListener(null);
                cardScaleHelper.attachToRecyclerView(rv);
                TextView tv_more = baseViewHolder.getView(R.id.tv_more);
                tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CreditCardActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 5007:
                RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_load);
                HomeLoadListAdapter homeLoadListAdapter = new HomeLoadListAdapter(item.getChildList());
                LinearLayoutManager layoutManager =new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
                // The adapter is set before the layout manager. Both must be present before the
                // list lays itself out.
                recyclerView.setAdapter(homeLoadListAdapter);
                recyclerView.setLayoutManager(layoutManager);
                TextView tv_more2 = baseViewHolder.getView(R.id.tv_more);
                tv_more2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NewLoadActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                homeLoadListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, BankCardDetailActivity.class);
                        // Passes the tapped child's productId to the detail screen under the
                        // "productId" key.
                        intent.putExtra("productId",item.getChildList().get(position).getProductId());
                        mContext.startActivity(intent);
                    }
                });
                // Child-view clicks inside a row are not handled here. They are forwarded with the
                // child bean to the host's listener.
                homeLoadListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onLoadItemClickListener != null) {
                            onLoadItemClickListener.onLoadItemClick(item.getChildList().get(position));
                        }
                    }
                });
                break;
            case 5008:
                RecyclerView recyclerView1 = baseViewHolder.getView(R.id.rv_new);
                HomeNewAdapter homeNewAdapter = new HomeNewAdapter(item.getChildList());
                LinearLayoutManager layoutManager1 =new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
                recyclerView1.setAdapter(homeNewAdapter);
                recyclerView1.setLayoutManager(layoutManager1);
                TextView tv_more3 = baseViewHolder.getView(R.id.tv_more);

                tv_more3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Article taps hand the tapped child bean to onArticleClickListener and leave
                // navigation to the host.
                homeNewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onArticleClickListener != null) {
                            onArticleClickListener.onArticleOnItemClick(item.getChildList().get(position));
                        }
                    }
                });
                break;
        }


    }

    public void setOnArticleClickListener(OnArticleClickListener onArticleClickListener) {
        this.onArticleClickListener = onArticleClickListener;
    }

    /**
     * This overloads rather than overrides the base adapter's setOnItemClickListener, because the
     * parameter type differs. The base listeners used on the child adapters in convert are
     * unaffected.
     */
    public void setOnItemClickListener(OnItemClickListeners onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Registers the callback used for child-view clicks in 5007 rows. It can be called before or
     * after binding.
     */
    public void setOnLoadItemClickListener(OnLoadItemClickListeners onLoadItemClickListener) {
        this.onLoadItemClickListener = onLoadItemClickListener;
    }

    /**
     * Callback type taken by the setOnItemClickListener overload, receiving a plain position.
     */
    public interface OnItemClickListeners {
        public void onItemClick(int position);
    }

    /**
     * Host callback for taps on rows inside 5008 sections, given the tapped child bean.
     */
    public interface OnArticleClickListener {
        public void onArticleOnItemClick(HomeListEntity.HomeListBean.ChildListBean childListBean);
    }

    /**
     * Host callback for child-view clicks inside 5007 rows, given the child bean of that row.
     */
    public interface OnLoadItemClickListeners {
        public void onLoadItemClick(HomeListEntity.HomeListBean.ChildListBean childListBean);
    }

}
