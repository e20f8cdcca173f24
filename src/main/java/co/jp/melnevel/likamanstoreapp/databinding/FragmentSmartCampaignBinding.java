/*
 * Abstract binding for fragment_smart_campaign that holds seven views as final fields, set once in
 * the constructor. It has no bindable variable and no setter for a subclass to implement. The
 * factory methods are the only entry points: the inflate overloads reach inflateInternal with the
 * fragment_smart_campaign layout id, and bind maps a view already inflated from that layout.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(), which is null
 * unless the app set a default.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

/**
 * Views of fragment_smart_campaign: the WebView, its back, forward and reload buttons and the
 * progress overlay. webpage is the root.
 */
public abstract class FragmentSmartCampaignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnReload;

  @NonNull
  public final ConstraintLayout llController;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webpage;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's array of field listeners.
   */
  protected FragmentSmartCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnForward, ImageView btnReload, ConstraintLayout llController,
      LinearLayout progress, WebView webView, ConstraintLayout webpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.btnReload = btnReload;
    this.llController = llController;
    this.progress = progress;
    this.webView = webView;
    this.webpage = webpage;
  }

  @NonNull
  public static FragmentSmartCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes layout params from root,
    // so the caller attaches the view.
    return ViewDataBinding.<FragmentSmartCampaignBinding>inflateInternal(inflater, R.layout.fragment_smart_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view has no parent layout params until the caller adds it.
    return ViewDataBinding.<FragmentSmartCampaignBinding>inflateInternal(inflater, R.layout.fragment_smart_campaign, null, false, component);
  }

  public static FragmentSmartCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build; the view must come from this
    // layout.
    return (FragmentSmartCampaignBinding)bind(component, view, R.layout.fragment_smart_campaign);
  }
}
