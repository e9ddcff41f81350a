/*
 * Lists cities from SeleteHouseCityPresenter in pinyin-letter order, lets the user filter them by
 * typing or jump to a letter on a side bar, and reports the tapped city through EventBus.
 * getCityListSuccess fills two lists from the same data: mCountryListAll keeps every city and
 * mCountryList holds what the adapter shows. filerData rebuilds mCountryList from mCountryListAll
 * on each text change. The scroll listener keeps a floating letter header (mLlIndex, mTvIndex)
 * showing the section of the first visible row. A click posts a CityEvent with the city's code and
 * name, then finishes.
 */
package com.app.guocheng.view.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.CityEntity;
import com.app.guocheng.model.bean.CityEvent;
import com.app.guocheng.presenter.home.SeleteHouseCityPresenter;
import com.app.guocheng.utils.PinYinKit;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.SeleteHouseCityAdapter;
import com.app.guocheng.widget.WaveSideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;

public class SeleteHouseCityActivity extends BaseActivity<SeleteHouseCityPresenter> implements SeleteHouseCityPresenter.SeleteHouseCityMvpView, WaveSideBar.OnSelectIndexItemListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.sidebar)
    WaveSideBar sidebar;
    @BindView(R.id.ll_index)
    LinearLayout mLlIndex;
    @BindView(R.id.view)
    View view;
    /**
     * mCountryList is the adapter's backing list and is only changed in place, since the adapter
     * holds this exact instance; mCountryListAll is the unfiltered copy the filter starts from.
     */
    private ArrayList<CityEntity.CityBean> mCountryList, mCountryListAll;
    private LinearLayoutManager layoutManager;
    SeleteHouseCityAdapter seleteHouseCityAdapter;
    @BindView(R.id.et_p_search)
    EditText etPSearch;
    @BindView(R.id.ll_p_top_search)
    LinearLayout llPTopSearch;

    @Override
    protected int initContentView() {
        return R.layout.activity_selete_house_city;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SeleteHouseCityPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        etPSearch.addTextChangedListener(textWatcher);
        //数据
        mCountryList = new ArrayList<>();
        mCountryListAll = new ArrayList<>();
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //侧边监听
        sidebar.setOnSelectIndexItemListener(this);
        // The adapter receives mCountryList itself, which is why later updates clear and refill it
        // rather than replacing the reference.
        seleteHouseCityAdapter = new SeleteHouseCityAdapter(R.layout.item_country, mCountryList);
        mRecyclerView.setAdapter(seleteHouseCityAdapter);
        mRecyclerView.addOnScrollListener(new mScrollListener());
        seleteHouseCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the filtered list, so the city sent is the one shown in
                // that row.
                String name = mCountryList.get(position).getName();
                String gBCode = mCountryList.get(position).getGBCode();
                EventBus.getDefault().post(new CityEvent(gBCode,name));
                finish();
            }
        });
        // The list is requested last, after the adapter exists, so the success callback can notify
        // it.
        mPresenter.getCityList();
    }

    TextWatcher textWatcher = new TextWatcher() {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                filerData(s.toString());
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Filters with the new text, rebuilding from mCountryListAll each time, so
                // deleting characters widens the result again.
                filerData(s.toString());
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    private class mScrollListener extends RecyclerView.OnScrollListener {
        /**
         * mFlowHeight is the header's measured height, used to push it up; mCurrentPosition is the
         * last first-visible position, used to pick the header letter.
         */
        private int mFlowHeight = 0, mCurrentPosition = -1;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (mLlIndex != null || mFlowHeight < 1) {
                mFlowHeight = mLlIndex.getMeasuredHeight();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            final int first = layoutManager.findFirstVisibleItemPosition();//功能：返回第一个可见的item的索引值
            // Looks at the row just after the first visible one, since that row may begin the next
            // letter section.
            View view = layoutManager.findViewByPosition(first + 1);//返回对应于所传入的position的view,可以用来对view做比如measure或者获取width等这些操作
            if (view != null) {
                // If that row starts a new letter and its top has moved into the header, the
                // header is shifted up by the overlap so the next section pushes it out: with a 40
                // px header and the row's top at 25, setY(25 - 40) puts it at -15. Otherwise the
                // header stays at 0.
                if (view.getTop() <= mFlowHeight && mCountryList.get(first + 1).getLetter()) {
                    mLlIndex.setY(view.getTop() - mFlowHeight);
                } else {
                    mLlIndex.setY(0);
                }
            }
            if (mCurrentPosition != first) {
                mCurrentPosition = first;
            }

            if (mCountryList.size() > 0) {
                // The header text follows the first visible row's sort letter; the header is
                // hidden while the list is empty.
                mTvIndex.setText(mCountryList.get(mCurrentPosition).getSortLetters());
                mLlIndex.setVisibility(View.VISIBLE);
            } else {
                mLlIndex.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSelectIndexItem(String index) {
        try {
            // Finds the first row of the tapped letter's section; -1 means no city under that
            // letter, so the list does not move.
            int position = PinYinKit.getPositionForSection(mCountryList,
                    index.charAt(0));
            if (position != -1) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCityListSuccess(CityEntity entity) {
        try {
            mCountryList.clear();
            mCountryListAll.clear();
            // Both lists get the same processed data; a pinyin format error is only printed, and
            // the lists keep whatever was added before it.
            mCountryList.addAll(PinYinKit.filledHouseData(entity.getList()));
            mCountryListAll.addAll(PinYinKit.filledHouseData(entity.getList()));
            seleteHouseCityAdapter.notifyDataSetChanged();
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
    }

    private void filerData(String filterStr) throws BadHanyuPinyinOutputFormatCombination {

        // Empty text restores the full list.
        if (TextUtils.isEmpty(filterStr)) {
            mCountryList.clear();
            mCountryList.addAll(mCountryListAll);
        } else {
            mCountryList.clear();
            for (CityEntity.CityBean country : mCountryListAll) {
                String name = country.getName();
                String code = country.getGBCode() + "";
                // A city matches if its name contains the text, if the pinyin of its name or of
                // its code starts with the text as typed or upper-cased, or if its code contains
                // the text. The upper-case check lets lower-case input match a pinyin string that
                // begins with capitals.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        PinYinKit.getPingYin(name).startsWith(filterStr.toString()) ||
                        PinYinKit.getPingYin(name).startsWith(filterStr.toUpperCase().toString()) || name.contains(filterStr) ||
                        PinYinKit.getPingYin(code).startsWith(filterStr.toString()) ||
                        PinYinKit.getPingYin(code).startsWith(filterStr.toUpperCase().toString()) || code.contains(filterStr)) {
                    mCountryList.add(country);
                }
            }
        }
        // initLetter is rerun on the filtered list; the scroll listener reads its getLetter flags
        // to place the header.
        PinYinKit.initLetter(mCountryList);
        // Jumps to the top so the old scroll position does not point past the end of a shorter
        // list.
        layoutManager.scrollToPositionWithOffset(0, 0);
        seleteHouseCityAdapter.notifyDataSetChanged();
    }
}
