/*
 * Records a measured block-transfer source: path, regular-file flag, size provider, reported byte
 * size and block size.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import java.nio.file.Path;

public record BlockSourceMeasured(
        TransferObservationContext context,
        Path sourcePath,
        boolean regularFile,
        String sizeProvider,
        long reportedSizeBytes,
        int transferBlockSize
) {
}
