/*
 * Lets the user pick a help-center category from a four-column grid and returns the choice to the
 * caller. The caller passes the currently selected id as the "data" extra, and the presenter loads
 * the dictionary list named "帮助分类". showDicts then puts a "全部" entry at the top and marks the
 * entry that matches. A tap sends the chosen DictModel back under "from" with RESULT_OK and closes
 * the screen.
 */
package com.cymenix.app.helpcenter;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.helpcenter.DictPresenter;
import com.cymenix.base_common.helpcenter.DictView;
import com.cymenix.base_common.model.income.DictModel;
import com.cymenix.base_common.model.income.DictQueryData;

import java.util.List;

import javax.inject.Inject;

public class QuestionTypeActivity extends BaseActivity implements DictView {

    @Inject
    DictPresenter presenter;

    private String selectedId;
    /**
     * A query for the dictionary named by this string, built once for each activity instance.
     */
    private DictQueryData typeQuery = new DictQueryData("帮助分类");

    private RecyclerView recyclerView;

    @Override
    public void setTitle(TextView tv_title) {
        tv_title.setText("选择分类");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_type;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        selectedId = intent.getStringExtra("data");
    }

    @Override
    public void initView() {
        initStatusBar(this,true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        presenter.loadDicts(typeQuery);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void showDicts(List<DictModel> dictList) {
        DictModel all = new DictModel();
        // Uses the same id string as HelpCenterActivity's starting category, so a caller still on
        // its default finds this entry highlighted. Only the id and dictValue are set on this
        // entry.
        all.setId("e10adc3949ba59abbe56e057f20f883e");
        all.setDictValue("全部");
        // Inserts at index 0 into the presenter's own list, so that list must allow changes.
        dictList.add(0,all);
        // Only the first entry whose id equals selectedId is marked; if no entry matches, nothing
        // is highlighted.
        for (int i = 0; i < dictList.size(); i++) {
            if(StringUtils.equals(dictList.get(i).getId(),selectedId)) {
                dictList.get(i).setSelected(true);
                break;
            }
        }
        QuestionTypeAdapter adapter = new QuestionTypeAdapter(context,dictList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new QuestionTypeAdapter.QuestionTypeItemClickListener() {
            @Override
            public void onItemClick(DictModel type) {
                Intent intent = new Intent();
                // HelpCenterActivity reads this extra back with getSerializableExtra and casts it
                // to DictModel.
                intent.putExtra("from",type);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }
}
