/*
 * Hosts a drawer menu of six Vastu topics and shows the chosen topic as a fragment in the main
 * content area. onCreate fills the list, binds it through SlidingMenuAdapter2 and shows topic 0,
 * then wires item clicks and the drawer toggle. onPostCreate syncs the toggle, and
 * onOptionsItemSelected passes the home button to it. replaceFragment maps a list position to a
 * fragment class. The back key reaches MainActivity only after a warning toast.
 */
package com.prinedex.tejasm;

import android.app.Fragment;
import android.app.FragmentManager;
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

public class VastuShastra extends AppCompatActivity {

    private ListView listViewSliding2;
    private DrawerLayout drawerLayout2;
    private ActionBarDrawerToggle actionBarDrawerToggle2;
    private List<ItemSlideMenu2> listSliding2;
    private SlidingMenuAdapter2 adapter2;
    /**
     * Counts back presses; it starts at 0 and is never reset, so once the first warning has
     * appeared, any later back press leaves the screen.
     */
    int backButtonCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vastu_shastra);

        listViewSliding2=findViewById(R.id.Lv_tutoinfo2);
        drawerLayout2=findViewById(R.id.drawerLayout2);
        // The order of this list sets positions 0 to 5, which replaceFragment maps to IntroVastu
        // and then TipsVs through TipsVs5; a new entry needs a matching case or it falls to the
        // default.
        listSliding2=new ArrayList<>();
        listSliding2.add(new ItemSlideMenu2(R.mipmap.icon,"Introducion "));
        listSliding2.add(new ItemSlideMenu2(R.mipmap.chakra,"Tips for vastu"));
        listSliding2.add(new ItemSlideMenu2(R.mipmap.chakra,"Bedroom"));
        listSliding2.add(new ItemSlideMenu2(R.mipmap.chakra,"DrawingRoom"));
        listSliding2.add(new ItemSlideMenu2(R.mipmap.chakra,"Kitchen"));
        listSliding2.add(new ItemSlideMenu2(R.mipmap.chakra,"vastu shastra"));


        adapter2=new SlidingMenuAdapter2(this,listSliding2);
        listViewSliding2.setAdapter(adapter2);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Title, checked row and fragment are all set to position 0, so the first screen matches
        // the list before any tap.
        setTitle(listSliding2.get(0).getTitle());
        listViewSliding2.setItemChecked(0, true);
        drawerLayout2.closeDrawer(listViewSliding2);

        replaceFragment(0);

        /**
         * Setting the click listener for sliding menu
         */
        listViewSliding2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setTitle(listSliding2.get(position).getTitle());
                listViewSliding2.setItemChecked(position, true);
                replaceFragment(position);
                drawerLayout2.closeDrawer(listViewSliding2);
            }
        });
        // invalidateOptionsMenu asks the framework to call onCreateOptionsMenu again each time the
        // drawer opens or closes.
        actionBarDrawerToggle2 = new ActionBarDrawerToggle(this,drawerLayout2, R.string.drawerOpened,R.string.drawerClosed){

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }
        };
        drawerLayout2.addDrawerListener(actionBarDrawerToggle2);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button by opening or closing the drawer, and returning true
        // stops further handling.
        if(actionBarDrawerToggle2.onOptionsItemSelected(item)){
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the options menu is shown but empty.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restoration so the toggle's indicator matches whether the drawer is
        // open.
        actionBarDrawerToggle2.syncState();
    }

    private void replaceFragment(int position) {
        Fragment fragment=null;

        // Any position outside 0 to 5 falls to IntroVastu, so fragment always holds an instance
        // when the transaction runs.
        switch (position){
            case 0:
                fragment=new IntroVastu();
                break;

            case 1:
                fragment=new TipsVs();
                break;

            case 2:
                fragment=new TipsVs2();
                break;

            case 3:
                fragment=new TipsVs3();
                break;

            case 4:
                fragment=new TipsVs4();
                break;

            case 5:
                fragment=new TipsVs5();
                break;

            default:
                fragment=new IntroVastu();

        }
        FragmentManager fragmentManager=getFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // Each call replaces whatever is in maincontent2 and records the change on the fragment
        // back stack.
        fragmentTransaction.replace(R.id.maincontent2,fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        // The first press only shows a toast and raises the counter; once the counter is 1 or
        // more, a press opens MainActivity with CLEAR_TOP and SINGLE_TOP and finishes this screen.
        if (backButtonCount >= 1)
        {
            startActivity(new Intent(this,MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
        else
        {
            Toast.makeText(this, "Press the back button once again to back to main Menu.", Toast.LENGTH_SHORT).show();
            backButtonCount++;
        }
    }
}
