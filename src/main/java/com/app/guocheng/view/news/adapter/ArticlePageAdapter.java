/*
 * Feeds a tabbed pager with one NewInfoListFragment per title entry. Each page is created from the
 * entry's dict id and the shared fromId, and the entry's dict name is used as the tab title.
 */
package com.app.guocheng.view.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.view.news.fragment.NewInfoListFragment;

import java.util.List;

/**
 * Description : 标题adapter
 */
public class ArticlePageAdapter extends FragmentStatePagerAdapter {
    /**
     * The number of pages and their titles come from this list, so its size fixes the page count.
     */
    private List<LoadBussinessEntity.LoadBusinessTitleBean> mTypeList;
    private String fromId;
    public ArticlePageAdapter(FragmentManager fm, List<LoadBussinessEntity.LoadBusinessTitleBean> mTypeList,String fromId) {
        super(fm);
        this.mTypeList = mTypeList;
        this.fromId = fromId;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment instance is created each time the pager asks for this position.
        return NewInfoListFragment.newInstance(mTypeList.get(position).getDictId(),fromId);
    }

    @Override
    public int getCount() {
        return mTypeList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTypeList.get(position).getDictName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are intentionally not destroyed
    }
}
