/*
 * Loads the privacy policy page into a WebView under a toolbar whose up arrow closes the screen,
 * returning to whichever screen started it.
 */
package data.manager.appcompany.Common;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import data.manager.appcompany.R;

/** Shows the app's privacy policy, the page that the consent dialog's link names. */
public class Privacy_Policy_activity extends AppCompatActivity {
    public static final String PRIVACY_POLICY_URL = "https://policy.example/privacypolicy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be set as the action bar first; until then getSupportActionBar returns
        // null and the next line would throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView = findViewById(R.id.privacy_webview);
        webView.loadUrl(PRIVACY_POLICY_URL);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
