/*
 * Fragment for the promotion page, where eight tappable views either start another screen or fetch
 * links of a given type and open them. initViews registers this fragment as the click listener for
 * all eight, and onClick dispatches by comparing the clicked view with the stored fields. For link
 * types, onClick records the type in currentType and sends a request through the injected
 * SpreadLinksPresenter, whose result arrives in showSpreadLinks. That callback reads currentType
 * to decide between opening OperatorListActivity and opening the first link in a web view.
 * attachView uses the presenter, so injectDependencies must run first.
 */
package com.cymenix.app.spreadpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseFragment;
import com.cymenix.app.component.DaggerFragmentComponent;
import com.cymenix.app.widget.finestwebview.FinestWebView;
import com.cymenix.base_common.model.spreadpage.ReqSpreadLinksModel;
import com.cymenix.base_common.model.spreadpage.RespSpreadLinksModel;
import com.cymenix.base_common.spread.SpreadLinksPresenter;
import com.cymenix.base_common.spread.SpreadLinksView;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class SpreadFragment extends BaseFragment implements View.OnClickListener, SpreadLinksView {

    /**
     * Type codes sent as ReqSpreadLinksModel.type, one per link-fetching view; TYPE_OPERATION also
     * selects the list screen in showSpreadLinks.
     */
    private static final String TYPE_ALLIANCE = "1";
    private static final String TYPE_PLATFORM = "2";
    private static final String TYPE_INCOME = "3";
    private static final String TYPE_OPERATION = "4";

    private ImageView inviteButton;
    private TextView shareMaterialButton;
    private TextView shareQrButton;
    private TextView incomeRuleButton;
    private ConstraintLayout promoteMaterialLayout;
    private ConstraintLayout allianceLayout;
    private ConstraintLayout platformLayout;
    private ConstraintLayout operationLayout;

    /**
     * Set just before each request and read when the response arrives. It holds only the last
     * tapped type, so every response is handled according to the most recent tap.
     */
    private String currentType;

    @Inject
    SpreadLinksPresenter presenter;

    @Nullable
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_spread, container, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject presenter field through the generated fragment component built on top
        // of the app component.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void detachView() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View view) {
        inviteButton = (ImageView) view.findViewById(R.id.btn_invite_now);
        shareMaterialButton = view.findViewById(R.id.btn_fenxiangsucai);
        shareQrButton = view.findViewById(R.id.btn_fenxiangerweima);
        incomeRuleButton = view.findViewById(R.id.btn_shouyiguize);
        promoteMaterialLayout = view.findViewById(R.id.btn_cl_tuiguangwuliao);
        allianceLayout = view.findViewById(R.id.btn_cl_hezuojiameng);
        platformLayout = view.findViewById(R.id.btn_cl_pingtaijieshao);
        operationLayout = view.findViewById(R.id.btn_cl_caozuoshuoming);

        inviteButton.setOnClickListener(this);
        shareMaterialButton.setOnClickListener(this);
        shareQrButton.setOnClickListener(this);
        incomeRuleButton.setOnClickListener(this);
        promoteMaterialLayout.setOnClickListener(this);
        allianceLayout.setOnClickListener(this);
        platformLayout.setOnClickListener(this);
        operationLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch compares view references. The invite button and the share QR button both open
        // SpreadMyQrCodeActivity, and a view that matches no branch is ignored.
        if (view == inviteButton) {
            startActivity(new Intent(context, SpreadMyQrCodeActivity.class));
        } else if (view == shareMaterialButton) {
            startActivity(new Intent(context, SpreadMaterialActivity.class));
        } else if (view == shareQrButton) {
            startActivity(new Intent(context, SpreadMyQrCodeActivity.class));
        } else if (view == promoteMaterialLayout) {
            startActivity(new Intent(context, SpreadGoodsActivity.class));
        } else if (view == allianceLayout) {
            // currentType has to be set before requestLinks so that it is in place when
            // showSpreadLinks runs. For example, tapping platformLayout sends type "2", and a
            // reply with three links opens the first of them.
            this.currentType = TYPE_ALLIANCE;
            requestLinks(TYPE_ALLIANCE);
        } else if (view == platformLayout) {
            this.currentType = TYPE_PLATFORM;
            requestLinks(TYPE_PLATFORM);
        } else if (view == incomeRuleButton) {
            this.currentType = TYPE_INCOME;
            requestLinks(TYPE_INCOME);
        } else if (view == operationLayout) {
            this.currentType = TYPE_OPERATION;
            requestLinks(TYPE_OPERATION);
        }
    }

    private void requestLinks(String type) {
        ReqSpreadLinksModel req = new ReqSpreadLinksModel();
        req.setType(type);

        // Nothing is returned here; the fragment acts only when showSpreadLinks is called back.
        presenter.loadSpreadLinks(req);
    }

    // The operation type opens a list of links; other types open the first link directly.
    @Override
    public void showSpreadLinks(List<RespSpreadLinksModel> models) {
        // The operation branch forwards the list as it is, even when null or empty, cast to
        // Serializable for the "data" extra that OperatorListActivity reads; an empty or null list
        // then shows no rows there.
        if (StringUtils.equals(currentType, TYPE_OPERATION)) {
            Intent i = new Intent(context, OperatorListActivity.class);
            i.putExtra("data", (Serializable) models);
            startActivity(i);
        } else if (models != null && models.size() > 0) {
            // Any exception while reading the first link or building the web view falls back to
            // the building tip instead of propagating.
            try {
                RespSpreadLinksModel item = models.get(0);
                openWebView(item.getName(), item.getUrl());
            } catch (Exception e) {
                showBuildingTip();
            }
        } else {
            // A null or empty reply for any non-operation type shows the building tip.
            showBuildingTip();
        }
    }

    /**
     * Same web view setup as OperatorListActivity.openWebView; a change made to one is not picked
     * up by the other.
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

    private void showBuildingTip() {
        showToast(getResString(R.string.tip_building));
    }
}
