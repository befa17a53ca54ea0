// Stand-in for the FinestWebView library (web page screen with a toolbar), repackaged into the app
// and not in the first commit: shows the page in a full-screen dialog with its title above a WebView.
// Only the builder calls the app makes; the look options are taken and not applied.
package com.cymenix.app.widget.finestwebview;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FinestWebView {

    public static class Builder extends FinestWebViewBuilder {
        public Builder(Context context) {
            super(context);
        }

        @Override public Builder rtl(boolean v) { return this; }
    }

    public static class FinestWebViewBuilder {
        private final Context context;
        private final WebView webView;
        private String title = "";

        /**
         * The WebView is made here, and each webView setter below changes its settings at once,
         * whereas the library only records them and applies them in the screen it opens.
         */
        public FinestWebViewBuilder(Context context) {
            this.context = context;
            webView = new WebView(context);
            webView.setWebViewClient(new WebViewClient());
        }

        private WebSettings settings() {
            return webView.getSettings();
        }

        public FinestWebViewBuilder titleDefault(String title) {
            this.title = title;
            return this;
        }

        public FinestWebViewBuilder titleDefaultRes(int resId) {
            return titleDefault(context.getString(resId));
        }

        public FinestWebViewBuilder webViewUserAgentString(String userAgent) {
            settings().setUserAgentString(userAgent);
            return this;
        }

        public FinestWebViewBuilder webViewJavaScriptEnabled(boolean enabled) {
            settings().setJavaScriptEnabled(enabled);
            return this;
        }

        public FinestWebViewBuilder webViewJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
            settings().setJavaScriptCanOpenWindowsAutomatically(enabled);
            return this;
        }

        public FinestWebViewBuilder webViewBuiltInZoomControls(boolean enabled) {
            settings().setBuiltInZoomControls(enabled);
            return this;
        }

        public FinestWebViewBuilder webViewMixedContentMode(int mode) {
            settings().setMixedContentMode(mode);
            return this;
        }

        public FinestWebViewBuilder webViewMediaPlaybackRequiresUserGesture(boolean required) {
            settings().setMediaPlaybackRequiresUserGesture(required);
            return this;
        }

        public FinestWebViewBuilder rtl(boolean v) { return this; }
        public FinestWebViewBuilder ccPay(boolean v) { return this; }
        public FinestWebViewBuilder setOpenType(boolean v) { return this; }
        public FinestWebViewBuilder titleSizeRes(int v) { return this; }
        public FinestWebViewBuilder titleColorRes(int v) { return this; }
        public FinestWebViewBuilder dividerHeightRes(int v) { return this; }
        public FinestWebViewBuilder toolbarScrollFlags(int v) { return this; }
        /**
         * Ignored: the title stays as set, while the library can take it from the page's HTML.
         */
        public FinestWebViewBuilder updateTitleFromHtml(boolean v) { return this; }
        public FinestWebViewBuilder showUrl(boolean v) { return this; }
        public FinestWebViewBuilder gradientDivider(boolean v) { return this; }
        public FinestWebViewBuilder showIconMenu(boolean v) { return this; }
        public FinestWebViewBuilder showIconBack(boolean v) { return this; }
        public FinestWebViewBuilder showIconForward(boolean v) { return this; }
        public FinestWebViewBuilder showSwipeRefreshLayout(boolean v) { return this; }
        public FinestWebViewBuilder showMenuOpenWith(boolean v) { return this; }
        public FinestWebViewBuilder showMenuShareVia(boolean v) { return this; }
        public FinestWebViewBuilder showMenuRefresh(boolean v) { return this; }
        public FinestWebViewBuilder showMenuCopyLink(boolean v) { return this; }

        /** Shows the page full screen; back closes it. */
        public void show(String url) {
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            page.addView(titleView);
            // Each builder holds one WebView, so a second show adds that view to a second parent,
            // which Android rejects, while the library opens a new screen on every call.
            page.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            dialog.setContentView(page);
            webView.loadUrl(url);
            dialog.show();
        }
    }
}
