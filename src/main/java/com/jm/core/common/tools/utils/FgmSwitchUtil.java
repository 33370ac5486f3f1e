/*
 * Switches child fragments inside one container of a host fragment. Fragments are added once and
 * afterwards only hidden or shown, so their state and views stay alive across switches. Every
 * change is committed with commitAllowingStateLoss.
 */
package com.jm.core.common.tools.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Description : 在一个容器里切换子 Fragment（hide/show，不销毁）
 * The host fragment's child FragmentManager is used, so the container id must be a view of the
 * host fragment's layout.
 */
public class FgmSwitchUtil {

    private FragmentManager fragmentManager;

    private int containerId;

    public FgmSwitchUtil(Fragment fragment, int containerId) {
        this.fragmentManager = fragment.getChildFragmentManager();
        this.containerId = containerId;
    }

    /**
     * Adds the fragment to the container the first time, afterwards only shows it.
     */
    public void showFragmentAllowingStateLoss(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // isAdded decides between show and add, so a fragment is never added twice to the manager.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // Commits even after the host has saved its state, in which case the change may be lost if
        // the state is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides from and shows (adding it if needed) to. The same fragment on both sides is just shown.
     */
    public void switchContentAllowingStateLoss(Fragment from, Fragment to) {
        if (from == to) {
            // Hiding and showing the same fragment in one transaction would cancel out, so that
            // case is handled as a plain show.
            showFragmentAllowingStateLoss(to);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A from fragment that was never added is skipped, since there is nothing to hide.
        if (from.isAdded()) {
            transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to);
        }
        transaction.commitAllowingStateLoss();
    }
}
