/*
 * Wraps the stamp-card layout so callers get its ConstraintLayout root and the single lnImgsStamp
 * row as typed fields; inflate builds the view tree and hands it to bind, which looks up the row
 * once.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jp.melnevel.likamanstoreapp.R;

public final class LayoutStampCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnImgsStamp;

  private LayoutStampCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnImgsStamp) {
    this.rootView = rootView;
    this.lnImgsStamp = lnImgsStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The root is then added
    // with addView below, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_stamp_card, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCardBinding bind(@NonNull View rootView) {
    LinearLayout lnImgsStamp = ViewBindings.findChildViewById(rootView, R.id.lnImgsStamp);
    if (lnImgsStamp == null) {
      // The message carries the resource name of lnImgsStamp, so a layout edit that drops the row
      // fails at bind time with that name.
      String missingId = rootView.getResources().getResourceName(R.id.lnImgsStamp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new LayoutStampCardBinding((ConstraintLayout) rootView, lnImgsStamp);
  }
}
