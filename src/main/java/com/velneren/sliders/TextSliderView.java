/*
 * Renders one slide of a BaseSliderView-based slider, with the layout chosen by the mode string
 * given at construction. getView inflates the text layout, fills title and description from
 * getDescription, and lets bindEventAndShow handle the image. The slide's bundle must carry
 * response, tabname and position. In the default mode, tapping the image or title opens
 * SlidersItemActivity with those three values as its values array. The gallery mode and the two
 * other named modes hide the text and size the image or its container from the display height.
 */
package com.velneren.sliders;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velneren.R;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

public class TextSliderView extends BaseSliderView {
    private String _val;
    public TextSliderView(Context context,String val) {
        super(context);
        _val=val;
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
        ImageView imageView = v.findViewById(R.id.daimajia_slider_image);
        RelativeLayout relativeLayout = v.findViewById(R.id.rl_target);
        TextView description = v.findViewById(R.id.description);
        TextView title = v.findViewById(R.id.txt_title);
        LinearLayout linearLayout=v.findViewById(R.id.ll_textslider);
        title.setText(getDescription());
        description.setText(getDescription());
        // The header font set further down replaces this one on the title.
        Helper.setTypeFace(mContext, mContext.getString(R.string.contentfont), title);
        bindEventAndShow(v, imageView);


        final  String tab_name,  response;
        int pos;
        response=getBundle().getString("response");
        tab_name = getBundle().getString("tabname");
        // Same fixed tab-name swap as SlidersItemActivity; tabname must be present, or equals
        // throws.
        final String finalTabname = (tab_name.equals("\u0c24\u0c3e\u0c1c\u0c3e")) ? "\u0c1f\u0c3e\u0c2a\u0c4d\u200c \u0c38\u0c4d\u0c1f\u0c4b\u0c30\u0c40\u0c38\u0c4d\u200c" : tab_name;
        pos= getBundle().getInt("position");
        Helper.setTypeFace(mContext,mContext.getString(R.string.headerfontname),title);


        // Clipping to the outline exists only from Lollipop on, so older devices skip it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            imageView.setClipToOutline(true);
        }

        if(_val.equalsIgnoreCase("gallery")){
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.black));
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.black));
        }
        if (_val.equalsIgnoreCase("gallery")) {
            title.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            // The gallery image fills the full display height on a black background.
            imageView.getLayoutParams().height= Helper.getDisplayheight(mContext);
        } else if(_val.equalsIgnoreCase("tookiga_news_slider")){
            title.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            // On a display 1920 pixels tall the container becomes 640 pixels.
            relativeLayout.getLayoutParams().height=Helper.getDisplayheight(mContext)/3;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (_val.equalsIgnoreCase("tookiga")) {
            title.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            relativeLayout.getLayoutParams().height= Helper.getDisplayheight(mContext);
            // Display height minus a ninth, with integer division: 1920 - 213 = 1707 pixels.
            imageView.getLayoutParams().height= (Helper.getDisplayheight(mContext)-(Helper.getDisplayheight(mContext)/9));
            imageView.getLayoutParams().width= Helper.getDisplaywidth(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else{

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Array order must match what SlidersItemActivity and SliderItemViewModel
                    // read: JSON response, start index, heading.
                    AppConstants.putIntent(mContext, SlidersItemActivity.class, AppConstants.HOLD, new String[]{response, String.valueOf(pos),finalTabname});
                }
            });
             title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConstants.putIntent(mContext, SlidersItemActivity.class, AppConstants.HOLD, new String[]{response, String.valueOf(pos),finalTabname});
                }
            });
        }



        return v;
    }
}
