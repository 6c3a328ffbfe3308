package app.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import f2.b_2;

public class ThemeColors {

    /**
     * Scales the existing alpha rather than replacing it; alpha 200 with overlay 128 gives 200 *
     * 128 / 255 = 100, rounded down by integer division.
     */
    public static int withAlpha(int color, int overlayAlpha) {
        int currentAlpha = Color.alpha(color);
        int blendedAlpha = currentAlpha * overlayAlpha / 255;
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, blendedAlpha);
    }

    public static int getColorOrDefault(Context context, int attr, int defaultColor) {
        Integer result = resolveColorOrNull(context, attr);
        return result != null ? result : defaultColor;
    }

    public static int getColorFromAttr(Context context, int attr, String msg) {
        TypedValue resolved = b_2.e(context, attr, msg);
        return resolveTypedColor(context, resolved);
    }

    public static int getViewColor(View target, int attr) {
        TypedValue resolved = b_2.f(target, attr);
        return resolveTypedColor(target.getContext(), resolved);
    }

    public static int getViewColorOrDefault(View target, int attr, int defaultColor) {
        return getColorOrDefault(target.getContext(), attr, defaultColor);
    }

    /**
     * Returns null when the attribute does not resolve, which lets callers pick their own
     * fallback.
     */
    public static Integer resolveColorOrNull(Context context, int attr) {
        TypedValue resolved = b_2.a(context, attr);
        return resolved != null ? resolveTypedColor(context, resolved) : null;
    }

    /**
     * Falls back when the attribute is missing or resolves to no list.
     */
    public static ColorStateList getColorStateListOrDefault(Context context, int attr, ColorStateList fallback) {
        ColorStateList result = null;
        TypedValue resolved = b_2.a(context, attr);
        if (resolved != null) {
            result = resolveTypedColorStateList(context, resolved);
        }
        return result != null ? result : fallback;
    }

    /**
     * A resolved value with no resource id and zero data yields null, so a literal fully
     * transparent black counts as unset.
     */
    public static ColorStateList getColorStateListOrNull(Context context, int attr) {
        ColorStateList result = null;
        TypedValue resolved = b_2.a(context, attr);
        if (resolved != null) {
            if (resolved.resourceId != 0) {
                result = androidx.core.content.ContextCompat.getColorStateList(context, resolved.resourceId);
            } else if (resolved.data != 0) {
                result = ColorStateList.valueOf(resolved.data);
            }
        }
        return result;
    }

    /**
     * Transparent is never light, even though its luminance might pass the 0.5 test.
     */
    public static boolean isLightColor(int color) {
        return color != Color.TRANSPARENT && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5;
    }

    public static int overlayColor(int baseColor, int overlayColor) {
        return androidx.core.graphics.ColorUtils.compositeColors(overlayColor, baseColor);
    }

    /**
     * The ratio scales only the overlay alpha; alpha 255 with ratio 0.4 gives round(102.0) = 102
     * before compositing.
     */
    public static int blendColors(int baseColor, int overlayColor, float ratio) {
        int overlayAlpha = Math.round((float) Color.alpha(overlayColor) * ratio);
        int blendedOverlay = androidx.core.graphics.ColorUtils.setAlphaComponent(overlayColor, overlayAlpha);
        return overlayColor(baseColor, blendedOverlay);
    }

    public static int blendViewColors(View target, int baseAttr, int overlayAttr, float ratio) {
        int baseColor = getViewColor(target, baseAttr);
        int overlayColor = getViewColor(target, overlayAttr);
        return blendColors(baseColor, overlayColor, ratio);
    }

    /**
     * A resource reference is looked up through the context; otherwise the inline data is taken as
     * the color.
     */
    private static int resolveTypedColor(Context context, TypedValue resolved) {
        int result;
        if (resolved.resourceId != 0) {
            result = androidx.core.content.ContextCompat.getColor(context, resolved.resourceId);
        } else {
            result = resolved.data;
        }
        return result;
    }

    private static ColorStateList resolveTypedColorStateList(Context context, TypedValue resolved) {
        ColorStateList result;
        if (resolved.resourceId != 0) {
            result = androidx.core.content.ContextCompat.getColorStateList(context, resolved.resourceId);
        } else {
            result = ColorStateList.valueOf(resolved.data);
        }
        return result;
    }
}
