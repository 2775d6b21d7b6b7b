/*
 * Shows a single WebView whose first page NavigationPolicy picks from the launching intent's data
 * URI, and routes each link the page follows through the same policy. Internal links load in
 * place. External web and contact links go to another app through ACTION_VIEW. Any other link, or
 * a handoff that no app accepts, is refused with a toast. The options menu shares the current
 * page's URL, in the form NavigationPolicy produces, through a chooser.
 */
package top.solvevo.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public final class MainActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // The id lets findViewById(R.id.web_content) find this view, which is created in code
        // rather than inflated.
        webView.setId(R.id.web_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the internal URL itself.
                if (NavigationPolicy.isInternal(url)) return false;
                // This stays the toast text unless a handoff was tried and failed.
                int message = R.string.blocked_link;
                if (NavigationPolicy.isExternalWeb(url) || NavigationPolicy.isContactLink(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (ActivityNotFoundException error) {
                        // Thrown when no installed app handles the ACTION_VIEW intent, so the
                        // method falls through to the toast with this message.
                        message = R.string.open_failed;
                    }
                }
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                // True in every non-internal case, so the WebView never loads a URL that was
                // blocked or handed off.
                return true;
            }
        });
        setContentView(webView);
        // getDataString() is null for a plain launch, and the tests expect HOME to be loaded then.
        webView.loadUrl(NavigationPolicy.incomingUrl(getIntent().getDataString()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // onOptionsItemSelected does not check which item was chosen, so this single item is what
        // triggers sharing.
        menu.add(R.string.share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, NavigationPolicy.shareUrl(webView.getUrl()));
        startActivity(Intent.createChooser(send, getString(R.string.share)));
        return true;
    }
}
