/*
 * Turns an in-memory string into a TransferRequest by writing it as UTF-8 to a temporary file and
 * wrapping that file in a TransferSource. utf8 checks its arguments, writes the file, and then
 * pairs a TextTransferSource with a reader that reads the file in 8 KiB blocks. The temporary
 * file's lifetime is tied to that reader: the file stays on disk until the reader is closed, and
 * closing it deletes the file.
 */
package eu.jaldato.pelnovo.datatransfer.request;

import eu.jaldato.pelnovo.datatransfer.api.BlockAccessReaders;
import eu.jaldato.pelnovo.datatransfer.api.SourceSizeProviders;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.SourceSizeProvider;
import eu.jaldato.pelnovo.datatransfer.source.TransferSource;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

final class TextTransferSources {

    /**
     * Every text source reports this same identifier from vmDiskExternalId.
     */
    private static final String TEXT_ARTIFACT_VM_DISK_EXTERNAL_ID = "text-artifact";
    /**
     * 8 * 1024 = 8192 bytes per block handed to the NIO reader.
     */
    private static final int DEFAULT_TRANSFER_BLOCK_SIZE = 8 * 1024;

    private TextTransferSources() {
    }

    static TransferRequest utf8(TransferSourceFormat format,
                                String artifactFilename,
                                String content) {
        Objects.requireNonNull(content, "content cannot be null");
        requireNonBlank(artifactFilename, "artifactFilename");
        Objects.requireNonNull(format, "format cannot be null");
        // The temporary file is created only after all three arguments pass their checks, so a
        // rejected call leaves nothing on disk.
        Path tempFile = materializeUtf8(content);
        return new TransferRequest(new TextTransferSource(
                artifactFilename,
                tempFile,
                format,
                new DeletingBlockAccessReader(
                        BlockAccessReaders.nio(tempFile, DEFAULT_TRANSFER_BLOCK_SIZE),
                        tempFile
                )
        ));
    }

    /**
     * Creates the file in the default temporary directory with a generated name, for example
     * transfer-request-text-<random>.txt. Empty content yields an empty file. An IOException is
     * rethrown as an unchecked IllegalStateException, so callers of utf8 do not handle checked
     * exceptions.
     */
    private static Path materializeUtf8(String content) {
        try {
            Path tempFile = Files.createTempFile("transfer-request-text-", ".txt");
            Files.writeString(tempFile, content, StandardCharsets.UTF_8);
            return tempFile;
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot materialize UTF-8 text content", ex);
        }
    }

    /**
     * A null value throws NullPointerException. An empty or whitespace-only value such as "  "
     * throws IllegalArgumentException. The parameter name is put into both messages.
     */
    private static void requireNonBlank(String value, String name) {
        Objects.requireNonNull(value, name + " cannot be null");
        if (value.isBlank()) {
            throw new IllegalArgumentException(name + " cannot be blank");
        }
    }

    /**
     * A source backed by the materialized file. The compact constructor repeats the checks, so the
     * record cannot be built with null or blank parts even from elsewhere in this class.
     */
    private record TextTransferSource(String artifactFilename,
                                      Path sourcePath,
                                      TransferSourceFormat format,
                                      BlockAccessReader blockAccessReader) implements TransferSource {

        private TextTransferSource {
            TextTransferSources.requireNonBlank(artifactFilename, "artifactFilename");
            Objects.requireNonNull(sourcePath, "sourcePath cannot be null");
            Objects.requireNonNull(format, "format cannot be null");
            Objects.requireNonNull(blockAccessReader, "blockAccessReader cannot be null");
        }

        @Override
        public boolean nativeCommandSupported() {
            // Text content is always reported as supported by the native command path.
            return true;
        }

        @Override
        public SourceSizeProvider sizeProvider() {
            return SourceSizeProviders.regularFile();
        }

        @Override
        public TransferPayloadFormat payloadFormat() {
            return TransferPayloadFormat.MATERIALIZED_FILE;
        }

        @Override
        public String vmDiskExternalId() {
            return TEXT_ARTIFACT_VM_DISK_EXTERNAL_ID;
        }
    }

    /**
     * Passes reads and the block size straight to the wrapped reader and adds deletion of the
     * temporary file on close.
     */
    private record DeletingBlockAccessReader(BlockAccessReader delegate, Path tempFile)
            implements BlockAccessReader {

        private DeletingBlockAccessReader {
            Objects.requireNonNull(delegate, "delegate cannot be null");
            Objects.requireNonNull(tempFile, "tempFile cannot be null");
        }

        @Override
        public int read(byte[] buffer, long position) {
            return delegate.read(buffer, position);
        }

        @Override
        public int transferBlockSize() {
            return delegate.transferBlockSize();
        }

        @Override
        public void close() throws Exception {
            // The wrapped reader is closed before the file is deleted, so the file is not removed
            // while it is still open. Deletion is still attempted if that close fails. The first
            // failure is thrown and a second one is attached as suppressed: if close throws X and
            // deletion throws Y, X is thrown with Y suppressed. deleteIfExists makes a repeated
            // close not fail on the missing file.
            Exception closeFailure = null;
            try {
                delegate.close();
            } catch (Exception ex) {
                closeFailure = ex;
            }
            try {
                Files.deleteIfExists(tempFile);
            } catch (IOException ex) {
                if (closeFailure == null) {
                    closeFailure = ex;
                } else {
                    closeFailure.addSuppressed(ex);
                }
            }
            if (closeFailure != null) {
                throw closeFailure;
            }
        }
    }
}
