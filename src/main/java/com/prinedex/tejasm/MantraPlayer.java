/*
 * Plays one of seven chakra mantra recordings, each repeated as many times as the number picker
 * shows, which ranges from 1 to 108. onCreate creates one MediaPlayer per recording and then calls
 * mantras to bind the views. Each button stops the other players, starts its own, and changes its
 * label and the shared image. Each player's completion listener keeps its own repeat counter and
 * replays from the start until the picker's count is reached. Back stops every player and returns
 * to MainActivity, and onDestroy releases all seven through players().
 */
package com.prinedex.tejasm;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinedex.tejasm.kundalinishakti.R;

public class MantraPlayer extends AppCompatActivity {
    /**
     * Holds only the first four recordings, used to create the Lam, Vam, Ram and Yum players. The
     * other three are created from their resources directly.
     */
    int[] songs;
    NumberPicker playNumOfTime;
    Button rootMantra, solarMantra, sacralMantra, heartMantra, throatMantra, thirdeyeMantra, crownMantra;
    TextView subtitle;
    ImageView pics;

    /**
     * Each player stays prepared for this activity's whole lifetime and is released only in
     * onDestroy.
     */
    MediaPlayer humMantraPlayer, aumMantraPlayer, omMantraPlayer, ramMantraPlayer, yumMantraPlayer, vamMantraPlayer, LamMantraPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mantra_player);
        songs = new int[]{R.raw.lam6, R.raw.vam6, R.raw.ram6, R.raw.yam6};
        LamMantraPlayer = MediaPlayer.create(this, songs[0]);
        vamMantraPlayer = MediaPlayer.create(this, songs[1]);
        ramMantraPlayer = MediaPlayer.create(this, songs[2]);
        yumMantraPlayer = MediaPlayer.create(this, songs[3]);
        humMantraPlayer = MediaPlayer.create(this, R.raw.ham6);
        aumMantraPlayer = MediaPlayer.create(this, R.raw.aum6);
        omMantraPlayer = MediaPlayer.create(this, R.raw.om6);
        // The players must exist before mantras runs, because it attaches completion listeners to
        // them.
        mantras();
    }
    public void mantras(){
        subtitle = findViewById(R.id.subtitle);
        rootMantra = findViewById(R.id.lam);
        sacralMantra = findViewById(R.id.vam);
        solarMantra = findViewById(R.id.rum);
        heartMantra = findViewById(R.id.yum);
        throatMantra =  findViewById(R.id.hum);
        thirdeyeMantra = findViewById(R.id.aum);
        crownMantra = findViewById(R.id.om);
        pics = findViewById(R.id.pics);
        playNumOfTime = findViewById(R.id.np);
        // The picker's value is how many times a mantra plays in a row, from 1 to 108.
        playNumOfTime.setMinValue(1);
        playNumOfTime.setMaxValue(108);
        // Stopping the others first means only the chosen recording is heard. Tapping a button
        // while its own mantra plays leaves it playing, because stopOthers skips the chosen
        // player.
        rootMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopOthers(LamMantraPlayer);
                LamMantraPlayer.start();
                rootMantra.setText(R.string.rootM);
                pics.setImageResource(R.mipmap.root1);
            }
        });
        // Each anonymous listener holds its own count, so repeats are tracked separately per
        // mantra. With the picker at 3, the first play ends at count 1, which is below 3, so count
        // becomes 2 and it replays. The next end raises count to 3 and replays again. The third
        // end fails the test, resets count to 1 and rewinds without playing.
        LamMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer recordingStopped) {
                // The picker is read at every completion, so changing it during playback changes
                // how many repeats remain.
                if (count < playNumOfTime.getValue()) {
                    count++;
                    LamMantraPlayer.seekTo(0);
                    LamMantraPlayer.start();
                } else {
                    // Resetting the count and rewinding leave the player ready for the next button
                    // press to start a fresh run.
                    count = 1;
                    LamMantraPlayer.seekTo(0);
                }
            }
        });
        // Works the same way as the root button, with the Vam player and its label and image.
        sacralMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopOthers(vamMantraPlayer);
                vamMantraPlayer.start();
                sacralMantra.setText(R.string.scaralM);
                pics.setImageResource(R.mipmap.sacral2);
            }
        });
        vamMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer recordingStopped) {
                if (count < playNumOfTime.getValue()) {
                    count++;
                    vamMantraPlayer.seekTo(0);
                    vamMantraPlayer.start();
                } else {
                    count = 1;
                    vamMantraPlayer.seekTo(0);
                }
            }
        });
        // Works the same way as the root button, with the Ram player and its label and image.
        solarMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopOthers(ramMantraPlayer);
                ramMantraPlayer.start();
                solarMantra.setText(R.string.solarM);
                pics.setImageResource(R.mipmap.solar3);
            }
        });
        ramMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer recordingStopped) {

                if (count < playNumOfTime.getValue()) {
                    count++;
                    ramMantraPlayer.seekTo(0);
                    ramMantraPlayer.start();
                } else {
                    count = 1;
                    ramMantraPlayer.seekTo(0);
                }
            }
        });
        // Works the same way as the root button, with the Yum player and its label and image.
        heartMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopOthers(yumMantraPlayer);
                yumMantraPlayer.start();
                heartMantra.setText(R.string.heartM);
                pics.setImageResource(R.mipmap.heart4);
            }
        });
        yumMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer recordingStopped) {
                if (count < playNumOfTime.getValue()) {
                    count++;
                    yumMantraPlayer.seekTo(0);
                    yumMantraPlayer.start();
                } else {
                    count = 1;
                    yumMantraPlayer.seekTo(0);
                }
            }
        });
        // Works the same way as the root button, with the Hum player and its label and image.
        throatMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopOthers(humMantraPlayer);
                humMantraPlayer.start();
                throatMantra.setText(R.string.throatM);
                pics.setImageResource(R.mipmap.throat5);
            }
        });
        humMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer recordingStopped) {
                if (count < playNumOfTime.getValue()) {
                    count++;
                    humMantraPlayer.seekTo(0);
                    humMantraPlayer.start();
                } else {
                    count = 1;
                    humMantraPlayer.seekTo(0);
                }
            }
        });
        thirdeyeMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here start comes before stopOthers, but stopOthers skips the chosen player, so
                // aum keeps playing and the others are still paused.
                aumMantraPlayer.start();
                stopOthers(aumMantraPlayer);
                thirdeyeMantra.setText(R.string.thirdeyeM);
                pics.setImageResource(R.mipmap.thrideye6);
            }
        });
        aumMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer recordingStopped) {
                if (count < playNumOfTime.getValue()) {
                    count++;
                    aumMantraPlayer.seekTo(0);
                    aumMantraPlayer.start();
                } else {
                    count = 1;
                    aumMantraPlayer.seekTo(0);
                }
            }
        });
        // Works the same way as the root button, with the Om player and its label and image.
        crownMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopOthers(omMantraPlayer);
                omMantraPlayer.start();
                crownMantra.setText(R.string.crownM);
                pics.setImageResource(R.mipmap.crown7);
            }
        });
        omMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer recordingStopped) {
                if (count < playNumOfTime.getValue()) {
                    count++;
                    omMantraPlayer.seekTo(0);
                    omMantraPlayer.start();
                } else {
                    count = 1;
                    omMantraPlayer.seekTo(0);
                }
            }
        });
    }
    @Override
    public void onBackPressed(){
        // Stopped players cannot be started again without preparing them again. This causes no
        // trouble here because the activity finishes right after.
        omMantraPlayer.stop();
        aumMantraPlayer.stop();
        humMantraPlayer.stop();
        yumMantraPlayer.stop();
        ramMantraPlayer.stop();
        vamMantraPlayer.stop();
        LamMantraPlayer.stop();
        Intent intent = new Intent(
                MantraPlayer.this,
                MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the activities
        // above it instead of creating another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player's native resources, which they held from onCreate until now.
        for (MediaPlayer player : players()) {
            player.release();
        }
    }
    /**
     * Returns all seven players in one array, so stopOthers and onDestroy cover every mantra from
     * a single list.
     */
    MediaPlayer[] players() {
        return new MediaPlayer[]{LamMantraPlayer, vamMantraPlayer, ramMantraPlayer, yumMantraPlayer, humMantraPlayer, aumMantraPlayer, omMantraPlayer};
    }
    /** Rewinds each other player that is playing, so that only one mantra sounds and each can start again. */
    void stopOthers(MediaPlayer chosen) {
        for (MediaPlayer player : players()) {
            if (player != chosen && player.isPlaying()) {
                player.pause();
                player.seekTo(0);
            }
        }
    }
}
