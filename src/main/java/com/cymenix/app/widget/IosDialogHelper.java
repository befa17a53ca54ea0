/*
 * Shows iOS-style alert dialogs through com.adorkable.iosdialog.AlertDialog with fixed button
 * colors. Each show method builds a new dialog, applies the stored cancelable flag, turns off
 * cancel on outside touch and routes button clicks to the two listeners held here. In the
 * two-button methods, okText goes on the library's negative button and fires the positive
 * listener, and cancelText goes on its positive button and fires the negative listener. The flag
 * is read when a dialog is shown; the listeners are read at click time, so they may be set after
 * show.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.cymenix.app.R;

public class IosDialogHelper {
    private Context context;
    private int primaryColor;
    /**
     * Gray and black are fixed; primaryColor is read from the app's color resource in the
     * constructor.
     */
    private int grayColor = Color.parseColor("#666666");
    private int blackColor = Color.parseColor("#000000");
    /**
     * Stays false unless setCancelable(true) is called before a show method.
     */
    private boolean cancelable = false;
    private OnPositiveClickListener positiveListener;
    private OnNegativeClickListener negativeListener;


    public IosDialogHelper(Context context) {
        this.context = context;
        primaryColor = context.getResources().getColor(R.color.colorPrimary);
    }

    /**
     * The single button puts negativeStr on the library's positive button in the primary color,
     * and its click goes to the negative listener.
     */
    public void showSingleButtonDialog(String title, String message, String negativeStr) {
        com.adorkable.iosdialog.AlertDialog builder = new com.adorkable.iosdialog.AlertDialog(context);
        builder.builder().setCanceledOnTouchOutside(false).setTitle(title)
                .setMsg(message).setCancelable(isCancelable())
                .setPositiveButtonStyle(primaryColor, false)
                .setPositiveButton(negativeStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, the click calls nothing here.
                        if (negativeListener != null) {
                            negativeListener.onClick3();
                        }
                    }
                }).show();
    }

    public void showDialog(String title, String message, String okText, String cancelText) {
        com.adorkable.iosdialog.AlertDialog builder = new com.adorkable.iosdialog.AlertDialog(context);
        // The gray ok button on the library's negative side calls the positive listener; the
        // primary-colored cancel button on its positive side calls the negative listener.
        builder.builder().setCanceledOnTouchOutside(false).setTitle(title)
                .setMsg(message).setCancelable(isCancelable())
                .setNegativeButtonStyle(grayColor, false)
                .setNegativeButton(okText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick2();
                        }
                    }
                }).setPositiveButtonStyle(primaryColor, false)
                .setPositiveButton(cancelText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick3();
                        }
                    }
                }).show();
    }

    public void showDialogWithBlackButton(String title, String message, String okText, String cancelText) {
        com.adorkable.iosdialog.AlertDialog builder = new com.adorkable.iosdialog.AlertDialog(context);
        // Wired the same way as showDialog, but both buttons are black.
        builder.builder().setCanceledOnTouchOutside(false).setTitle(title)
                .setMsg(message).setCancelable(isCancelable())
                .setNegativeButtonStyle(blackColor, false)
                .setNegativeButton(okText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick2();
                        }
                    }
                }).setPositiveButtonStyle(blackColor, false)
                .setPositiveButton(cancelText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick3();
                        }
                    }
                }).show();
    }

    public void showDialogWithGrayButton(String title, String message, String okText, String cancelText) {
        com.adorkable.iosdialog.AlertDialog builder = new com.adorkable.iosdialog.AlertDialog(context);
        // Wired the same way as showDialog, with the ok button black and the cancel button gray.
        builder.builder().setCanceledOnTouchOutside(false).setTitle(title)
                .setMsg(message).setCancelable(isCancelable())
                .setNegativeButtonStyle(blackColor, false)
                .setNegativeButton(okText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick2();
                        }
                    }
                }).setPositiveButtonStyle(grayColor, false)
                .setPositiveButton(cancelText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick3();
                        }
                    }
                }).show();
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setPositiveListener(OnPositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(OnNegativeClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    /** Screens implement it under one of three names; a click calls onClick2. */
    public interface OnPositiveClickListener {

        /**
         * The defaults chain onClick2 to onPositiveClick to onClick, and onClick is empty.
         * Overriding any one of the three names catches the click; overriding none ignores it.
         */
        default void onClick2() { onPositiveClick(); }
        default void onPositiveClick() { onClick(); }
        default void onClick() { }
    }

    /** Screens implement it under one of three names; a click calls onClick3. */
    public interface OnNegativeClickListener {
        /**
         * Same chain for the negative side, running through onNegativeClick to an empty onClick.
         */
        default void onClick3() { onNegativeClick(); }
        default void onNegativeClick() { onClick(); }
        default void onClick() { }
    }
}
