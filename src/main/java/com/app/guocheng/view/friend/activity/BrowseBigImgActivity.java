/*
 * Full-screen picture pager. It reads a list of picture strings and a start index from the intent,
 * hands the list to BrowseBigImgAdapter, and keeps a 1-based "n/total" label in step with paging.
 */
package com.app.guocheng.view.friend.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.friend.adapter.BrowseBigImgAdapter;

import java.util.List;

/**
 * 查看大图: pages through the pictures in "tpll", starting at "tpindex", with an "n/total" counter.
 */
public class BrowseBigImgActivity extends BaseActivity {

    @BindView(R.id.vp_big_img)
    ViewPager vpBigImg;
    @BindView(R.id.tv_img_index)
    TextView tvImgIndex;

    @Override
    protected int initContentView() {
        return R.layout.activity_browse_big_img;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initEventAndData() {
        // Unchecked cast: the sender must put a serializable List<String> under "tpll". A missing
        // extra gives a null list and a total of 0.
        final List<String> list = (List<String>) getIntent().getSerializableExtra("tpll");
        final int count = list == null ? 0 : list.size();
        vpBigImg.setAdapter(new BrowseBigImgAdapter(list, this));
        vpBigImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvImgIndex.setText((position + 1) + "/" + count);
            }
        });
        // The label below is set directly, so the start page does not depend on onPageSelected
        // firing; index 2 of 5 shows "3/5".
        int index = getIntent().getIntExtra("tpindex", 0);
        vpBigImg.setCurrentItem(index);
        tvImgIndex.setText((index + 1) + "/" + count);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }
}
