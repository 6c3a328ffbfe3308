/*
 * ItemTouchHelper callback for RecyclerView rows that can be swiped left or right and never
 * dragged. A finished swipe passes the row's adapter position to an optional listener set through
 * setListener. While a row slides, a red strip and a delete icon are drawn on the uncovered side.
 * Without a listener, a finished swipe reports to no one.
 */
package app.quran;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

public class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Callback that receives the adapter position of a row after the swipe finishes.
     */
    public interface OnSwipeListener {
        void onSwiped(int position);
    }

    private OnSwipeListener listener;
    private final Drawable icon;
    private final ColorDrawable background;

    public SwipeDeleteCallback(Context context) {
        // Zero drag flags turn off reordering. LEFT | RIGHT allows swipes in both directions.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        // delete icon drawable
        icon = ContextCompat.getDrawable(context, R.drawable.ic_delete);
        // Red fill for the strip the row uncovers as it moves.
        background = new ColorDrawable(Color.RED);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is passed on unchanged, so the listener can receive
        // RecyclerView.NO_POSITION (-1) if the holder no longer maps to an adapter item.
        int position = viewHolder.getAdapterPosition();

        if (listener != null) {
            listener.onSwiped(position);
        }
    }

    public void setListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Drag is turned off in the constructor, so a move is never accepted.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Super applies the dX offset to the row view. The shapes drawn below go into the strip
        // that offset uncovers.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        // The margin equals the vertical gap, so the icon sits as far from the side edge as from
        // the top. For a 120 px row and a 48 px icon the margin is 36, so the icon spans top+36 to
        // top+84.
        int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
        int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
        int iconBottom = iconTop + icon.getIntrinsicHeight();

        // A positive dX is a rightward swipe. The icon is placed at the left edge, and the red
        // strip grows from the left edge by dX plus 20 px. For example, dX 100 gives a strip 120
        // px wide.
        if (dX > 0) {
            int iconLeft = itemView.getLeft() + iconMargin;
            int iconRight = itemView.getLeft() + iconMargin + icon.getIntrinsicWidth();

            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + 20, itemView.getBottom());

        } else if (dX < 0) {
            // A leftward swipe mirrors this. Since dX is negative, right+dX-20 starts the strip 20
            // px beyond the visible gap.
            int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
            int iconRight = itemView.getRight() - iconMargin;

            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            background.setBounds(itemView.getRight() + (int) dX - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());

        } else {
            // With no offset the strip collapses to zero size and draws nothing.
            background.setBounds(0, 0, 0, 0);
        }

        // The background is drawn first so the icon stays on top of the red strip.
        background.draw(canvas);
        icon.draw(canvas);
    }
}
