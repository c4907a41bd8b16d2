/*
 * Wraps a list of destination notes, offering an emptiness check and one space value taken from
 * any note.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ZfsBackupDestinationNoteList {

    private static final ZfsBackupDestinationNoteList EMPTY = new ZfsBackupDestinationNoteList(new ArrayList<>());

    private List<ZfsBackupDestinationNote> zfsBackupDestinationNotes;

    public static ZfsBackupDestinationNoteList of(List<ZfsBackupDestinationNote> zfsBackupDestinationNotes) {
        // A null argument yields the shared EMPTY instance; otherwise the list is copied, so later
        // changes to the caller's list are not seen here.
        return zfsBackupDestinationNotes == null ? EMPTY : new ZfsBackupDestinationNoteList(new ArrayList<>(zfsBackupDestinationNotes));
    }

    public List<ZfsBackupDestinationNote> getAll() {
        return zfsBackupDestinationNotes;
    }

    public boolean isEmpty() {
        return zfsBackupDestinationNotes.isEmpty();
    }

    /**
     * Picks an arbitrary note and throws NoSuchElementException when there is none, so check
     * isEmpty first; a null space fails when unboxed to long.
     */
    public long getAnyTotalDeduplicatedAvailableSpace() {
        return zfsBackupDestinationNotes.stream()
                .findAny()
                .orElseThrow()
                .getTotalDeduplicatedAvailableSpace();
    }
}
