/*
 * Stores the file with a plain file-system copy or move from srcPath to the target.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.strategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CopyOrMoveStrategy implements VergeStoreStrategy {
    private static final Logger log = LogManager.getLogger(CopyOrMoveStrategy.class);

    private final boolean multipleBackupDestination;

    CopyOrMoveStrategy(boolean multipleBackupDestination) {
        this.multipleBackupDestination = multipleBackupDestination;
    }

    @Override
    public void save(String srcPath, BackupFile backupFile, File targetFile, BackupFile hashFile) throws IOException {
        Path source = Paths.get(srcPath);
        Path target = targetFile.toPath();
        // With more than one destination the source must stay in place for the others, so it is
        // copied; with a single destination it is moved. Without options, both calls fail with
        // FileAlreadyExistsException if the target exists.
        if (multipleBackupDestination) {
            log.debug("Copying file {} to {}", source, target);
            Files.copy(source, target);
        } else {
            log.debug("Moving file {} to {}", source, target);
            Files.move(source, target);
        }
    }
}
