/*
 * Checks that StringResources.abc_action_bar_home_description is the same number as the app's R
 * entry, and that this number resolves to the entry named abc_action_bar_home_description with the
 * text Navigate home.
 */
package com.adobe.image.resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import cc.instable.beautycam.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceHoldersTest {

    @Test
    public void holderNumberResolvesTheLibraryString() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(StringResources.abc_action_bar_home_description, R.string.abc_action_bar_home_description);
        assertEquals("abc_action_bar_home_description",
                context.getResources().getResourceEntryName(StringResources.abc_action_bar_home_description));
        assertEquals("Navigate home", context.getString(StringResources.abc_action_bar_home_description));
    }
}
