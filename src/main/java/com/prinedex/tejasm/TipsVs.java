/*
 * Shows the first Vastu tips page by inflating layout tipsvs into the container; it is used for
 * drawer position 1.
 */
package com.prinedex.tejasm;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinedex.tejasm.kundalinishakti.R;

public class TipsVs extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tipsvs, container,false);
    }
}
