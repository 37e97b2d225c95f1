/*
 * Provides the first drawer page by inflating the intro2kundalinishakti layout. Its class is the
 * switch's default, so it also covers any position no case matches.
 */
package com.prinedex.tejasm;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinedex.tejasm.kundalinishakti.R;

public class IntroKundalinishakti extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the container for the fragment
        // manager to do.
        return inflater.inflate(R.layout.intro2kundalinishakti, container, false);
    }
}
