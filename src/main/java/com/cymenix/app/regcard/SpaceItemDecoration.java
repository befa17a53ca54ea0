package com.cymenix.app.regcard;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Gives each grid column an equal share of totalSpace as left and right insets. The outer side of
 * the first and last columns gets edgeSpacing.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int totalSpace;
    private int spanCount;
    private int edgeSpacing;

    public SpaceItemDecoration(int spanCount, int totalSpace, int edgeSpacing) {
        this.totalSpace = totalSpace;
        this.spanCount = spanCount;
        this.edgeSpacing =edgeSpacing;
    }

    /**
     * Edge columns get left + right = space. Middle columns get 2 * (space / 2), which is one less
     * when space is odd. With totalSpace 135 and spanCount 3, space is 45. If
     * SizeUtils.dp2px(edgeSpacing) is 45, the columns get 45/0, 22/22 and 0/45. With spanCount 1, only
     * the first branch is ever taken.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 每个view占的space份
        int space = totalSpace / spanCount;
        // position
        int position = parent.getChildLayoutPosition(view);
        // 列
        int column = position % spanCount;
        outRect.top = 0;
        outRect.bottom = 0;
        if (column == 0) {
            // edgeSpacing goes through SizeUtils.dp2px here, so callers pass the unconverted value, as
            // the activity does with SPACING_DP.
            outRect.left = SizeUtils.dp2px(edgeSpacing);//an edge space
            outRect.right = space - outRect.left;
        } else if (column == spanCount - 1) {
            outRect.right = SizeUtils.dp2px(edgeSpacing);
            outRect.left = space - outRect.right;
        } else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}
