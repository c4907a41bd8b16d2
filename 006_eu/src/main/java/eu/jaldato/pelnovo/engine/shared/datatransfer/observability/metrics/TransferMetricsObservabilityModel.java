/*
 * Holds the latest file count and total size of a transfer as raw longs, both zero after create.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class TransferMetricsObservabilityModel {
    private long filesCount;
    private long totalSize;

    public static TransferMetricsObservabilityModel create() {
        return new TransferMetricsObservabilityModel();
    }

    public long filesCount(){
        return filesCount;
    }

    /**
     * Exact equality check against the stored count.
     */
    public boolean hadFilesCount(long filesCount){
        return this.filesCount == filesCount;
    }

    public boolean hadTotalSize(long totalSize){
        return this.totalSize == totalSize;
    }

    /**
     * Wraps the raw long in a new TotalSize on every call.
     */
    public TotalSize totalSize(){
        return TotalSize.of(totalSize);
    }

    /**
     * Overwrites both values, so update(3, 100) followed by update(2, 50) leaves 2 and 50.
     */
    void updateTransferMetrics(long filesCount, long totalSize){
        this.filesCount = filesCount;
        this.totalSize = totalSize;
    }
}
