/*
 * Builds a dropdown list of text rows from the added items and anchors it under a view. Callers
 * add items and set colours and the listener first. show reads the items and colours at the moment
 * it is called, while each row's click handler reads the listener field only when the row is
 * tapped. The built PopupWindow is kept so that isShowing and dismiss can act on it.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A small popup under an anchor view that lists its rows; a tap on a row goes to the listener. */
public class TooltipPopup {

    public interface OnItemClickListener {
        void onItemClick(TooltipContent content);
    }

    protected final Context context;
    /**
     * Rows in insertion order; an item added after show appears only at the next show.
     */
    protected final List<TooltipContent> items = new ArrayList<>();
    protected int highlightColor;
    protected int textColor;
    protected int backgroundColor;
    private OnItemClickListener listener;
    private PopupWindow popup;

    public TooltipPopup(Context context) {
        this.context = context;
    }

    /** The first row's text colour, the other rows' text colour and the background. */
    public void setColors(int highlightColor, int textColor, int backgroundColor) {
        this.highlightColor = highlightColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public void addItem(TooltipContent content) {
        items.add(content);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(backgroundColor);
        // This is 12dp in pixels. The full value is each row's side padding, and half of it is the
        // top and bottom padding and the icon gap; at density 2.0 that is 24 px and 12 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        for (TooltipContent content : items) {
            TextView row = new TextView(context);
            row.setText(content.getText());
            // The row count is still zero only for the first item, so only that row takes the
            // highlight colour.
            row.setTextColor(list.getChildCount() == 0 ? highlightColor : textColor);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            if (content.getIconRes() != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(content.getIconRes(), 0, 0, 0);
                row.setCompoundDrawablePadding(pad / 2);
            }
            // Calls the listener with this row's item; with no listener set, a tap does nothing.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(content);
                }
            });
            list.addView(row);
        }
        // The true argument makes the window focusable; with the background drawable set and
        // outside touch enabled, a touch outside the popup dismisses it.
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
