/*
 * Collects a customer's details in a form, checks the required entries and hands them to
 * MyRejectionOrderPresenter, then opens SmartRejectionActivity once the presenter reports success.
 * Region comes from a JDCityPicker, gender from a bottom popup, and the purpose of funds from a
 * wheel popup whose options arrive from a separate presenter request in
 * getLoadProductTypeOrModSuccess. The pickers fill both the visible text and hidden fields
 * (citycode, dictId) that go into the submit map, and the save check treats each picker's
 * placeholder text as "not chosen". typeId arrives in the launching intent and is passed on both
 * to the submit and to the next screen.
 */
package com.app.guocheng.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.presenter.home.MyRejectionOrderPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.SystemUtil;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.wheeldate.MuDiWheelOptions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyRejectionOrderActivity extends BaseActivity<MyRejectionOrderPresenter> implements MyRejectionOrderPresenter.MyRejectionOderMvpView {
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_sex)
    TextView edSex;
    @BindView(R.id.ed_age)
    EditText edAge;
    @BindView(R.id.ed_idcard)
    EditText edIdcard;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ed_mudi)
    TextView edMudi;
    @BindView(R.id.ed_des)
    EditText edDes;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv_eds)
    RelativeLayout rvEds;
    /**
     * Built and configured in initEventAndData; showJD only displays it, so area clicks rely on
     * that set-up having run first.
     */
    private JDCityPicker cityPicker;
    /**
     * PRO_CITY limits the picker to province and city, which matches onSelected reading only those
     * two levels.
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    /**
     * Holds only the chosen city name, not the province also shown in tvArea; it is sent as
     * cusRegion in the submit map.
     */
    private String citycode;
    /**
     * typeId comes from the launching intent; dictId is the id of the purpose picked in
     * showCategoryPop and is sent as loanPurId.
     */
    private String typeId,dictId;

    @Override
    protected void initPresenter() {
        // The activity passes itself as the view, which is how the presenter can reach
        // SumbitSuccess and getLoadProductTypeOrModSuccess.
        mPresenter = new MyRejectionOrderPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // Read once here so the save branch and SumbitSuccess can both forward it; a missing extra
        // leaves it null.
        typeId = getIntent().getStringExtra("typeId");
        jdCityConfig.setShowType(mWheelType);
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Province and city names are joined with no separator, while citycode keeps only
                // the city part.
                tvArea.setText(province.getName() + city.getName());
                citycode = city.getName();
            }

            @Override
            public void onCancel() {
                // Puts back the placeholder text, which the save check compares against to reject
                // a missing region.
                tvArea.setText("请选择客户所在地区");
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_rejection_order;
    }

    @Override
    protected boolean isInitEventBus() {
        // No subscription here; SumbitSuccess still posts through EventBus.getDefault(), and
        // posting does not need this activity registered.
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @OnClick({R.id.ed_sex, R.id.tv_area, R.id.ed_mudi, R.id.save,R.id.rv_eds})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the container around the description field focuses that field and opens the
            // keyboard.
            case R.id.rv_eds:
                edDes.requestFocus();
                KeyBrad();
                break;
            case R.id.ed_sex:
                showSexPopupWindow();
                break;
            case R.id.tv_area:
                showJD();
                break;
            // Checks run in form order and stop at the first failure with a toast: name and amount
            // must be non-empty, while gender, area and purpose must differ from their placeholder
            // texts; phone, age and description may be left empty.
            case R.id.save:
                if (TextUtils.isEmpty(edName.getText().toString())){
                    ToastUtil.shortShow("请输入客户姓名");
                    return;
                }
                if (edSex.getText().toString().equals("请选择客户性别")){
                    ToastUtil.shortShow("请选择客户性别");
                    return;
                }
                if (TextUtils.isEmpty(edMoney.getText().toString())){
                    ToastUtil.shortShow("请输入客户用款金额");
                    return;
                }
                if (tvArea.getText().toString().equals("请选择客户所在地区")){
                    ToastUtil.shortShow("请选择客户所在地区");
                    return;
                }
                if (edMudi.getText().toString().equals("请选择客户用款目地")){
                    ToastUtil.shortShow("请选择客户用款目地");
                    return;
                }
                // cusGender carries the 男 or 女 text set by the sex popup, cusRegion the city name
                // only, and loanPurId the id from the purpose wheel.
                HashMap<String, String> map=new HashMap<>();
                map.put("cusName",edName.getText().toString());
                map.put("cusPhone",edPhone.getText().toString());
                map.put("cusAge",edAge.getText().toString());
                map.put("cusGender",edSex.getText().toString());
                map.put("cusRegion",citycode);
                map.put("applyAmount",edMoney.getText().toString());
                map.put("cusDesc",edDes.getText().toString());
                map.put("typeId",typeId);
                map.put("loanPurId",dictId);
                mPresenter.SumbitInfo(map);
                break;
            // Purpose options are fetched rather than held locally: this asks the presenter with a
            // fixed typeId of 4, independent of the intent's typeId, and the popup only opens when
            // getLoadProductTypeOrModSuccess delivers the list.
            case R.id.ed_mudi:
                HashMap<String, String> maps=new HashMap<>();
                maps.put("typeId", "4");
                mPresenter.getProductOrMod(maps);
                break;
            default:
                break;
        }
    }

    @Override
    public void SumbitSuccess(String msg) {
        // msg is forwarded as the throwId extra; the next screen starts before finish so it takes
        // over, and the REJECTIONSUCCESS event lets any registered subscriber react to the
        // submission.
        Intent intent=new Intent(this,SmartRejectionActivity.class);
        intent.putExtra("throwId",msg);
        intent.putExtra("typeId",typeId);
        startActivity(intent);
        Event event=new Event();
        event.setmIntTag(Event.EventTag.REJECTIONSUCCESS.getValue());
        EventBus.getDefault().post(event);
        finish();

    }

    @Override
    public void getLoadProductTypeOrModSuccess(ProductTypeOrModBean data) {
        // Uses the productModList part of the response as the wheel's options under a fixed title.
        showCategoryPop("请选择用款目的",data.getProductModList());
    }

    private void showJD() {
        cityPicker.showCityPicker();
    }

    /**
     * The popup spans the full screen width and the wheel gets the screen height from the same
     * DisplayMetrics; the window behind is dimmed after showing, and every close path (cancel,
     * confirm, or any other dismissal through the listener) restores it.
     */
    private void showCategoryPop(String title, List<ProductTypeOrModBean.ProducTypeBean> optionsItems) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_seletect_employment, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, width, WindowManager.LayoutParams.WRAP_CONTENT);
        final MuDiWheelOptions wheel = new MuDiWheelOptions(contentView);
        wheel.mScreenHeight=dm.heightPixels;
        wheel.initOptionsPicker(optionsItems);

        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Anchored to the root layout so it sits at the bottom of the screen.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SystemUtil.isBackgroundAlpha(MyRejectionOrderActivity.this, true);
            }
        });
        //设置popupwindow外部阴影度
        SystemUtil.isBackgroundAlpha(this, false);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        tv_title.setText(title);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(MyRejectionOrderActivity.this, true);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getOption returns an index into optionsItems, the same list the wheel was built
                // from, so the name shown and the dictId sent come from one entry.
                int mOption = wheel.getOption();
                Log.e("option",mOption+"");
                edMudi.setText(optionsItems.get(mOption).getDictName());
                dictId=optionsItems.get(mOption).getDictId();
                popupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(MyRejectionOrderActivity.this, true);

            }
        });

    }


    /**
     * Bottom popup for gender; the third option is hidden so only the two values the save check
     * accepts are offered, and the current choice is highlighted in colorPrimary.
     */
    private void showSexPopupWindow() {
        // 利用layoutInflater获得View
        View sexpopupwindow = LayoutInflater.from(this).inflate(R.layout.show_sex_popupwindow, null);
        final PopupWindow mPopupWindow = new PopupWindow(sexpopupwindow, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹入弹出动画
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // The save button only supplies the window token; Gravity.BOTTOM places the popup at the
        // bottom of the window.
        mPopupWindow.showAtLocation(save, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SystemUtil.isBackgroundAlpha(MyRejectionOrderActivity.this, true);
            }
        });
        //设置popupwindow外部阴影度
        SystemUtil.isBackgroundAlpha(this, false);
        TextView cancel = sexpopupwindow.findViewById(R.id.choose_sex_cancel);
        TextView man = sexpopupwindow.findViewById(R.id.choose_sex_man);
        TextView sec = sexpopupwindow.findViewById(R.id.secert);
        sec.setVisibility(View.GONE);
        if (edSex.getText().toString().equals("男")) {
            man.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        TextView woman = sexpopupwindow.findViewById(R.id.choose_sex_woman);
        if (edSex.getText().toString().equals("女")) {
            woman.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        cancel.setOnClickListener(new View.OnClickListener() {// 关闭按钮
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(MyRejectionOrderActivity.this, true);
            }
        });
        man.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(MyRejectionOrderActivity.this, true);
                // This exact text is what the save check compares against the placeholder and what
                // is sent as cusGender.
                edSex.setText("男");

            }
        });
        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SystemUtil.isBackgroundAlpha(MyRejectionOrderActivity.this, true);
                edSex.setText("女");

            }
        });
    }
    /**
     * showSoftInput targets edDes, so the caller focuses it first; called only from the rv_eds
     * click.
     */
    private void KeyBrad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edDes, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
