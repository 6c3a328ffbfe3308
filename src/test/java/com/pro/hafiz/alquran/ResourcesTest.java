/*
 * Inflates the item_text_icon layout through its generated binding and checks that the binding's
 * three views and the layout itself carry fixed numeric resource ids, so any change in how
 * resources are numbered fails here.
 */
package com.pro.hafiz.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.ItemTextIconBinding;

/** aapt's resources: a first-commit binding inflates its layout and finds its views by their fixed ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void bindingInflatesWithPinnedIds() {
        Context context = RuntimeEnvironment.getApplication();
        ItemTextIconBinding binding = ItemTextIconBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.getRoot());
        assertEquals(2131362095, binding.titleText.getId());
        assertEquals(2131362109, binding.iconImage.getId());
        assertEquals(2131362135, binding.subtitleText.getId());
        // The layout's own number is checked by name through Resources, since the binding has no
        // field that holds it.
        assertEquals("item_text_icon", context.getResources().getResourceEntryName(2131558491));
    }
}
