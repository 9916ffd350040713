/*
 * Checks every layout in R.layout that DataBinderMapperImpl maps: each must inflate through
 * DataBindingUtil and have no null public view field in its binding. The count of such layouts is
 * fixed at 46, so adding or removing a bound layout changes the expected total.
 */
package com.velneren.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velneren.DataBinderMapperImpl;
import com.velneren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /** Every layout the mapper knows inflates to its binding, and the binding finds every view it maps. */
    @Test
    public void everyBoundLayoutInflatesWithAllItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // AppTheme is set before inflating so layouts that use its attributes resolve.
        activity.setTheme(R.style.AppTheme);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper returns 0 for a tag it does not know, which marks a layout that has no
            // binding.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            // Inflated into a throwaway FrameLayout parent without attaching to it, so layout
            // params resolve and nothing is added.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout.getInt(null),
                    new FrameLayout(activity), false);
            assertNotNull(layout.getName(), binding);
            // The public view fields are declared on the binding's superclass, not on the concrete
            // class returned.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        // Changes whenever a layout gains or loses its binding.
        assertEquals(46, bound);
    }
}
