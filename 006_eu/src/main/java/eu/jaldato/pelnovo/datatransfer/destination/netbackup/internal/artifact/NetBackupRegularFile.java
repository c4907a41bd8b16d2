package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;

/**
 * The local file that an artifact is written to before NetBackup saves it as a whole (materialized
 * artifacts: metadata, disk images, database files).
 */
public interface NetBackupRegularFile {

    /**
     * Creates the parent folders and an empty file, replacing one left by an earlier run.
     */
    void prepare(Path path) throws IOException;

    /**
     * Writes the buffer's remaining bytes at the position; returns how many were written.
     */
    int write(Path path, ByteBuffer data, long position) throws IOException;

    /**
     * Copies the source over the file; returns the size of the copy.
     */
    long copy(Path source, Path path) throws IOException;

    void delete(Path path) throws IOException;

    /**
     * On the local file system.
     */
    static NetBackupRegularFile system() {
        return new NetBackupRegularFile() {
            @Override
            public void prepare(Path path) throws IOException {
                Path parent = path.toAbsolutePath().getParent();
                if (parent != null) {
                    Files.createDirectories(parent);
                }
                Files.newByteChannel(path, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                        StandardOpenOption.TRUNCATE_EXISTING).close();
            }

            @Override
            public int write(Path path, ByteBuffer data, long position) throws IOException {
                try (FileChannel channel = FileChannel.open(path, StandardOpenOption.WRITE)) {
                    int written = 0;
                    while (data.hasRemaining()) {
                        written += channel.write(data, position + written);
                    }
                    return written;
                }
            }

            @Override
            public long copy(Path source, Path path) throws IOException {
                Path parent = path.toAbsolutePath().getParent();
                if (parent != null) {
                    Files.createDirectories(parent);
                }
                Files.copy(source, path, StandardCopyOption.REPLACE_EXISTING);
                return Files.size(path);
            }

            @Override
            public void delete(Path path) throws IOException {
                Files.deleteIfExists(path);
            }
        };
    }
}
