/*
 * Inflates or wraps tafsir_item and finds two TextViews under the root. The root LinearLayout also
 * fills itemCard, so rootView and itemCard are the same object. A missing child makes bind throw
 * with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pro.hafiz.alquran.R;

/**
 * Binds tafsir_item, one word card: the Arabic word above its meaning. The card is the root.
 */
public final class TafsirItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemCard;

    @NonNull
    public final TextView arabicText;

    @NonNull
    public final TextView meaningText;

    private TafsirItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemCard,
            @NonNull TextView arabicText, @NonNull TextView meaningText) {
        this.rootView = rootView;
        this.itemCard = itemCard;
        this.arabicText = arabicText;
        this.meaningText = meaningText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TafsirItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TafsirItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added separately, so that bind always receives the
        // card, not the parent.
        View root = inflater.inflate(R.layout.tafsir_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TafsirItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the view being sought. The
        // error below therefore names the first absent child.
        missingId: {
            // The root is cast before any child is looked up. A root of another type throws
            // ClassCastException before any id is checked.
            LinearLayout itemCard = (LinearLayout) rootView;

            id = R.id.arabicText;
            TextView arabicText = ViewBindings.findChildViewById(rootView, id);
            if (arabicText == null) {
                break missingId;
            }

            id = R.id.meaningText;
            TextView meaningText = ViewBindings.findChildViewById(rootView, id);
            if (meaningText == null) {
                break missingId;
            }

            return new TafsirItemBinding(itemCard, itemCard, arabicText, meaningText);
        }
        // The message carries the full resource name of the missing id, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
