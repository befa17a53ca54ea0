/*
 * Fragment counterpart of the activity base helpers: toasts, resource-string lookup and
 * formatting, dialogs built through IosDialogHelper, and a route to the certification screen.
 * Unlike the activity's showMessage, the one here opens a single-button dialog rather than a
 * toast. showAuthDialog ties its prompt to startCertActivity, which launches certification for a
 * result under CERT_REQUEST_CODE.
 */
package com.cymenix.app.base_ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.app.cert.CertActivity;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.base.BaseCommonFragment;

public abstract class BaseFragment extends BaseCommonFragment {
    /**
     * Request code for the certification launch; an onActivityResult in a subclass can match
     * returned results against it.
     */
    public static final int CERT_REQUEST_CODE = 6;
    
    public String getResString(int resId) {
        return getResources().getString(resId);
    }

    public void showToastRes(int resId) {
        ToastUtils.showShort(resId);
    }

    public boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    public void showToastText(String content) {
        ToastUtils.showShort(content);
    }

    @Override
    public void showToast(String content) {
        // Routes the base-class toast hook through showToastText, so both paths show the same
        // short toast.
        this.showToastText(content);
    }

    public void showMessage(String message) {
        // Shows a dialog with default title and button text instead of a toast.
        this.showDialog(null, message, null, null);
    }

    /**
     * Uses the fragment's own startActivityForResult, so the result returns to this fragment's
     * onActivityResult with code 6; the boolean extra "data" is set to true.
     */
    public void startCertActivity() {
        Intent intent = new Intent(context, CertActivity.class);
        intent.putExtra("data", true);
        startActivityForResult(intent, CERT_REQUEST_CODE);
    }

    /**
     * The certification launch is tied only to the negative listener; no positive listener is set,
     * so the other button just closes the dialog as IosDialogHelper handles it.
     */
    public void showAuthDialog() {
        IosDialogHelper helper = new IosDialogHelper(context);
        helper.setNegativeListener(new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onNegativeClick() {
                startCertActivity();
            }
        });
        helper.showDialog("提示", getResources().getString(R.string.tip_no_auth_info), "取消", "确定");
    }

    public String getStringFormat(int resId, Object... args) {
        return String.format(getResources().getString(resId), args);
    }

    public void showDialog(String title, String content, String positiveText, IosDialogHelper.OnNegativeClickListener listener) {
        IosDialogHelper helper = new IosDialogHelper(context);
        if (listener != null) {
            helper.setNegativeListener(listener);
        }

        // Empty or null title and button text fall back to defaults; content is passed unchanged.
        helper.showSingleButtonDialog(TextUtils.isEmpty(title) ? "提示" : title, content, TextUtils.isEmpty(positiveText) ? "确定" : positiveText);
    }

    public void showDialogWithConfirm(String content, IosDialogHelper.OnNegativeClickListener confirmListener) {
        this.showDialog(null, content, null, confirmListener);
    }

    public void showDialogWithListeners(String title, String content, String positiveText, String negativeText, IosDialogHelper.OnPositiveClickListener positiveListener, IosDialogHelper.OnNegativeClickListener negativeListener) {
        IosDialogHelper helper = new IosDialogHelper(context);
        if (positiveListener != null) {
            helper.setPositiveListener(positiveListener);
        }
        if (negativeListener != null) {
            helper.setNegativeListener(negativeListener);
        }

        // No defaults here: title and both button texts go to the helper exactly as given.
        helper.showDialog(title, content, positiveText, negativeText);
    }

    public String getTextNoSpace(EditText editText) {
        // Strips only ASCII spaces; other whitespace stays.
        return editText.getText().toString().replace(" ", "");
    }
}
