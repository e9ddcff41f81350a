/*
 * Pages through NewLoadFragment instances, one for each product type in the list. Each page is
 * created from that type's dictId and titled with its dictName. FragmentStatePagerAdapter calls
 * getItem only when a page must be built and saves state for pages it removes.
 */
package com.app.guocheng.view.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.view.home.fragment.NewLoadFragment;

import java.util.List;

public class LoadPageAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is held by reference. The page count and titles follow it, so changing its contents
     * requires notifyDataSetChanged on this adapter.
     */
    List<ProductTypeOrModBean.ProducTypeBean> mlist;
    public LoadPageAdapter(FragmentManager fm, List<ProductTypeOrModBean.ProducTypeBean> list) {
        super(fm);
        this.mlist = list;
    }

    @Override
    public Fragment getItem(int position) {
        return NewLoadFragment.newInstance(mlist.get(position).getDictId());
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position).getDictName();
    }
}
