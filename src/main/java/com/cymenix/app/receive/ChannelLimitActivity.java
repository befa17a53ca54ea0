/*
 * Displays the per-bank limits of one payment channel as a read-only list, using only what the
 * launching intent carries: the window title under "title" and the limit models under "list", as
 * sent by ChannelSelectorActivity.showChannelLimit. No presenter or injection is involved.
 */
package com.cymenix.app.receive;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.receive.RespChannelLimitModel;

import java.util.List;

public class ChannelLimitActivity extends BaseActivity {

    private String title;
    private List<RespChannelLimitModel> channelLimits;

    private RecyclerView limitList;

    @Override
    public void bindTitle(TextView tvTitle) {
        // Relies on initData having already read the title; otherwise the text is null.
        tvTitle.setText(title);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        // If the "list" extra is absent this is null, which the adapter treats as zero rows.
        channelLimits = (List<RespChannelLimitModel>) getIntent().getSerializableExtra("list");
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_limt;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void attachView() {

    }

    @Override
    public void initView() {

        setupTitleBar(this, true);
        limitList = findViewById(R.id.rv_channel_limit);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        limitList.setLayoutManager(manager);
        ChannelLimitAdapter adapter = new ChannelLimitAdapter(context, channelLimits);
        limitList.setAdapter(adapter);
    }
}
