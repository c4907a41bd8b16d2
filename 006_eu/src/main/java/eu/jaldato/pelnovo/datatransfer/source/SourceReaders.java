/*
 * Pairs a source's block-access reader with a flag for native command support, both taken from a
 * TransferRequest's source by of().
 */
package eu.jaldato.pelnovo.datatransfer.source;

import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.util.Objects;

public record SourceReaders(BlockAccessReader blockAccess, boolean nativeCommandSupported) {

    public SourceReaders {
        // blockAccess must not be null; BlockAccessReader.notSupported() stands for an unavailable
        // reader.
        Objects.requireNonNull(blockAccess, "blockAccess reader cannot be null");
    }

    /**
     * Delegates to the reader, so the not-supported reader yields false.
     */
    public boolean isBlockAccessSupported() {
        return blockAccess.supported();
    }

    public static SourceReaders of(TransferRequest transferRequest) {
        return new SourceReaders(
                transferRequest.source().blockAccessReader(),
                transferRequest.source().nativeCommandSupported());
    }

}
