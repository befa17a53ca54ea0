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

    public static class Builder extends Base<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }

    public static class FinestWebViewBuilder extends Base<FinestWebViewBuilder> {
        public FinestWebViewBuilder(Context context) {
            super(context);
        }
    }

    /** Both builder names the app uses; each call gives back the builder it was made as. */
    public abstract static class Base<T extends Base<T>> {
        private final Context context;
        private final WebView webView;
        private String title = "";

        Base(Context context) {
            this.context = context;
            webView = new WebView(context);
            webView.setWebViewClient(new WebViewClient());
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        private WebSettings settings() {
            return webView.getSettings();
        }

        public T titleDefault(String title) {
            this.title = title;
            return self();
        }

        public T titleDefaultRes(int resId) {
            return titleDefault(context.getString(resId));
        }

        public T webViewUserAgentString(String userAgent) {
            settings().setUserAgentString(userAgent);
            return self();
        }

        public T webViewJavaScriptEnabled(boolean enabled) {
            settings().setJavaScriptEnabled(enabled);
            return self();
        }

        public T webViewJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
            settings().setJavaScriptCanOpenWindowsAutomatically(enabled);
            return self();
        }

        public T webViewBuiltInZoomControls(boolean enabled) {
            settings().setBuiltInZoomControls(enabled);
            return self();
        }

        public T webViewMixedContentMode(int mode) {
            settings().setMixedContentMode(mode);
            return self();
        }

        public T webViewMediaPlaybackRequiresUserGesture(boolean required) {
            settings().setMediaPlaybackRequiresUserGesture(required);
            return self();
        }

        public T rtl(boolean v) { return self(); }
        public T ccPay(boolean v) { return self(); }
        public T setOpenType(boolean v) { return self(); }
        public T titleSizeRes(int v) { return self(); }
        public T titleColorRes(int v) { return self(); }
        public T dividerHeightRes(int v) { return self(); }
        public T toolbarScrollFlags(int v) { return self(); }
        public T updateTitleFromHtml(boolean v) { return self(); }
        public T showUrl(boolean v) { return self(); }
        public T gradientDivider(boolean v) { return self(); }
        public T showIconMenu(boolean v) { return self(); }
        public T showIconBack(boolean v) { return self(); }
        public T showIconForward(boolean v) { return self(); }
        public T showSwipeRefreshLayout(boolean v) { return self(); }
        public T showMenuOpenWith(boolean v) { return self(); }
        public T showMenuShareVia(boolean v) { return self(); }
        public T showMenuRefresh(boolean v) { return self(); }
        public T showMenuCopyLink(boolean v) { return self(); }

        /** Shows the page full screen; back closes it. */
        public void show(String url) {
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            page.addView(titleView);
            page.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            dialog.setContentView(page);
            webView.loadUrl(url);
            dialog.show();
        }
    }
}
