/*
 * Adds two bookmark ids to a DatabaseHelper, deletes one, and checks that lookup by news id tracks
 * each change and that a null id is not found.
 */
package com.velneren.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void bookmarkIsAddedFoundAndDeletedByNewsId() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The database starts with no bookmark for "101".
        assertFalse(db.getRecordByBokId("101"));

        db.addBookmark("101");
        db.addBookmark("102");
        assertTrue(db.getRecordByBokId("101"));

        db.deleteBookMarkRow("101");
        assertFalse(db.getRecordByBokId("101"));
        // Deleting "101" leaves "102" in place.
        assertTrue(db.getRecordByBokId("102"));
        assertFalse(db.getRecordByBokId(null));
    }
}
