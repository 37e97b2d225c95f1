/*
 * Runs a screen with a sliding drawer list of nine topics. Picking a topic swaps the matching
 * fragment into the main content area and sets the title. The drawer list, the title and
 * replaceFragment are tied together by position. List index i must match switch case i, so adding
 * or reordering an entry means changing both places. The back button never pops fragments. The
 * first press shows a hint and the second returns to MainActivity.
 */
package com.prinedex.tejasm;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.prinedex.tejasm.kundalinishakti.R;

import java.util.ArrayList;
import java.util.List;

public class Kundalinishakti extends AppCompatActivity {
    private ListView listViewSliding;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private List<ItemSlideMenu> listSliding;
    private SlidingMenuAdapter adapter;
  /**
   * Counts back presses for the two-press exit in onBackPressed. It starts at 0 and is never reset
   * in this class.
   */
  int   backButtonCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kundalinishakti);
        listViewSliding = findViewById(R.id.Lv_tutoinfo);
        drawerLayout = findViewById(R.id.drawerLayout);
        // The order of these entries gives the positions that replaceFragment switches on: 0 is
        // the introduction and 8 is the crown chakra.
        listSliding= new ArrayList<>();
        listSliding.add(new ItemSlideMenu(R.mipmap.icon,"Introducion "));
        listSliding.add(new ItemSlideMenu(R.mipmap.chakra, "About chakra"));
        listSliding.add(new ItemSlideMenu(R.mipmap.chakra1, "Root chakra"));
        listSliding.add(new ItemSlideMenu(R.mipmap.chakra2, "Sacral chakra"));
        listSliding.add(new ItemSlideMenu(R.mipmap.chakra3, "Solar chakra"));
        listSliding.add(new ItemSlideMenu(R.mipmap.chakra4, "Heart chakra"));
        listSliding.add(new ItemSlideMenu(R.mipmap.chakra5, "Throat chakra"));
        listSliding.add(new ItemSlideMenu(R.mipmap.chakra6, "ThirdEye chakra"));
        listSliding.add(new ItemSlideMenu(R.mipmap.chakra7, " Crown chakra"));
        adapter = new SlidingMenuAdapter(this,listSliding);

        listViewSliding.setAdapter(adapter);
        if(getSupportActionBar() !=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Opens on entry 0: it takes the title, checked row and fragment from position 0, so the
        // screen is never empty before the first tap.
        setTitle(listSliding.get(0).getTitle());
        listViewSliding.setItemChecked(0,true);
        drawerLayout.closeDrawer(listViewSliding);
        replaceFragment(0);
        listViewSliding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                setTitle(listSliding.get(i).getTitle());
                listViewSliding.setItemChecked(i,true);
                replaceFragment(i);
                drawerLayout.closeDrawer(listViewSliding);
            }
        });
        // The two strings are the accessibility descriptions announced when the drawer opens and
        // closes.
        actionBarDrawerToggle= new ActionBarDrawerToggle(this, drawerLayout,R.string.drawerOpened,R.string.drawerClosed)
        {
            public void onDrawerOpened(View drawerView){

                super.onDrawerOpened(drawerView);
                // Opening and closing the drawer both rebuild the options menu, which
                // onCreateOptionsMenu leaves empty.
                invalidateOptionsMenu();
            }
            public void onDrawerClosed(View drawerView){
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }

        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added shows an empty options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home/up tap by opening or closing the drawer. Every other item
        // goes to the default handling.
        if(actionBarDrawerToggle.onOptionsItemSelected(item)){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle's indicator with the drawer's state once the activity has been
        // restored.
        actionBarDrawerToggle.syncState();
    }
    private void replaceFragment(int pos){
        Fragment fragment= null;
        // default comes first but only catches positions no case matches, so 0 and any
        // out-of-range value both give the introduction.
        switch (pos){
            default:
                fragment=new IntroKundalinishakti();
                break;
            case 1:
                fragment=new IntroAboutChakras();
                break;
            case 2:
                fragment=new RootChakra();
                break;
            case 3:
                fragment=new SacralChakra();
                break;
            case 4:
                fragment=new SolarChakra();
                break;
            case 5:
                fragment=new HeartChakra();
                break;
            case 6:
                fragment=new ThroatChakra();
                break;
            case 7:
                fragment=new ThirdEyeChakra();
                break;
            case 8:
                fragment=new CrownChakra();
                break;
        }
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.maincontent, fragment);
        // Each page change is pushed on the fragment back stack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {

        // The first press only shows the toast and increments the counter. Any later press starts
        // MainActivity with CLEAR_TOP|SINGLE_TOP, which brings an existing instance forward, and
        // finishes this screen.
        if (backButtonCount >= 1)
        {
            Intent intent = new Intent(
                    Kundalinishakti.this,
                    MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        else
        {
            Toast.makeText(Kundalinishakti.this, "Press the back button once again" + " to go " + " to Main Menu.", Toast.LENGTH_SHORT).show();
            backButtonCount++;
        }
    }
}
