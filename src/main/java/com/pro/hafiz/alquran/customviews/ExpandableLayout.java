package com.pro.hafiz.alquran.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Panel that shows its children when expanded and is gone when collapsed. It starts collapsed;
 * children stack vertically unless the layout sets android:orientation.
 */
public class ExpandableLayout extends LinearLayout {

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical is filled in only when the XML gives no orientation, so one given there is
        // kept.
        if (attrs == null
                || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
        // Runs after super, so an android:visibility in the XML is overridden and the panel always
        // starts collapsed.
        setVisibility(View.GONE);
    }

    public boolean isExpanded() {
        // INVISIBLE counts as collapsed too.
        return getVisibility() == View.VISIBLE;
    }

    public void expand() {
        setVisibility(View.VISIBLE);
    }

    public void collapse() {
        setVisibility(View.GONE);
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }
}
