package top.solvevo.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launches MainActivity with -Dlink and prints the page it loads. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        System.out.println(MainActivityTest.loaded(MainActivityTest.launch(System.getProperty("link"))));
    }
}
