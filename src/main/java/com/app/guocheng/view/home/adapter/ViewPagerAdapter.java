/*
 * Pages a fixed list of prepared views in a ViewPager, using each view itself as its page's key
 * object.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<View> mViews;

    public ViewPagerAdapter(Context context, List<View> views) {
        mContext = context;
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //如果View已经有了parent，将其和parent解除关系
        ViewGroup parent = (ViewGroup) mViews.get(position).getParent();
        // A view still attached to another parent must be detached before addView. Note that this
        // clears every child of that parent, not just this view.
        if (parent != null) {
            parent.removeAllViews();
        }
        container.addView(mViews.get(position));  //添加到ViewPager容器
        return mViews.get(position);  //返回View对象
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-create every page on
        // notifyDataSetChanged, so changes to the view list show up.
        return POSITION_NONE;
    }
}
