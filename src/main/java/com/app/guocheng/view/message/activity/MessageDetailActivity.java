/*
 * Shows one message. The title and body come from the "name" and "content" extras that the list
 * screens put in the intent. On destroy it posts a READMESSAGESUCCESS event, which tells the list
 * screen that opened it to mark the tapped row as read. It has no presenter and no event
 * subscriber of its own.
 */
package com.app.guocheng.view.message.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.widget.ToolbarGC;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tool_title)
    ToolbarGC toolTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String title;
    private String content;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        title = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        tvContent.setText(content);
        toolTitle.setTitle(title);

    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        // This screen only posts events and has no @Subscribe method.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every close, even for messages already read. The list handler then just sets
        // "1" again.
        Event event = new Event();
        event.setmIntTag(Event.EventTag.READMESSAGESUCCESS.getValue());
        EventBus.getDefault().post(event);
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_message_detail;
    }
}
