/*
 * Inflates or wraps ayat_item, whose root view is the TextView. So rootView and textView are the
 * same object and no child lookup is needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;

/**
 * Binds ayat_item, one tappable "surah : ayat" reference of a related-verse list. The root is the
 * TextView itself.
 */
public final class AyatItemBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private AyatItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AyatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AyatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated detached and added by hand when attachToParent is set. This
        // way inflate returns the item's own root rather than the parent, and bind gets the right
        // view.
        View root = inflater.inflate(R.layout.ayat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AyatItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view that is not a TextView throws ClassCastException. A null view has already thrown
        // NullPointerException naming rootView.
        TextView textView = (TextView) rootView;
        return new AyatItemBinding(textView, textView);
    }
}
