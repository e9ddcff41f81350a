/*
 * Collects a house valuation request. The user picks a city and a housing estate on other screens,
 * and those choices come back as EventBus events that fill the text views and keep regionId and
 * constructionId. The query button checks that a city, an estate and a floor area are set, then
 * sends an order map through the presenter. When the presenter reports the created order, its id,
 * type, price, name and number are passed to the payment detail screen.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.BuildEvent;
import com.app.guocheng.model.bean.CityEvent;
import com.app.guocheng.model.bean.ConstrucationBean;
import com.app.guocheng.model.bean.HouseEvent;
import com.app.guocheng.presenter.home.HouseAssessmentPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//房屋评估
public class HousingAssessmentActivity extends BaseActivity<HouseAssessmentPresenter>
        implements HouseAssessmentPresenter.HouseAssessmentMvpView {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.tv_floor_space)
    EditText tvFloorSpace;
    @BindView(R.id.tv_room_address)
    EditText tvRoomAddress;
    @BindView(R.id.bt_query)
    Button btQuery;
    /**
     * Set only by the CityEvent handler and null until then; used as the estate screen's cityId
     * and as the order's divisionId.
     */
    String regionId;
    /**
     * Holds whichever id arrived last from the estate, building and house events, since all three
     * handlers overwrite it.
     */
    private String constructionId;

    @Override
    protected void initPresenter() {
        mPresenter=new HouseAssessmentPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_housing__assessment;
    }

    @Override
    protected boolean isInitEventBus() {
        // Returning true has the base class register for EventBus, which the @Subscribe handlers
        // below need.
        return true;
    }

    @Override
    protected void initEventAndData() {

    }
    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);

    }

    @OnClick({R.id.tv_city, R.id.tv_house_name, R.id.tv_building, R.id.tv_room_number, R.id.bt_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                startActivity(new Intent(this,SeleteHouseCityActivity.class));
                break;
            case R.id.tv_house_name:
                // A city counts as chosen once the label no longer shows the placeholder text; the
                // estate screen needs regionId as its cityId.
                if (tvCity.getText().toString().equals("请选择城市")){
                    ToastUtil.shortShow("请先选择城市");
                    return;
                }
                Intent intent=new Intent(this,ChooseHouseNameActivity.class);
                intent.putExtra("cityId",regionId);
                startActivity(intent);
                break;
            // Building and room-number taps are handled but do nothing.
            case R.id.tv_building:
                break;
            case R.id.tv_room_number:
                break;
            case R.id.bt_query:
                if (tvCity.getText().toString().equals("请选择城市")){
                    ToastUtil.shortShow("请先选择城市");
                    return;
                }
                if (tvHouseName.getText().toString().equals("请选择小区")){
                    ToastUtil.shortShow("请先选择小区");
                    return;
                }
                // Only emptiness is checked, so the area is sent exactly as typed, with no numeric
                // check.
                if (TextUtils.isEmpty(tvFloorSpace.getText().toString())){
                    ToastUtil.shortShow("请输入房屋面积");
                    return;
                }

                HashMap<String ,String> map=new HashMap<>();
                map.put("divisionId",regionId);
                map.put("orderType","4");
                map.put("buildArea",tvFloorSpace.getText().toString());
                // The three parts are joined with no separator: city "A", estate "B" and room
                // address "C" give "ABC", and an empty room address just drops off the end.
                map.put("address",tvCity.getText().toString()+tvHouseName.getText().toString()+tvRoomAddress.getText().toString());
                map.put("constructionId",constructionId);

                mPresenter.addSmallOrder(map);
                break;
        }
    }
    /**
     * Runs on the main thread because it writes to views, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSelectedEvent(CityEvent event) {
        tvCity.setText(event.getRegionName());
        regionId=event.getRegionId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityNameEvent(ConstrucationBean bean) {
        tvHouseName.setText(bean.getName());
        constructionId=bean.getID();

    }

    /**
     * Writes the building label but shares constructionId with the estate handlers, so a later
     * building event replaces the estate's id that gets sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuildEvent(BuildEvent event) {
        tvBuilding.setText(event.getName());
        constructionId=event.getID();

    }

    /**
     * Has the same effect as onCityNameEvent on the estate label and id, but for a HouseEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HouseEvent(HouseEvent event) {
        tvHouseName.setText(event.getName());
        constructionId=event.getID();

    }
    /**
     * Called by the presenter after addSmallOrder succeeds; this activity stays open under the
     * payment screen.
     */
    @Override
    public void AddOrderSmallSuccess(BigOrderEntity entity) {
        Intent intent=new Intent(this, OrderPayDetailActivity.class);
        intent.putExtra("orderId",entity.getOrderId());
        //订单类型
        intent.putExtra("orderType",entity.getOrderType());
        //订单金额
        intent.putExtra("orderPrice",entity.getPayAmount());
        //订单名
        intent.putExtra("orderName",entity.getName());
        //订单号
        intent.putExtra("orderNo",entity.getOrderNo());
        startActivity(intent);
    }
}
