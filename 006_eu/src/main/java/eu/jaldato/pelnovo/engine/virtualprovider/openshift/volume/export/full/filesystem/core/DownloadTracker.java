/*
 * Tracks a file download in 8 MiB blocks. of counts the blocks, rounding up. Each updateFileSize
 * call reports the current size of the file, and the caller keeps going while both isNotComplete
 * and isNotFailed hold. Three reports in a row without a new whole block count as failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

class DownloadTracker {

    private static final long BLOCK_SIZE = 8 * 1024 * 1024L;
    private static final int FAILED_DOWNLOADS_ACCEPTED = 3;

    private long downloadedBlocks;
    private final long totalBlocks;
    private final long totalSize;
    private int failedDownloadCount;

    public boolean isNotComplete() {
        return downloadedBlocks < totalBlocks;
    }

    public boolean isNotFailed() {
        return failedDownloadCount < FAILED_DOWNLOADS_ACCEPTED;
    }

    public long getBlockSize() {
        return BLOCK_SIZE;
    }

    public long getDownloadedBlocks() {
        return downloadedBlocks;
    }

    public long getBlocksToDownload() {
        return totalBlocks - downloadedBlocks;
    }

    public long updateFileSize(long fileSize) {
        // An exact match with the total size marks the download complete, even when the last block
        // is partial.
        if (fileSize == totalSize) {
            downloadedBlocks = totalBlocks;
            return totalSize;
        }
        // Partial blocks are dropped. For example, with a 30 MiB total, a 20 MiB file gives 2
        // blocks and returns 16 MiB. Any progress resets the failure count.
        long currentDownloadedBlocks = fileSize / BLOCK_SIZE;
        if (currentDownloadedBlocks == downloadedBlocks) failedDownloadCount++;
        else failedDownloadCount = 0;
        downloadedBlocks = currentDownloadedBlocks;
        return downloadedBlocks * BLOCK_SIZE;
    }

    public static DownloadTracker of(long fileSize) {
        long totalBlocks = fileSize / BLOCK_SIZE;
        // Rounds up, so 20 MiB gives 3 blocks. A size of 0 gives 0 blocks, so isNotComplete is
        // false from the start.
        if(fileSize % BLOCK_SIZE != 0) totalBlocks++;
        return new DownloadTracker(0, totalBlocks, fileSize, 0);
    }

    private DownloadTracker(long downloadedBlocks, long totalBlocks, long totalSize, int failedDownloadCount) {
        this.downloadedBlocks = downloadedBlocks;
        this.totalBlocks = totalBlocks;
        this.totalSize = totalSize;
        this.failedDownloadCount = failedDownloadCount;
    }
}
