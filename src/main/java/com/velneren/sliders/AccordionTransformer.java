/*
 * Squashes a page vertically as it leaves center, pinning its top edge for negative positions and
 * its bottom otherwise, with scaleY equal to 1 - |position|.
 */
package com.velneren.sliders;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class AccordionTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        ViewHelper.setPivotY(view, position < 0? 0 : view.getHeight());
        ViewHelper.setScaleY(view, position < 0 ? 1f + position : 1f - position);
    }

}
