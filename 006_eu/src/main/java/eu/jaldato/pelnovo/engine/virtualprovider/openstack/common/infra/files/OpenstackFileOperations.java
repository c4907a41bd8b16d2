/*
 * Declares file system operations that take string paths and return File or Path handles. The
 * create and readable-file methods declare IOException. Directory creation and the fetch method
 * declare no checked exception, so any failure there must come as an unchecked exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

public interface OpenstackFileOperations {
    Path getPath(String filepath);

    void createDirectory(File spaceCheckDirectory);

    File createEmptyFile(String filepath) throws IOException;

    Path createEmptyFilePath(String filepath) throws IOException;

    File createReadableFile(String filepath) throws IOException;

    Path createReadableFilePath(String filepath) throws IOException;

    File fetchReadableFileOrThrow(String path);

    void makeParentDirsIfNecessary(Path imagePath);

    void makeParentDirsIfNecessaryByPath(Path path);
}
