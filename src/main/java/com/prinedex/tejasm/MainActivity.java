package com.prinedex.tejasm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prinedex.tejasm.kundalinishakti.R;

/**
 * The main menu: one button for each screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        openOnClick(R.id.kundalinishakti, Kundalinishakti.class);
        openOnClick(R.id.vastushastra, VastuShastra.class);
        openOnClick(R.id.mantraplayer, MantraPlayer.class);
        openOnClick(R.id.chantplayer, MantraPlayer2.class);
        openOnClick(R.id.astrology, Astrology.class);
    }

    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
