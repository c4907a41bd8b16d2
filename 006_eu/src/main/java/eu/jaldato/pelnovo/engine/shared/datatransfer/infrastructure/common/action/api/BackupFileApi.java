package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;

import java.util.List;

/**
 * Access to backup file records and their storage locations. get(List) is the batch form of
 * get(FileIdentifier), so several records can be read in one call.
 */
public interface BackupFileApi {

    /**
     * Updates backup file.
     *
     * @param backupFile backup file to update
     */
    void update(BackupFile backupFile);

    /**
     * Finds BackupFile by file identifier.
     *
     * @param fileId file identifier
     * @return BackupFile
     */
    BackupFile get(FileIdentifier fileId);

    /**
     * Finds BackupFile's by file identifiers.
     *
     * @param fileIds list of file identifiers
     * @return list of BackupFile's
     */
    List<BackupFile> get(List<FileIdentifier> fileIds);

    /**
     * Creates backup file location.
     *
     * @param backupFileLocation backup file location to save
     */
    void createBackupFileLocation(BackupFileLocation backupFileLocation);

    /**
     * Updates backup file location.
     *
     * @param backupFileLocation backup file location to update
     */
    void updateBackupFileLocation(BackupFileLocation backupFileLocation);

}
