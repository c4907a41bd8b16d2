/*
 * Stores one backup file into its target location and then finalizes it. A transfer resolves the
 * source path from the settings' backup destination and hands the copy to a VergeStoreStrategy.
 * Only after that succeeds does it ask the settings' connector to finalize the target for the
 * task's destination rule. The strategy is either chosen by VergeStoreStrategyFactory from the
 * settings and whether the file is a disk, or supplied directly.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.VergeFilesystemStoreSettings;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.strategy.VergeStoreStrategy;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.strategy.VergeStoreStrategyFactory;

import java.io.File;

import lombok.AllArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class VergeFileTransfer {

    private static final Logger log = LogManager.getLogger(VergeFileTransfer.class);
    private final VergeFilesystemStoreSettings settings;
    private final VergeStoreStrategy strategy;

    public void transfer(BackupFile fileToStore, File targetFile, BackupFile hashFile) throws FileSystemConnectorException {
        try {
            final String srcPath = fileToStore.getPath(settings.getBackupDestination());
            log.info("Storing {} to {}", srcPath, targetFile.getAbsolutePath());
            // If save throws, the finalization below is skipped.
            strategy.save(srcPath, fileToStore, targetFile, hashFile);
            RuleBackupDestination ruleBackupDestination = settings.getBackupDestination().getBackupDestinationRule(settings.getTask());
            settings.getConnector().finalizeBackupFile(settings.getTask(), targetFile, ruleBackupDestination);
            log.info("Stored {} to {}", srcPath, targetFile.getAbsolutePath());
        } catch (Exception ex) {
            throw new FileSystemConnectorException(ex, FileSystemConnectorError.CANNOT_STORE);
        }
    }

    public static VergeFileTransfer of(VergeFilesystemStoreSettings settings, boolean isDisk) {
        VergeStoreStrategy strategy = VergeStoreStrategyFactory.selectStrategy(settings, isDisk);
        return new VergeFileTransfer(settings, strategy);
    }

    public static VergeFileTransfer of(VergeFilesystemStoreSettings settings, VergeStoreStrategy strategy) {
        return new VergeFileTransfer(settings, strategy);
    }
}
