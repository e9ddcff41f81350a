/*
 * Shows the hot-loan header: a two-column grid of product types under a title built from the
 * stored city name. initView inflates the layout and sets the title once, at construction.
 * setProductDate fills the grid, creating the adapter and its tap handler on the first call and
 * replacing the data on later calls. Tapping a type opens the loan list with that type's
 * dictionary name as "name".
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.view.home.activity.LoadListActivity;
import com.app.guocheng.view.home.adapter.LoadHeadAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 头部：热门贷款
 */

public class HomeLoadHeadView extends LinearLayout {
    private View HeadView;
    private RecyclerView recyclerView;
    LoadHeadAdapter loadHeadAdapter;
    private Context mContex;
    private TextView TvName;

    /**
     * The null adapter marks the first call. The click handler is attached only then, so later
     * calls with new lists keep a single handler.
     */
    public void setProductDate(final List<ProductTypeOrModBean.ProducTypeBean> mlist) {


        if (loadHeadAdapter == null) {
            loadHeadAdapter = new LoadHeadAdapter(mlist);
            recyclerView.setAdapter(loadHeadAdapter);
            loadHeadAdapter.notifyDataSetChanged();
            loadHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContex ,LoadListActivity.class);
                    // Looks the item up in the adapter's current data, so the name sent matches
                    // what is shown after setNewData.
                    intent.putExtra("name" ,((ProductTypeOrModBean.ProducTypeBean) loadHeadAdapter.getData().get(position)).getDictName());
                    mContex.startActivity(intent);

                }
            });

        } else {

            loadHeadAdapter.setNewData(mlist);

        }

    }

    public HomeLoadHeadView(Context context) {
        super(context);
        InItView(context);
    }

    public HomeLoadHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InItView(context);
    }

    public HomeLoadHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InItView(context);
    }

    private void InItView(Context context) {
        mContex = context;
        HeadView = LayoutInflater.from(context).inflate(R.layout.layout_load_head, this, true);
        recyclerView = HeadView.findViewById(R.id.rv_load_head);
        // Two columns, so product types fill the grid row by row.
        GridLayoutManager manager = new GridLayoutManager(context,2);
        recyclerView.setLayoutManager(manager);
        TvName = HeadView.findViewById(R.id.rv_name ) ;

        String defautString = "";
        // The city is read from stored preferences only here, during construction. A later change
        // of city does not show until the view is built again.
        String cityName = (String) SPUtil.getString("cityname",defautString);
        if(!TextUtils.isEmpty(cityName)){
            // Every "市" is removed, not only a trailing one. For example, "杭州市" becomes "杭州贷款优选".
            if(cityName.contains("市")){
                String City = cityName.replace("市","");
                TvName.setText(City+"贷款优选");
            }else{
                TvName.setText(cityName+"贷款优选");
            }

        }else{
            // When no city is stored, the title falls back to the generic local wording.
            TvName.setText(cityName+"本地贷款优选");
        }
    }


}
