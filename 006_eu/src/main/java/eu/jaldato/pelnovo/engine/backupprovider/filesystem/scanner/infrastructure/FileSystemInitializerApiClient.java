/*
 * Implements the initializer API on the backup destination repository: each method loads
 * ZfsBackupDestination objects from it and converts them to or from the small scanner records.
 * Every method catches APIErrorException and rethrows it as InitializerApiClientException with the
 * original as cause, so callers see one unchecked failure type. Instances carry no state of their
 * own and come only from of.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.exception.InitializerApiClientException;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZfsBackupDestinationNote;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZfsBackupDestinationNoteList;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZpoolCommandInfoRecord;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model.ZpoolSaveSpaceRecord;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class FileSystemInitializerApiClient implements FileSystemInitializerApi {

    /**
     * Looked up once when the class is initialized, so the Registry must already supply
     * repositories before this class is first used; all instances share it.
     */
    private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

    @Override
    public void saveTotalDeduplicatedAvailableSpace(ZpoolSaveSpaceRecord request) {
        try {
            // Read-modify-write: the stored destination is loaded, only its deduplicated available
            // space is changed, and its file system destination is written back through
            // updateStatus.
            ZfsBackupDestination zfsBackupDestination = backupDestinationRepository.getZfsBackupDestination(request.internalId());

            zfsBackupDestination.setTotalDedupAvailableSpace(request.totalDeduplicatedAvailableSpace());

            backupDestinationRepository.updateStatus(zfsBackupDestination.getFileSystemBackupDestination());
        } catch (APIErrorException e) {
            throw new InitializerApiClientException(e.getMessage(), e);
        }
    }

    @Override
    public ZpoolCommandInfoRecord getZfsZpoolCommandInfo(String internalId) {
        try {
            ZfsBackupDestination zfsBackupDestination = backupDestinationRepository.getZfsBackupDestination(internalId);
            // Only the pool name and the deduplication mount point or path are copied into the
            // record.
            return ZpoolCommandInfoRecord.builder()
                    .zpoolName(zfsBackupDestination.getZpoolName())
                    .backupDestinationPath(zfsBackupDestination.getDedupMountPointOrPath())
                    .build();
        } catch (APIErrorException e) {
            throw new InitializerApiClientException(e.getMessage(), e);
        }
    }

    @Override
    public ZfsBackupDestinationNoteList getZfsBackupDestinationNoteList(String zpoolName, String internalId) {
        try {
            List<ZfsBackupDestination> zfsBackupDestinationList = backupDestinationRepository.getZfsBackupDestinationList(zpoolName);
            // Keeps every destination on the pool except the one whose guid equals internalId,
            // reducing each to its pool name and space; three destinations with one match give a
            // list of two.
            return ZfsBackupDestinationNoteList.of(zfsBackupDestinationList.stream()
                    .filter(zfs -> !zfs.getGuid().equals(internalId))
                    .map(zfs -> ZfsBackupDestinationNote.of(zfs.getZpoolName(), zfs.getTotalDedupAvailableSpace()))
                    .toList());
        } catch (APIErrorException e) {
            throw new InitializerApiClientException(e.getMessage(), e);
        }
    }

    public static FileSystemInitializerApiClient of() {
        return new FileSystemInitializerApiClient();
    }

    private FileSystemInitializerApiClient() {
    }
}
