/*
 * Draws section headers above RecyclerView rows without making them list items. getItemOffsets
 * reserves the height that SectionHeaderProvider gives for each position, and onDrawOver paints a
 * header view into that gap above each visible child. Four header views, one per header type 1 to
 * 4, are inflated on the first draw from a phone or tablet layout set. They are measured to the
 * list's width and reused for every row, with their text reset before use.
 */
package app.quran.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    private final SectionHeaderProvider provider;
    private final Context context;
    /**
     * layoutOne serves header type 1, layoutTwo type 2, layoutThree type 3 and layoutFour type 4;
     * isTablet picks the large variants.
     */
    private final int layoutTwo, layoutThree, layoutFour, layoutOne;
    private View headerOne, headerTwo, headerThree, headerFour;
    /**
     * Each flag is cleared after its first inflation, so each header is built and measured once,
     * at the parent's size during the first onDrawOver, and kept afterwards.
     */
    private boolean needsInflateOne = true;
    private boolean needsInflateFour = true;
    private boolean needsInflateThree = true;
    private boolean needsInflateTwo = true;


    SectionHeaderDecoration(Context context, boolean isTablet, SectionHeaderProvider provider) {
        this.provider = provider;
        this.context = context;
        if (isTablet) {
            this.layoutTwo = R.layout.composer_header_surah_large;
            this.layoutThree = R.layout.composer_header_big_large;
            this.layoutFour = R.layout.composer_header_ayat_large;
            this.layoutOne = R.layout.composer_header_juz_large;
        } else {
            this.layoutTwo = R.layout.composer_header_surah;
            this.layoutThree = R.layout.composer_header_big_small;
            this.layoutFour = R.layout.composer_header_ayat;
            this.layoutOne = R.layout.composer_header_juz;
        }
    }

    /**
     * Translates the canvas so the header's bottom edge meets the child's top, filling the offset
     * from getItemOffsets. A child at top 300 with an 80-pixel header gets the header drawn from
     * 220 to 300. save and restore keep the translation off later drawing.
     */
    private static void drawSecondHeader(Canvas c, View child, View headerView) {
        c.save();
        float top = child.getTop() - headerView.getHeight();
        c.translate(0, top);
        headerView.draw(c);
        c.restore();
    }

    /**
     * Same placement as drawSecondHeader, used for type 4.
     */
    private static void drawFourthHeader(Canvas c, View child, View headerView) {
        c.save();
        float top = child.getTop() - headerView.getHeight();
        c.translate(0, top);
        headerView.draw(c);
        c.restore();
    }

    private static void drawFirstHeader(Canvas c, View child, View headerView) {
        c.save();
        float top = child.getTop() - headerView.getHeight();
        c.translate(0, top);
        headerView.draw(c);
        c.restore();
    }

    private static void drawThirdHeader(Canvas c, View child, View headerView) {
        c.save();
        float top = child.getTop() - headerView.getHeight();
        c.translate(0, top);
        headerView.draw(c);
        c.restore();
    }

    /**
     * Width is exact at the parent's width less its horizontal padding when the header asks for
     * MATCH_PARENT; height is unspecified, so the header takes its natural height. It is laid out
     * at the origin because drawing moves the canvas instead. The header needs LayoutParams, which
     * inflating against the parent supplies.
     */
    private static void measureAndLayout(View header, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A child without an adapter position gets no top offset; every other row gets whatever
        // height the provider returns, and returning 0 leaves no gap.
        int position = parent.getChildAdapterPosition(view);
        outRect.top = (position != RecyclerView.NO_POSITION) ? provider.getHeaderHeight(position) : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs after the children are drawn, so headers paint on top of the rows.
        super.onDrawOver(c, parent, state);

        // Inflation needs the parent, which only this callback supplies, so it waits for the first
        // draw.
        if (needsInflateThree) {
            headerThree = LayoutInflater.from(context).inflate(layoutThree, parent, false);
            measureAndLayout(headerThree, parent);
            needsInflateThree = false;
        }
        if (needsInflateFour) {
            headerFour = LayoutInflater.from(context).inflate(layoutFour, parent, false);
            measureAndLayout(headerFour, parent);
            needsInflateFour = false;
        }
        if (needsInflateTwo) {
            headerTwo = LayoutInflater.from(context).inflate(layoutTwo, parent, false);
            measureAndLayout(headerTwo, parent);
            needsInflateTwo = false;
        }
        if (needsInflateOne) {
            headerOne = LayoutInflater.from(context).inflate(layoutOne, parent, false);
            measureAndLayout(headerOne, parent);
            needsInflateOne = false;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            // One header view is shared by all rows, so its text has to be set just before the
            // matching draw; the type-4 header gets the juz title.
            TextView headerFourText = headerFour.findViewById(R.id.text_surah);
            headerFourText.setText(provider.getJuzTitle(position));
            // A header type outside 1 to 4 draws nothing here, though getItemOffsets may still
            // have reserved space for it.
            if (provider.getHeaderType(position) == 4) {
                drawFourthHeader(c, child, headerFour);
            }

            // Type 2 and type 3 headers both show the surah title, and both are filled for every
            // child whatever its type.
            TextView headerTwoText = headerTwo.findViewById(R.id.txt_juz);
            headerTwoText.setText(provider.getSurahTitle(position));
            TextView headerThreeText = headerThree.findViewById(R.id.text_increment);
            headerThreeText.setText(provider.getSurahTitle(position));
            if (provider.getHeaderType(position) == 3) {
                drawThirdHeader(c, child, headerThree);
            }

            if (provider.getHeaderType(position) == 2) {
                drawSecondHeader(c, child, headerTwo);
            }

            // The type-1 header carries both titles and is filled only when it will be drawn.
            if (provider.getHeaderType(position) == 1) {
                TextView headerOneText = headerOne.findViewById(R.id.text_surah_header);
                headerOneText.setText(provider.getJuzTitle(position));
                TextView headerOneText2 = headerOne.findViewById(R.id.txt_juz_header);
                headerOneText2.setText(provider.getSurahTitle(position));
                drawFirstHeader(c, child, headerOne);
            }
        }
    }
}
