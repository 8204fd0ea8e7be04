package kit.frame.base.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.auth.sdk.util.AppUtils;
import app.util.holder.ResultHolder;

/**
 * The main screen's tab pages: all live in one container and only the selected one is shown;
 * a page is added the first time it is shown and then hidden and shown (onHiddenChanged). Each
 * switch is posted as event 100 with the tab's position.
 */
public class MainPagerAdapter {
    public final FragmentManager fragmentManager;
    public final List<Fragment> fragments;
    public final int containerId;
    /** The pages added so far (a commit runs later, so isAdded() lags behind). */
    public final List<Fragment> added = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, int containerId) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
    }

    public void showTab(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (!added.contains(fragment)) {
                    transaction.add(containerId, fragment);
                    added.add(fragment);
                }
                transaction.show(fragment);
            } else if (added.contains(fragment)) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        AppUtils.postEvent(new ResultHolder(100, position));
    }
}
