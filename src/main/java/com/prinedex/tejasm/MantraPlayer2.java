/*
 * Plays seven mantra recordings, each tied to its own button, picture and caption, and repeats the
 * chosen one as many times as the number picker says. onCreate builds the seven MediaPlayers
 * before calling mantras(), because the listeners wired there use those players. Tapping a button
 * first rewinds any other player that is playing (through stopOthers), then starts its own player
 * and swaps the caption and image. That player's completion listener keeps replaying it until the
 * picker's count is reached. Back stops every player and returns to MainActivity, and onDestroy
 * releases all seven players, which it gets from players().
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

public class MantraPlayer2 extends AppCompatActivity {

    Button ChantrootMantra, ChantsolarMantra, ChantheartMantra;
    Button ChantthroatMantra, ChantthirdeyeMantra, ChantcrownMantra;
    Button ChantsacralMantra;

    /**
     * One player per button, created once in onCreate and reused for every tap; players() gathers
     * these seven so stopOthers and onDestroy can loop over them.
     */
    MediaPlayer ChantthirdeyeMantraPlayer, ChantrootMantraPlayer, ChantthroatMantraPlayer;
    MediaPlayer ChantcrownMantraPlayer, ChantsacralMantraPlayer, ChantsolarMantraPlayer;
    MediaPlayer  ChantheartMantraPlayer;
    ImageView pics;
    TextView subtitle;
    /**
     * The chosen repeat count is read again at every completion, so a change made during playback
     * applies from the next finished play.
     */
    NumberPicker playNumOfTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mantra2_player);

        // Note: The application will crash when the member variable (MediaPlayers) are not initialized or not defined.
        ChantrootMantraPlayer=MediaPlayer.create(MantraPlayer2.this,R.raw.bhaum6);
        ChantsacralMantraPlayer=MediaPlayer.create(MantraPlayer2.this,R.raw.budh6);
        ChantsolarMantraPlayer=MediaPlayer.create(MantraPlayer2.this,R.raw.guruve6);
        ChantheartMantraPlayer=MediaPlayer.create(MantraPlayer2.this,R.raw.shukray6);
        ChantthroatMantraPlayer=MediaPlayer.create(MantraPlayer2.this,R.raw.shni6);
        ChantthirdeyeMantraPlayer=MediaPlayer.create(MantraPlayer2.this,R.raw.sury6);
        ChantcrownMantraPlayer=MediaPlayer.create(MantraPlayer2.this,R.raw.somay6);
        // Called last because the listeners it registers use the players created above.
        mantras();
    }

    /**
     * Binds the views and wires each button to its player. Each button rewinds any other player
     * that is playing before starting its own.
     */
    public void mantras(){
        subtitle = findViewById(R.id.subtitle);
        ChantrootMantra=findViewById(R.id.lam);  //1
        ChantsacralMantra=findViewById(R.id.vam); //2
        ChantsolarMantra=findViewById(R.id.rum); //3
        ChantheartMantra=findViewById(R.id.yum);  //4
        ChantthroatMantra=findViewById(R.id.hum); //5
        ChantthirdeyeMantra=findViewById(R.id.aum); //6
        ChantcrownMantra=findViewById(R.id.om);   //7
        pics=findViewById(R.id.pics);
        playNumOfTime=findViewById(R.id.np);
        // With these limits, each tap can give between 5 and 108 plays.
        playNumOfTime.setMaxValue(108);
        playNumOfTime.setMinValue(5);

        // A second tap on a button whose player is already running calls start() on a started
        // player, which just keeps it playing.
        ChantrootMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopOthers(ChantrootMantraPlayer);
                ChantrootMantraPlayer.start();
                ChantrootMantra.setText(R.string.rootcM);

                pics.setImageResource(R.mipmap.root1);

            }

        });

        // count tracks how many plays of the current run have finished, and each listener keeps
        // its own count. Example with the picker at 5: after plays 1 to 4 end, count becomes 2, 3,
        // 4 and 5 and the track restarts each time; when play 5 ends, 5 < 5 fails, so count goes
        // back to 1 and the track is rewound but not started, giving exactly five plays.
        ChantrootMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (count < playNumOfTime.getValue()) {
                    count += 1;
                    ChantrootMantraPlayer.seekTo(0);
                    ChantrootMantraPlayer.start();

                }else {
                    // The reset lets the next tap start a fresh run, and the rewind leaves the
                    // player ready for start().
                    count=1;

                    ChantrootMantraPlayer.seekTo(0);

                }



            }
        });

        // This button and the five after it follow the root pattern, each with its own player,
        // caption string and image.
        ChantsacralMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopOthers(ChantsacralMantraPlayer);
                ChantsacralMantraPlayer.start();
                ChantsacralMantra.setText(R.string.scaralcM);
                pics.setImageResource(R.mipmap.sacral2);


            }
        });

        // This is the same counting loop as the root player, with its own count, so the runs of
        // different players do not affect each other.
        ChantsacralMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (count < playNumOfTime.getValue()) {
                    count += 1;

                    ChantsacralMantraPlayer.seekTo(0);
                    ChantsacralMantraPlayer.start();

                }else {
                    count=1;


                    ChantsacralMantraPlayer.seekTo(0);



                }



            }
        });

        ChantsolarMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopOthers(ChantsolarMantraPlayer);
                ChantsolarMantraPlayer.start();
                ChantsolarMantra.setText(R.string.solarcM);
                pics.setImageResource(R.mipmap.solar3);


            }
        });

        ChantsolarMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (count < playNumOfTime.getValue()) {
                    count += 1;

                    ChantsolarMantraPlayer.seekTo(0);
                    ChantsolarMantraPlayer.start();

                }else {
                    count=1;

                    ChantsolarMantraPlayer.seekTo(0);


                }



            }
        });


        // The heart button follows the same pattern: rewind the others, start its own player, then
        // set its caption and picture.
        ChantheartMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopOthers(ChantheartMantraPlayer);
                ChantheartMantraPlayer.start();
                ChantheartMantra.setText(R.string.heartcM);
                pics.setImageResource(R.mipmap.heart4);


            }
        });

        ChantheartMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (count < playNumOfTime.getValue()) {
                    count += 1;

                    ChantheartMantraPlayer.seekTo(0);
                    ChantheartMantraPlayer.start();

                }else {
                    count=1;

                    ChantheartMantraPlayer.seekTo(0);


                }



            }
        });

        ChantthroatMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopOthers(ChantthroatMantraPlayer);
                ChantthroatMantraPlayer.start();
                ChantthroatMantra.setText(R.string.throatcM);
                pics.setImageResource(R.mipmap.throat5);


            }
        });

        ChantthroatMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (count < playNumOfTime.getValue()) {
                    count += 1;

                    ChantthroatMantraPlayer.seekTo(0);
                    ChantthroatMantraPlayer.start();

                }else {
                    count=1;

                    ChantthroatMantraPlayer.seekTo(0);


                }



            }
        });


        ChantthirdeyeMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopOthers(ChantthirdeyeMantraPlayer);
                ChantthirdeyeMantraPlayer.start();
                ChantthirdeyeMantra.setText(R.string.thirdeyecM);
                pics.setImageResource(R.mipmap.thrideye6);


            }
        });
        // This is the same replay loop, driven by the shared picker value.
        ChantthirdeyeMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (count < playNumOfTime.getValue()) {
                    count += 1;

                    ChantthirdeyeMantraPlayer.seekTo(0);
                    ChantthirdeyeMantraPlayer.start();

                }else {
                    count=1;


                    ChantthirdeyeMantraPlayer.seekTo(0);


                }
            }

        });

        ChantcrownMantra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopOthers(ChantcrownMantraPlayer);
                ChantcrownMantraPlayer.start();
                ChantcrownMantra.setText(R.string.crowncM);
                pics.setImageResource(R.mipmap.crown7);


            }
        });

        ChantcrownMantraPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            int count = 1;
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (count < playNumOfTime.getValue()) {
                    count += 1;

                    ChantcrownMantraPlayer.seekTo(0);
                    ChantcrownMantraPlayer.start();

                }else {
                    count=1;


                    ChantcrownMantraPlayer.seekTo(0);


                }
            }

        });

    }

    /**
     * Stops all seven players, goes back to the MainActivity below and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // stop() is used here, not pause, because the activity is about to finish and onDestroy
        // releases the players.
        ChantcrownMantraPlayer.stop();
        ChantthirdeyeMantraPlayer.stop();
        ChantthroatMantraPlayer.stop();
        ChantheartMantraPlayer.stop();
        ChantsolarMantraPlayer.stop();
        ChantsacralMantraPlayer.stop();
        ChantrootMantraPlayer.stop();
        // CLEAR_TOP together with SINGLE_TOP brings back an existing MainActivity and removes the
        // screens above it, instead of stacking a new instance.
        startActivity(new Intent(this,MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    /** Releases the seven players, which no other screen uses. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loops over the array that players() builds from the current fields, so every one of the
        // seven is released.
        for (MediaPlayer player : players()) {
            player.release();
        }
    }

    /**
     * Builds a new array of the current player fields on each call, in root-to-crown order,
     * matching the order of the buttons.
     */
    MediaPlayer[] players() {
        return new MediaPlayer[]{ChantrootMantraPlayer, ChantsacralMantraPlayer, ChantsolarMantraPlayer,
                ChantheartMantraPlayer, ChantthroatMantraPlayer, ChantthirdeyeMantraPlayer, ChantcrownMantraPlayer};
    }

    /** Rewinds each other player that is playing, so that only one mantra sounds and each can start again. */
    void stopOthers(MediaPlayer chosen) {
        for (MediaPlayer player : players()) {
            // pause() followed by seekTo(0) is used instead of stop(), because it leaves the
            // player in a state where start() works again without a new prepare.
            if (player != chosen && player.isPlaying()) {
                player.pause();
                player.seekTo(0);
            }
        }
    }
}
