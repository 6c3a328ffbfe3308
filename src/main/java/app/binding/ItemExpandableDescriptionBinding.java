/*
 * Binds the item_expandable_description layout, a LinearLayout root holding a custom
 * ExpandableLayout and a description text view. inflate builds the layout and may attach it before
 * handing the root to bind. bind looks up the expandable layout first and the text second, throws
 * on the first one absent, and then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pro.hafiz.alquran.customviews.ExpandableLayout;
import com.pro.hafiz.alquran.R;

public final class ItemExpandableDescriptionBinding {
    private final LinearLayout rootView;

    public final ExpandableLayout expandableLayout;

    public final TextView descriptionText;

    private ItemExpandableDescriptionBinding(LinearLayout rootView, ExpandableLayout expandableLayout,
            TextView descriptionText) {
        this.rootView = rootView;
        this.expandableLayout = expandableLayout;
        this.descriptionText = descriptionText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout params and is not
     * attached.
     */
    public static ItemExpandableDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, a null parent fails at addView; otherwise parent is used only
     * to build layout params.
     */
    public static ItemExpandableDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_expandable_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemExpandableDescriptionBinding bind(View rootView) {
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        ExpandableLayout expandableLayout =
                ViewBindings.findChildViewById(rootView, R.id.expandable_desc_expandable_layout);
        // The assignment casts the lookup's result to ExpandableLayout, so a view of another class
        // under this id fails with a ClassCastException rather than this null check.
        if (expandableLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.expandable_desc_expandable_layout)));
        }
        TextView descriptionText =
                ViewBindings.findChildViewById(rootView, R.id.expandable_desc_description_text);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.expandable_desc_description_text)));
        }
        // The root is cast last, so a root that is not a LinearLayout fails only after both
        // children have been found.
        return new ItemExpandableDescriptionBinding( (LinearLayout) rootView,
                expandableLayout,
                descriptionText
        );
    }
}
