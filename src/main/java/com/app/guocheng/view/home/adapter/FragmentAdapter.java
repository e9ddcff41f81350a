/*
 * Supplies a ViewPager with fragments from one list and tab titles from another. Both lists are
 * set through setters after construction and must be in place before the pager asks for pages. The
 * page count comes from the titles rather than the fragments, so both lists need the same length.
 * setTabTilteType chooses whether titles and count are read from the array copy or from the list
 * itself.
 */
package com.app.guocheng.view.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager Fragment 适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;                    //页面集合
    private Context mContext;                                           //上下文
    //tab名的列表
    private List<String> mList;
    private String[] titles;

    /**
     * A value of zero reads titles and count from the titles array. Any other value reads them
     * from mList.
     */
    private int titleType = 0;


    public FragmentAdapter(FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext = mContext;
    }


    public void setTitles(List<String> mlist) {
        this.mList = mlist;
        // toArray makes a separate array. Later changes to the passed list therefore show up only
        // when titleType is non-zero.
        this.titles = mlist == null ? null : mlist.toArray(new String[0]);
    }

    public void setTabTilteType(int index) {
        titleType = index;
    }

    public void setFragments(List<Fragment> mFragmentList) {
        this.mFragmentList = mFragmentList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * ViewPager适配器所用到的方法
     * 功能：调用tab名
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (titleType == 0) {
            return titles[position];
        } else {
            return mList.get(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    @Override
    public int getCount() {
        if (titleType == 0) {
            return titles.length;
        } else {
            return mList.size();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

}
