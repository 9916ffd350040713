/*
 * Gives typed access to the seven views of the activity_register layout and holds a
 * RegisterViewModel variable. Each inflate and bind factory passes that layout id to
 * ViewDataBinding, with DataBindingUtil's default component unless one is supplied. The
 * constructor only keeps view references found by its subclass; setRegisterViewModel is
 * implemented there, in ActivityRegisterBindingImpl, which also attaches click listeners to
 * btnLogin and txtSignup.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.login.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView txtLoginHeaderMobile;

  @NonNull
  public final TextView txtNotregister;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtSignup;

  /**
   * Holds the view model whose methods the subclass's click handlers call; null until
   * setRegisterViewModel runs.
   */
  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * The seven views arrive already cast from the subclass's bindings array, in this parameter
   * order; _localFieldCount sets how many observable slots the base class tracks.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText edtEmail, EditText edtPassword, TextView txtLoginHeaderMobile,
      TextView txtNotregister, TextView txtPassword, TextView txtSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.txtLoginHeaderMobile = txtLoginHeaderMobile;
    this.txtNotregister = txtNotregister;
    this.txtPassword = txtPassword;
    this.txtSignup = txtSignup;
  }

  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate activity_register the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for activity_register, the layout
    // id given.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
