// Stand-in for the Meiqia chat screen: the chat host can't be had, so it shows who would chat and that the service is offline.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Map;

public class MQConversationActivity extends Activity {
    public static final String CLIENT_INFO = "clientInfo";
    public static final String CUSTOMIZED_ID = "customizedId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("在线客服暂不可用 (customer chat is not available)\n");
        Object info = getIntent().getSerializableExtra(CLIENT_INFO);
        if (info instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) info).entrySet()) {
                text.append('\n').append(e.getKey()).append(": ").append(e.getValue());
            }
        }
        TextView view = new TextView(this);
        view.setPadding(48, 48, 48, 48);
        view.setText(text);
        setContentView(view);
    }
}
