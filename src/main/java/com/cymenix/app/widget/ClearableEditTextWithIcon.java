/*
 * An EditText with an optional left icon and a clear icon on the right that is shown only while
 * the text is non-empty. A tap that lifts inside the clear icon's strip empties the field. Every
 * text change goes through onTextChanged to updateClearIcon. Each setter replaces a drawable, sets
 * its bounds and re-runs that check, because setCompoundDrawables draws drawables with the bounds
 * they already have.
 */
package com.cymenix.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.cymenix.app.R;

public class ClearableEditTextWithIcon extends AppCompatEditText implements View.OnTouchListener, TextWatcher {
    /**
     * Field initialisers run after super() returns and before init(), so init can already size
     * this drawable.
     */
    Drawable clearDrawable = getResources().getDrawable(R.drawable.icon_edit_clear);

    /**
     * This stays null until a setIconResource overload is called, which leaves the left slot
     * empty.
     */
    Drawable iconDrawable;

    void showClearIcon() {
        // The compound slots are ordered left, top, right, bottom; the top and bottom drawables
        // are kept as they are.
        setCompoundDrawables(iconDrawable, getCompoundDrawables()[1], clearDrawable, getCompoundDrawables()[3]);
    }

    void updateClearIcon() {
        if (getText().toString().equals("")) {
            hideClearIcon();
        } else {
            showClearIcon();
        }
    }

    private void init() {
        setOnTouchListener(this);
        addTextChangedListener(this);
        // Without bounds the drawable would have an empty rectangle and would not appear.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearIcon();
    }

    void hideClearIcon() {
        setCompoundDrawables(iconDrawable, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ClearableEditTextWithIcon(Context context) {
        super(context);
        init();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateClearIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Slot 2 is the right drawable, so taps are ignored while no clear icon is shown.
        if (getCompoundDrawables()[2] == null) {
            return false;
        }

        if (event.getAction() != MotionEvent.ACTION_UP)
            return false;


        // For example, with a width of 400, a right padding of 16 and an icon width of 48, any
        // lift with x above 336 clears the text.
        if (event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            setText("");
            hideClearIcon();
        }

        // Returning false lets the EditText handle the touch itself, so focus and cursor placement
        // still work.
        return false;
    }

    public void setDeleteImage(int deleteImageRes) {
        // The new clear drawable gets its own intrinsic bounds and is shown at once if text is
        // present.
        clearDrawable = getResources().getDrawable(deleteImageRes);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearIcon();
    }

    /**
     * Despite the parameter name, this sets the left icon, not the clear icon.
     */
    public void setIconResource(int deleteImageRes) {
        iconDrawable = getResources().getDrawable(deleteImageRes);
        iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        updateClearIcon();
    }

    public void setIconResource(Drawable drawable) {
        iconDrawable = drawable;
        iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        updateClearIcon();
    }
}
