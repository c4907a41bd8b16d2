/*
 * Decorator over another DiffProvider that decodes LZ4 payloads on the way out: heartbeats pass
 * through untouched, while every other Diff has its bytes decompressed and is returned with the
 * same offset and length. isDone and close go straight to the wrapped provider, so closing this
 * one closes the underlying connection too.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Lz4DecodingDiffProvider implements DiffProvider {

    private static final Logger log = LogManager.getLogger(Lz4DecodingDiffProvider.class);

    private DiffProvider underlyingProvider;

    @Override
    public void close() throws IOException {
        log.debug("Closing LZ4 decompressing diff provider");
        underlyingProvider.close();
    }

    public static Lz4DecodingDiffProvider create(final DiffProvider underlyingIterator) {
        return new Lz4DecodingDiffProvider(underlyingIterator);
    }

    @Override
    public Diff pollNext() {

        final var heartbeatOrCompressedData = underlyingProvider.pollNext();

        // A heartbeat has length zero and carries no payload to decode, so it is returned as is.
        if (heartbeatOrCompressedData.isHeartbeat()) {
            log.debug("Got heartbeat: {}", heartbeatOrCompressedData.toShortString());
            return heartbeatOrCompressedData;
        }
        log.debug("Got value with compressed data: {}", heartbeatOrCompressedData.toShortString());
        // A decompressor is obtained through create for each item and receives the compressed
        // bytes together with the Diff's length.
        final var decompressedData = Lz4Decompressor.create().decompress(
                heartbeatOrCompressedData.data(),
                heartbeatOrCompressedData.length()
        );
        log.debug("Successfully decompressed");
        return heartbeatOrCompressedData.toDiffWithData(decompressedData);
    }

    @Override
    public boolean isDone() {
        return underlyingProvider.isDone();
    }

    private Lz4DecodingDiffProvider(DiffProvider underlyingProvider) {
        this.underlyingProvider = underlyingProvider;
    }
}
