/*
 * Contract for writing one backup file from its source path to a target file, with its hash file
 * passed alongside.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.strategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.io.File;
import java.io.IOException;

public interface VergeStoreStrategy {

    void save(String srcPath, BackupFile backupFile, File targetFile, BackupFile hashFile) throws IOException;

}
