/*
 * Measures a source path's size and file type through one of two providers: the single shared NIO
 * instance returned by nio(), or a new one built by commandLine() that asks a CommandLineExecutor
 * for lsblk and stat results. Either way the result is a validated Measurement tagged with the
 * name of the provider that produced it, so callers can tell which method measured the source.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public interface BlockSourceMeasurementProvider {

    Measurement measure(Path sourcePath) throws IOException;

    static BlockSourceMeasurementProvider nio() {
        return NioBlockSourceMeasurementProvider.INSTANCE;
    }

    static BlockSourceMeasurementProvider commandLine(CommandLineExecutor commandLineExecutor) {
        return new CommandLineBlockSourceMeasurementProvider(commandLineExecutor);
    }

    record Measurement(long size, FileType fileType, String providerName) {

        /**
         * Rejects a negative size, a null fileType and a null providerName at construction, so
         * every Measurement holds all three.
         */
        public Measurement {
            if (size < 0) {
                throw new IllegalArgumentException("size cannot be negative");
            }
            Objects.requireNonNull(fileType, "fileType cannot be null");
            Objects.requireNonNull(providerName, "providerName cannot be null");
        }

        /**
         * True only for FileType.FILE; BLOCK_DEVICE, DIRECTORY and OTHER all give false.
         */
        public boolean regularFile() {
            return fileType == FileType.FILE;
        }
    }

    enum NioBlockSourceMeasurementProvider implements BlockSourceMeasurementProvider {
        INSTANCE;

        @Override
        public BlockSourceMeasurementProvider.Measurement measure(Path sourcePath) throws IOException {
            return new BlockSourceMeasurementProvider.Measurement(Files.size(sourcePath), fileType(sourcePath), "java.nio.Files.size");
        }

        private FileType fileType(Path sourcePath) {
            // Only regular files are told apart here, so directories and block devices both come
            // back as OTHER.
            return Files.isRegularFile(sourcePath) ? FileType.FILE : FileType.OTHER;
        }
    }

    final class CommandLineBlockSourceMeasurementProvider implements BlockSourceMeasurementProvider {

        private final CommandLineExecutor commandLineExecutor;

        private CommandLineBlockSourceMeasurementProvider(CommandLineExecutor commandLineExecutor) {
            this.commandLineExecutor = Objects.requireNonNull(commandLineExecutor, "commandLineExecutor cannot be null");
        }

        @Override
        public BlockSourceMeasurementProvider.Measurement measure(Path sourcePath) {
            // Size comes from the lsblk call and type from the stat call; the recorded provider
            // name is "lsblk" for both.
            return new BlockSourceMeasurementProvider.Measurement(
                    commandLineExecutor.lsblk(sourcePath).bytes(),
                    commandLineExecutor.stat(sourcePath),
                    "lsblk");
        }
    }
}
