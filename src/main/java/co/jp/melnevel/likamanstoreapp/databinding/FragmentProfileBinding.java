/*
 * Abstract binding for fragment_profile that holds six views as final fields, set once in the
 * constructor. It declares no bindable variable, so there is no setter for a subclass to
 * implement. The inflate overloads end in inflateInternal with the fragment_profile layout id, and
 * bind maps a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

/**
 * Views of the member card, fragment_profile. The layout has no variables; ProfileFragment
 * fills every text and the barcode.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctHistory;

  @NonNull
  public final TextView jan;

  @NonNull
  public final ImageView janCodeImgUrl;

  @NonNull
  public final TextView pointP;

  @NonNull
  public final TextView profileNo;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observables the subclass tracks; FragmentProfileBindingImpl
   * passes 0.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctHistory, TextView jan, ImageView janCodeImgUrl, TextView pointP,
      TextView profileNo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctHistory = ctHistory;
    this.jan = jan;
    this.janCodeImgUrl = janCodeImgUrl;
    this.pointP = pointP;
    this.profileNo = profileNo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the mapper builds for this view.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
