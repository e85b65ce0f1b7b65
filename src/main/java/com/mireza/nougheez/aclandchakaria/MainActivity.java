/*
 * Shows a layout with six cards and a navigation drawer, and sends each tap either to another
 * activity of this package or to a web address opened through an ACTION_VIEW intent. onCreate
 * makes this activity the click listener of every card and the item listener of the drawer menu,
 * so the two switch statements must name the view and menu ids used in the layouts. A card id that
 * matches no case does nothing, and a menu id that matches no case only closes the drawer. The
 * back key first closes an open drawer and otherwise asks before leaving.
 */
package com.mireza.nougheez.aclandchakaria;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

/**
 * Acts as its own listener for both the cards and the drawer, so one instance handles all
 * navigation by view or menu id.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    Toolbar toolbar = null;
    DrawerLayout drawer;
    NavigationView navigationView;
    private CardView ovijogid;
    private CardView khashjomiid;
    private CardView orpitosompodid;
    private CardView sebabishoiokid;
    private CardView enamjariid;
    private CardView vumishevaid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each card must exist in activity_main, because a listener is set on the result right
        // away and a null result would fail there.
        ovijogid = findViewById(R.id.ovijog);
        khashjomiid = findViewById(R.id.khashjomi);
        orpitosompodid = findViewById(R.id.orpitosompod);
        sebabishoiokid = findViewById(R.id.sebabishoiok);
        enamjariid = findViewById(R.id.enamjari);
        vumishevaid = findViewById(R.id.vumisheva);

        ovijogid.setOnClickListener(this);
        khashjomiid.setOnClickListener(this);
        orpitosompodid.setOnClickListener(this);
        sebabishoiokid.setOnClickListener(this);
        enamjariid.setOnClickListener(this);
        vumishevaid.setOnClickListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle takes the toolbar so that its navigation icon opens and closes the drawer.
        // Adding it as a drawer listener keeps the icon in step while the drawer slides, and
        // syncState sets the icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }



    @Override
    public void onBackPressed() {
        // The open drawer takes the back press first and is only closed; the exit question appears
        // only when the drawer is already shut.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder alertDialog=new AlertDialog.Builder(MainActivity.this);
            // Not cancelable, so touching outside the dialog or pressing back does not close it
            // and one of the two buttons must be chosen.
            alertDialog.setCancelable(false);
            alertDialog.setTitle("ভূমি সেবা চকরিয়া");
            alertDialog.setIcon(R.drawable.ic_launcher_foreground);
            alertDialog.setMessage("আপনি কি অ্যাপটি বন্ধ করতে চান?");

            alertDialog.setPositiveButton("হ্যাঁ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starts the home screen as a new task and then finishes this activity, so the
                    // device shows home instead of the previous screen.
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startMain);
                    finish();
                }
            });
            alertDialog.setNegativeButton("আপাতত না", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alert = alertDialog.create();
            alert.show();
            // getButton is called after show(), because an AlertDialog creates its buttons only
            // when shown and returns null before that.
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }



    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Cases that return true leave the drawer as it is when the next screen opens. Cases that
        // break fall through to the closeDrawer call below, and so does an id that matches no
        // case.
        switch (id){
            case R.id.nav_ovijog:
                Intent ovijog =new Intent(MainActivity.this, Complaint.class);
                startActivity(ovijog);
                break;

            case R.id.nav_kormokorta:
                Intent kormokorta =new Intent(MainActivity.this, Kormokortabrindo.class);
                startActivity(kormokorta);
                break;

            case R.id.nav_khashjomi:
                Intent khashjomi =new Intent(MainActivity.this, Khashjomi.class);
                startActivity(khashjomi);
                break;

            case R.id.nav_vumisheva:
                // Opens the web address through ACTION_VIEW, so whatever app handles that URL
                // shows it, usually a browser.
                Intent ns = new Intent(Intent.ACTION_VIEW, Uri.parse("https://land.gov.bd/"));
                startActivity(ns);
                return true;

            case R.id.nav_orpitosompod:
                Intent og =new Intent(MainActivity.this, Orpitosompod.class);
                startActivity(og);
                break;
            case R.id.nav_sebabishoiok:
                Intent sok =new Intent(MainActivity.this, Sebabishoiok.class);
                startActivity(sok);
                break;
            // Opens the same Complaint screen as nav_ovijog, but it returns early, so the drawer
            // is not closed.
            case R.id.nav_ovizogpanel:
                Intent ozog =new Intent(MainActivity.this, Complaint.class);
                startActivity(ozog);
                return true;

            case R.id.nav_enamjari:
                Intent mr = new Intent(Intent.ACTION_VIEW, Uri.parse("https://land.gov.bd/pages/mutation/"));
                startActivity(mr);
                return true;
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public void onClick(View v) {
        // Matches the drawer cases for the six cards. Four cards start activities of this package
        // and two open web addresses, and here every case breaks.
        switch(v.getId()) {
            case R.id.ovijog:
                Intent ovijog =new Intent(MainActivity.this, Complaint.class);
                startActivity(ovijog);
                break;

            case R.id.khashjomi:
                Intent khashjomi =new Intent(MainActivity.this, Khashjomi.class);
                startActivity(khashjomi);
                break;

            case R.id.orpitosompod:
                Intent orpitosompod =new Intent(MainActivity.this, Orpitosompod.class);
                startActivity(orpitosompod);
                break;
            case R.id.sebabishoiok:
                Intent sok =new Intent(MainActivity.this, Sebabishoiok.class);
                startActivity(sok);
                break;
            case R.id.enamjari:
                Intent mr = new Intent(Intent.ACTION_VIEW, Uri.parse("https://land.gov.bd/pages/mutation/"));
                startActivity(mr);
                break;
            case R.id.vumisheva:
                Intent ns = new Intent(Intent.ACTION_VIEW, Uri.parse("https://land.gov.bd/"));
                startActivity(ns);
                break;

        }
    }
}
