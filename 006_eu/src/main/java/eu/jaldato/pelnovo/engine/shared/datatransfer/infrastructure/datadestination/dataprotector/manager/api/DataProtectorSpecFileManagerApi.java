/*
 * Declares the file-system steps the spec file manager needs; the manager wraps any exception they
 * throw.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.manager.api;

import java.io.IOException;

public interface DataProtectorSpecFileManagerApi {

    void prepareDirectory(String path) throws Exception;
    void deleteFileIfAlreadyExist(String path) throws IOException;
    void createParentDirectoryIfNeeded(String path);
    void writeContentToFile(String content, String path) throws IOException;

}
