/*
 * Activity that lists the spread links passed in by SpreadFragment and opens the tapped one in an
 * in-app web view. readIntentData pulls the list from the "data" extra. initViews shows the list
 * through OperatorItemAdapter and wires clicks to openWebView, which builds a FinestWebView titled
 * with the link's name. readIntentData has to run before initViews, because the adapter is built
 * from the list it reads.
 */
package com.cymenix.app.spreadpage;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;

import java.util.List;

public class OperatorListActivity extends BaseActivity {

    private List<RespSpreadLinksModel> links;

    private RecyclerView recyclerView;
    private TextView emptyView;

    @Override
    public void readIntentData() {
        Intent i = getIntent();
        // Unchecked cast of the serializable extra. SpreadFragment stores a List of
        // RespSpreadLinksModel under the same "data" key, and a missing extra leaves links null.
        links = (List<RespSpreadLinksModel>) i.getSerializableExtra("data");
    }

    @Override
    public void initViews() {
        initStatusBar(this, true);

        recyclerView = (RecyclerView) findViewById(R.id.rv_operator_list);
        emptyView = (TextView) findViewById(R.id.tv_nodata);

        // Visibility changes only for a non-empty list; for null or empty input both views keep
        // the visibility set in the layout.
        if (links != null && links.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        OperatorItemAdapter adapter = new OperatorItemAdapter(context, links);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new OperatorItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RespSpreadLinksModel item) {
                openWebView(item.getName(), item.getUrl());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_operator_list;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void attachView() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setTitleText(TextView tv) {
        tv.setText("操作教程");
    }

    /**
     * Opens the URL with JavaScript enabled, mixed content blocked, media playback allowed without
     * a user gesture and zoom controls on. The URL bar, back, forward, share and swipe-refresh
     * controls are hidden, and the title stays the link's name because updating it from the page's
     * HTML is off.
     */
    private void openWebView(String name, String url) {
        new FinestWebView.Builder(context)
                .rtl(false)
                .titleDefault(name)
                .titleSizeRes(R.dimen.text_size_normal)
                .titleColorRes(R.color.text_primary)
                .webViewJavaScriptEnabled(true)
                .webViewMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                .webViewJavaScriptCanOpenWindowsAutomatically(true)
                .webViewMediaPlaybackRequiresUserGesture(false)
                .updateTitleFromHtml(false)
                .showUrl(false)
                .gradientDivider(false)
                .dividerHeightRes(R.dimen.height_line)
                .showIconBack(false)
                .showIconForward(false)
                .showSwipeRefreshLayout(false)
                .webViewBuiltInZoomControls(true)
                .showMenuShareVia(false)
                .toolbarScrollFlags(0)
                .show(url);
    }
}
