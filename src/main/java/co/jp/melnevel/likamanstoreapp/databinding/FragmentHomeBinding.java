/*
 * Holds the four views of fragment_home: the banner container, the news list, the leaflet text and
 * the leaflet WebView. Static factories inflate that layout or bind a view from it. The
 * non-deprecated factories supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.fragment_home to ViewDataBinding, which creates the
 * concrete subclass. Fields are final and set once through the constructor.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.jp.melnevel.likamanstoreapp.R;

/**
 * Views of fragment_home. bannerContainer sits in a LinearLayout, so HomeFragment can give it
 * LinearLayout.LayoutParams.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * A RecyclerView shows nothing until its user gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView listNew;

  @NonNull
  public final TextView tvLeafletInformation;

  /**
   * The WebView is held like any other view; its settings and content are left to the code that
   * uses this binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments come in the order bannerContainer, listNew, tvLeafletInformation, webView, so the
   * subclass passes slots 1, 4, 2 and 3.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, RecyclerView listNew, TextView tvLeafletInformation,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.listNew = listNew;
    this.tvLeafletInformation = tvLeafletInformation;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
