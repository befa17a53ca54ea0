/*
 * Shared base for the app's activities that layers helpers on BaseCommonActivity: toasts and
 * resource strings, single- and two-button dialogs built through IosDialogHelper, status-bar
 * colour, transparency and icon-darkness changes chosen by ROM type, clipboard copy, and a chain
 * of gift dialogs. Most dialog helpers funnel into showDialog, which fills in default title and
 * button text when those arguments are empty. The gift chain reads and sets flags on the
 * GiftInfoHolder singleton and re-enters showGiftPopup after a dismissal, so its dialogs appear
 * one at a time in a fixed order. The only declared field, contentView, is cached lazily by
 * setFitsSystemWindows.
 */
package com.cymenix.app.base_ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cymenix.app.R;
import com.cymenix.app.gift.GiftInfoHolder;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.app.widget.dialog.GiftDismissListener;
import com.cymenix.app.widget.dialog.GiftExchangeDialog;
import com.cymenix.app.widget.dialog.NewcomerGiftDialog;
import com.cymenix.app.widget.dialog.NewcomerNameDialog;
import com.cymenix.app.widget.dialog.RecommendDialog;
import com.cymenix.base_common.base.BaseCommonActivity;
import com.cymenix.base_common.model.gift.RespGiftInfoByUserIdModel;
import com.cymenix.base_common.util.RomUtils;
import com.cymenix.base_common.util.StatusBarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends BaseCommonActivity {
    /**
     * Cached first child of the android.R.id.content frame, filled on the first
     * setFitsSystemWindows call and reused afterwards, so it reflects the layout present at that
     * first call.
     */
    private View contentView;

    public String getResString(int resId) {
        return getResources().getString(resId);
    }

    public void showToastRes(int resId) {
        ToastUtils.showShort(resId);
    }

    public boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    /**
     * Shows a single-button notice whose button opens this app's details page in system settings
     * and then finishes this activity. Only a null content falls back to the built-in
     * storage-permission text; an empty string is passed through as is.
     */
    public void showStoragePermissionDialog(String content) {
        String dialogContent = content;
        if (content == null) {
            dialogContent = "申请存储权限被拒绝\n请在应用设置权限中打开存储权限\n以保证软件正常使用";
        }
        // The listener goes in as the negative listener, which is the one showDialog registers on
        // its single-button dialog.
        this.showDialog("提示", dialogContent, "确认", new IosDialogHelper.OnNegativeClickListener() {
            @Override
            public void onNegativeClick() {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                // finish() follows startActivity so this activity does not stay open behind the
                // settings page.
                finish();
            }
        });
    }

    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Title and button text are null, so showDialog substitutes its defaults; no listener is
     * registered.
     */
    public void showMessageNoTitle(String message) {
        this.showDialog(null, message, null, null);
    }

    @Override
    public void initParams() {
        // Paints the status bar with the white colour resource; a subclass that overrides
        // initParams loses this unless it calls super.
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.white));
    }

    public boolean isNotificationEnabled() {
        // Reads the app-level notification switch through the compat manager, using the context
        // field inherited from the base class.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Shows at most one gift dialog per call, picking the first result that exists and whose flag
     * is still false, in the order result1, result2, result3, result4. Each dismiss listener sets
     * that result's flag so a later call skips it, and when sendPermission is false it calls this
     * method again to show the next pending dialog. Example: results 1 and 3 present, no flags
     * set: the exchange dialog shows; dismissing with false sets the loaded flag and the re-entry
     * shows the name dialog. A null gift info shows nothing.
     */
    public void showGiftPopup() {
        GiftInfoHolder manager = GiftInfoHolder.getInstance();
        RespGiftInfoByUserIdModel giftInfo = manager.getGiftInfo();
        if (giftInfo != null) {
            if (manager.hasResult1() && !manager.isLoadedFlag()) {
                new GiftExchangeDialog(this.context).build(giftInfo.getResult1()).show().setOnGiftDismissListener(new GiftDismissListener() {
                    @Override
                    public void onResult(boolean sendPermission) {
                        manager.setLoadedFlag(true);
                        if (!sendPermission) {
                            showGiftPopup();
                        }

                    }
                });
            } else if (manager.hasResult2() && !manager.isCachedFlag()) {
                new NewcomerGiftDialog(this.context).build(giftInfo.getResult2()).show().setOnGiftDismissListener(new GiftDismissListener() {
                    @Override
                    public void onResult(boolean sendPermission) {
                        manager.setCachedFlag(true);
                        if (!sendPermission) {
                            showGiftPopup();
                        }

                    }
                });
            } else if (manager.hasResult3() && !manager.isReadFlag()) {
                new NewcomerNameDialog(this.context).build(giftInfo.getResult3()).show().setOnGiftDismissListener(new GiftDismissListener() {
                    @Override
                    public void onResult(boolean sendPermission) {
                        manager.setReadFlag(true);
                        if (!sendPermission) {
                            showGiftPopup();
                        }

                    }
                });
            } else if (manager.hasResult4() && !manager.isRefreshFlag()) {
                // Last in the chain: dismissal only sets the refresh flag and never re-enters,
                // whatever sendPermission is.
                new RecommendDialog(this.context).build(giftInfo.getResult4()).show().setOnGiftDismissListener(new GiftDismissListener() {
                    @Override
                    public void onResult(boolean sendPermission) {
                        manager.setRefreshFlag(true);
                    }
                });
            }

        }
    }

    /**
     * On API 21 and up it clears the translucent-status flag, sets raw UI-visibility and window
     * flag values and a status-bar colour of 0, which is fully transparent; on API 19 and 20 it
     * only adds one raw window flag; below 19 nothing changes.
     */
    protected void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= 19) {
            this.getWindow().addFlags(67108864);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showDefaultStoragePermissionDialog() {
        // Passes null so the built-in storage-permission text is used.
        this.showStoragePermissionDialog(null);
    }

    public String getStringFormat(int resId, Object... args) {
        // Formats with String.format in the default locale; fewer args than the format specifiers
        // need makes the call throw.
        return String.format(getResources().getString(resId), args);
    }

    /**
     * Must run after the layout has been set, since the cached view is the first child of the
     * content frame and the call goes straight to it.
     */
    protected void setFitsSystemWindows(boolean fitSystemWindow) {
        if (contentView == null) {
            contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        contentView.setFitsSystemWindows(fitSystemWindow);
    }

    /**
     * A fresh helper is built per call; empty or null title and button text are replaced by
     * defaults while content is passed unchanged, and a null listener is simply not registered.
     */
    public void showDialog(String title, String content, String positiveText, IosDialogHelper.OnNegativeClickListener listener) {
        IosDialogHelper helper = new IosDialogHelper(this.context);
        if (listener != null) {
            helper.setNegativeListener(listener);
        }

        helper.showSingleButtonDialog(TextUtils.isEmpty(title) ? "提示" : title, content, TextUtils.isEmpty(positiveText) ? "确定" : positiveText);
    }

    public void showDialogWithConfirm(String content, IosDialogHelper.OnNegativeClickListener confirmListener) {
        this.showDialog(null, content, null, confirmListener);
    }

    /**
     * Unlike showDialog, no defaults are substituted here, so title and both button texts reach
     * the helper exactly as given; each listener is registered only when non-null.
     */
    public void showDialogWithListeners(String title, String content, String positiveText, String negativeText, IosDialogHelper.OnPositiveClickListener positiveListener, IosDialogHelper.OnNegativeClickListener negativeListener) {
        IosDialogHelper helper = new IosDialogHelper(this.context);
        if (positiveListener != null) {
            helper.setPositiveListener(positiveListener);
        }

        if (negativeListener != null) {
            helper.setNegativeListener(negativeListener);
        }

        helper.showDialog(title, content, positiveText, negativeText);
    }

    public String getTextNoSpace(EditText editText) {
        // Removes only the ASCII space character; tabs, newlines and other whitespace stay.
        // Example: " 6222 0000 " becomes "62220000".
        return editText.getText().toString().replace(" ", "");
    }

    /**
     * Chooses the icon-darkness method by the ROM type from RomUtils, only on API 19 and up: type
     * 1 uses the reflective setMiuiStatusBarDark, type 2 uses setMeizuStatusBarDark below API 23
     * and applyUiVisibility from 23, type 3 uses applyUiVisibility, and any other type changes
     * nothing. The helpers' boolean results are ignored.
     */
    public void setStatusBarDarkMode(Activity activity, boolean darkMode) {
        if (Build.VERSION.SDK_INT >= 19) {
            switch (RomUtils.getRomType()) {
                case 1:
                    setMiuiStatusBarDark(activity, darkMode);
                    break;
                case 2:
                    if (Build.VERSION.SDK_INT < 23) {
                        setMeizuStatusBarDark(activity, darkMode);
                    } else {
                        applyUiVisibility(activity, darkMode);
                    }
                    break;
                case 3:
                    applyUiVisibility(activity, darkMode);
            }
        }

    }

    /**
     * Replaces the decor view's whole system UI visibility with one of two raw values, so any
     * other visibility bits set earlier are dropped.
     */
    private void applyUiVisibility(Activity activity, boolean darkMode) {
        View decor = activity.getWindow().getDecorView();
        if (darkMode) {
            decor.setSystemUiVisibility(9216);
        } else {
            decor.setSystemUiVisibility(1280);
        }

    }

    /**
     * Finds the dark-mode extra flag on MiuiWindowManager$LayoutParams by reflection and calls the
     * window's setExtraFlags(value, mask): passing the flag as both sets it, passing 0 with the
     * flag as mask clears it. A null window returns false, and any reflection failure returns
     * false at once and skips the second step. On API 23 and up, where RomUtils reports support,
     * it also sets the decor visibility; failures there are swallowed and leave the result true.
     */
    public static boolean setMiuiStatusBarDark(Activity activity, boolean darkMode) {
        Window window = activity.getWindow();
        boolean result = false;
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();

            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // getInt on a static field ignores its argument, so passing the Class object reads
                // the constant.
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (darkMode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }

                result = true;
            } catch (Exception e) {
                return false;
            }

            try {
                if (Build.VERSION.SDK_INT >= 23 && RomUtils.supportsLightStatusBarFlag()) {
                    if (darkMode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(9216);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(1280);
                    }
                }
            } catch (Exception e) {
            //ignore
            }
        }

        return result;
    }

    /**
     * Reads the static dark-icon flag and the instance meizuFlags field of
     * WindowManager.LayoutParams by reflection, sets or clears that bit and writes the params
     * back; returns true only when every step succeeds, false for a null activity or any
     * exception. Example: meizuFlags 0b0100 and dark bit 0b0010 give 0b0110 in dark mode, while
     * clearing leaves 0b0100.
     */
    private boolean setMeizuStatusBarDark(Activity activity, boolean darkMode) {
        boolean result = false;
        if (activity != null) {
            try {
                android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                Field field = android.view.WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = android.view.WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                field.setAccessible(true);
                meizuFlags.setAccessible(true);
                int darkFlag = field.getInt(null);
                int value = meizuFlags.getInt(params);
                if (darkMode) {
                    value |= darkFlag;
                } else {
                    value &= ~darkFlag;
                }

                meizuFlags.setInt(params, value);
                // Re-applies the edited params so the window picks up the changed bit.
                activity.getWindow().setAttributes(params);
                result = true;
            } catch (Exception e) {
            //ignore
            }
        }

        return result;
    }

    /**
     * Sets a plain-text clip under a fixed label as the primary clip, replacing whatever was
     * there, then toasts the hint as given.
     */
    public void copyToClipboard(String text, String hint) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
        showMessage(hint);
    }
}
