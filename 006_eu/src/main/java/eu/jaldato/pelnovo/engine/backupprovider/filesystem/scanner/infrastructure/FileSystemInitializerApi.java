/*
 * Contract for reading and storing ZFS backup destination data: store a destination's deduplicated
 * available space, fetch its pool name and path by internal id, and list the other destinations on
 * a pool.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZfsBackupDestinationNoteList;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZpoolCommandInfoRecord;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZpoolSaveSpaceRecord;

public interface FileSystemInitializerApi {

    void saveTotalDeduplicatedAvailableSpace(ZpoolSaveSpaceRecord request);

    ZpoolCommandInfoRecord getZfsZpoolCommandInfo(String internalId);

    ZfsBackupDestinationNoteList getZfsBackupDestinationNoteList(String zpoolName, String internalId);
}
