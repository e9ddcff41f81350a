/*
 * Lets the user view and edit employment details (start year-month, main service region, business
 * category and a free-text description) and submit them through the presenter. On init it builds a
 * province-city picker and a year-month date dialog, then asks the presenter for saved info, which
 * comes back through getCustomInfoSuccess and fills the fields. Each picker writes its choice
 * straight into a TextView. The save handler reads those TextViews back, rejects any that still
 * show its prompt text, and sends them as one map. A successful upload shows the message and
 * finishes the activity, and onDestroy posts an EMPLOYMENTSUCCESS event on the default EventBus.
 */
package com.app.guocheng.view.my.activity;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.pickerview.TimePickerDialog;
import com.app.guocheng.pickerview.data.Type;
import com.app.guocheng.pickerview.listener.OnDateSetListener;
import com.app.guocheng.presenter.my.EmploymentInfomationPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.wheeldate.WheelOptions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:就业信息
 */
public class EmploymentInformationActivity extends BaseActivity<EmploymentInfomationPresenter> implements EmploymentInfomationPresenter.EmploymentInfomationMvp, OnDateSetListener {
    @BindView(R.id.tv_choicetime)
    TextView tvChoicetime;
    @BindView(R.id.tv_choicearea)
    TextView tvChoicearea;
    @BindView(R.id.tv_choiceacategory)
    TextView tvChoiceacategory;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ed_des)
    EditText edDes;
    /**
     * Built once in initEventAndData and shown from the time row; its date callback is this
     * activity's onDateSet.
     */
    TimePickerDialog mDialogAll;
    /**
     * 年月
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyyMM");
    /**
     * Picked date in whole seconds, written by onDateSet.
     */
    private long time = 0;
    /**
     * Last formatted year-month string, the same text placed in the time row.
     */
    private String exprection;
    /**
     * Id of the chosen city, set by the city picker or by loaded info, and sent as regionId; it
     * stays null until one of them sets it.
     */
    String citycode;

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view, so results come back through Upsuccess and
        // getCustomInfoSuccess.
        mPresenter = new EmploymentInfomationPresenter(this);
    }

    /**
     * Created and configured in initEventAndData; showJD opens it.
     */
    private JDCityPicker cityPicker;

    @Override
    protected void initEventAndData() {

        // jdCityConfig and mWheelType are field initializers, so both exist before this runs; the
        // PRO_CITY show type is applied here, and onSelected never reads its district argument.
        jdCityConfig.setShowType(mWheelType);
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Province and city names are joined with no separator, e.g. "ProvA" + "CityB"
                // gives "ProvACityB"; this label is also sent as cusRegion.
                tvChoicearea.setText(province.getName() + city.getName());
                citycode = city.getId();
            }

            @Override
            public void onCancel() {
                // Resetting to the prompt makes save refuse until an area is picked again;
                // citycode keeps whatever value it had before.
                tvChoicearea.setText("请选择主要服务地区");

            }
        });

        // Year-month dialog on non-cyclic wheels that starts at the current time and cannot go
        // later than it.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(getResources().getString(R.string.cancel))
                .setSureStringId(getResources().getString(R.string.confirm))
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")
                .setThemeColor(getResources().getColor(R.color.white))
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 1892160000000L)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(16)
                .build();

        // Loads previously saved info; the result arrives in getCustomInfoSuccess and replaces the
        // prompt texts.
        mPresenter.getEmployInfo();


    }

    @Override
    protected int initContentView() {
        return R.layout.activity_employment_information;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    /**
     * One handler for all four clickable views, chosen by view id.
     */
    @OnClick({R.id.tv_choicetime, R.id.tv_choicearea, R.id.tv_choiceacategory, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choicetime:
                // "all" is the tag for the dialog fragment.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_choicearea:
                showJD();
                break;
            case R.id.tv_choiceacategory:
                // The choices come from getList, a new list of four fixed categories on each
                // click.
                showCategoryPop("请选择主要业务类型", getList());
                break;
            case R.id.save:

                // Each check compares a label with its prompt text, and any other text counts as
                // chosen. The description is not checked, so an empty one is sent as "".
                if (tvChoicetime.getText().toString().equals("请选择从业时间")) {
                    ToastUtil.shortShow("请选择从业时间");
                    return;
                }

                if (tvChoicearea.getText().toString().equals("请选择主要服务地区")) {
                    ToastUtil.shortShow("请选择主要服务地区");
                    return;
                }

                if (tvChoiceacategory.getText().toString().equals("请选择主要业务类型")) {
                    ToastUtil.shortShow("请选择主要业务类型");
                    return;
                }

                // Keys beginDate, regionId, cusRegion, bType and bDesc carry the time, city id,
                // area label, category and description.
                HashMap<String, String> map = new HashMap<>();
                map.put("beginDate", tvChoicetime.getText().toString());
                map.put("regionId", citycode);
                map.put("cusRegion", tvChoicearea.getText().toString());
                map.put("bType", tvChoiceacategory.getText().toString());
                map.put("bDesc", edDes.getText().toString());
                mPresenter.EmploymentInfomation(map);

                break;
        }
    }


    /**
     * Default picker config; initEventAndData sets its show type before handing it to the picker.
     */
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;

    private void showJD() {
        cityPicker.showCityPicker();
    }




    /**
     * Callback from mDialogAll. It keeps the seconds in time and shows the formatted year-month,
     * e.g. a date in March 2020 gives "202003".
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        time = millseconds / 1000;
        exprection = getDateToString(millseconds);
        tvChoicetime.setText(exprection);
    }

    /*
     * 将时间转换为时间戳
     */
    public static long dateToLong(Date date) {

        // Unix seconds by integer division, so the milliseconds are dropped.
        return date.getTime() / 1000;
    }

    /**
     * 把毫秒转化成日期
     */
    public String getDateToString(long milSecond) {
        // Uses sf, so the result always has the yyyyMM shape.
        Date date = new Date(milSecond);
        return sf.format(date);
    }

    /**
     * 将字符串转为日期
     */
    public static Date stringToDate(String datetime, String formatPatten) throws ParseException {

        // Builds a new format on each call and throws ParseException when the text does not match
        // the pattern.
        return new SimpleDateFormat(formatPatten).parse(datetime);

    }

    /**
     * Shows a full-width popup at the bottom with a wheel over optionsItems; confirming writes the
     * selected item into the category label.
     */
    private void showCategoryPop(String title, List<String> optionsItems) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        View view = LayoutInflater.from(this).inflate(R.layout.layout_seletect_employment, null);
        PopupWindow popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        WheelOptions wheelOptions = new WheelOptions(view);
        // The wheel gets the screen height taken from the same display metrics.
        wheelOptions.mScreenHeight = dm.heightPixels;//保存屏幕高度
        wheelOptions.initOptionsPicker(optionsItems);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        // 设置popWindow的显示和消失动画

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Anchored to ll at the bottom, at the screen width read above.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Restores the background when the popup closes in any way, so a tap outside or the back
        // key also undoes the dimming.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                SystemUtil.isBackgroundAlpha(EmploymentInformationActivity.this, true);

            }
        });
        // Dims the activity behind the popup while it is open.
        SystemUtil.isBackgroundAlpha(EmploymentInformationActivity.this, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle.setText(title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The background is restored here and again by the dismiss listener.
                SystemUtil.isBackgroundAlpha(EmploymentInformationActivity.this, true);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index into optionsItems, passed straight to get, so it has to fall inside the
                // list.
                int option = wheelOptions.getOption();
                Log.e("option", "" + option);
                tvChoiceacategory.setText(optionsItems.get(option));
                popupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(EmploymentInformationActivity.this, true);
            }
        });

    }

    /**
     * Four fixed business categories, in the order the wheel shows them.
     */
    public List<String> getList() {
        List<String> list = new ArrayList<>();
        list.add("信贷类");
        list.add("抵押类");
        list.add("企业类");
        list.add("垫资类");
        return list;
    }

    @Override
    public void Upsuccess(String msg) {

        // Finishing leads to onDestroy, which posts the completion event.
        ToastUtil.shortShow(msg);
        finish();
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destruction of the activity, whether or not a save succeeded.
        Event event = new Event();
        event.setmIntTag(Event.EventTag.EMPLOYMENTSUCCESS.getValue());
        EventBus.getDefault().post(event);

    }

    @Override
    public void getCustomInfoSuccess(ThirdBean thirdBean) {
        // Only non-empty values overwrite a field, and empty ones keep the prompt. The region id
        // is copied only together with a non-empty cusRegion, so the label and citycode stay in
        // step.
        if (!TextUtils.isEmpty(thirdBean.getbDesc())) {
            edDes.setText(thirdBean.getbDesc());
        }
        if (!TextUtils.isEmpty(thirdBean.getbType())) {
            tvChoiceacategory.setText(thirdBean.getbType());
        }
        if (!TextUtils.isEmpty(thirdBean.getBeginDate())) {
            tvChoicetime.setText(thirdBean.getBeginDate());
        }
        if (!TextUtils.isEmpty(thirdBean.getCusRegion())) {
            citycode = thirdBean.getRegionId();
            tvChoicearea.setText(thirdBean.getCusRegion());
        }
    }
}
