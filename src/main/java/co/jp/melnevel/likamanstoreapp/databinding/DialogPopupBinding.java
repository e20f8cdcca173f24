/*
 * Holds the close button, the image and the "here" button of dialog_popup. Static factories
 * inflate that layout or bind a view from it. Each non-deprecated factory adds DataBindingUtil's
 * default component and calls its deprecated twin, which passes R.layout.dialog_popup to
 * ViewDataBinding. Fields are final and set once through the constructor.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

/**
 * Views of dialog_popup: the close button, the campaign image and the "here" button. The
 * layout has no variables, so PopupDialog fills the image itself.
 */
public abstract class DialogPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView here;

  @NonNull
  public final ImageView image;

  /**
   * Arguments arrive in the order close, here, image, which is why DialogPopupBindingImpl passes
   * slots 1, 3 and 2.
   */
  protected DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView here, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.here = here;
    this.image = image;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters; the tree joins root only when attachToRoot is true.
    return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is detached, so the caller adds getRoot() to a parent or dialog itself.
    return ViewDataBinding.<DialogPopupBinding>inflateInternal(inflater, R.layout.dialog_popup, null, false, component);
  }

  public static DialogPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_popup.
    return (DialogPopupBinding)bind(component, view, R.layout.dialog_popup);
  }
}
