/*
 * Describes one item to transfer: where its data is, how to read it and measure its size, its
 * content and payload formats, and its identifiers.
 */
package eu.jaldato.pelnovo.datatransfer.source;

import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadAllocation;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;

import java.nio.file.Path;

public interface TransferSource {

    Path sourcePath();

    BlockAccessReader blockAccessReader();

    boolean nativeCommandSupported();

    SourceSizeProvider sizeProvider();

    TransferSourceFormat format();

    TransferPayloadFormat payloadFormat();

    /**
     * Sources use REGULAR allocation unless they override this method.
     */
    default TransferPayloadAllocation allocation() {
        return TransferPayloadAllocation.REGULAR;
    }

    /**
     * Comes from the format, so all sources of one format share a preparation requirement unless
     * they override it.
     */
    default ArtifactPreparationRequirement preparationRequirement() {
        return format().preparationRequirement();
    }

    String vmDiskExternalId();

    String artifactFilename();
}
