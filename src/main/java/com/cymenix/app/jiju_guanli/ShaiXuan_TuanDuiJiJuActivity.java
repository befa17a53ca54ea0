/*
 * Filter screen for team machines: three single-choice grids (machine type supplied by the caller,
 * member scope, quantity order) plus a keyword box. Each grid uses a FilterCommonItemAdapter that
 * flips the selected flags on its own model list. Reset puts every grid back on its first entry
 * and clears the keyword. Confirm copies the first selected entry of each grid into a
 * ReqTuanDuiJiJuFilterModel, returns it as the "from" extra with
 * TuanDui_JiJu_Type_Fragment.RESULT_FILTER_OK, and closes the screen.
 */
package com.cymenix.app.jiju_guanli;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.base_common.model.jiju_model.ReqTuanDuiJiJuFilterModel;
import com.cymenix.base_common.model.jiju_model.RespCommonFilterModel;

import java.util.ArrayList;
import java.util.List;

public class ShaiXuan_TuanDuiJiJuActivity extends BaseActivity implements View.OnClickListener {
    private TextView confirmButton;
    private EditText keywordInput;
    private FilterCommonItemAdapter orderAdapter;
    private ArrayList<RespCommonFilterModel> orderFilters;
    private RecyclerView orderRecycler;
    private ArrayList<RespCommonFilterModel> projectFilters;
    private FilterCommonItemAdapter projectAdapter;
    private RecyclerView projectRecycler;
    private TextView resetButton;
    private FilterCommonItemAdapter scopeAdapter;
    private ArrayList<RespCommonFilterModel> scopeFilters;
    private RecyclerView scopeRecycler;

    @Override
    public void injectDependencies() {
    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText("团队机具");
    }

    @Override
    public void attachPresenter() {

    }

    /**
     * Scope choices with values "1" and "2"; the first starts selected, so the initial state
     * matches what reset restores.
     */
    private ArrayList<RespCommonFilterModel> buildScopeFilters() {
        ArrayList<RespCommonFilterModel> arrayList = new ArrayList<>();
        RespCommonFilterModel respCommonFilterModel = new RespCommonFilterModel();
        respCommonFilterModel.setSelected(true);
        respCommonFilterModel.setShortName("全部");
        respCommonFilterModel.setValue("1");
        RespCommonFilterModel respCommonFilterModel2 = new RespCommonFilterModel();
        respCommonFilterModel2.setSelected(false);
        respCommonFilterModel2.setShortName("直属");
        respCommonFilterModel2.setValue("2");
        arrayList.add(respCommonFilterModel);
        arrayList.add(respCommonFilterModel2);
        return arrayList;
    }

    /**
     * Order choices with values "0" for all and "1" and "2" for the two quantity directions; only
     * "0" starts selected, matching what reset restores.
     */
    private ArrayList<RespCommonFilterModel> buildOrderFilters() {
        ArrayList<RespCommonFilterModel> arrayList = new ArrayList<>();
        RespCommonFilterModel respCommonFilterModel = new RespCommonFilterModel();
        respCommonFilterModel.setSelected(true);
        respCommonFilterModel.setShortName("全部");
        respCommonFilterModel.setValue("0");
        RespCommonFilterModel respCommonFilterModel2 = new RespCommonFilterModel();
        respCommonFilterModel2.setSelected(false);
        respCommonFilterModel2.setShortName("数量由多到少");
        respCommonFilterModel2.setValue("1");
        RespCommonFilterModel respCommonFilterModel3 = new RespCommonFilterModel();
        respCommonFilterModel3.setSelected(false);
        respCommonFilterModel3.setShortName("数量由少到多");
        respCommonFilterModel3.setValue("2");
        arrayList.add(respCommonFilterModel);
        arrayList.add(respCommonFilterModel2);
        arrayList.add(respCommonFilterModel3);
        return arrayList;
    }

    @Override
    public void initData() {
        // The machine-type options arrive from the caller as a serializable list under "data"; the
        // first selection is whatever flags the caller set.
        this.projectFilters = (ArrayList) getIntent().getSerializableExtra("data");
        this.scopeFilters = buildScopeFilters();
        this.orderFilters = buildOrderFilters();
    }

    @Override
    public void initView() {
        initTitleBar(this, true);
        this.scopeRecycler = (RecyclerView) findViewById(R.id.rv_tuanduichengyuan);
        this.keywordInput = (EditText) findViewById(R.id.et_input_keyword);
        this.projectRecycler = (RecyclerView) findViewById(R.id.rv_jijumingcheng);
        this.orderRecycler = (RecyclerView) findViewById(R.id.rv_jijushuliang);
        this.resetButton = (TextView) findViewById(R.id.btn_reset);
        this.confirmButton = (TextView) findViewById(R.id.btn_confirm);
        this.projectAdapter = new FilterCommonItemAdapter(this.context, this.projectFilters);
        // Each of the three grids uses the same three-column layout.
        this.projectRecycler.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.projectRecycler.setAdapter(this.projectAdapter);
        this.scopeAdapter = new FilterCommonItemAdapter(this.context, this.scopeFilters);
        this.scopeRecycler.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.scopeRecycler.setAdapter(this.scopeAdapter);
        this.orderAdapter = new FilterCommonItemAdapter(this.context, this.orderFilters);
        this.orderRecycler.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.orderRecycler.setAdapter(this.orderAdapter);
        this.resetButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view == this.resetButton) {
            // Reset only changes the screen; nothing is returned until confirm.
            resetFilters();
        } else if (view == this.confirmButton) {
            confirmFilters();
        }
    }

    private void resetFilters() {
        this.keywordInput.setText("");
        this.scopeAdapter.selectFirst();
        // The first machine type is whichever entry the caller listed first.
        this.projectAdapter.selectFirst();
        this.orderAdapter.selectFirst();
    }

    private void confirmFilters() {
        ReqTuanDuiJiJuFilterModel reqTuanDuiJiJuFilterModel = new ReqTuanDuiJiJuFilterModel();
        List<RespCommonFilterModel> models = this.scopeAdapter.getModels();
        // Takes the first selected entry; if none is selected, scope stays unset on the request.
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).isSelected()) {
                reqTuanDuiJiJuFilterModel.setScope(models.get(i).getValue());
                break;
            }
        }
        List<RespCommonFilterModel> models2 = this.projectAdapter.getModels();
        for (int i2 = 0; i2 < models2.size(); i2++) {
            if (models2.get(i2).isSelected()) {
                // Machine type is sent by its hardware-type name, not by getValue like the other
                // two grids.
                reqTuanDuiJiJuFilterModel.setHardwareType(models2.get(i2).getHardwareTypeName());
                break;
            }
        }
        List<RespCommonFilterModel> models3 = this.orderAdapter.getModels();
        for (int i3 = 0; i3 < models3.size(); i3++) {
            if (models3.get(i3).isSelected()) {
                reqTuanDuiJiJuFilterModel.setOrder(models3.get(i3).getValue());
                break;
            }
        }
        reqTuanDuiJiJuFilterModel.setKeyword(getInputText(this.keywordInput));
        Intent intent = new Intent();
        intent.putExtra("from", reqTuanDuiJiJuFilterModel);
        // The result code is a constant on the fragment class, so the receiving side must check
        // that same constant and read the "from" extra.
        setResult(TuanDui_JiJu_Type_Fragment.RESULT_FILTER_OK, intent);
        // finish returns control to the caller with the result set above.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shaixuan_tuandui_jiju;
    }

    @Override
    public void releasePresenter() {

    }
}
