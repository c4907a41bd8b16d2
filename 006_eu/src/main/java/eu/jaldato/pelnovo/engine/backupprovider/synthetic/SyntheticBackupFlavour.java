/*
 * Defines the strategy, one per destination type, for building synthetic backups. It merges
 * incremental files into full ones, relocates and fast-copies staged files, and reports the
 * destination's space. Instances come from the static create, which delegates to the production
 * factory. The default methods hold the shared logic and call abstract hooks (getSettings,
 * doMoveSyntheticToNewLocation, createNecessarySubdirectoriesForFile, createFastCopy) that each
 * implementation supplies.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic;

import com.google.common.base.Joiner;
import com.google.common.io.CharStreams;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface SyntheticBackupFlavour {
    /**
     * Interface fields are implicitly static and final, so all implementations share this one
     * logger.
     */
    Logger LOGGER = LogManager.getLogger();

    static SyntheticBackupFlavour create(BackupDestination backupDestination, SyntheticBackupSettings settings, Task task) {
        // toProd is called on every create, so each call builds a fresh factory with a new
        // DefaultZfsBackupDestinationClient.
        return SyntheticBackupFlavourFactory.toProd().create(backupDestination, settings, task);
    }

    default void mergeAndUpdateBackupFile(BackupFile fullBackupFile, BackupFile incrementalBackupFile, BackupDestination backupDestination) {

        // Maps backup file GUIDs to their restored paths. Both files' GUIDs need an entry before a
        // merge can go ahead.
        Map<String, String> restoredFiles = getSettings().getRestoredFiles();
        LOGGER.debug(Joiner.on(",").withKeyValueSeparator("=").join(restoredFiles));

        // The missing-path check comes before the excluded-disk check. An excluded disk with a
        // missing path therefore still throws, and only an excluded disk with both paths returns
        // without merging.
        if (restoredFiles.get(fullBackupFile.getGuid()) == null || restoredFiles.get(incrementalBackupFile.getGuid()) == null) {
            throw new ExternalAPIException(String.format("Tried to merge full backup: %s and incremental backup: %s" +
                            " but path is missing",
                    restoredFiles.get(fullBackupFile.getGuid()), restoredFiles.get(incrementalBackupFile.getGuid())));
        } else if (fullBackupFile.getFormat() == BackupFileFormat.EXCLUDED_DISK) {
            return;
        }
        LOGGER.info("Merging backup file {} ({}) with {} ({})", fullBackupFile.getGuid(),
                fullBackupFile.getPath(backupDestination),
                incrementalBackupFile.getGuid(), incrementalBackupFile.getPath(backupDestination));
        try {
            // The format-specific merge is left to the export source from the settings. Its
            // IOException is rethrown unchecked as ExternalAPIException.
            getSettings().getExportSource().mergeFiles(fullBackupFile, incrementalBackupFile, restoredFiles);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    default void moveSyntheticToNewLocation(String containerPath, BackupFile file, OffsetDateTime time, BackupDestination backupDestination) throws IOException {
        // Removes every ".inc" in the path. For example, "vm/disk1.inc" with containerPath
        // "/mnt/c", container name "ct" and epoch millis 1000 gives "/mnt/c/ct/vm/disk1/1000". The
        // source passed to the hook keeps the original path.
        String filePath = file.getPath(backupDestination).replace(".inc", "");
        String newFilePath = Path.of(containerPath, getSettings().getProtectedEntity().getContainerName(), filePath, String.valueOf(time.toInstant().toEpochMilli())).toString();
        doMoveSyntheticToNewLocation(file.getPath(backupDestination), newFilePath);
    }

    void doMoveSyntheticToNewLocation(String filePath, String newFilePath) throws IOException;

    void createFastCopy(String srcGuid, String destGuid);

    void createFastCopyForFullBackup(String fileName, String srcGuid, String destGuid);

    default void createFastCopyIntoNewDirectories(String source, String destPath) {
        LOGGER.debug("Copying {} to {}", source, destPath);
        // The subdirectories are created first, so the parent of destPath exists before
        // createFastCopy writes to it.
        createNecessarySubdirectoriesForFile(destPath);
        createFastCopy(source, destPath);
    }

    void fastCopyToBackupDestinationContainer(BackupFile file, ProtectedEntity protectedEntity);

    void createNecessarySubdirectoriesForFile(String destPath);

    default String readFile(String filePath) {
        // Reads the whole file as text using the platform default charset. Any IOException is
        // rethrown as an unchecked RuntimeException.
        try (FileInputStream fileInputStream = new FileInputStream(filePath);
             Reader reader = new InputStreamReader(fileInputStream)) {
            return CharStreams.toString(reader);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    default long getSize(BackupFile fullBackupFile, BackupDestination backupDestination) {
        return FileUtil.getSize(fullBackupFile.getPath(backupDestination));
    }

    boolean isConnectionNeeded();

    void finalizeSynthetic(String path);

    SyntheticBackupSettings getSettings();
    Long getTotalAvailableSpace();
    Long getTotalDedupUsedSpace();
    Long getTotalDedupAvailableSpace();
    Long getTotalUsedSpace();

    boolean shouldHandleIncrementalMerge();

    boolean hasToUseFastCopyForMovingStagedFiles();

    /**
     * The default does nothing, so only flavours that override this method check for free space.
     */
    default void validateSufficientSpace() throws IOException, InsufficientSpaceException {
    }
}
