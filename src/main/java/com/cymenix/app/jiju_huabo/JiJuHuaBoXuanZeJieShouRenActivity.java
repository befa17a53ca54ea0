/*
 * Lets the user pick one receiver from a searchable list and returns it to the caller. initView
 * requests the list at once with a null keyword, and the search button re-requests it with the
 * typed keyword. The presenter answers through showReceivers, which either installs a new adapter
 * or shows the empty view. Confirm returns the first selected item under "from" with RESULT_OK,
 * and cancel finishes without a result.
 */
package com.cymenix.app.jiju_huabo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.model.jiju_model.ReqJiJuJieShouRenModel;
import com.cymenix.base_common.model.jiju_model.RespJiJuJieShouRenModel;
import com.cymenix.base_common.presenter5.FundReceiverPresenter;
import com.cymenix.base_common.presenter5.OrderReceiverView;

import java.util.List;

import javax.inject.Inject;

public class JiJuHuaBoXuanZeJieShouRenActivity extends BaseActivity implements View.OnClickListener, OrderReceiverView {

    private TextView searchButton,emptyView,cancelButton,confirmButton;
    private EditText searchInput;
    private RecyclerView recyclerView;
    private JiJuHuaBoXuanZeJieShouRenItemAdpater adapter;

    @Inject
    FundReceiverPresenter presenter;

    @Override
    public void setupComponent() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initTitle(TextView titleText) {
        titleText.setText("选择接收人");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiju_huabo_xuanze_jieshouren;
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        searchButton = (TextView) findViewById(R.id.btn_search);
        emptyView = (TextView) findViewById(R.id.tv_no_data);
        searchInput = (EditText) findViewById(R.id.et_search);
        recyclerView = (RecyclerView) findViewById(R.id.rv_jijuhuabo_sn_list);
        cancelButton = (TextView) findViewById(R.id.btn_quxiao);
        confirmButton = (TextView) findViewById(R.id.btn_queding);
        searchButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Loads as soon as the view is built; results arrive later in showReceivers.
        loadReceivers(null);
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    /**
     * Each call sends a new request, and its answer replaces the whole list.
     */
    private void loadReceivers(String keyword) {
        ReqJiJuJieShouRenModel model = new ReqJiJuJieShouRenModel();
        model.setKeyword(keyword);
        presenter.loadReceivers(model);
    }

    @Override
    public void onClick(View v) {
        if(v == confirmButton){
            confirmSelection();
        }else if(v == cancelButton){
            finish();
        }else if(v == searchButton){
            // The keyword is sent as read, so an empty search box becomes a request with that
            // empty value.
            String keyword = getInputText(searchInput);
            loadReceivers(keyword);
        }
    }

    private void confirmSelection() {
        // adapter is null before the first non-empty answer and after any answer with no rows, so
        // confirming then only shows the toast.
        if(adapter!=null){
            List<RespJiJuJieShouRenModel> snList = adapter.getItems();
            RespJiJuJieShouRenModel selectedModel=null;
            // The first selected item wins; selectExclusive in the adapter keeps at most one item
            // selected anyway.
            for (int i=0; i<snList.size(); i++){
                if(snList.get(i).isSelected()){
                    selectedModel = snList.get(i);
                    break;
                }
            }
            if(selectedModel == null){
                showToast("请选择接收人");
                return;
            }
            Intent intent = new Intent();
            // The caller's onActivityResult reads the receiver back under the "from" key.
            intent.putExtra("from",selectedModel);
            setResult(RESULT_OK,intent);
            finish();
        }else {
            showToast("请选择接收人");
        }
    }

    @Override
    public void showReceivers(List<RespJiJuJieShouRenModel> data) {
        if(data!=null && data.size()>0){
            // A fresh adapter is built for each answer, so a selection made in an earlier result
            // list does not carry over.
            adapter = new JiJuHuaBoXuanZeJieShouRenItemAdpater(context,data);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Dropping the adapter stops confirmSelection from returning a selection out of a list
            // that is no longer visible.
            adapter = null;
        }
    }
}
