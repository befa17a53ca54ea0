/*
 * Message summary page with two sections: system announcements (type xtgg) and activity notices
 * (type hdtz). loadMessages sends both requests. The presenter answers the xtgg request through
 * showUnreadMessages and the hdtz request through showAllMessages, and both draw through
 * showMessageList. Each section shows up to three rows. Tapping a row opens the message detail,
 * and the section's "more" button opens the full list for that type. A single onClick tells the
 * buttons apart by view identity.
 */
package com.cymenix.app.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.message.MessageDetailActivity;
import com.cymenix.app.message.MessageListActivity;
import com.cymenix.app.message.MsgNewAdapter;
import com.cymenix.base_common.message2.MessageListPresenter;
import com.cymenix.base_common.message2.MessageListView;
import com.cymenix.base_common.model.base.CommonPage;
import com.cymenix.base_common.model.message.MessageModel;
import com.cymenix.base_common.model.message.MessageQueryData;
import com.cymenix.base_common.model.message.MessageType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsgFragment extends BaseFragment implements MessageListView, View.OnClickListener{
    private ImageView backButton;

    private RelativeLayout sysMoreButton;
    private TextView noSysMsgText;
    private TextView sysMoreText;
    private RecyclerView sysMsgList;
    private RelativeLayout activityMoreButton;
    private TextView activityMoreText;
    private TextView noActivityMsgText;
    private RecyclerView activityMsgList;

    @Inject
    MessageListPresenter presenter;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_msg_new, container, false);
        return inflate;
    }

    @Override
    public void showUnreadMessages(CommonPage<MessageModel> message) {
        // The system section is filled from the result of loadUnreadMessages with type xtgg.
        showMessageList(sysMoreButton, noSysMsgText, sysMoreText, sysMsgList, message);
    }

    @Override
    public void showAllMessages(CommonPage<MessageModel> messages) {
        // The activity section is filled from the result of loadMessageList with type hdtz.
        showMessageList(activityMoreButton, noActivityMsgText, activityMoreText, activityMsgList, messages);
    }

    @Override
    protected void initView(View inflate) {
        backButton = inflate.findViewById(R.id.btn_back);

        sysMoreButton = inflate.findViewById(R.id.btn_msg_sys_more);
        sysMoreText = inflate.findViewById(R.id.tv_sys_more);
        noSysMsgText = inflate.findViewById(R.id.tv_no_sys_msg);
        sysMsgList = inflate.findViewById(R.id.rv_msg_sys);

        activityMoreButton = inflate.findViewById(R.id.btn_msg_huodong_more);
        activityMoreText = inflate.findViewById(R.id.tv_huodong_more);
        noActivityMsgText = inflate.findViewById(R.id.tv_no_huodong_msg);
        activityMsgList = inflate.findViewById(R.id.rv_msg_huodong);

        // Only the back button gets its listener here. The two "more" buttons get theirs in
        // showMessageList, and only when their section has rows.
        backButton.setOnClickListener(this);
        // Both sections start loading as soon as the views are found, so the page fills without
        // waiting for lazyLoad.
        loadMessages();
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void fetchData() {
        presenter.detachView();
    }

    @Override
    protected void injectDependencies() {
        DaggerFragmentComponent.builder().activityComponent(activityComponent).build().inject(this);
    }

    @Override
    public void loadData() {
        loadMessages();
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // A "more" button with no rows never reaches this point, because no listener was set on
        // it.
        if(v == sysMoreButton){
            openXtggList();
        }else if(v == activityMoreButton){
            openHdtzList();
        }else if(v == backButton){
            // Finishes the host activity, which closes the whole message page.
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    private void loadMessages() {
        // Only requests made before any result has arrived show the presenter's loading indicator.
        presenter.setLoadingEnabled(!loaded);
        // The two requests run independently, and each section is drawn when its own answer
        // arrives.
        presenter.loadUnreadMessages(new MessageQueryData(MessageType.xtgg.name()));
        presenter.loadMessageList(new MessageQueryData(MessageType.hdtz.name()));
    }

    private void openXtggList() {
        Intent intent = new Intent(context, MessageListActivity.class);
        // The enum constant is passed as a Serializable extra under "data", and the list screen
        // reads its message type from it.
        intent.putExtra("data", MessageType.xtgg);
        startActivity(intent);
    }

    private void openHdtzList() {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("data", MessageType.hdtz);
        startActivity(intent);
    }

    private void openHkxxList() {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("data", MessageType.hkxx);
        startActivity(intent);
    }

    private void openKjxxList() {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("data", MessageType.kjxx);
        startActivity(intent);
    }

    private void openQttzList() {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("data", MessageType.qttz);
        startActivity(intent);
    }

    private void openSjfyList() {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("data", MessageType.sjfy);
        startActivity(intent);
    }

    // Shows at most the first three messages of the page.
    private void showMessageList(RelativeLayout more, TextView noData, TextView tvMore, RecyclerView rvMsg, CommonPage<MessageModel> messages) {
        // Set even for an empty answer, so later loads run without the loading indicator.
        loaded = true;
        // A null page, null rows or zero rows show the empty text and hide the list and the "more"
        // label.
        if (messages != null && messages.getRows() != null && messages.getRows().size() > 0) {
            List<MessageModel> firstMsg = new ArrayList<>();
            // Takes at most the first three rows. With 5 rows it copies indexes 0 to 2. With 2
            // rows it copies 0 and 1, and index 2 is skipped by the size check.
            for (int i = 0; i < 3; i++) {
                if (i < messages.getRows().size()) {
                    firstMsg.add(messages.getRows().get(i));
                }
            }
            MsgNewAdapter msgAdapter = new MsgNewAdapter(context, firstMsg);
            noData.setVisibility(View.GONE);
            // A new layout manager and adapter are attached on every answer, so a reload replaces
            // the section's rows.
            rvMsg.setLayoutManager(new LinearLayoutManager(context));
            msgAdapter.setOnMsgClickListener(new MsgNewAdapter.OnMsgClickListener() {
                @Override
                public void onMsgClick(MessageModel msg) {
                    openMessageDetail(msg);
                }
            });
            rvMsg.setAdapter(msgAdapter);
            rvMsg.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.VISIBLE);
            more.setOnClickListener(this);
        } else {
            noData.setVisibility(View.VISIBLE);
            rvMsg.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }
    }

    private void openMessageDetail(MessageModel model){
        // A null message is ignored instead of opening an empty detail screen.
        if(model != null){
            Intent intent = new Intent(context, MessageDetailActivity.class);
            intent.putExtra("data", model);
            startActivity(intent);
        }
    }

}
