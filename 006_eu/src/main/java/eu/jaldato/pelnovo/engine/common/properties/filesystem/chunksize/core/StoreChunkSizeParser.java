/*
 * Turns the configured store chunk size, fetched as a raw string, into a buffer size in bytes. It
 * falls back to 16 KiB whenever the value is unusable.
 */
package eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.core;

import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.infrastructure.ChunkSizeFetcher;
import eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.infrastructure.NodePropertyChunkSizeFetcher;
import eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.usecase.ChunkSizeParser;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StoreChunkSizeParser implements ChunkSizeParser {

  private static final Logger log = LogManager.getLogger(StoreChunkSizeParser.class);
  private final ChunkSizeFetcher chunkSizeFetcher;

  @Override
  public int getBufferSize() {
    String propertyValue =
        chunkSizeFetcher.fetchChunkSize(NodeProperty.FILESYSTEM_STORE_CHUNK_SIZE);
    try {
      // Only all-digit strings above zero pass, since isNumeric rejects signs, decimals, empty and
      // null values. Digit strings too long for a long make parseLong throw, which the catch below
      // handles.
      if (StringUtils.isNumeric(propertyValue) && Long.parseLong(propertyValue) > 0) {
        long kibibytes = Long.parseLong(propertyValue);
        long bytes = BinaryByteUnitCalculator.KIBIBYTE.toBytes(kibibytes);
        // Sizes at or above Integer.MAX_VALUE fall through to the default instead of being
        // truncated by the cast.
        if (bytes < Integer.MAX_VALUE) {
          return (int) bytes;
        }
      }
    } catch (Exception e) {
      log.warn(
          "Invalid value for FILESYSTEM_STORE_CHUNK_SIZE: {}, changed to default value - 16 KiB",
          propertyValue,
          e);
    }
    // Reached for non-numeric, zero, oversized or throwing input, but only the exception path logs
    // a warning.
    return (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(16L);
  }

  public static StoreChunkSizeParser of() {
    return new StoreChunkSizeParser(new NodePropertyChunkSizeFetcher());
  }

  public static StoreChunkSizeParser of(ChunkSizeFetcher chunkSizeFetcher) {
    return new StoreChunkSizeParser(chunkSizeFetcher);
  }

  public StoreChunkSizeParser(ChunkSizeFetcher chunkSizeFetcher) {
    this.chunkSizeFetcher = chunkSizeFetcher;
  }
}
