/*
 * Binds the activity_contactus layout, a Button, a Spinner and a message EditText, together with a
 * bindable ContactUsModel. The inflate overloads build R.layout.activity_contactus with or without
 * a parent, and the bind overloads wrap a view that was already inflated. The forms without a
 * component pass DataBindingUtil's default component to the deprecated ones. A subclass implements
 * setContactUsViewModel, and getContactUsViewModel returns what it stored.
 */
package com.velneren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velneren.R;
import com.velneren.login.ContactUsModel;

public abstract class ActivityContactusBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Spinner dynamicSpinner;
    @NonNull
    public final EditText edtMessage;
    /**
     * Null until setContactUsViewModel is called, and returned unchanged by the getter.
     */
    @Bindable
    protected ContactUsModel mContactUsViewModel;

    /**
     * Each view is already located in the inflated tree, so the constructor stores it after the
     * parent has set up the root.
     */
    protected ActivityContactusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button btnLogin, Spinner dynamicSpinner, EditText edtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.dynamicSpinner = dynamicSpinner;
        this.edtMessage = edtMessage;
    }

    public abstract void setContactUsViewModel(@androidx.annotation.Nullable ContactUsModel contactUsViewModel);

    /**
     * Gets the contactUsViewModel.
     *
     * @return returns contactUsViewModel
     */
    @androidx.annotation.Nullable
    public ContactUsModel getContactUsViewModel() {
        return mContactUsViewModel;
    }

    @NonNull
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Attaches the new layout to root only when attachToRoot is true. The cast holds because
        // the layout id is fixed to activity_contactus.
        return (ActivityContactusBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_contactus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching give back a detached root that the caller must add to a
        // hierarchy.
        return (ActivityContactusBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_contactus, null, false, component);
    }

    public static ActivityContactusBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactusBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding the library creates, so the view passed in must come
        // from activity_contactus.
        return (ActivityContactusBinding) bind(component, view, R.layout.activity_contactus);
    }
}
