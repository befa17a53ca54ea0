/*
 * Shows one help-center question with its answer and lets the user copy the answer. The question
 * id arrives as the "data" extra that HelpCenterActivity sets when a row is tapped. initData wraps
 * the id in a request, initView asks the presenter for the detail, and the presenter's reply
 * arrives in showQuestion, which fills the views and wires the copy button.
 */
package com.cymenix.app.helpcenter;

import android.view.View;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.helpcenter.QuestionDetailPresenter;
import com.cymenix.base_common.helpcenter.QuestionDetailView;
import com.cymenix.base_common.model.card.ReqCardModel;
import com.cymenix.base_common.model.helpcenter.RespQAModel;

import javax.inject.Inject;

public class QuestionDetailActivity extends BaseActivity implements QuestionDetailView {

    @Inject
    QuestionDetailPresenter presenter;

    private TextView questionView;
    private TextView answerView;
    private TextView copyButton;

    private String questionId;

    private ReqCardModel request;

    @Override
    public void setTitle(TextView tv_title) {
        tv_title.setText("帮助中心");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void injectDependencies() {
        DaggerAppComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initData() {
        request = new ReqCardModel();
        // This is null if the activity was started without a "data" extra, and it is passed on
        // unchecked.
        questionId = getIntent().getStringExtra("data");
        request.setId(questionId);
    }

    @Override
    public void initView() {
        initStatusBar(this,true);
        questionView = findViewById(R.id.tv_question_content);
        copyButton = findViewById(R.id.btn_copy_answer);
        answerView = findViewById(R.id.tv_answer_content);
        // Uses the request built in initData, so initData must have run before this point.
        presenter.loadQuestionDetail(request);
    }

    @Override
    public void attachView() {
        presenter.attachView(this);
    }

    @Override
    public void showQuestion(final RespQAModel q) {
        questionView.setText(q.getQuestion());
        answerView.setText(q.getAnswer());
        // The copy handler is attached only after the answer has arrived, so a tap before then
        // does nothing.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(q.getAnswer(),"答案已复制");
            }
        });
    }

    @Override
    public void releasePresenter() {
        presenter.detachView();
    }
}
