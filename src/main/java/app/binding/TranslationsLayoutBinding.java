/*
 * Binds the translations_layout layout, whose only bound view is its FlowLayout root. bind needs
 * no id lookup: it casts the root and stores it twice, as the private root and as flowLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.flowlayout.FlowLayout;

public final class TranslationsLayoutBinding {
  @NonNull
  private final FlowLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  private TranslationsLayoutBinding(@NonNull FlowLayout rootView, @NonNull FlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @NonNull
  public FlowLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TranslationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.translations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationsLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is rejected here; otherwise it would pass the
    // casts, since casting null succeeds, and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FlowLayout; flowLayout and rootView end up as
    // the same object.
    FlowLayout flowLayout = (FlowLayout) rootView;

    return new TranslationsLayoutBinding((FlowLayout) rootView, flowLayout);
  }
}
