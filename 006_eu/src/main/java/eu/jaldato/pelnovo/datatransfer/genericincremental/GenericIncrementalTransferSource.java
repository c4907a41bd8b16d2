/*
 * Carries everything a transfer needs about one source artifact and validates it once at
 * construction, so a built instance always has a non-blank id and filename and a non-null path,
 * formats, reader and size provider.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental;

import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.SourceSizeProvider;
import eu.jaldato.pelnovo.datatransfer.source.TransferSource;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.nio.file.Path;
import java.util.Objects;

record GenericIncrementalTransferSource(
        String vmDiskExternalId,
        String artifactFilename,
        Path sourcePath,
        TransferSourceFormat format,
        TransferPayloadFormat payloadFormat,
        BlockAccessReader blockAccessReader,
        boolean nativeCommandSupported,
        SourceSizeProvider sizeProvider) implements TransferSource {

    /**
     * A path with no file name, such as a filesystem root "/", is rejected. nativeCommandSupported
     * is a primitive and needs no check.
     */
    GenericIncrementalTransferSource {
        requireNonBlank(vmDiskExternalId, "vmDiskExternalId");
        requireNonBlank(artifactFilename, "artifactFilename");
        Objects.requireNonNull(sourcePath, "sourcePath cannot be null");
        Objects.requireNonNull(sourcePath.getFileName(), "sourcePath filename cannot be null");
        Objects.requireNonNull(format, "format cannot be null");
        Objects.requireNonNull(payloadFormat, "payloadFormat cannot be null");
        Objects.requireNonNull(blockAccessReader, "blockAccessReader cannot be null");
        Objects.requireNonNull(sizeProvider, "sizeProvider cannot be null");
    }

    /**
     * Null fails with NullPointerException, and empty or whitespace-only text such as "  " fails
     * with IllegalArgumentException.
     */
    private static void requireNonBlank(String value, String name) {
        Objects.requireNonNull(value, name + " cannot be null");
        if (value.isBlank()) {
            throw new IllegalArgumentException(name + " cannot be blank");
        }
    }
}
