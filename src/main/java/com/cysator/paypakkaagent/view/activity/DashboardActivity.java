/*
 * Main screen after login: it reads three role flags from the data manager, chooses a first
 * fragment and tab from them, and shows or hides bottom navigation tabs to match. Tab selections
 * then swap the content through addFragment and set the toolbar title from each fragment's TAG.
 * Activity results are routed by request code to fragments found by tag. The bottom navigation
 * view is held in a static field so other classes can reach it.
 */
package com.cysator.paypakkaagent.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseActivity;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionFragment;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileFragment;
import com.cysator.paypakkaagent.view.fragment.report.ReportFragment;
import com.cysator.paypakkaagent.view.fragment.tickettab.TicketTabFragment;

public class DashboardActivity extends BaseActivity {
    /**
     * Reassigned on every onCreate, so getmBottomNavigationView() returns the bar of the latest
     * dashboard instance.
     */
    private static BottomNavigationView mBottomNavigationView;

    /**
     * Role flags; they stay false if reading them from the data manager throws.
     */
    boolean newConnection = false,collectionEmployee=false,serviceEmployee=false;

    public static BottomNavigationView getmBottomNavigationView() {
        return mBottomNavigationView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 500 goes to the fragment tagged "Collection", and every other code goes
            // to the one tagged "Document". A missing fragment or null data throws inside the try,
            // and that result is dropped.
            if (requestCode == 500) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("Collection");
                fragment.onActivityResult(requestCode, resultCode, data);
            } else {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("Document");
                data.putExtra("galleryRequest",true);
                data.putExtra("cameraRequest",true);
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        try {
            // getSupportActionBar() may be null, which is why this call sits inside the try.
            getSupportActionBar().show();
        }catch (Exception e){
            e.getMessage();
        }
        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        try {
            newConnection=PayPakkaApp.getComponent().getDataManager().getCreatingNewConnection();
            collectionEmployee=PayPakkaApp.getComponent().getDataManager().getCollectionEmployee();
            serviceEmployee=PayPakkaApp.getComponent().getDataManager().getServiceEmployee();

        }catch (Exception e){
            e.getMessage();
        }



        BaseFragment startFragment = null;

        // Precedence is collection role, then service role, then new connection, then profile. For
        // example, a user with collectionEmployee and newConnection both true starts on the
        // collection fragment, and no tab selection is set here for that case.
        if(collectionEmployee){
            startFragment = CollectionTabFragment.newInstance(true);
        }else if (serviceEmployee){
            // The item listener is only attached at the end of onCreate, so selecting a tab here
            // just highlights it; the fragment is added separately below.
            mBottomNavigationView.setSelectedItemId(R.id.tab_service);
            startFragment=TicketTabFragment.newInstance();

        }else{
            if (newConnection) {
                mBottomNavigationView.setSelectedItemId(R.id.tab_connection);
                startFragment = ConnectionFragment.newInstance(false);

            } else {
                if (collectionEmployee || serviceEmployee) {
                    mBottomNavigationView.setSelectedItemId(R.id.tab_report);
                    startFragment = ReportFragment.newInstance();

                } else {
                    // With no role flag and no new connection, the profile tab opens.
                    mBottomNavigationView.setSelectedItemId(R.id.tab_profile);
                    startFragment = ProfileFragment.newInstance();

                }
            }
        }

        // Every branch above assigns a fragment, so startFragment is non-null here.
        addFragment(startFragment);

        // The toolbar's navigation icon behaves like the back button.
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });





// below extracode is reset the padding to zero.
        try {
            // This relies on the bar's first child being the menu view and on each of its children
            // being an item view; any other layout throws a ClassCastException, which is caught
            // below and leaves the padding unchanged.
            final BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
            final int navigationMenuItemCount = navigationMenuView.getChildCount();
            for (int i = 0; i < navigationMenuItemCount; i++) {
                final BottomNavigationItemView itemView = (BottomNavigationItemView) navigationMenuView.getChildAt(i);
                final View largeLabel = itemView.findViewById(R.id.largeLabel);
                if (largeLabel instanceof TextView) {
                    largeLabel.setPadding(0, 0, 0, 0);
                }
            }
        }catch (Exception e){
            e.getMessage();
        }try {



            // Visible tabs follow the flags: the service tab for the service role, the connection
            // tab for a new connection, and the collection and report tabs for the collection
            // role. The profile tab is never hidden here.
            if(serviceEmployee){
       mBottomNavigationView.getMenu().findItem(R.id.tab_service).setVisible(true);}
       else {
                mBottomNavigationView.getMenu().findItem(R.id.tab_service).setVisible(false);
                    }
            if(newConnection==true){
                mBottomNavigationView.getMenu().findItem(R.id.tab_connection).setVisible(true);
            }else {
                mBottomNavigationView.getMenu().findItem(R.id.tab_connection).setVisible(false);
            }
            if(collectionEmployee==true) {
                mBottomNavigationView.getMenu().findItem(R.id.tab_collection).setVisible(true);
                mBottomNavigationView.getMenu().findItem(R.id.tab_report).setVisible(true);

            }else {
                mBottomNavigationView.getMenu().findItem(R.id.tab_collection).setVisible(false);
                mBottomNavigationView.getMenu().findItem(R.id.tab_report).setVisible(false);
            }
        }catch (Exception e){
            e.getMessage();
        }
        // Returning true marks the tapped item as selected; each tap adds a new fragment instance
        // even when the same tab is tapped again.
        mBottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.tab_connection:
                                getmTxtTitle().setText(ConnectionFragment.TAG);
                                addFragment(ConnectionFragment.newInstance(false));
                                break;
                            case R.id.tab_collection:
                                getmTxtTitle().setText(CollectionTabFragment.TAG);
                                // Passes false, whereas the first collection fragment built in
                                // onCreate receives true.
                                addFragment(CollectionTabFragment.newInstance(false));
                                break;
                            case R.id.tab_report:
                                getmTxtTitle().setText(ReportFragment.TAG);
                                addFragment(ReportFragment.newInstance());
                                break;
                            case R.id.tab_service:
                                getmTxtTitle().setText(TicketTabFragment.TAG);
                                addFragment(TicketTabFragment.newInstance());
                                break;
                            case R.id.tab_profile:
                                getmTxtTitle().setText(ProfileFragment.TAG);
                                addFragment(ProfileFragment.newInstance());


                                break;
                        }
                        return true;
                    }
                });


    }


    // Clear the saved state so that nothing is restored on recreation.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // This must follow the super call, since that call is what fills the bundle.
            outState.clear();
        }catch (Exception e){
            e.getMessage();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning false keeps the inflated menu from being displayed.
        return false;
    }

    /**
     * This and the following lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
