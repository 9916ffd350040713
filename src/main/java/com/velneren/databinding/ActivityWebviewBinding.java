/*
 * Holds a typed reference to the WebView of the web-view activity layout and to three nullable
 * page-model variables, with static methods that inflate R.layout.activity_webview or bind a view
 * already inflated from it. The plain inflate and bind overloads forward to the component-taking
 * variants with the default component. Setters are abstract, while the getters read the protected
 * fields that the subclass setters write.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.common.PDFWebViewModel;
import com.velneren.common.PhotoVideoWebViewModel;
import com.velneren.common.WebViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the mapped view.
   */
  @NonNull
  public final WebView webview;

  /**
   * Bindable variables; each stays null until its setter stores a model, and its getter returns
   * what was stored.
   */
  @Bindable
  protected WebViewModel mWebViewModel;

  @Bindable
  protected PhotoVideoWebViewModel mPhotoVideoWebViewModel;

  @Bindable
  protected PDFWebViewModel mPDFWebViewModel;

  /**
   * _localFieldCount is passed on so the base class can size its table of observed fields.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    return mWebViewModel;
  }

  public abstract void setPhotoVideoWebViewModel(
      @Nullable PhotoVideoWebViewModel photoVideoWebViewModel);

  @Nullable
  public PhotoVideoWebViewModel getPhotoVideoWebViewModel() {
    return mPhotoVideoWebViewModel;
  }

  public abstract void setPDFWebViewModel(@Nullable PDFWebViewModel pDFWebViewModel);

  @Nullable
  public PDFWebViewModel getPDFWebViewModel() {
    return mPDFWebViewModel;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind finds the binding for this layout id on the view; the result is cast to this
    // type.
    return (ActivityWebviewBinding)bind(bindingComponent, view, R.layout.activity_webview);
  }
}
