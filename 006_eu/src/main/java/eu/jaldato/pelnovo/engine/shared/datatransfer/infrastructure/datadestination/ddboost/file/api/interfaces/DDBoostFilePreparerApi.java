/*
 * Contract for creating DD Boost target directories and for exposing the backup destination path
 * and the session mount path.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file.api.interfaces;

import java.io.File;

public interface DDBoostFilePreparerApi {
    File getTargetDirectoryPath(String sourceFilePath) throws Exception;
    void createTargetDirectory(String targetDirectoryPath) throws Exception;
    String getBackupDestinationPath();
    String getMountPath();
}
