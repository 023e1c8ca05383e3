/*
 * Launches the activity on Robolectric's application and checks the state it starts with. BallView
 * must be the content view, pack_fun's screen size must match the display metrics, and values
 * stored beforehand must come back as statics. A second test checks that every generated R field
 * resolves to its own packaged resource.
 */
package com.brivotra.jungletac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.brivotra.jumplt.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchShowsBallViewAndRestoresStoredValues() {
        Context app = RuntimeEnvironment.getApplication();
        // The values are written and committed before launch so that the activity's startup finds
        // them. The key "long" is expected in roadbest, and "onandoff00" and "onandoff01" in
        // DrawThread.onandoff0 and onandoff1.
        app.getSharedPreferences("test", Context.MODE_PRIVATE).edit()
                .putInt("long", 321).putInt("onandoff00", 1).putInt("onandoff01", 1).commit();
        NdkfoosActivity activity = Robolectric.setupActivity(NdkfoosActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof BallView);
        assertSame(activity.bv, content.getChildAt(0));
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, pack_fun.screenwide);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, pack_fun.screenhight);
        assertEquals(321, BallView.roadbest);
        assertEquals(1, DrawThread.onandoff0);
        assertEquals(1, DrawThread.onandoff1);
    }

    @Test
    public void everyRFieldNamesItsOwnPackagedResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // For every nested R class, the resource type and entry name behind each id must
                // equal the class and field names.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(field.getInt(null)));
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
                count++;
            }
        }
        // Pins the total number of R fields at 52, so adding or removing a resource means changing
        // this number.
        assertEquals(52, count);
    }
}
