/*
 * Exposes the banner page's root ImageView and offers static factories that inflate fragment_img
 * or bind a view from it. The non-deprecated factories add DataBindingUtil's default component and
 * call the deprecated ones. Those hand R.layout.fragment_img to ViewDataBinding, which builds the
 * concrete subclass.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

/**
 * The banner page: a single ImageView that is also the root.
 */
public abstract class FragmentImgBinding extends ViewDataBinding {
  /**
   * This view is the root, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ImageView imgBanner;

  protected FragmentImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the ImageView is
    // also added to it.
    return ViewDataBinding.<FragmentImgBinding>inflateInternal(inflater, R.layout.fragment_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the ImageView gets no parent layout parameters.
    return ViewDataBinding.<FragmentImgBinding>inflateInternal(inflater, R.layout.fragment_img, null, false, component);
  }

  public static FragmentImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_img.
    return (FragmentImgBinding)bind(component, view, R.layout.fragment_img);
  }
}
