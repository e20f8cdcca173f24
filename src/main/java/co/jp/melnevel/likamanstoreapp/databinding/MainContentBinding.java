/*
 * Wraps the main screen layout, exposing its ConstraintLayout root, the content FrameLayout, the
 * logo image and the custom bottom navigator as typed fields. inflate creates the tree without
 * attaching it and passes it to bind. bind resolves the three children in a fixed order. It either
 * builds the binding or throws an exception naming the first missing child.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.ui.views.BottomNavigatorView;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFm;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final BottomNavigatorView navView;

  private MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentFm,
      @NonNull ImageView imgLogo, @NonNull BottomNavigatorView navView) {
    this.rootView = rootView;
    this.contentFm = contentFm;
    this.imgLogo = imgLogo;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so bind sees the layout root and not the parent. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only reaching the end of the
    // block returns a binding. For example, if imgLogo is absent, id is R.id.imgLogo at the break,
    // the message names imgLogo, and nav_view is never searched.
    missingId: {
      id = R.id.contentFm;
      FrameLayout contentFm = ViewBindings.findChildViewById(rootView, id);
      if (contentFm == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigatorView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a ConstraintLayout.
      return new MainContentBinding((ConstraintLayout) rootView, contentFm, imgLogo, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
