/*
 * Meeting list page with pull-to-refresh and an empty-state text. loadData asks the presenter for
 * the meetings, and the presenter answers through showMeetings or showError. Both callbacks stop
 * the refresh spinner. The loaded flag makes only the first request show the presenter's loading
 * indicator. Saving a row's QR code first fetches the image as a Bitmap through Glide and then
 * hands it to ImageSaveHelper along with the host activity.
 */
package com.cymenix.app.mainpage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.spreadpage.ImageSaveHelper;
import com.cymenix.base_common.meeting.MeetingPresenter;
import com.cymenix.base_common.meeting.MeetingView;
import com.cymenix.base_common.model.base.FormData;
import com.cymenix.base_common.model.meeting.RespMeetingModel;

import java.util.List;

import javax.inject.Inject;

public class MeetingFragment extends BaseFragment implements MeetingView {

    @Inject
    MeetingPresenter presenter;

    private TextView emptyView;
    private RecyclerView meetingList;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_meeting, container, false);
        return (inflate);
    }

    @Override
    public void showMeetings(List<RespMeetingModel> meetings) {
        // Set even when the result is empty, so any later refresh runs without the loading
        // indicator.
        loaded = true;
        refreshLayout.setRefreshing(false);
        // A null or empty list shows the empty text and hides the list instead of attaching an
        // adapter.
        if (meetings != null && meetings.size() > 0){
            // Each result replaces the whole adapter, so the list is redrawn from scratch on every
            // refresh.
            MeetingCodeAdpater adapter = new MeetingCodeAdpater(context, meetings);
            meetingList.setAdapter(adapter);
            adapter.setOnItemClickListener(new MeetingCodeAdpater.OnSaveImageListener() {
                @Override
                public void onSaveImage(String url) {
                    // The image is downloaded again from its URL as a Bitmap. Saving starts only
                    // once Glide delivers it.
                    Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                            ImageSaveHelper saveHelper = new ImageSaveHelper();
                            // The helper is given the host activity, through which the permission
                            // request for saving is made.
                            saveHelper.saveWithPermission(resource, MeetingFragment.this.getActivity());
                        }
                    });
                }
            });
            meetingList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

        }else{
            emptyView.setVisibility(View.VISIBLE);
            meetingList.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Without this, a failed request would leave the pull-to-refresh spinner running.
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void initView(View inflate) {
        refreshLayout = inflate.findViewById(R.id.srl);
        meetingList = inflate.findViewById(R.id.recyclerView);
        emptyView = inflate.findViewById(R.id.tv_no_data);
        layoutManager = new LinearLayoutManager(context);
        meetingList.setLayoutManager(layoutManager);
        // A pull-down reruns the same request as the initial load.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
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
        // The loading indicator is shown only while nothing has been displayed yet.
        presenter.setLoadingEnabled(!loaded);
        presenter.fetchMeetings(new FormData());
    }

    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready before lazyLoad in BaseFragment runs, which uses this flag.
        viewCreated = true;
        lazyLoad();
    }
}
