/*
 * Shows a paged list of withdrawal records with a month picker above it. On start it builds the
 * picker and the list, then asks WithDrawLogPresenter for page 1 of 10 rows. The presenter answers
 * through getWithDrawLogSuccess, which replaces the rows and either arms load-more with nextPage
 * or shows an all-loaded footer. Each scroll-end call to onLoadMoreRequested fetches nextPage, and
 * getWithDrawLogMoreSuccess appends the rows it gets back. Picking a month only updates the month
 * label and the stored time and exprection fields.
 */
package com.app.guocheng.view.my.activity;

import java.util.Calendar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.WithDrawEntity;
import com.app.guocheng.pickerview.TimePickerDialog;
import com.app.guocheng.pickerview.data.Type;
import com.app.guocheng.pickerview.listener.OnDateSetListener;
import com.app.guocheng.presenter.my.WithDrawLogPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.my.adapter.WithDrawAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WithDrawalsActivity extends BaseActivity<WithDrawLogPresenter> implements WithDrawLogPresenter.WithDrawLogMvpView, OnDateSetListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.month)
    RelativeLayout month;
    @BindView(R.id.tv_with_draw_money)
    TextView tvWithDrawMoney;
    @BindView(R.id.rv_withdraw)
    RecyclerView rvWithdraw;
    @BindView(R.id.sr_withdraw)
    SmartRefreshLayout srWithdraw;
    @BindView(R.id.real_time)
    RelativeLayout realTime;

    /**
     * Year-and-month picker, built once in initEventAndData and shown again on each tap of the
     * month row.
     */
    TimePickerDialog mDialogAll;
    private WithDrawAdapter adapter;
    /**
     * Picked month in epoch seconds, 0 until the user picks one.
     */
    private long time = 0;
    /**
     * Shared formatter used by getDateToString; it formats with the default time zone and locale.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
    /**
     * The picked month as "yyyy-MM" text, the same string shown in tvMonth.
     */
    private String exprection;

    /**
     * Rows shown by the adapter; getWithDrawLogSuccess swaps in the response list.
     */
    private List<WithDrawEntity.WithDrawBean> mlist = new ArrayList<>();
    /**
     * "No data" footer view, inflated once and reused as the all-loaded footer.
     */
    private View footview;
    /**
     * Page number to request on the next load-more, set from the last response's currentPage + 1.
     */
    private int nextPage;

    @Override
    protected void initPresenter() {
        mPresenter = new WithDrawLogPresenter(this);
    }


    @Override
    protected void initEventAndData() {

        // The real_time row is hidden on this screen.
        realTime.setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so +1 gives the 1–12 month, and the label puts it unpadded
        // after the year and a '-'.
        int month = calendar.get(Calendar.MONTH) + 1;
        tvMonth.setText(year + "-" + month);
        // Picker range runs from ten 365-day years back up to now; casting 10 to long keeps the
        // product 10*365*86400*1000 = 315,360,000,000 ms from overflowing int.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(getResources().getString(R.string.cancel))
                .setSureStringId(getResources().getString(R.string.confirm))
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")

                .setThemeColor(getResources().getColor(R.color.white))
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (long) 10 * 365 * 60 * 60 * 24 * 1000)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(16)
                .build();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        rvWithdraw.setLayoutManager(manager);
        // The adapter is built on the initial empty mlist; later pages reach it through setNewData
        // and addData.
        adapter = new WithDrawAdapter(mlist);
        rvWithdraw.setAdapter(adapter);
        // Sends the first-page request once the adapter exists, so a response always has somewhere
        // to go.
        getWithDrawLog();
        if(footview == null){
            // The RecyclerView's parent is passed only so the footer gets proper layout params;
            // attachToRoot is false, so nothing is attached here.
            footview = getLayoutInflater().inflate(R.layout.layout_no_data,(ViewGroup)rvWithdraw.getParent(),false);
        }
    }


    /**
     * Always asks for page 1 with 10 rows per page; load-more requests use the same page size.
     */
    public void getWithDrawLog() {
        HashMap<String, String> map = new HashMap<>();

        map.put("pageNum", "1");
        map.put("pageSize", "10");
        mPresenter.getWithDrawLogList(map);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_with_drawals;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @OnClick(R.id.month)
    public void onViewClicked() {
        // Opens the month picker dialog under the fragment tag "all".
        mDialogAll.show(getSupportFragmentManager(), "all");
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

        // Stores the pick in seconds, for example 1,700,000,000,000 ms becomes 1,700,000,000.
        time = millseconds / 1000;
        exprection = getDateToString(millseconds);
        tvMonth.setText(exprection);

    }


    /**
     * Converts by integer division, so sub-second parts are dropped: 1,999 ms becomes 1.
     */
    public static long dateToLong(Date date) {
        long timestamp = date.getTime() / 1000;
        return timestamp;
    }

    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * 按给定格式将字符串解析为日期
     *
     * @param time   日期字符串
     * @param format 日期格式
     * @return 解析得到的日期
     */
    public static Date stringToDate(String time, String format) throws ParseException {
        // Builds a fresh formatter for each call; text that doesn't match the pattern makes parse
        // throw ParseException to the caller.
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date date = sf.parse(time);
        return date;
    }


    @Override
    public void getWithDrawLogSuccess(WithDrawEntity successBean) {
        // Turns load-more back on in case a previous load-more end turned it off.
        adapter.setEnableLoadMore(true);
        srWithdraw.finishRefresh();

        // The response list must be non-null, since its size is read next.
        mlist = successBean.getList();

        // An empty first page shows the adapter's empty view instead of rows.
        if(successBean.getList().size() == 0){
            adapter.setEmptyView(getEmptyView());
        }
        int currentPage = successBean.getCurrentPage();
        int totalPages = successBean.getTotalPages();
        adapter.setNewData(mlist);
        // With more pages left (for example currentPage 1 of totalPages 3), nextPage becomes 2 and
        // scroll-end loading is armed on rvWithdraw.
        if(currentPage < totalPages){
            nextPage = currentPage +1;
            adapter.setOnLoadMoreListener(this,rvWithdraw);
            adapter.loadMoreComplete();
        }else{
            // On the last page, loadMoreEnd(true) hides the load-more view, and any old footer is
            // removed first so the "all loaded" footer is added only once.
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            ((TextView)footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);

        }
    }

    @Override
    public void getWithDrawLogMoreSuccess(WithDrawEntity successBean) {
        // Appends the new page after the rows already shown.
        adapter.addData(successBean.getList());

        int currentPage = successBean.getCurrentPage();
        // Works as in getWithDrawLogSuccess: it advances nextPage while pages remain, and
        // otherwise ends load-more and shows the all-loaded footer.
        if(currentPage < successBean.getTotalPages()){
            nextPage = currentPage + 1;
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            adapter.removeAllFooterView();
            ((TextView)footview.findViewById(R.id.no_data_tv)).setText(getResources().getString(R.string.load_all_item));
            adapter.addFooterView(footview);
        }
    }



    @Override
    public void onLoadMoreRequested() {
        // Requests the page stored in nextPage with the same page size of 10.
        HashMap<String, String> map = new HashMap<>();

        map.put("pageNum", ""+nextPage);
        map.put("pageSize", "10");
        // Removes the all-loaded footer before the next page arrives, so it never sits above
        // freshly appended rows.
        adapter.removeAllFooterView();
        mPresenter.getWithDrawLogMoreList(map);
    }
}
