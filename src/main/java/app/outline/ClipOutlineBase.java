package app.outline;

import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * What a view's clipping helper holds: the shape, the bounds it masks, and the two clipping
 * switches. Subclasses decide how the view is clipped.
 */
abstract class ClipOutlineBase {
    ShapeAppearanceModel shapeAppearance;
    /**
     * The field is final, so one RectF serves for the helper's life and can only be changed in
     * place.
     */
    final RectF bounds = new RectF();
    // lets a shape with two rounded corners on one side be drawn as an outline
    boolean clipEnabled = false;
    // forces manual clipping
    boolean alwaysClip = false;

    abstract boolean isClipEnabled();

    abstract void applyOutline(View view);
}
