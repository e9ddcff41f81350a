/*
 * Shows three promotion steps and marks how many of them the user has completed, based on a stored
 * "level" value. On start it asks the presenter for the step list. On success it fills the three
 * title and content pairs from list entries 0, 1 and 2, then reads level from SPUtil with "1" as
 * the default. Level n marks the steps before step n as done ("已完成", primary text color) and the
 * rest as to-do ("去完成", system-color background, white text); level "4" marks all three as done.
 * Tapping a to-do button opens LoadActivity and closes this screen, while tapping a done one
 * disables it.
 */
package com.app.guocheng.view.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.PromotionEntity;
import com.app.guocheng.presenter.my.PromotionMechanismPresenter;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.activity.LoadActivity;

import java.util.ArrayList;
import java.util.List;

public class PromotionMechanismActivity extends BaseActivity<PromotionMechanismPresenter> implements PromotionMechanismPresenter.promotionMechanismMvpView {

    @BindView(R.id.iv_one_icon)
    ImageView ivOneIcon;
    @BindView(R.id.tv_onr_title)
    TextView tvOnrTitle;
    @BindView(R.id.tv_one_content)
    TextView tvOneContent;
    @BindView(R.id.tv_one_status)
    Button tvOneStatus;
    @BindView(R.id.iv_two_icon)
    ImageView ivTwoIcon;
    @BindView(R.id.tv_two_title)
    TextView tvTwoTitle;
    @BindView(R.id.tv_two_content)
    TextView tvTwoContent;
    @BindView(R.id.tv_two_status)
    Button tvTwoStatus;
    @BindView(R.id.iv_three_icon)
    ImageView ivThreeIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_three_content)
    TextView tvThreeContent;
    @BindView(R.id.tv_three_status)
    Button tvThreeStatus;

    /**
     * Read from the preferences in getPromotionMechanismSuccess. The click handler does nothing
     * until it has been set there.
     */
    String level;

    private List<PromotionEntity.PromotionBean> mlist = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new PromotionMechanismPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        // The reply arrives in getPromotionMechanismSuccess. The buttons do not react to taps
        // until then.
        mPresenter.PromotionMechanism();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_promotion_mechanism;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getPromotionMechanismSuccess(PromotionEntity entity) {

        // The list must have at least three entries, because indexes 0 to 2 are read directly and
        // a shorter list throws IndexOutOfBoundsException.
        tvOneContent.setText(entity.getList().get(0).getContent());
        tvTwoContent.setText(entity.getList().get(1).getContent());
        tvThreeContent.setText(entity.getList().get(2).getContent());

        tvOnrTitle.setText(entity.getList().get(0).getTitle());
        tvTwoTitle.setText(entity.getList().get(1).getTitle());
        // The third step's title goes to tvTitle, not to a "three" view.
        tvTitle.setText(entity.getList().get(2).getTitle());

        // If no level is stored, "1" is used, so all three steps show as to-do.
        level = SPUtil.getString("level", "1");

        // For example, level "2" marks step one as done and steps two and three as to-do. A value
        // outside "1" to "4" matches no branch, so the buttons keep their layout state.
        if (level.equals("1")) {

            tvOneStatus.setText("去完成");
            tvOneStatus.setBackground(getResources().getDrawable(R.drawable.shape_bg_system_color));
            tvOneStatus.setTextColor(getResources().getColor(R.color.white));

            tvTwoStatus.setText("去完成");
            tvTwoStatus.setBackground(getResources().getDrawable(R.drawable.shape_bg_system_color));
            tvTwoStatus.setTextColor(getResources().getColor(R.color.white));

            tvThreeStatus.setText("去完成");
            tvThreeStatus.setBackground(getResources().getDrawable(R.drawable.shape_bg_system_color));
            tvThreeStatus.setTextColor(getResources().getColor(R.color.white));

        } else if (level.equals("2")) {

            // Done buttons only change their text and text color. Their background is left as it
            // is.
            tvOneStatus.setText("已完成");
            tvOneStatus.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvTwoStatus.setText("去完成");
            tvTwoStatus.setBackground(getResources().getDrawable(R.drawable.shape_bg_system_color));
            tvTwoStatus.setTextColor(getResources().getColor(R.color.white));

            tvThreeStatus.setText("去完成");
            tvThreeStatus.setBackground(getResources().getDrawable(R.drawable.shape_bg_system_color));
            tvThreeStatus.setTextColor(getResources().getColor(R.color.white));


        } else if (level.equals("3")) {

            tvOneStatus.setText("已完成");
            tvOneStatus.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvTwoStatus.setText("已完成");
            tvTwoStatus.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvThreeStatus.setText("去完成");
            tvThreeStatus.setBackground(getResources().getDrawable(R.drawable.shape_bg_system_color));
            tvThreeStatus.setTextColor(getResources().getColor(R.color.white));

        } else if (level.equals("4")) {
            tvOneStatus.setText("已完成");
            tvOneStatus.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvTwoStatus.setText("已完成");
            tvTwoStatus.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvThreeStatus.setText("已完成");
            tvThreeStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

    }

    /**
     * One handler serves all three buttons and branches on the view id. The done test for each
     * step matches the one used when the buttons were styled.
     */
    @OnClick({R.id.tv_one_status, R.id.tv_three_status,R.id.tv_two_status})
    public void onViewClicked(View view) {
        if (level == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_two_status:
                // Step two is done at level 3 or 4, so the tap only disables the button. Otherwise
                // LoadActivity is opened and this screen finishes.
                if (level.equals("3") || level.equals("4")) {
                    tvTwoStatus.setEnabled(false);
                } else {
                    startActivity(new Intent(PromotionMechanismActivity.this, LoadActivity.class));
                    finish();
                }
                break;
            case R.id.tv_one_status:
                // Step one is done at any level from 2 to 4.
                if (level.equals("2") || level.equals("3") || level.equals("4")) {
                    tvOneStatus.setEnabled(false);
                } else {
                    startActivity(new Intent(PromotionMechanismActivity.this, LoadActivity.class));
                    finish();
                }

                break;
            case R.id.tv_three_status:
                // Step three counts as done only at level 4. Every to-do branch opens the same
                // LoadActivity.
                if (level.equals("4")) {
                    tvThreeStatus.setEnabled(false);
                } else {
                    startActivity(new Intent(PromotionMechanismActivity.this, LoadActivity.class));
                    finish();
                }
                break;
        }
    }
}
