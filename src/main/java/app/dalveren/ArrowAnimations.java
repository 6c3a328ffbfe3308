/*
 * Turns an arrow image through 180 degrees over 220 ms and tints it, pointing it up or down.
 */
package app.dalveren;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.widget.ImageView;

public class ArrowAnimations {
    public static void animateArrowUp(ImageView arrow, int color) {
        ObjectAnimator up = ObjectAnimator.ofFloat(arrow, 
                                            "rotation", 180, 0);
        up.setDuration(220);
        up.start();
        arrow.setImageTintList(ColorStateList.valueOf(color));
    }

    public static void animateArrowDown(ImageView arrow, int color) {
        ObjectAnimator down = ObjectAnimator.ofFloat(arrow, 
                                            "rotation", 0, 180);
        down.setDuration(220);
        down.start();
        arrow.setImageTintList(ColorStateList.valueOf(color));
    }
}
