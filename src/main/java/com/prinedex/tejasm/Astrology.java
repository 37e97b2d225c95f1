/*
 * Shows the astrology screen by inflating its layout when the activity is created, and does
 * nothing else.
 */
package com.prinedex.tejasm;

import android.app.Activity;
import android.os.Bundle;

import com.prinedex.tejasm.kundalinishakti.R;

public class Astrology extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astrology);

    }
}
