/*
 * Drives FeedbackStore through one lifecycle: lookups and deletes before any save, repeated saves
 * under one message id, marking, and deletes that count removed rows.
 */
package com.tellerio.push.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackStoreTest {
    /** One method: the database helper is a singleton, so "before any save" must come first. */
    @Test
    public void feedbackLifecycle() {
        Context context = RuntimeEnvironment.getApplication();
        FeedbackStore store = FeedbackStore.getInstance();

        assertNull(store.getFeedbackContent(context, "m1"));
        // -1 comes before any save, while the table is not yet created; the final delete, on a
        // created table with no match, gives 0.
        assertEquals(-1, store.deleteFeedback(context, "m1"));

        assertTrue(store.saveFeedback(context, "m1", "first") > 0);
        // Saving m1 twice keeps one row with the newer text, as the read and the delete count of 1
        // below show.
        assertTrue(store.saveFeedback(context, "m1", "second") > 0);
        store.saveFeedback(context, "m2", "other");
        assertEquals("second", store.getFeedbackContent(context, "m1"));

        assertNull(store.getMarkedFeedback(context));
        store.markFeedbackMarked(context, "m1", "read");
        assertEquals(Arrays.asList("m1", "read"), store.getMarkedFeedback(context));

        assertEquals(1, store.deleteFeedback(context, "m1"));
        assertEquals(0, store.deleteFeedback(context, "m1"));
    }
}
