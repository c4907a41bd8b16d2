/*
 * Port for the two file operations the CBT restore uses: moving a file from one path to another
 * and deleting a path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure;

import java.io.IOException;

public interface FilesystemClient {

    void moveFile(String restorePath, String oldPath) throws IOException;

    void deleteIfExists(String oldPath) throws IOException;
}
