/*
 * Offers two interchangeable ways to get a source's byte length, to tell whether it is a regular
 * file, and to name the method used. All three values feed the block source measurement report.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.shared.CommandLineExecutor;
import eu.jaldato.pelnovo.datatransfer.shared.FileType;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Measures block access sources, either through the Java file API or through command line tools
 * ({@code lsblk} for the size, {@code stat} for the file type).
 */
interface BlockSourceSizeProvider {
    long size(Path sourcePath) throws IOException;

    boolean isRegularFile(Path sourcePath);

    /**
     * Name recorded in the measurement observation to show which method supplied the size.
     */
    String providerName();

    static BlockSourceSizeProvider nio() {
        return NioBlockSourceSizeProvider.INSTANCE;
    }

    static BlockSourceSizeProvider commandLine(CommandLineExecutor commandLineExecutor) {
        return new CommandLineBlockSourceSizeProvider(commandLineExecutor);
    }

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    enum NioBlockSourceSizeProvider implements BlockSourceSizeProvider {
        INSTANCE;

        @Override
        public long size(Path sourcePath) throws IOException {
            return Files.size(sourcePath);
        }

        @Override
        public boolean isRegularFile(Path sourcePath) {
            return Files.isRegularFile(sourcePath);
        }

        @Override
        public String providerName() {
            return "java.nio.Files.size";
        }
    }

    final class CommandLineBlockSourceSizeProvider implements BlockSourceSizeProvider {
        private final CommandLineExecutor commandLineExecutor;

        private CommandLineBlockSourceSizeProvider(CommandLineExecutor commandLineExecutor) {
            // A null executor is rejected when the provider is built rather than at first use.
            this.commandLineExecutor = Objects.requireNonNull(commandLineExecutor, "commandLineExecutor cannot be null");
        }

        @Override
        public long size(Path sourcePath) {
            // Only the byte count of the lsblk result is used, and unlike the interface this
            // method declares no IOException.
            return commandLineExecutor.lsblk(sourcePath).bytes();
        }

        @Override
        public boolean isRegularFile(Path sourcePath) {
            // Any file type other than FILE counts as not regular.
            return commandLineExecutor.stat(sourcePath) == FileType.FILE;
        }

        @Override
        public String providerName() {
            return "lsblk";
        }
    }
}
