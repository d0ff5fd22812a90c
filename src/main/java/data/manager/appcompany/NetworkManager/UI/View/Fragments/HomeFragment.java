package data.manager.appcompany.NetworkManager.UI.View.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import data.manager.appcompany.NetworkManager.Global.GlobalMethods;
import data.manager.appcompany.R;

/**
 * The data manager's tabs: 0 Mobile, 1 Wi-Fi, 2 Plan. Each tab's fragment goes into content_frame
 * in the same FragmentManager as this one, which is its target fragment: request 1 from Mobile's
 * "set your plan" opens the Plan tab, request 0 from Plan (saved or skipped) goes back to Mobile.
 */
public class HomeFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    public TabLayout tabs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.network_manager_frg_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The tabs read DataController, so it is filled first; an expired user plan shows its dialog.
        GlobalMethods.RefreshDatauseDetail(getActivity(), true);
        tabs = view.findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.mob));
        tabs.addTab(tabs.newTab().setText(R.string.wifi));
        tabs.addTab(tabs.newTab().setText(R.string.plan));
        tabs.addOnTabSelectedListener(this);
        ShowTab(0);
    }

    private void ShowTab(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = MobileFragment.getInstance();
        } else if (position == 1) {
            fragment = WifiFragment.getInstance();
        } else {
            fragment = new PlanFragment("", "", 0);
        }
        fragment.setTargetFragment(this, position);
        getParentFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                tabs.getTabAt(2).select();
            } else if (requestCode == 0) {
                GlobalMethods.RefreshDatauseDetail(getActivity(), true);
                tabs.getTabAt(0).select();
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ShowTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
