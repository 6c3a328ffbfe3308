/*
 * Binds the translations_view layout, whose root is itself a RecyclerView. inflate builds it, and
 * bind casts the root and stores it both privately and as recyclerView, so the two fields refer to
 * one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.hafiz.alquran.R;

public final class TranslationsViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private TranslationsViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RecyclerView getRootView() {
    return rootView;
  }

  @NonNull
  public static TranslationsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // No parameterless overload exists. parent is optional but must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.translations_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationsViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so a null root is rejected here before it can be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new TranslationsViewBinding((RecyclerView) rootView, recyclerView);
  }
}
