/*
 * Checks the generated app mapper under Robolectric. A bound layout exposes the very views it
 * inflated, and a root whose tag is missing or names another layout is refused with an exception.
 * A layout outside data binding yields null, and only the _0 tag suffix maps back to a layout id.
 */
package com.drarotia.thirtytwenty;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarotia.thirtytwenty.databinding.ActivityOpinionBinding;
import com.qyjkejigosi.aoweisiweimap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Wrapping the application in AppTheme gives inflated views the theme attributes they resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void layoutInflatesToItsBindingWithItsViews() {
        ActivityOpinionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_opinion, null, false);
        assertSame(binding.getRoot().findViewById(R.id.etOpinion), binding.etOpinion);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void rootWithoutTheLayoutsTagIsRefused() {
        View view = new View(context);
        try {
            // A null component is enough here; the failure comes from the tag check.
            mapper.getDataBinder(null, view, R.layout.activity_opinion);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag that names another layout: the error message must cite both the expected layout
        // and the tag that was found.
        view.setTag("layout/activity_share_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_opinion);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("activity_opinion") && e.getMessage().contains("layout/activity_share_0"));
        }
    }

    @Test
    public void unknownLayoutGivesNull() {
        // dialog_login is not a binding layout, so the mapper returns null rather than throwing,
        // even for an untagged view.
        assertNull(mapper.getDataBinder(null, new View(context), R.layout.dialog_login));
    }

    @Test
    public void tagsMapToTheirLayouts() {
        assertEquals(R.layout.nav_header_main, mapper.getLayoutId("layout/nav_header_main_0"));
        // Only the _0 suffix is known for this layout, so any other tag maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/nav_header_main_1"));
    }
}
