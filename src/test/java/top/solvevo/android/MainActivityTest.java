/*
 * Robolectric tests drive MainActivity through its lifecycle and inspect what it does without a
 * device. launch builds the activity from a VIEW intent, and loaded reads the URL that was last
 * passed to loadUrl. The routing test calls the WebViewClient directly and checks the intents it
 * starts and the toasts it shows. The share test opens the menu by hand and unpacks the chooser
 * intent. Launcher also uses launch and loaded.
 */
package top.solvevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A null link gives an intent with no data, which is the same as a plain launch with no link.
     */
    static MainActivity launch(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        // setup() runs create, start and resume, so onCreate has already built the WebView and
        // called loadUrl by the time this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static String loaded(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_content)).getLastLoadedUrl();
    }

    @Test
    public void plainLaunchLoadsHome() {
        assertEquals(NavigationPolicy.HOME, loaded(launch(null)));
    }

    @Test
    public void incomingLinkLoadsItsPage() {
        assertEquals(NavigationPolicy.HOME + "q/7?a=b#c", loaded(launch("solvevo://app/q/7?a=b#c")));
    }

    @Test
    public void linksStayGoOutOrAreBlocked() {
        MainActivity activity = launch(null);
        WebView view = activity.findViewById(R.id.web_content);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // An internal link returns false and must start no activity.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://webapp.example/q"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The web link and the mailto link must each be handed off unchanged in an ACTION_VIEW
        // intent.
        for (String url : new String[] {"https://other.example/", "mailto:a@b.example"}) {
            assertTrue(client.shouldOverrideUrlLoading(view, url));
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sent.getAction());
            assertEquals(url, sent.getDataString());
        }
        // The javascript scheme is neither internal, web nor contact, so it is refused with the
        // blocked_link toast and nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(view, "javascript:alert(1)"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.blocked_link), ShadowToast.getTextOfLatestToast());
        // With activity checking on, startActivity throws ActivityNotFoundException for any intent
        // that no registered activity resolves. That sends tel:123 into the catch branch and shows
        // the open_failed toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:123"));
        assertEquals(activity.getString(R.string.open_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheSharedFormOfThePage() {
        MainActivity activity = launch("solvevo://app/q/7?a=b#c");
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.getItem(0);
        assertEquals(activity.getString(R.string.share), item.getTitle());
        activity.onOptionsItemSelected(item);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // createChooser stores the title under EXTRA_TITLE and the wrapped send intent under
        // EXTRA_INTENT.
        assertEquals(item.getTitle(), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The loaded page HOME + "q/7?a=b#c" is shared as HOME + "q/7", without its query and
        // fragment.
        assertEquals(NavigationPolicy.HOME + "q/7", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
