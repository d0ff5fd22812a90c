/*
 * Asks the consent SDK for the user's status and then decides by whether the request location is
 * in the EEA or unknown. Outside that region it records personalized ads without asking; inside
 * it, a dialog lets the user choose. The choice is stored as "ads_const" in the "pref_ads"
 * preferences, with 0 for personalized and 1 for non-personalized, and Ads_Class reads it when
 * constructed. The activity finishes once a button in the dialog is pressed.
 */
package data.manager.appcompany.Common;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import data.manager.appcompany.R;

public class ChangeConsent_Activity extends AppCompatActivity {

    TextView txt_consent;

    SharedPreferences spref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_consent);

        txt_consent = findViewById(R.id.txt_consent);

        spref = getSharedPreferences("pref_ads", 0);
        editor = spref.edit();

        // The update is asynchronous, so the text and dialog appear only when the callback runs.
        // The failure callback does nothing, which leaves the layout's text as it is and writes no
        // value.
        ConsentInformation consentInformation = ConsentInformation.getInstance(ChangeConsent_Activity.this);
        String[] publisherIds = {"YOUR_PUBLISHER_ID"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // The toast shows the status enum name, such as PERSONALIZED, NON_PERSONALIZED or
                // UNKNOWN.
                Toast toast = Toast.makeText(getApplicationContext(), consentStatus.toString(), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                if (ConsentInformation.getInstance(ChangeConsent_Activity.this.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    txt_consent.setText("You are in EEA Country");
                    showdailog();
                } else {
                    txt_consent.setText("You are in  NOT EEA Country");
                    // Outside the EEA the value is reset to 0 without asking, which replaces any
                    // earlier non-personalized choice; commit writes it synchronously.
                    editor.putInt("ads_const", 0);
                    editor.commit();
                }

            }

            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });
    }

    private void showdailog() {
        final Dialog dialog = new Dialog(ChangeConsent_Activity.this);
        dialog.setContentView(R.layout.consent_form);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, so the user leaves it through a button or
        // the back key; the back key writes no choice.
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout lin_yes = dialog.findViewById(R.id.lin_yes);
        LinearLayout lin_no = dialog.findViewById(R.id.lin_no);
        TextView txt_privacy = dialog.findViewById(R.id.txt_privacy);
        String privacyLink = "<a href='https://policy.example/privacypolicy'>Learn how our partners will collect and use data under our Privacy Policy.</a>";

        // The anchor is rendered as link-styled text, and the click listener below opens
        // Privacy_Policy_activity when the text is tapped.
        txt_privacy.setText(Html.fromHtml(privacyLink));


        txt_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeConsent_Activity.this, Privacy_Policy_activity.class);
                // If Privacy_Policy_activity is already in the task, the activities above it are
                // cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        lin_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because commit is synchronous, the value is stored before finish runs, and any
                // Ads_Class created afterwards reads it.
                editor.putInt("ads_const", 0);
                editor.commit();
                Toast toast = Toast.makeText(getApplicationContext(), "PERSONALIZED", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                dialog.dismiss();
                finish();
            }
        });

        lin_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putInt("ads_const", 1);
                editor.commit();
                Toast toast = Toast.makeText(getApplicationContext(), "NON PERSONALIZED", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
