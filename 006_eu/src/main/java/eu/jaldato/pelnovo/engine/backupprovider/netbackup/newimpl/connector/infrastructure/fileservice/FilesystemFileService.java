package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.stream.Stream;

/**
 * FileService on the local file system (java.nio.file.Files).
 */
public class FilesystemFileService implements FileService {

    @Override
    public List<String> getAllLines(Path file) throws IOException {
        return Files.readAllLines(file, StandardCharsets.UTF_8);
    }

    /**
     * The entries of the folder; the caller closes the stream.
     */
    @Override
    public Stream<Path> list(Path dir) throws IOException {
        return Files.list(dir);
    }

    @Override
    public boolean isRegularFile(Path file) {
        return Files.isRegularFile(file);
    }

    @Override
    public boolean isDirectory(Path dir) {
        return Files.isDirectory(dir);
    }

    @Override
    public Path createFile(Path file) throws IOException {
        return Files.createFile(file);
    }

    @Override
    public boolean deleteIfExists(Path file) throws IOException {
        return Files.deleteIfExists(file);
    }

    /**
     * Appends the text to the file as it is (the caller ends it with a line separator).
     */
    @Override
    public Path writeLine(Path file, String line) throws IOException {
        return Files.writeString(file, line, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    @Override
    public void delete(Path file) throws IOException {
        Files.delete(file);
    }
}
