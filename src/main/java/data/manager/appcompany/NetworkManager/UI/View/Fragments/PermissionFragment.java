/*
 * A dialog fragment with a single button: the button dismisses the dialog and then calls
 * request_Usage_permission on the host activity. The host must be a PermissionActivity, because
 * any other activity makes the cast throw ClassCastException on the tap.
 */
package data.manager.appcompany.NetworkManager.UI.View.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import data.manager.appcompany.NetworkManager.UI.View.ActivityClasses.PermissionActivity;
import data.manager.appcompany.R;

/** Explains usage access; its button opens the usage access settings through the activity. */
public class PermissionFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.network_manager_permission_dialog, container, false);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        view.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((PermissionActivity) requireActivity()).request_Usage_permission();
            }
        });
        return view;
    }
}
