/*
 * Holds the views of fragment_login: two EditTexts for the user id and the password, the login
 * button, the forgetPasswordInfo text and two detail texts. Static factories inflate that layout
 * or bind a view from it. The non-deprecated factories add DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.fragment_login to ViewDataBinding, which
 * builds the concrete subclass. Fields are final and set once through the constructor.
 */
package co.jp.melnevel.likamanstoreapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.R;

/**
 * Views of fragment_login. Both input fields are EditTexts; LoginFragment reads their text.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPasswordInfo;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  /**
   * Typed as EditText despite the tv prefix, so getText() returns an editable value that the user
   * can change.
   */
  @NonNull
  public final EditText tvPass;

  /**
   * Also an EditText despite its prefix, holding the typed user id.
   */
  @NonNull
  public final EditText tvUserID;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass its views in
   * exactly this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPasswordInfo, Button loginButton, TextView tvDetail1, TextView tvDetail2,
      EditText tvPass, EditText tvUserID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordInfo = forgetPasswordInfo;
    this.loginButton = loginButton;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvPass = tvPass;
    this.tvUserID = tvUserID;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; the tree joins it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
