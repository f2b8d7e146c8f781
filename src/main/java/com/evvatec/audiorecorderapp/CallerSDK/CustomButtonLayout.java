/*
 * A compound view that inflates custom_button_layout into itself and gives its two buttons
 * AfterCallButtonListeners with indices 0 and 1, each holding the constructing context. The only
 * constructor takes (Context, AttributeSet), the form used when a view is inflated from XML.
 */
package com.evvatec.audiorecorderapp.CallerSDK;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.aftercall.AfterCallButtonListener;

import com.evvatec.audiorecorderapp.R;

public class CustomButtonLayout extends RelativeLayout  {

    public CustomButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.custom_button_layout, this, true);
        Log.d("MANN222", "CustomButtonLayout: ");

        // Get references to the LinearLayouts
        LinearLayout button1 = findViewById(R.id.button1);
        LinearLayout button2 = findViewById(R.id.button2);

        // Set up click listeners for the buttons
        button1.setOnClickListener(new AfterCallButtonListener(context,0));
        button2.setOnClickListener(new AfterCallButtonListener(context,1));
    }




}
