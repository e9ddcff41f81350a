/*
 * Feedback screen: the submit button sends the content field's text to the presenter, and a
 * success message from it is shown as a toast. The screen stays open afterwards, with the text
 * still in the field.
 */
package com.app.guocheng.view.my.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.my.FeedBackPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.ToolbarGC;

import java.util.HashMap;

/**
 * Describe:反馈意见
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackPresenter.FeedBackMvpView {


    @BindView(R.id.tv_title)
    ToolbarGC tvTitle;
    @BindView(R.id.bt_feedback_submit)
    Button btFeedbackSubmit;
    @BindView(R.id.ed_content)
    EditText edContent;

    @Override
    protected void initPresenter() {
        // Results come back through feedBackSuccess on this activity.
        mPresenter = new FeedBackPresenter(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }


    @OnClick(R.id.bt_feedback_submit)
    public void onViewClicked() {
        // fbType is always the fixed "2"; remark is the text as typed, with no emptiness check, so
        // "" can be sent.
        HashMap<String, String> map = new HashMap<>();

        map.put("fbType", "2");
        map.put("remark", edContent.getText().toString());

        mPresenter.feedback(map);
    }

    @Override
    public void feedBackSuccess(String msg) {
        ToastUtil.shortShow(msg);
    }
}
