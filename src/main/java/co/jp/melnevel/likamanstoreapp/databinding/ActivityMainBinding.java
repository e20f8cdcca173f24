/*
 * Holds the views of the activity_main layout as public final fields. Static factories either
 * inflate that layout or wrap a view already inflated from it. Each factory without a component
 * argument adds DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * passes R.layout.activity_main to ViewDataBinding, which builds the concrete subclass. A subclass
 * hands every view in through the protected constructor, so each field is set once and never
 * changes.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import co.jp.melnevel.likamanstoreapp.R;

/**
 * Abstract binding for the activity_main layout: the header, the included main_content and the
 * left drawer.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final FrameLayout ctMenu;

  @NonNull
  public final DrawerLayout drawLeft;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogoBar;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgRed;

  /**
   * The included main_content layout is held as its own binding rather than as a plain view, so
   * its child views are reached through this field's own fields.
   */
  @NonNull
  public final MainContentBinding mainContent;

  @NonNull
  public final TextView navGallery;

  @NonNull
  public final TextView navSlideshow;

  @NonNull
  public final LinearLayout navViewLeft;

  @NonNull
  public final TextView navigationMypage;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the observable fields the
   * subclass tracks; ActivityMainBindingImpl passes 0. Views must be passed in exactly this
   * parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTitle, FrameLayout ctMenu, DrawerLayout drawLeft, ConstraintLayout header,
      ImageView imgBack, ImageView imgLogoBar, ImageView imgMenu, ImageView imgNote,
      ImageView imgRed, MainContentBinding mainContent, TextView navGallery,
      TextView navSlideshow, LinearLayout navViewLeft, TextView navigationMypage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTitle = actionTitle;
    this.ctMenu = ctMenu;
    this.drawLeft = drawLeft;
    this.header = header;
    this.imgBack = imgBack;
    this.imgLogoBar = imgLogoBar;
    this.imgMenu = imgMenu;
    this.imgNote = imgNote;
    this.imgRed = imgRed;
    this.mainContent = mainContent;
    this.navGallery = navGallery;
    this.navSlideshow = navSlideshow;
    this.navViewLeft = navViewLeft;
    this.navigationMypage = navigationMypage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, like every overload here that takes no component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root only supplies layout parameters when attachToRoot is false; when it is true,
    // the tree is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
