// Stands in for the sidebar library's SideBarHintView (com.guguo.sidebar), which no registry here serves.
package com.guguo.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A round bubble that shows the letter being picked on the side bar; hidden until asked. */
public class SideBarHintView extends TextView {

    public SideBarHintView(Context context) {
        this(context, null);
    }

    public SideBarHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(0x99000000);
        setBackground(bubble);
        setVisibility(GONE);
    }

    public void showHint(String text) {
        setText(text);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
