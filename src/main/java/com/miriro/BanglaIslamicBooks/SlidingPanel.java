/*
 * A LinearLayout subclass that, when built from XML, reads a duration attribute and loads the fade
 * animation from resources. It also declares a parcelable state holder that carries one int.
 */
package com.miriro.BanglaIslamicBooks;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
    private int duration=300;
    private boolean isOpen=false;
    private Animation animation=null;
    /**
     * Created at field initialization with a reference to this panel, so it exists before the
     * constructor body runs.
     */
    Animation.AnimationListener animationListener = new PanelAnimationListener(this);

    public SlidingPanel(Context context, AttributeSet attrs){
        super(context, attrs);        
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
        // 300 is used when the layout leaves the duration unset.
        duration = attributes.getInt(R.styleable.SlidingPanel_duration, 300);
        // Returns the TypedArray to the system for reuse; attributes must not be read after this
        // call.
        attributes.recycle();
        // Loaded once per panel, replacing the null default.
        animation = AnimationUtils.loadAnimation(context, R.anim.fade);
    }

    static class SavedState extends BaseSavedState {        
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        
        int value;

        /**
         * Reads the superclass state first and then the int, the same order writeToParcel writes
         * them; changing one order without the other would misread the parcel.
         */
        SavedState(Parcel in) {
            super(in);
            value = in.readInt();
        }
        
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(value);
        } 
    }
}
