/*
 * Row holder whose spring moves the row's vertical translation; OverscrollEffectFactory starts it
 * to bounce rows at the list edges.
 */
package app.media;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * A damping ratio of 0.5 lets the row overshoot and oscillate before it settles at 0.
     */
    public SpringAnimation springAnimator = new SpringAnimation(itemView, DynamicAnimation.TRANSLATION_Y)
            .setSpring(new SpringForce()
                    .setFinalPosition(0.0f)
                    .setDampingRatio(0.5f)
                    .setStiffness(200.0f));

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
