/*
 * Abstract binding for item_link with a single title view and the bindable LinkPage item; the
 * subclass implements setItem. Inflate overloads reach inflateInternal with the item_link layout
 * id, and bind maps a view already inflated from it. Calls without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;
import co.jp.melnevel.likamanstoreapp.data.data.LinkPage;

/**
 * Row of the menu link list, showing a LinkPage title.
 */
public abstract class ItemLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds whatever setItem last stored; getItem returns it unchanged, null included.
   */
  @Bindable
  protected LinkPage mItem;

  /**
   * _localFieldCount, set by the subclass, sizes the base class's array of observed fields.
   */
  protected ItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable LinkPage item);

  @Nullable
  public LinkPage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list parent with attachToRoot false, so the row gets layout params but is not added
    // yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkBinding>inflateInternal(inflater, R.layout.item_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row's root layout attributes are not applied.
    return ViewDataBinding.<ItemLinkBinding>inflateInternal(inflater, R.layout.item_link, null, false, component);
  }

  public static ItemLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the mapper builds.
    return (ItemLinkBinding)bind(component, view, R.layout.item_link);
  }
}
