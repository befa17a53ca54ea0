/*
 * Shows every SN of one transfer record passed in under the "data" intent extra. initData stores
 * the record, and initView splits its comma-separated sn string into one RespJiJuWithSnModel per
 * piece. It then gives that list to JiJuHuaBoJiLuSNItemAdpater in a vertical RecyclerView.
 * initView reads itemModel, so it needs initData to have stored it first.
 */
package com.cymenix.app.jiju_huabo;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.jiju_model.RespJiJuHuaBoJiLuItemModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuWithSnModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 机具划拨记录的SN号
 */
public class JiJuHuaBoJiLuSNActivity extends BaseActivity{

    private JiJuHuaBoJiLuSNItemAdpater adapter;
    private RecyclerView recyclerView;
    private RespJiJuHuaBoJiLuItemModel itemModel;

    @Override
    public void initTitle(TextView titleText) {
        titleText.setText("查看详情");
    }

    @Override
    public void initData() {
        // initView dereferences itemModel with no null check, so the caller must put a
        // RespJiJuHuaBoJiLuItemModel under "data".
        itemModel = (RespJiJuHuaBoJiLuItemModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_huabo_jilu_sn;
    }

    @Override
    public void setupComponent() {

    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        recyclerView = (RecyclerView) findViewById(R.id.rv_jijuhuabo_sn_list);
        List<RespJiJuWithSnModel> data = new ArrayList<>();
        String sn = itemModel.getSn();

        // String.split drops trailing empty pieces, so "A1,B2," gives two rows, A1 and B2, while
        // an empty sn gives one row with blank text.
        List<String> sns = Arrays.asList(sn.split(","));
        for (int i=0;i<sns.size();i++){
            RespJiJuWithSnModel tempModel = new RespJiJuWithSnModel();
            tempModel.setSn(sns.get(i));
            data.add(tempModel);
        }
        // The adapter keeps this list as its own data; nothing else holds a reference to it
        // afterwards.
        adapter = new JiJuHuaBoJiLuSNItemAdpater(context,data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void detachPresenter() {

    }

    @Override
    public void attachPresenter() {

    }
}
