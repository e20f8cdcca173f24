/*
 * Abstract data binding for the item_area2 layout. It exposes an ImageView and the area-name
 * TextView, and holds one Area1 item. The concrete subclass implements setItem to store the item
 * and schedule a rebind, and getItem returns whatever was last stored. All static inflate and bind
 * overloads resolve through ViewDataBinding by the item_area2 layout id.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.data.data.Area1;

public abstract class ItemArea2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView spotAreaNameText;

  @Bindable
  protected Area1 mItem;

  protected ItemArea2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNext, TextView spotAreaNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNext = imgNext;
    this.spotAreaNameText = spotAreaNameText;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable Area1 item);

  @Nullable
  public Area1 getItem() {
    // Returns null until setItem has been called with a non-null value.
    return mItem;
  }

  @NonNull
  public static ItemArea2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArea2Binding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<ItemArea2Binding>inflateInternal(inflater, R.layout.item_area2, null, false, component);
  }

  @NonNull
  public static ItemArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated root is added to the given root.
    return ViewDataBinding.<ItemArea2Binding>inflateInternal(inflater, R.layout.item_area2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArea2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArea2Binding bind(@NonNull View view, Object component) {
    // The view must be the root of an item_area2 layout. The cast assumes the lookup returns this
    // binding type.
    return (ItemArea2Binding)bind(component, view, R.layout.item_area2);
  }
}
