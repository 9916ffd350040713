/*
 * Holds typed references to the RelativeLayout and WebView of the YouTube activity layout and to
 * one nullable model variable, with static methods that inflate R.layout.activity_youtube or bind
 * a view already inflated from it. The plain overloads pass the default binding component to the
 * component-taking ones. The setter is abstract; the getter reads the protected field the subclass
 * writes.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.R;
import com.velneren.common.YouTubeModel;

public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final WebView webview;

  /**
   * Bindable variable; null until setYouTubeModel stores a model.
   */
  @Bindable
  protected YouTubeModel mYouTubeModel;

  /**
   * _localFieldCount is handed to the base class to size its table of observed fields.
   */
  protected ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.webview = webview;
  }

  public abstract void setYouTubeModel(@Nullable YouTubeModel youTubeModel);

  @Nullable
  public YouTubeModel getYouTubeModel() {
    return mYouTubeModel;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the views join root; otherwise root only supplies layout params and
    // may be null.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivityYoutubeBinding)bind(bindingComponent, view, R.layout.activity_youtube);
  }
}
