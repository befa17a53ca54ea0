/*
 * Full-screen menu dialog that lists string items and reports the tapped index and text to a
 * listener, then dismisses. Item rows are rebuilt by buildItems, which runs from onCreate and from
 * setItems; before onCreate the container is null, so setItems only stores the list. Selection
 * mode is on only once a valid index is given. In that mode a check icon marks selectedIndex and
 * is refreshed on show and on each tap. previousIndex keeps the prior choice so cancel can restore
 * it. lockedIndex marks an item that can be tapped but never becomes selected.
 */
package com.cymenix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cymenix.app.R;
import com.cymenix.base_common.util.ResUtil;
import com.cymenix.base_common.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MenuDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnItemClickListener itemClickListener;
    private ViewGroup rootView;
    private LinearLayout menuContainer;
    private List<String> items;
    private List<View> itemViews;
    /**
     * True only after a valid selected index is supplied; it gates the itemViews list and every
     * check-icon refresh.
     */
    private boolean selectable = false;
    private int selectedIndex = -1;
    /**
     * Index that taps never select; stays -1, matching no item, unless the full constructor
     * receives a valid selection.
     */
    private int lockedIndex = -1;
    /**
     * Selection before the latest tap, used by revertSelection; equals selectedIndex until a tap
     * changes it.
     */
    private int previousIndex = -1;

    public interface OnItemClickListener {
        void onItemClick(int index, String name);
    }

    public MenuDialog(Context context) {
        this(context, null);
    }

    public MenuDialog(Context context, OnItemClickListener itemClickListener) {
        this(context, null, itemClickListener);
    }

    public MenuDialog(Context context, List<String> items, OnItemClickListener itemClickListener) {
        this(context, items, -1, itemClickListener);
    }

    public MenuDialog(Context context, List<String> items, int selectedIndex, OnItemClickListener itemClickListener) {
        this(context, items, selectedIndex, -1, itemClickListener);
    }

    /**
     * All shorter constructors end here. The selected and locked indices are kept only when items
     * is non-null and 0 <= selectedIndex < items.size(); e.g. with three items, index 3 leaves
     * selection off and lockedIndex at -1.
     */
    public MenuDialog(Context context, List<String> items, int selectedIndex, int lockedIndex, OnItemClickListener itemClickListener) {
        super(context, R.style.BaseDialog);

        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;

        if (items != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            selectable = true;
            this.selectedIndex = selectedIndex;
            this.previousIndex = selectedIndex;
            this.lockedIndex = lockedIndex;
        }

        // Removes decor padding and stretches the window to the full screen, so the inflated
        // layout alone decides where the menu appears.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.MenuDialogWindowAnim);
    }

    @Override
    public void onClick(View v) {
        // The tag is the row's position, set in buildItems.
        int index = (int) v.getTag();

        // 暂存先前的选中项索引值并刷新选中状态
        if (selectable && index != lockedIndex) {
            // Reached only in selection mode when the tap is not on the locked item; otherwise the
            // mark stays put, but the callback and dismiss below still run.
            previousIndex = selectedIndex;
            selectedIndex = index;

            refreshSelection();
        }

        String name = items.get(index);

        // 回调
        if (itemClickListener != null) {
            itemClickListener.onItemClick(index, name);
        }

        // 关闭弹出框
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = (ViewGroup) View.inflate(context, R.layout.layout_dialog_menu, null);

        ScrollView scrollView = rootView.findViewById(R.id.layout_dialog_menu_root_box);

        // items must be set before creation. Menu height is capped at half the screen, and each
        // row is estimated as text size plus two gutters; e.g. assuming a 1920 px screen, a 40 px
        // text size and a 20 px gutter, max_height is 960 and a row is 80, so more than ceil(960 /
        // 80) = 12 items fix the scroll area at 960 px.
        double max_height = ScreenUtil.screenHeight * 0.5;
        double item_height = ResUtil.getDimension(R.dimen.text_size_14) + 2 * ResUtil.getDimension(R.dimen.gutter_common);

        // 子项总高度超过最大高度时，限制滚动区域高度
        if (items.size() > Math.ceil(max_height / item_height)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            params.height = (int) Math.floor(max_height);
            scrollView.setLayoutParams(params);
        }

        menuContainer = scrollView.findViewById(R.id.layout_dialog_menu_root);

        // menuContainer is now non-null, so this call actually inflates the rows before the
        // content view is set.
        buildItems();

        setContentView(rootView);

        // Cancel dismisses and then restores previousIndex as the selection, so a later show marks
        // the earlier choice; no item callback fires.
        rootView.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                revertSelection();
            }
        });

        // The first refresh runs at show time rather than during creation, before which labels
        // have not been measured.
        setOnShowListener(new OnShowListener() {
            public void onShow(DialogInterface dialog) {
                refreshSelection();
            }
        });
    }

    /**
     * Replaces the list and rebuilds rows once the dialog exists; selectedIndex is kept as is, and
     * refreshSelection ignores it if it falls outside the new list.
     */
    public MenuDialog setItems(List<String> items) {
        this.items = items;

        buildItems();

        return this;
    }

    /**
     * Turns selection on for an in-range index other than the locked one and makes it the revert
     * target too; other indices are ignored. Rows are not rebuilt here, so if the dialog was
     * created with selection off, itemViews stays null and no mark appears until setItems rebuilds
     * them.
     */
    public MenuDialog setSelectedIndex(int idx) {
        if (idx >= 0 && idx != lockedIndex && items != null && idx < items.size()) {
            selectable = true;
            selectedIndex = previousIndex = idx;
        }

        return this;
    }

    public MenuDialog setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    /**
     * itemViews is reset before the container check so a rebuild never keeps stale rows; it is
     * filled only in selection mode, in the same order as the tags.
     */
    private void buildItems() {
        if (selectable) {
            if (itemViews == null) {
                itemViews = new ArrayList<>();
            } else {
                itemViews.clear();
            }
        }

        // 构建子项
        if (menuContainer == null) return;

        // Clears rows from any earlier build so items are not duplicated.
        menuContainer.removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            View view = View.inflate(context, R.layout.item_dialog_menu, null);
            TextView label = (TextView) view.findViewById(R.id.menu_button);

            label.setText(items.get(i));

            view.setTag(i);
            view.setOnClickListener(this);

            if (selectable) itemViews.add(view);

            menuContainer.addView(view);
        }
    }

    /**
     * Puts the check icon on the row at selectedIndex and clears it from every other row. It does
     * nothing when selection is off, the index is out of range, or no rows are built.
     */
    private void refreshSelection() {
        if (items != null && selectable && selectedIndex >= 0 && selectedIndex < items.size()
                && itemViews != null && !itemViews.isEmpty()) {
            for (int i = 0; i < itemViews.size(); i++) {
                TextView label = (TextView) itemViews.get(i).findViewById(R.id.menu_button);
                Drawable drawable = ResUtil.getDrawable(R.drawable.icon_picker_image_selected);

                if (selectedIndex == i) {
                    // The icon is a square sized to the label's measured height;
                    // setCompoundDrawables needs explicit bounds to draw it.
                    drawable.setBounds(0, 0, label.getMeasuredHeight(), label.getMeasuredHeight());
                } else {
                    drawable = null;
                }

                label.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * Restores the selection saved before the last tap; it acts only in selection mode with
     * previousIndex inside the list.
     */
    public void revertSelection() {
        if (selectable && previousIndex >= 0 && previousIndex < items.size()) {
            selectedIndex = previousIndex;

            refreshSelection();
        }
    }
}
