/*
 * Contract for turning a source file path into a target path and creating a target directory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file.api.interfaces;

import java.nio.file.Path;

public interface FileSystemFilePreparerApi {
    Path getTargetDirectoryPath(String sourceFilePath) throws Exception;
    void createTargetDirectory(String targetDirectoryPath) throws Exception;
}
