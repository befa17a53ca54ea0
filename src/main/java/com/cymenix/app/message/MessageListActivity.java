/*
 * Shows a paged list of messages of one type, with pull-to-refresh and load-more through
 * SmartRefreshLayout. initData builds one MessageQueryData from the MessageType extra, and the
 * refresh and load-more listeners set the page on that shared query before calling
 * requestMessages, which picks a presenter call by type. The presenter answers through the
 * MessageView callbacks, which all lead into renderMessages, or through showError. Both paths read
 * the layout's state to tell a load-more from a refresh, so they read it before finishing the
 * layout.
 */
package com.cymenix.app.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.base_common.message2.MessagePresenter;
import com.cymenix.base_common.message2.MessageView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.message.MessageModel;
import com.cymenix.base_common.model.message.MessageQueryData;
import com.cymenix.base_common.model.message.MessageType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageListActivity extends BaseActivity implements MessageView {
    /**
     * Filled by the component built in injectComponent, which has to run before attachPresenter
     * uses this field.
     */
    @Inject
    MessagePresenter presenter;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView noDataView;
    private MessageAdapter adapter;

    /**
     * Pages count from 1; the query object carries this number to the presenter on each request.
     */
    private int currentPage = 1;
    private MessageType messageType;
    private MessageQueryData queryData;

    /**
     * Shared with the adapter: it is cleared and refilled in place, never replaced, so the
     * adapter's reference stays valid.
     */
    private List<MessageModel> messages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void injectComponent() {
        DaggerAppComponent.builder().appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void initData() {
        /**
         * 检测消息类型并构造查询对象
         */
        Intent intent = getIntent();
        messageType = (MessageType) intent.getSerializableExtra("data");
        // Without the extra, messageType is null and this call throws, so this screen has to be
        // started with a MessageType; the constant's name string is what the query is built from.
        queryData = new MessageQueryData(messageType.name());
    }

    @Override
    public void initView() {
        enableBackIcon(this, true);

        noDataView = findViewById(R.id.tv_no_data);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // 线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        /** 设置刷新事件 */
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // For example, after pages 1 to 3 have loaded, a refresh asks for page 1, and
                // renderMessages then replaces all rows with that page.
                currentPage = 1; // 刷新时页码重置

                queryData.setCurrent(currentPage);

                requestMessages();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back in showError when
                // the load-more fails, so the next try asks for the same page.
                ++currentPage; // 加载更多页码递增

                queryData.setCurrent(currentPage);

                requestMessages();
            }
        });
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        presenter.detachView();
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText("信息公告");
    }

    @Override
    public void showError(String msg) {
        // The base handling runs first, then the page count and the layout state are put right.
        super.showError(msg);

        // A failed load-more gives its page back so the next try requests it again.
        if(refreshLayout.getState() == RefreshState.Loading) {
            --currentPage;
        }

        // 结束刷新和加载
        refreshLayout.finishRefresh();
        // Both finishes are called because the failed request could have been either a refresh or
        // a load-more.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showUnreadMessages(CommonPage<MessageModel> page) {
        // Unread, read and all-message results are rendered the same way; only the request chosen
        // in requestMessages differs.
        renderMessages(page);
    }

    @Override
    public void showReadMessages(CommonPage<MessageModel> page) {
        renderMessages(page);
    }

    @Override
    public void showAllMessages(CommonPage<MessageModel> page) {
        renderMessages(page);
    }

    /**
     * 渲染展示消息列表
     */
    private void renderMessages(CommonPage<MessageModel> page) {
        List<MessageModel> newMessages = page.getRows();

        // Loading is the layout's load-more state, so the new rows are appended; any other state,
        // such as a refresh, replaces the list. For example, 10 rows plus a load-more page of 10
        // gives 20, while a refresh page of 10 leaves 10.
        if(refreshLayout.getState() == RefreshState.Loading) {
            messages.addAll(newMessages);

            refreshLayout.finishLoadMore();
        } else {
            messages.clear();
            messages.addAll(newMessages);

            refreshLayout.finishRefresh();
        }

        /** 根据是否存在消息调整 UI */
        boolean hasData = !(messages == null | messages.size() == 0);
        if(hasData) {
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }

        // The adapter is created on the first result and wraps the same messages list, so later
        // results only need to notify it.
        if(adapter == null) {
            adapter = new MessageAdapter(context, messages);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        /** 设置信息点击事件 */
        adapter.setOnMessageClickListener(new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(MessageModel message) {
                Intent intent = new Intent(context, MessageDetailActivity.class);
                intent.putExtra("data", message);
                startActivity(intent);
            }
        });
    }

    /**
     * 发起消息列表请求
     */
    private void requestMessages() {
        // Only xtgg and hdtz have their own presenter calls; every other type falls through to
        // loadReadMessages.
        if(messageType == MessageType.xtgg) { //系统公告请求
            presenter.loadUnreadMessages(queryData);
        } else if (messageType == MessageType.hdtz) { //活动通知请求
            presenter.loadMessageList(queryData);
        } else { //其他请求
            presenter.loadReadMessages(queryData);
        }
    }
}
