package android.support.v4.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class fTest {
    @Test
    public void viewCallsReachTheViewOnThisSdk() {
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean hasOverlappingRendering() {
                return false;
            }
        };
        f.a(view, View.LAYER_TYPE_SOFTWARE, null);
        assertEquals(View.LAYER_TYPE_SOFTWARE, f.a(view));
        f.a(view, true);
        assertTrue(view.isActivated());
        assertFalse(f.b(view));
    }
}
