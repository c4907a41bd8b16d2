/*
 * Reduces a list of source or pending files to two numbers, the file count and the sum of their
 * sizes, and checks whether that sum fits a destination session's free space. Both factories
 * compute the same way from different file types, and the result is immutable.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.metrics;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileCount;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;

import java.util.List;

public final class DataTransferMetrics {

    private final FileCount fileCount;
    private final TotalSize totalSize;

    public static DataTransferMetrics source(List<SourceFile> sourceFiles) {
        // Sums each file's size as a long; for example, files of 100 and 250 give a total of 350
        // with a count of 2, and an empty list gives 0 and 0.
        long totalSize = sourceFiles.stream().mapToLong((file) -> file.fileSize().size()).sum();
        return new DataTransferMetrics(FileCount.of(sourceFiles.size()), TotalSize.of(totalSize));
    }

    public static DataTransferMetrics pending(List<PendingFile> pendingFiles) {
        long totalSize = pendingFiles.stream().mapToLong((file) -> file.fileSize().size()).sum();
        return new DataTransferMetrics(FileCount.of(pendingFiles.size()), TotalSize.of(totalSize));
    }

    public boolean totalSizeFitsOn(DestinationTransferSession context) {
        // An unlimited destination accepts any total, and freeSpace is not read at all in that
        // case.
        if (context.destinationSpace().isUnlimited()) {
            return true;
        }
        // Equality counts as fitting: 350 free bytes for a 350-byte total returns true.
        return context.destinationSpace().freeSpace().greaterThanOrEqualTo(totalSize);
    }

    private DataTransferMetrics(FileCount fileCount, TotalSize totalSize) {
        this.fileCount = fileCount;
        this.totalSize = totalSize;
    }

    public FileCount fileCount() {
        return this.fileCount;
    }

    public TotalSize totalSize() {
        return this.totalSize;
    }

}
