/*
 * Shapes a view's outline from a Material shape model so the view can use a plain round-rect
 * outline. The constructor installs an outline provider once. That provider reads the inherited
 * bounds and shapeAppearance, plus cornerRadius, each time the outline is queried, so applyOutline
 * only has to refresh those fields and invalidate. applyOutline decides whether the shape fits one
 * round rect, either directly or after widening the bounds to hide two square corners. It records
 * the result in outlineApplied, which isClipEnabled reads.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

class OutlineClipHelper extends ClipOutlineBase {

    /**
     * True when the last applyOutline found a round-rect outline for the shape; isClipEnabled
     * returns its inverse unless alwaysClip is set.
     */
    private boolean outlineApplied = false;

    /**
     * Radius drawn by the outline provider; applyOutline sets it from the top-right corner, and
     * adjustRectForSides may replace it with the rounded side's radius.
     */
    private float cornerRadius = 0f;

    OutlineClipHelper(View view) {
        super();
        setupOutline(view);
    }

    /**
     * Uses the top-right corner's size for the whole outline; returns 0 when either the shape or
     * the bounds is null.
     */
    private float computeRadius() {
        return (shapeAppearance != null && bounds != null)
                ? shapeAppearance.getTopRightCornerSize().getCornerSize(bounds)
                : 0f;
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Leaves the outline untouched when there is no shape or the bounds are empty. The
                // int casts truncate, so a left edge of 10.7 becomes 10.
                if (shapeAppearance != null && !bounds.isEmpty()) {
                    RectF rect = bounds;
                    outline.setRoundRect(
                            (int) rect.left,
                            (int) rect.top,
                            (int) rect.right,
                            (int) rect.bottom,
                            cornerRadius);
                }
            }
        });
    }

    private boolean fitsRect() {
        return !bounds.isEmpty()
                && shapeAppearance != null
                && shapeAppearance.isRoundRect(bounds);
    }

    // When only two adjacent corners are rounded, the bounds are pushed out past the
    // opposite side so that a single round rect outline can be used.
    private boolean adjustRectForSides() {
        // Returns false unless clipping is enabled, the bounds are non-empty and a shape is set; a
        // plain round rect needs no adjustment and also returns false.
        if (!bounds.isEmpty() && shapeAppearance != null && clipEnabled) {
            if (shapeAppearance.isRoundRect(bounds)) {
                return false;
            }

            // Only plain rounded corner treatments are handled; any other corner type falls
            // through to false.
            if (hasSimpleShapes(shapeAppearance)) {
                float topLeftRadius = shapeAppearance.getTopLeftCornerSize().getCornerSize(bounds);
                float topRightRadius = shapeAppearance.getTopRightCornerSize().getCornerSize(bounds);
                float bottomLeftRadius = shapeAppearance.getBottomLeftCornerSize().getCornerSize(bounds);
                float bottomRightRadius = shapeAppearance.getBottomRightCornerSize().getCornerSize(bounds);

                // Example: top-left 0, bottom-left 0, top-right 8, bottom-right 8 moves the left
                // edge out by 8, so only the right side's corners stay visible as rounded.
                if (topLeftRadius == 0f
                        && bottomLeftRadius == 0f
                        && topRightRadius == bottomRightRadius) {
                    // The bounds are changed in place, so the outline provider and anything else
                    // reading bounds see the widened rect.
                    bounds.set(bounds.left - topRightRadius, bounds.top, bounds.right, bounds.bottom);
                    cornerRadius = topRightRadius;
                    return true;
                } else if (topLeftRadius == 0f
                        && topRightRadius == 0f
                        && bottomLeftRadius == bottomRightRadius) {
                    bounds.set(bounds.left, bounds.top - bottomLeftRadius, bounds.right, bounds.bottom);
                    cornerRadius = bottomLeftRadius;
                    return true;
                } else if (topRightRadius == 0f
                        && bottomRightRadius == 0f
                        && topLeftRadius == bottomLeftRadius) {
                    bounds.set(bounds.left, bounds.top, bounds.right + topLeftRadius, bounds.bottom);
                    cornerRadius = topLeftRadius;
                    return true;
                } else if (bottomLeftRadius == 0f
                        && bottomRightRadius == 0f
                        && topLeftRadius == topRightRadius) {
                    bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + topLeftRadius);
                    cornerRadius = topLeftRadius;
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    private static boolean hasSimpleShapes(ShapeAppearanceModel shapeAppearance) {
        return shapeAppearance.getTopLeftCorner() instanceof RoundedCornerTreatment
                && shapeAppearance.getTopRightCorner() instanceof RoundedCornerTreatment
                && shapeAppearance.getBottomLeftCorner() instanceof RoundedCornerTreatment
                && shapeAppearance.getBottomRightCorner() instanceof RoundedCornerTreatment;
    }

    @Override
    void applyOutline(View view) {
        // The radius is computed before adjustRectForSides because that method may overwrite it,
        // and fitsRect short-circuits the adjustment when the shape is already a round rect.
        // Outline clipping is turned on only when the outline was applied and alwaysClip is off;
        // otherwise invalidate() requests a redraw instead of recomputing the outline.
        cornerRadius = computeRadius();
        outlineApplied = fitsRect() || adjustRectForSides();
        view.setClipToOutline(!isClipEnabled());
        if (isClipEnabled()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    boolean isClipEnabled() {
        return !outlineApplied || alwaysClip;
    }
}
