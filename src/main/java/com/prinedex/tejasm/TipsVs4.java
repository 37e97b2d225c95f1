/*
 * Shows the page for drawer position 4 by inflating layout tipsvs4 into the container without
 * attaching it.
 */
package com.prinedex.tejasm;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinedex.tejasm.kundalinishakti.R;

public class TipsVs4 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tipsvs4, container,false);
    }
}
