/*
 * Lists help-center questions page by page, filtered by a search text and a category, and opens a
 * detail screen when a row is tapped. Search, category change, pull-to-refresh and load-more each
 * set the page and filters on one reused request. Then loadQuestions fills in the category type
 * and hands the request to the presenter. Replies come back through showQuestionPage or showError,
 * which use the refresh layout's Loading state to tell a load-more apart from a first-page load.
 * The category is picked in QuestionTypeActivity and comes back through onActivityResult.
 */
package com.cymenix.app.helpcenter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.helpcenter.QuestionListPresenter;
import com.cymenix.base_common.helpcenter.QuestionListView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.helpcenter.ReqQAModel;
import com.cymenix.base_common.model.helpcenter.RespQAModel;
import com.cymenix.base_common.model.income.DictModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpCenterActivity extends BaseActivity implements QuestionListView,View.OnClickListener {

    @Inject
    QuestionListPresenter presenter;

    private EditText searchEditText;
    private TextView searchButton,selectTypeButton,typeNameView,noDataView;

    /**
     * This request is reused for every query, so its question text and page stay in place between
     * calls until something overwrites them.
     */
    private ReqQAModel request;
    /**
     * Starts with the same id string that QuestionTypeActivity gives its "全部" entry, so the picker
     * first highlights that entry.
     */
    private DictModel selectedType;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * The 1-based page last requested: reset to 1 for every fresh query and raised by one for each
     * load-more.
     */
    private int pageNum = 1;

    /**
     * Tags the picker launch so that onActivityResult acts only on that result.
     */
    private static final int REQUEST_QUESTION_TYPE = 4659;

    private AnswerAdapter adapter;
    /**
     * The adapter is built on this very list, so it must be changed in place with clear and addAll
     * and never reassigned, or the adapter would keep showing the old list.
     */
    private List<RespQAModel> questions = new ArrayList<>();

    @Override
    public void setTitle(TextView tv_title) {
        tv_title.setText("帮助中心");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        selectedType = new DictModel();
        selectedType.setId("e10adc3949ba59abbe56e057f20f883e");
        request = new ReqQAModel();
    }

    @Override
    public void initView() {
        initStatusBar(this,true);
        searchEditText = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.btn_search);
        selectTypeButton = findViewById(R.id.btn_select_type);
        typeNameView = findViewById(R.id.tv_type_name);
        noDataView = findViewById(R.id.tv_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1, and showQuestionPage then replaces the
                // list because the layout is not in its Loading state.
                pageNum = 1;
                request.setCurrent(pageNum);
                loadQuestions();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; if the request fails, showError steps pageNum back
                // again.
                pageNum++;
                request.setCurrent(pageNum);
                loadQuestions();
            }
        });
        // The first load asks for page 1 with the default category.
        loadQuestions();
        searchButton.setOnClickListener(this);
        selectTypeButton.setOnClickListener(this);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the picker is applied; any other result leaves the category
        // unchanged.
        if (requestCode == REQUEST_QUESTION_TYPE && resultCode == RESULT_OK) {
            if (data == null) return;
            // The picker puts the chosen DictModel under "from". It replaces the current category,
            // and the search text is read again so the new query keeps both filters.
            selectedType = (DictModel) data.getSerializableExtra("from");
            typeNameView.setText(selectedType.getDictValue());
            request.setQuestion(getInputText(searchEditText));
            pageNum = 1;
            request.setCurrent(pageNum);
            loadQuestions();
        }
    }
    //加载问题
    private void loadQuestions() {
        // A dictKey equal to "全部" is sent as an empty type; any other key is sent as it is.
        request.setType(StringUtils.equals("全部", selectedType.getDictKey()) ? "" : selectedType.getDictKey());
        presenter.loadQuestions(request);

    }

    //去到选择问题分类
    private void openTypePicker() {
        Intent intent = new Intent(context,QuestionTypeActivity.class);
        // Passes the current category id so the picker can mark it as selected.
        intent.putExtra("data",selectedType.getId());
        startActivityForResult(intent,REQUEST_QUESTION_TYPE);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            pageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showQuestionPage(CommonPage<RespQAModel> page) {
        List<RespQAModel> questionList = page.getRecords();
        // The Loading state means this page answers a load-more, so it is appended. Any other
        // state (refresh, search, category change or first load) replaces the list. Example: with
        // 10 rows shown, a load-more that returns 10 more leaves 20 rows.
        if (refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
            questions.addAll(questionList);
            refreshLayout.finishLoadMore();
        } else {
            questions.clear();
            questions.addAll(questionList);
            refreshLayout.finishRefresh();
        }
        // An empty result hides the list and shows the no-data view in its place.
        if (questions == null | questions.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        // The adapter is created on the first reply only. Later replies just notify it, since it
        // already shares the questions list.
        if (adapter == null) {
            adapter = new AnswerAdapter(context,questions);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The listener is set again on each reply; a tap opens the detail screen with the tapped
        // item's id under "data".
        adapter.setOnItemClickListener(new AnswerAdapter.AnswerItemClickListener() {
            @Override
            public void onItemClick(String questionId) {
                //问题详情
                Intent intent = new Intent(context,QuestionDetailActivity.class);
                intent.putExtra("data",questionId);
                startActivity(intent);
            }
        });
        // Load-more stays enabled only while the server's total is greater than the number of rows
        // held. Example: with a total of 25 and pages of 10, the list holds 10, then 20, then 25
        // rows, and at 25 load-more is turned off.
        if (page.getTotal() <= adapter.getAnswers().size()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == searchButton) {
            // A search restarts at page 1 with the current text and the current category.
            request.setQuestion(getInputText(searchEditText));
            pageNum = 1;
            request.setCurrent(1);
            loadQuestions();
        } else if (v == selectTypeButton) {
            openTypePicker();
        }
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }
}
