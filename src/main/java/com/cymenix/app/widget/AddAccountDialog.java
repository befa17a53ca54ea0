/*
 * Collects a user name and password in a dialog and hands them to an AccountConfirmListener.
 * build() inflates the layout, sizes the card to 90% of the display width and routes all three
 * buttons to the single onClick method, which tells them apart by reference. Confirm only
 * validates and notifies; it does not dismiss, so the caller closes the dialog through dismiss()
 * once it has handled the account. Cancel and close dismiss directly. setListener may be called
 * before or after build(), since the listener is read at click time.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.base_common.util.EditTextUtil;

public class AddAccountDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private final Display display;
    private LinearLayout containerTip;
    private EditText userNameEdit, passwordEdit;
    private TextView cancelButton, confirmButton;
    private ImageView closeButton;
    /**
     * Optional; when null, a valid confirm does nothing at all.
     */
    private AccountConfirmListener listener;

    public AddAccountDialog(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    public AddAccountDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_add_account, null);
        containerTip = view.findViewById(R.id.container_tip);
        closeButton = view.findViewById(R.id.btn_close);
        userNameEdit = view.findViewById(R.id.et_user_name);
        passwordEdit = view.findViewById(R.id.et_password);
        cancelButton = view.findViewById(R.id.btn_cancel);
        confirmButton = view.findViewById(R.id.btn_confirm);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Cancelable is left at the Dialog default here, so a back press can also close this
        // dialog.
        dialog.setContentView(view);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        containerTip.setLayoutParams(params);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        return this;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each view is matched by identity against the fields assigned in build(); clicks from any
        // other view are ignored.
        if (view == confirmButton) {
            if (validateInput()) {
                if(listener != null){
                    // Both values come from EditTextUtil.getTextWithoutSpaces, the same text that
                    // validateInput just checked.
                    listener.onConfirm(EditTextUtil.getTextWithoutSpaces(userNameEdit), EditTextUtil.getTextWithoutSpaces(passwordEdit));
                }
            }
        } else if (view == closeButton || view == cancelButton) {
            dialog.dismiss();
        }
    }

    /**
     * Checks the user name first, then the password. It shows one toast for the first empty field
     * and returns false without checking the second.
     */
    private boolean validateInput(){
        if(StringUtils.isEmpty(EditTextUtil.getTextWithoutSpaces(userNameEdit))){
            ToastUtils.showShort("请输入用户名");
            return false;
        }
        if(StringUtils.isEmpty(EditTextUtil.getTextWithoutSpaces(passwordEdit))){
            ToastUtils.showShort("请输入密码");
            return false;
        }
        return true;
    }

    /**
     * Null-guarded so callers can invoke it even if build() never ran.
     */
    public void dismiss(){
        if(dialog != null){
            dialog.dismiss();
        }
    }

    public AddAccountDialog setListener(AccountConfirmListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Returns null until build() has run.
     */
    public EditText getPasswordEdit(){
        return passwordEdit;
    }

    public interface AccountConfirmListener{
        void onConfirm(String userName, String password);
    }

}
