/*
 * Loads a payment page in an off-screen WebView and hands payment-app links to the installed app.
 * loadPayUrl creates a fresh WebView with JavaScript on, and its client watches each navigation.
 * WeChat pay links and Alipay links are opened with an ACTION_VIEW intent instead of being loaded,
 * and any other URL loads normally. appLaunched records whether the latest hand-off reached an
 * app; callers read it through getAppLaunched, and it stays false until a payment link is
 * intercepted.
 */
package com.cymenix.base_common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

public class PayWebLoader {

    /**
     * Used to build the WebView, to start activities and as the context the AlertDialog is built
     * on.
     */
    private Context context;
    /**
     * Set true after startActivity succeeds and false when it throws; loadPayUrl does not reset it
     * between calls.
     */
    private boolean appLaunched;

    public PayWebLoader(Context context) {
        this.context = context;
    }

    public boolean getAppLaunched() {
        return appLaunched;
    }

    public void loadPayUrl(String payUrl) {
        // The WebView is never added to a layout, so nothing is shown; here it is used to follow
        // the page's redirects to a payment link.
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                Log.e("CashierActivity", url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 直接判断是不是以 weixin://wap/pay? 开始的
                if (url.startsWith("weixin://wap/pay?")) { // 如果是微信支付

                    String wechatUrl = url;
                    try {
                        // 弹起微信APP
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(wechatUrl));
                        // When no app can handle the link, startActivity throws, and the catch
                        // offers a dialog that opens the download page in a browser.
                        context.startActivity(intent);
                        appLaunched = true;
                    } catch (Exception e) {

                        e.printStackTrace();
                        new AlertDialog.Builder(context)
                                .setMessage("未检测到微信客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final Uri weChatUri = Uri.parse("https://weixin.qq.com/");
                                        Intent weChatIntent = new Intent(Intent.ACTION_VIEW, weChatUri);
                                        context.startActivity(weChatIntent);

                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                        // Records that no app took the payment link, even if the user goes on to
                        // install one from the dialog.
                        appLaunched = false;
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) { // 如果是支付宝支付

                    // 拦截url跳转，唤起支付宝
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        appLaunched = true;

                    } catch (Exception e) {
                        new AlertDialog.Builder(context)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final Uri weChatUri = Uri.parse("https://d.alipay.com");
                                        Intent weChatIntent = new Intent(Intent.ACTION_VIEW, weChatUri);
                                        context.startActivity(weChatIntent);

                                    }
                                })
                                .setNegativeButton("取消", null).show();
                        appLaunched = false;
                    }
                    return true;
                }
                // Other URLs get the default handling, which lets the WebView load them itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.loadUrl(payUrl);
    }
}
