/*
 * Plain JUnit tests pin down NavigationPolicy's string rules without the Android runtime. They
 * check which URLs count as internal, external web or contact links, how an incoming link maps to
 * the first page, and what URL the share action sends.
 */
package top.solvevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static top.solvevo.android.NavigationPolicy.*;

import org.junit.Test;

public class NavigationPolicyTest {
    @Test
    public void internalPages() {
        // Host case is ignored, a www prefix and an explicit port 443 are accepted. Another port,
        // plain http, userinfo, a backslash before @ and a blank string are all rejected.
        assertTrue(isInternal("https://WWW.WebApp.example/x"));
        assertTrue(isInternal("https://webapp.example:443/"));
        assertFalse(isInternal("https://webapp.example:8443/"));
        assertFalse(isInternal("http://webapp.example/"));
        assertFalse(isInternal("https://user@webapp.example/"));
        assertFalse(isInternal("https://webapp.example\\@x/"));
        assertFalse(isInternal(" "));
    }

    @Test
    public void neverBothInternalAndExternal() {
        // HOME is not external, but http to the same host is external, because it fails the
        // internal check.
        assertFalse(isExternalWeb(HOME));
        assertTrue(isExternalWeb("http://webapp.example/"));
        assertTrue(isExternalWeb("https://other.example/"));
    }

    @Test
    public void contactLinks() {
        assertTrue(isContactLink("mailto:a@b.example"));
        // The scheme's case is ignored. A mailto with no address after the colon does not count.
        assertTrue(isContactLink("TEL:+1234"));
        assertFalse(isContactLink("mailto:"));
    }

    @Test
    public void incoming() {
        assertEquals(HOME + "q/7?a=b#c", incomingUrl("solvevo://app/q/7?a=b#c"));
        assertEquals(HOME, incomingUrl("solvevo://app"));
        assertEquals("https://www.webapp.example/a", incomingUrl("https://www.webapp.example/a"));
        assertEquals(HOME, incomingUrl("solvevo://other/q"));
        assertEquals(HOME, incomingUrl("solvevo://app:80/q"));
        assertEquals(HOME, incomingUrl("other://app/q"));
    }

    @Test
    public void share() {
        for (String path : new String[] {"Login", "%61dmin", "messages", "a/chat/1", "bead/2", "RESET"}) {
            // The path doubles as the assertion message. Each listed path, including the
            // percent-encoded and upper-case ones, must share as plain HOME.
            assertEquals(path, HOME, shareUrl(HOME + path));
        }
        // The query and fragment are dropped, and the www URL is rewritten onto HOME. A foreign
        // host shares as HOME.
        assertEquals(HOME + "q/7", shareUrl("https://www.webapp.example/q/7?x=1#y"));
        assertEquals(HOME, shareUrl("https://other.example/q/7"));
    }
}
