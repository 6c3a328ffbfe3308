package app.tooltip;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

/**
 * A TooltipPopup anchored to a view and used as a menu: style 0 is the reader's info tooltip,
 * style 1 the search screen's menu, whose rows all take the plain text colour.
 */
public class AnchoredDialog extends TooltipPopup {

    private final int style;

    public AnchoredDialog(Context context, int style) {
        super(context);
        this.style = style;
    }

    public void setColors(int highlightColor, int textColor, int backgroundColor, boolean highlightFirst) {
        // Only style 0 or highlightFirst highlights the first row. Otherwise the first row takes
        // textColor like the rest.
        setColors(highlightFirst || style == 0 ? highlightColor : textColor, textColor, backgroundColor);
    }

    public void setItems(TooltipContent... contents) {
        // This replaces any earlier rows. The change shows at the next show, which builds rows
        // from items.
        items.clear();
        items.addAll(Arrays.asList(contents));
    }

    /** The search menu (style 1) closes once a row is chosen; the reader's tooltips close themselves. */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // The caller's listener runs before the menu is dismissed.
        super.setOnItemClickListener(style != 1 ? listener : content -> {
            listener.onItemClick(content);
            dismiss();
        });
    }

    public void showAt(View anchor) {
        show(anchor);
    }
}
