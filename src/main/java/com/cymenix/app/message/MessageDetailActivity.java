/*
 * Shows one message in full. initData reads the MessageModel passed as the "data" serializable
 * extra, and initView copies its subject, time and content into the layout's text views. The text
 * appears only if initData has run before initView; without the extra the views keep whatever the
 * layout gives them.
 */
package com.cymenix.app.message;

import android.content.Intent;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.message.MessageModel;

public class MessageDetailActivity extends BaseActivity {
    private Intent intent;
    private MessageModel message;
    private TextView titleView;
    private TextView createTimeView;
    private TextView contentView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void injectComponent() {

    }

    @Override
    public void initData() {
        intent = getIntent();
        message = (MessageModel) intent.getSerializableExtra("data");
    }

    @Override
    public void initView() {
        enableBackIcon(this, true);

        titleView = findViewById(R.id.tv_msg_title);
        createTimeView = findViewById(R.id.tv_msg_create_time);
        contentView = findViewById(R.id.tv_msg_content);

        if(message != null) {
            titleView.setText(message.getSubject());
            createTimeView.setText(message.getCreateTime());
            contentView.setText(message.getContent());
        }
    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void bindTitle(TextView titleView) {
        // The screen title comes from a string resource, not from the message's subject.
        titleView.setText(getResString(R.string.message_detail));
    }
}
