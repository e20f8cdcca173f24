/*
 * Wraps the bottom navigator layout: a LinearLayoutCompat root holding five ItemNavigatorView
 * entries, exposed as item1 through item5. inflate builds the tree without letting the inflater
 * attach it, adds it to the parent by hand when asked, and passes it to bind. bind resolves the
 * five items in order and fails fast with the id of the first one that is absent.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.ui.views.ItemNavigatorView;

public final class ViewBottomNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemNavigatorView item1;

  @NonNull
  public final ItemNavigatorView item2;

  @NonNull
  public final ItemNavigatorView item3;

  @NonNull
  public final ItemNavigatorView item4;

  @NonNull
  public final ItemNavigatorView item5;

  /**
   * Only bind calls this, and only after every child has been found, so each field is non-null.
   */
  private ViewBottomNavigatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemNavigatorView item1, @NonNull ItemNavigatorView item2,
      @NonNull ItemNavigatorView item3, @NonNull ItemNavigatorView item4,
      @NonNull ItemNavigatorView item5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the navigator root. If
    // attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_bottom_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigatorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it holds the id that failed.
    int id;
    missingId: {
      // Lookups run from item1 to item5. If item3 is missing, the break leaves id as R.id.item3,
      // and item4 and item5 are not searched.
      id = R.id.item1;
      ItemNavigatorView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ItemNavigatorView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ItemNavigatorView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ItemNavigatorView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ItemNavigatorView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new ViewBottomNavigatorBinding((LinearLayoutCompat) rootView, item1, item2, item3,
          item4, item5);
    }
    // Turns the numeric id into its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
