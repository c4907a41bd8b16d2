/*
 * Picks the block size for uploading a backup of a given byte size so that it fits in at most
 * 50,000 blocks of no more than 100 MiB each. It starts at 64 MiB and grows in 8 MiB steps. Files
 * larger than 50,000 × 100 MiB are rejected.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector;

import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.exception.AzureBlobMaxFileSizeExceededException;

public class AzureBlobBlockSizeCalculator {

  private static final int MAX_TOTAL_NUMBER_OF_BLOCKS = 50_000;
  private static final int MAX_BLOCK_SIZE_BYTES = 100 * 1024 * 1024;
  private static final long MAX_FILE_SIZE_BYTES = (long) MAX_TOTAL_NUMBER_OF_BLOCKS * MAX_BLOCK_SIZE_BYTES;
  private static final int INITIAL_BLOCK_SIZE_BYTES = 64 * 1024 * 1024;
  private static final int BLOCK_SIZE_TO_INCREMENT_BYTES = 8 * 1024 * 1024;

  public static int calculateBlockSize(long fileSize) {
    int blockSize = INITIAL_BLOCK_SIZE_BYTES;
    if (fileSize > MAX_FILE_SIZE_BYTES) {
      throw new AzureBlobMaxFileSizeExceededException(String.format("Backup file exceeded max file size - %d bytes", MAX_FILE_SIZE_BYTES));
    }
    long numberOfBlocks = calculateNumberOfBlocks(blockSize, fileSize);
    // For example, a 4,000,000 MiB file needs 62,500 blocks at 64 MiB and 55,556 at 72 MiB, so 80
    // MiB (exactly 50,000 blocks) is returned. A zero-byte file gets 64 MiB. The size check above
    // guarantees the 100 MiB cap is always enough.
    while(numberOfBlocks > MAX_TOTAL_NUMBER_OF_BLOCKS) {
      blockSize = blockSize + BLOCK_SIZE_TO_INCREMENT_BYTES;
      if (blockSize > MAX_BLOCK_SIZE_BYTES) {
        return MAX_BLOCK_SIZE_BYTES;
      }
      numberOfBlocks = calculateNumberOfBlocks(blockSize, fileSize);
    }
    return blockSize;
  }

  private static long calculateNumberOfBlocks(int blockSize, long fileSize) {
    return (long) Math.ceil((double) fileSize / (double) blockSize);
  }
  
  private AzureBlobBlockSizeCalculator() {
    //prevent class instantiating
  }

}
