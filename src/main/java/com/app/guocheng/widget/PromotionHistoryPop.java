/*
 * Shows a full-screen, focusable popup that lists product types in a vertical RecyclerView and
 * passes a tapped item back through its own OnItemClickListener. setposition has to be called
 * before setdata, because setdata hands the stored position to a new adapter each time. The
 * outside listener can be set at any point, since it is read on every click. On API 24 and later,
 * showAsDropDown shrinks the popup to the space below the anchor.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.ProducttypeAndStatusEntity;
import com.app.guocheng.view.my.adapter.PromotionPopAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PromotionHistoryPop extends PopupWindow {
    private View view;
    private View popView;
    private Context context;
    private RecyclerView recyclerView;
    private String position;
    private PromotionPopAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PromotionHistoryPop(Context context) {
        this.context = context;
        // With a null root, the layout root's own size params are ignored, and the popup's size
        // comes from setWidth and setHeight below.
        popView = LayoutInflater.from(context).inflate(R.layout.layout_pop, null);
        recyclerView = popView.findViewById(R.id.recyclerview_pop);
        view = popView.findViewById(R.id.view);
        setContentView(popView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
    }

    public void setposition(String position) {
        this.position = position;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height becomes the display height minus the anchor's visible bottom edge. For
        // example, 1920 − 300 = 1620 px, so the popup covers only the area below the anchor and
        // also reveals the view child. Older versions keep MATCH_PARENT and leave that child as
        // the layout sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
            view.setVisibility(View.VISIBLE);
        }
        super.showAsDropDown(anchor);
    }

    public void setdata(final List<ProducttypeAndStatusEntity.ProductTypeBean> mlist) {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new PromotionPopAdapter(mlist);
        // The adapter reads position only here, so a later setposition call does not change an
        // adapter that already exists.
        adapter.setCheckPosition(position);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position here is the adapter index and hides the field. The item comes from the
                // same list the adapter was built from.
                ProducttypeAndStatusEntity.ProductTypeBean positionString = mlist.get(position);
                // 传递数据
                if (onItemClickListener != null) {
                    // A click made before any listener is set is ignored.
                    onItemClickListener.onItemClick(positionString);
                }
            }
        });
    }

    /**
     * Receives the whole product-type bean the user tapped, not its index.
     */
    public interface OnItemClickListener {
        void onItemClick(ProducttypeAndStatusEntity.ProductTypeBean item);
    }
}
