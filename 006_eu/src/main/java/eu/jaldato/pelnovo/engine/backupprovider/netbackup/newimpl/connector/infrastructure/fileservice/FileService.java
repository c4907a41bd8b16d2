/*
 * Declares the file operations used by the NetBackup connector as an interface, so
 * ProgressLogReader can be given any implementation through its constructor instead of the
 * FilesystemFileService it uses by default.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

public interface FileService {
    List<String> getAllLines(Path file) throws IOException;
    Stream<Path> list(Path dir) throws IOException;
    boolean isRegularFile(Path file);
    boolean isDirectory(Path dir);

    Path createFile(Path file) throws IOException;

    boolean deleteIfExists(Path file) throws IOException;

    Path writeLine(Path file, String line) throws IOException;

    void delete(Path file) throws IOException;
}
