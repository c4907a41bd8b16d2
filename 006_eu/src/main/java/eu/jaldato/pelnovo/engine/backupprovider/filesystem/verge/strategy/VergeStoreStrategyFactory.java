/*
 * Picks the store strategy from the task's destination count, the settings' flags and the
 * destination type.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.strategy;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.VergeFilesystemStoreSettings;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeStoreStrategyFactory {

    private static final Logger log = LogManager.getLogger(VergeStoreStrategyFactory.class);

    public static VergeStoreStrategy selectStrategy(VergeFilesystemStoreSettings settings, final boolean isDisk) {

        // True when the task's backup rule has more than one destination, and also when the task
        // has no backup rule at all.
        final boolean multipleBackupDestination = settings
                .getTask()
                .getBackupRule()
                .map(r -> r.getBackupDestinations().size() > 1)
                .orElse(true);

        // This test is checked first. A required by-block copy, or several destinations on a
        // different file system, uses a copying writer: the native sparsifying one for disks and
        // by-block for other files. Example: two destinations on a different file system with
        // isDisk false gives ByBlockCopyStrategy.
        if (settings.isByBlockCopyRequired() || (multipleBackupDestination && !settings.isTheSameFilesystem())) {
            if (isDisk) {
                log.info("Using native copy strategy for verge store");
                return new VergeNativeCopyStrategy(settings.getTask(), settings.getProgressMonitor());
            } else {
                log.info("Using by block copy strategy for verge store");
                return new ByBlockCopyStrategy(
                        settings.getBackupDestination(),
                        settings.getTask()
                );
            }
        } else if (
                settings.getBackupDestination().getType().equals(BackupDestinationType.SYNTHETICDDBOOST)
                        && settings.isTheSameFilesystem()
        ) {
            // Reached only when the first test fails, for a SYNTHETICDDBOOST destination on the
            // same file system.
            log.info("Using fast copy strategy for verge store");
            return new FastCopyStrategy(settings);
        } else {
            log.info("Using 'copy or move' strategy for verge store");
            return new CopyOrMoveStrategy(multipleBackupDestination);
        }
    }

}
