/*
 * Port for checking that a file path exists, finding its MIME type and reading its text, used to
 * load an SSH key file.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client;

import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.exception.FileSystemReadFileException;

public interface ReadClient {

    boolean isFileExists(String filePath);

    String getMimeType(String filePath) throws FileSystemReadFileException;

    String readSshKey(String filePath) throws FileSystemReadFileException;
}
