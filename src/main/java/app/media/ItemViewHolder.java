package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import spring.SpringAnimator;
import spring.SpringConfig;
import spring.ViewProperties;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each item springs its translationY back to 0; a damping ratio of 0.5 lets it overshoot and
     * bounce before resting.
     */
    public SpringAnimator springAnimator = new SpringAnimator(itemView, ViewProperties.TRANSLATION_Y)
            .withSpring(new SpringConfig()
                    .setFinalPosition(0.0f)
                    .setDampingRatio(0.5f)
                    .setStiffness(200.0f));

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
