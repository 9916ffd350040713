/*
 * Builds one slide page from the render_type_text layout, filling in the title and description and
 * wiring the left and right arrows to step the shared SliderLayout. The constructor string then
 * picks a mode. Gallery modes hide the text and may stretch the image to the display height, while
 * any other mode makes the image and title open SlidersItemActivity with data read from the
 * slide's bundle. Each getView call inflates a fresh view.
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
import com.velneren.homemodel.HomeAdapter;
import com.velneren.homemodel.HomeModel;
import com.velneren.utils.AppConstants;
import com.velneren.utils.Helper;

import java.util.ArrayList;

/**
 * When you want to use title feature, use this class to create slider view.
 * Call setDescription to set your slider description.
 */
public class GalleryTextSliderView extends BaseSliderView implements HomeAdapter.SliderClickListener {

    private String _val;
    /**
     * Shared by the slides, so the arrows move the whole slider rather than just this page.
     */
    SliderLayout sliderLayout;
    /**
     * val picks the display mode and must be non-null; sliderLayout receives the arrow clicks.
     */
    public GalleryTextSliderView(Context context, String val, SliderLayout sliderLayout) {
        super(context);
        this._val = val;
        this.sliderLayout = sliderLayout;
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text,null);
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        ImageView img_left = v.findViewById(R.id.img_left);
        ImageView img_right = v.findViewById(R.id.img_right);

        TextView description = v.findViewById(R.id.description);
        TextView txt_title = v.findViewById(R.id.txt_title);
        LinearLayout ll_textslider = v.findViewById(R.id.ll_textslider);
        LinearLayout ll_slidermoves = v.findViewById(R.id.ll_slidermoves);
        RelativeLayout rl_textslider = v.findViewById(R.id.rl_textslider);
        // The arrow row is shown in every mode, and only the text views get hidden below.
        ll_slidermoves.setVisibility(View.VISIBLE);
        txt_title.setText(getDescription());
        description.setText(getDescription());

        Helper.setTypeFace(mContext,mContext.getString(R.string.contentfont),txt_title);

        bindEventAndShow(v, target);
        // These are read once here and captured by the click handlers, so later changes to the
        // bundle do not reach views already built.
        final String response = getBundle().getString("response");
        final String tabname = getBundle().getString("tabname");
        final int position = getBundle().getInt("position");
        // This runs after the content font is set, so txt_title ends up with the header font.
        Helper.setTypeFace(mContext,mContext.getString(R.string.headerfontname),txt_title);

        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            sliderLayout.movePrevPosition();
            }
        });
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            sliderLayout.moveNextPosition();
            }
        });

        // setClipToOutline exists only from API 21, so older devices skip the clipping.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            target.setClipToOutline(true);
        }

        // The match ignores case, so values such as "Gallery" or "TOOKIGA" also take this branch.
        if (_val.equalsIgnoreCase("tookiga")
                || _val.equalsIgnoreCase("gallery")) {

            txt_title.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
            // Only these two modes resize the image, and the news-slider mode keeps the layout's
            // height.
            target.getLayoutParams().height = Helper.getDisplayheight(mContext);
        } else if (_val.equalsIgnoreCase("tookiga_news_slider")) {

            txt_title.setVisibility(View.GONE);
            description.setVisibility(View.GONE);

        } else {

            // The position travels as a string inside the String array next to response and
            // tabname, so 3 becomes "3".
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConstants.putIntent(mContext, SlidersItemActivity.class,
                            AppConstants.HOLD, new String[]{response, String.valueOf(position), tabname});
                }
            });

            txt_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConstants.putIntent(mContext, SlidersItemActivity.class,
                            AppConstants.HOLD, new String[]{response, String.valueOf(position), tabname});
                }
            });
        }
        return v;
    }

    /**
     * Left empty, since navigation here comes from the arrow and tap handlers set in getView.
     */
    @Override
    public void onSliderClicked(ArrayList<HomeModel> _array, int position) {

    }
}
