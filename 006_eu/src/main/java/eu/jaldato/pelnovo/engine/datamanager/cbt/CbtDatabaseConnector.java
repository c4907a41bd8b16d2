/*
 * Abstracts storage of per-block CBT records: connect by URL, insert, update or fetch block info
 * by block number, and control commits and the checksum algorithm. Being AutoCloseable, it can be
 * used in try-with-resources.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import java.util.List;

public interface CbtDatabaseConnector extends AutoCloseable {
    void commit();
    void connect(String connectionUrl);
    void keepAlive();
    void saveCbtBlockUpdates(List<CbtBlockInfo> blocks);
    void setAutoCommit(boolean autocommit);
    void setChecksumAlgorithm(ChecksumAlgorithmType algorithm);
    ChecksumAlgorithmType getChecksumAlgorithm();
    void insertBatchBlockInfos(List<CbtBlockInfo> blocks);
    void insertBlockInfo(CbtBlockInfo blockInfo);
    void updateCbtBlockInfo(CbtBlockInfo blockInfo);
    CbtBlockInfo getCbtBlockInfo(long blockNumber);
    void saveCbtBlockInserts(List<CbtBlockInfo> blocks);
}
