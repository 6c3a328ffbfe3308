/*
 * Reserves space above each list row whose position starts a section and paints one shared header
 * view there, with titles and section boundaries supplied by a SectionCallbacks object.
 * getItemOffsets pushes those rows down by a fixed dimension. onDrawOver inflates and measures the
 * header on its first call, then for every visible child sets the header's text and draws it when
 * the title changes or a section begins.
 */
package app.chapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

import app.binding.ItemTextBinding;

class SectionDecoration extends RecyclerView.ItemDecoration {
  private final int headerHeight;
  /**
   * One header view serves every header drawn; it stays null until the first onDrawOver call.
   */
  private ItemTextBinding headerBinding;
  private final SectionCallbacks callbacks;
  private boolean needsMeasure = true;

  SectionDecoration(Context context, SectionCallbacks callbacks) {
    super();
    this.callbacks = callbacks;
    // Used only for the row offset; the drawn header uses its own measured height instead.
    headerHeight = context.getResources().getDimensionPixelSize(R.dimen.section_header_height);
  }

  private static void drawHeader(Canvas c, View child, View headerView) {
    c.save();
    // Puts the header's bottom edge on the child's top edge, clamped at the canvas top: a child at
    // top 40 with a 60-pixel header gives max(0, -20) = 0, so the header stays at the list's top
    // edge.
    c.translate(0.0F, Math.max(0, child.getTop() - headerView.getHeight()));
    headerView.draw(c);
    c.restore();
  }

  private static void measureAndLayoutHeader(View headerView, ViewGroup parent) {
    // The parent's width is exact and its height unspecified; getChildMeasureSpec then subtracts
    // the parent's padding and applies the header's own layout params.
    int widthSpec =
        View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    int heightSpec =
        View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
    int childWidthSpec =
        ViewGroup.getChildMeasureSpec(widthSpec,
            parent.getPaddingLeft() + parent.getPaddingRight(),
            headerView.getLayoutParams().width
        );
    int childHeightSpec =
        ViewGroup.getChildMeasureSpec(heightSpec,
            parent.getPaddingTop()
                + parent.getPaddingBottom(),
            headerView.getLayoutParams().height
        );
    headerView.measure(childWidthSpec, childHeightSpec);
    // Laid out at the origin; drawHeader moves it into place with a canvas translation.
    headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
  }

  @Override
  public void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state
  ) {
    super.getItemOffsets(outRect, view, parent, state);
    int position = parent.getChildAdapterPosition(view);
    if (callbacks.isSectionStart(position)) {
      outRect.top = headerHeight;
    }
  }

  // Draws a header above each row that starts a new section.
  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(canvas, parent, state);
    // Runs once, so the header keeps the size measured against the parent at the first draw.
    if (needsMeasure) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      headerBinding = ItemTextBinding.inflate(inflater, parent, false);
      measureAndLayoutHeader(headerBinding.getRoot(), parent);
      needsMeasure = false;
    }
    // Starting empty means the first visible row gets a header whenever its title is non-empty,
    // even in mid-section.
    String previousTitle = "";
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      String title = callbacks.getHeaderTitle(position);
      // The text is set before the check, so the drawn header always shows this row's title.
      headerBinding.text.setText(title);
      if (!previousTitle.equals(title)
          || callbacks.isSectionStart(position)) {
        drawHeader(canvas, child, headerBinding.getRoot());
        previousTitle = title;
      }
    }
  }

  public interface SectionCallbacks {
    String getHeaderTitle(int position);

    boolean isSectionStart(int position);
  }
}
