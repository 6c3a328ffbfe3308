package app.tooltip;

/** One row of a tooltip or anchored menu: its position, text and optional icon. */
public class TooltipContent {

    /**
     * Rows are shown in list order. This position is only handed back to the click listener.
     */
    private final int position;
    private final String text;
    private final int iconRes;

    public TooltipContent(int position, String text) {
        // An icon of 0 means none, and TooltipPopup then sets no drawable.
        this(position, text, 0);
    }

    public TooltipContent(int position, String text, int iconRes) {
        this.position = position;
        this.text = text;
        this.iconRes = iconRes;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }
}
