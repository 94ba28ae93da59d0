/*
 * Shows fragments in the content_main container through a FragmentManager and reports which
 * fragment is on top. Each added fragment's title serves as both its tag and its back-stack name,
 * which is how the top fragment is found again.
 */
package com.cysator.paypakkaagent.base;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cysator.paypakkaagent.R;

public class AddFragmentHandler {

    private final FragmentManager fragmentManager;

    public AddFragmentHandler(FragmentManager fragmentManager) {

        this.fragmentManager = fragmentManager;
    }

    /**
     * If the top entry is already of this class, for example when a second instance of the same
     * screen is added, only a warning is logged and nothing is committed.
     */
    public void addFragment(BaseFragment fragment) {
        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment.getClass() == fragment.getClass()) {
            Log.w("Fragment Manager", "Tried to add a fragment of the same type to the backstack. This may be done on purpose in some circumstances but generally should be avoided.");
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_main, fragment, fragment.getTitle());
        transaction.addToBackStack(fragment.getTitle());
        transaction.commit();
    }

    /**
     * Returns null when the back stack is empty; otherwise looks up the fragment tagged with the
     * name of the last back-stack entry.
     */
    public BaseFragment getCurrentFragment() {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }
        String currentTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        return (BaseFragment) fragmentManager.findFragmentByTag(currentTag);
    }
}
