/*
 * Replaces the edge glow with a bounce. The effect draws in a transparent colour, and each pull,
 * fling absorb or release starts the spring of every attached row. Every child's holder must be an
 * ItemViewHolder, or the cast throws ClassCastException.
 */
package app.media;

import android.graphics.Color;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public class OverscrollEffectFactory extends RecyclerView.EdgeEffectFactory {
    @Override
    protected EdgeEffect createEdgeEffect(final RecyclerView recyclerView, final int direction) {
        EdgeEffect edgeEffect = new EdgeEffect(recyclerView.getContext()) {

            // Both onPull variants use this method, so any pull, however small, gives every row
            // the same start velocity of 400 px/s, negative at the bottom edge and positive at the
            // others.
            private void animateChildren() {
                // direction 3 is the bottom edge
                float translationY = (direction == DIRECTION_BOTTOM) ? -400 : 400;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ItemViewHolder holder = (ItemViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    holder.springAnimator.setStartVelocity(translationY).start();
                }
            }

            @Override
            public void onAbsorb(int velocity) {
                super.onAbsorb(velocity);
                // Half the fling speed, signed as in animateChildren; e.g. a velocity of 3000 at
                // the bottom edge gives -1500.
                float translationY = velocity * ((direction == DIRECTION_BOTTOM) ? -1 : 1) * 0.5f;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ItemViewHolder holder = (ItemViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    holder.springAnimator.setStartVelocity(translationY).start();
                }
            }

            @Override
            public void onPull(float deltaDistance) {
                super.onPull(deltaDistance);
                animateChildren();
            }

            @Override
            public void onRelease() {
                // No new velocity is set here, so each spring just runs toward its final position
                // of 0.
                super.onRelease();
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ItemViewHolder holder = (ItemViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    holder.springAnimator.start();
                }
            }

            @Override
            public void onPull(float deltaDistance, float displacement) {
                super.onPull(deltaDistance, displacement);
                animateChildren();
            }
        };
        edgeEffect.setColor(Color.TRANSPARENT);
        return edgeEffect;
    }
}
