/*
 * Maps each repayment detail state to a display label and a color resource.
 */
package com.cymenix.base_common.model.repayment;

import com.cymenix.base_common.R;

public enum RepaymentDetailStatus {

    Undo("未执行", R.color.text_orange),
    Running("处理中", R.color.text_orange),
    Success("成功", R.color.text_green),
    Fail("失败", R.color.text_red)
    ;

    private final String text;
    /**
     * Holds an R.color resource id, not an ARGB value.
     */
    private final int color;

    RepaymentDetailStatus(String text, int color){
        this.text = text;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

}
