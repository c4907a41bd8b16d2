/*
 * Checks that the destination root can be written and read back. It creates a temporary control
 * file, writes a fixed byte value, reads it back, compares the two and then deletes the file. File
 * system calls go through FileOperations, so the package-private constructor can take another
 * implementation; the public one uses Files. Every failure, including a failed delete, surfaces as
 * one IllegalStateException naming the root path.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.nio;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationConnectivityTest;
import eu.jaldato.pelnovo.datatransfer.destination.TransferSessionContext;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Objects;

public final class NioDestinationConnectivityTest implements DestinationConnectivityTest {

    private static final byte[] CONTROL_VALUE =
            "pelnovo-connectivity".getBytes(StandardCharsets.UTF_8);
    private static final String FILE_PREFIX = ".pelnovo-connectivity-";
    private static final String FILE_SUFFIX = ".tmp";

    private final Path rootPath;
    private final FileOperations fileOperations;

    public NioDestinationConnectivityTest(Path rootPath) {
        this(rootPath, new NioFileOperations());
    }

    NioDestinationConnectivityTest(Path rootPath, FileOperations fileOperations) {
        this.rootPath = Objects.requireNonNull(rootPath, "rootPath cannot be null");
        this.fileOperations = Objects.requireNonNull(fileOperations, "fileOperations cannot be null");
    }

    @Override
    public void execute(TransferSessionContext context) {
        // Stays null until the temp file exists, so the finally block deletes only a file this
        // call created.
        Path controlFile = null;
        RuntimeException connectivityFailure = null;
        try {
            fileOperations.createDirectories(rootPath);
            controlFile = fileOperations.createTempFile(rootPath, FILE_PREFIX, FILE_SUFFIX);
            fileOperations.write(controlFile, CONTROL_VALUE);

            byte[] readValue = fileOperations.readAllBytes(controlFile);
            if (!Arrays.equals(CONTROL_VALUE, readValue)) {
                throw new IOException("NIO connectivity control value differs after read");
            }
        } catch (IOException | RuntimeException ex) {
            connectivityFailure = connectivityFailure(ex);
        } finally {
            if (controlFile != null) {
                try {
                    fileOperations.delete(controlFile);
                } catch (IOException | RuntimeException ex) {
                    // If the check already failed, the delete error is attached as suppressed so
                    // the first cause stays primary. Otherwise the delete failure alone fails the
                    // test, even when the bytes matched.
                    if (connectivityFailure == null) {
                        connectivityFailure = connectivityFailure(ex);
                    } else {
                        connectivityFailure.addSuppressed(ex);
                    }
                }
            }
        }
        // Thrown only after the finally block, so deletion has been attempted before the caller
        // sees the failure.
        if (connectivityFailure != null) {
            throw connectivityFailure;
        }
    }

    private IllegalStateException connectivityFailure(Exception cause) {
        return new IllegalStateException("NIO destination connectivity test failed for root path: " + rootPath, cause);
    }

    /**
     * File system steps that execute calls in this order: createDirectories, createTempFile,
     * write, readAllBytes, delete.
     */
    interface FileOperations {

        void createDirectories(Path directory) throws IOException;

        Path createTempFile(Path directory, String prefix, String suffix) throws IOException;

        void write(Path path, byte[] value) throws IOException;

        byte[] readAllBytes(Path path) throws IOException;

        void delete(Path path) throws IOException;
    }

    /**
     * Default operations, each a direct call to the matching java.nio.file.Files method.
     */
    private static final class NioFileOperations implements FileOperations {

        @Override
        public void createDirectories(Path rootPath) throws IOException {
            Files.createDirectories(rootPath);
        }

        @Override
        public Path createTempFile(Path rootPath, String prefix, String suffix) throws IOException {
            return Files.createTempFile(rootPath, prefix, suffix);
        }

        @Override
        public void write(Path path, byte[] value) throws IOException {
            Files.write(path, value);
        }

        @Override
        public byte[] readAllBytes(Path path) throws IOException {
            return Files.readAllBytes(path);
        }

        @Override
        public void delete(Path path) throws IOException {
            Files.delete(path);
        }
    }
}
