/*
 * Checks that the database controller keeps each user's evidence apart. Two photos are stored for
 * users "7" and "8" through the shared helper, and then listing, the existence check and deletion
 * are each exercised with the right and with the wrong user id.
 */
package com.altenor.geolocationphotocamera.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altenor.geolocationphotocamera.Photos;
import com.altenor.geolocationphotocamera.entity.EvidenceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SqLiteDatabaseControllerTest {

    @Test
    public void eachUserSeesAndDeletesOnlyTheirOwnRows() throws Exception {
        SqLiteDatabaseController controller = SqLiteDatabaseController.getInstance(RuntimeEnvironment.getApplication());
        // Both rows go through the same singleton controller that is queried below, so they live
        // in one database.
        EvidenceModel mine = Photos.store("7", "mine.jpg", "01-02-2026 10:00:00", "48.85", "2.35");
        EvidenceModel theirs = Photos.store("8", "theirs.jpg", "01-02-2026 10:05:00", "51.5", "-0.12");

        // Only user 7's row comes back, and its path, coordinates and time string read back
        // exactly as they were stored.
        List<EvidenceModel> rows = controller.getAllEvidenceList("7");
        assertEquals(1, rows.size());
        assertEquals(mine.file, rows.get(0).file);
        assertEquals("48.85", rows.get(0).lat);
        assertEquals("2.35", rows.get(0).lng);
        assertEquals("01-02-2026 10:00:00", rows.get(0).dateTime);

        assertTrue(controller.isExistsEvidence(mine));
        // This has the same file path as mine but another user; existence is judged on the pair,
        // so the check is false.
        EvidenceModel sameFileOtherUser = new EvidenceModel();
        sameFileOtherUser.userId = "8";
        sameFileOtherUser.file = mine.file;
        assertFalse(controller.isExistsEvidence(sameFileOtherUser));

        // The id is read back from user 8's listing, which at this point holds exactly one row.
        int theirId = controller.getAllEvidenceList("8").get(0).aId;
        // Deleting with a user id that does not own the row leaves it in place, which the next
        // line confirms.
        controller.deleteEvidenceById(theirId, "7");
        assertEquals(1, controller.getAllEvidenceList("8").size());
        controller.deleteEvidenceById(theirId, "8");
        assertTrue(controller.getAllEvidenceList("8").isEmpty());
        // Once the owner deletes it, the row is gone for every check, while user 7's row is
        // untouched.
        assertFalse(controller.isExistsEvidence(theirs));
        assertEquals(1, controller.getAllEvidenceList("7").size());
    }
}
