/*
 * Adapts CbtDatabaseConnector to HashDatabaseConnector, keyed by block offset. Reads go through
 * getCbtBlockInfo. Writes build a CbtBlockInfo stamped with the checksum algorithm captured once
 * in of(). The autocommit and commit calls pass straight through, so a caller can batch several
 * inserts or updates into one commit.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.factory;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtBlockInfo;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.datamanager.cbt.ChecksumAlgorithmType;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashDatabaseConnector;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class HashDatabaseConnectorWrapper implements HashDatabaseConnector {

    private final CbtDatabaseConnector connector;
    private final ChecksumAlgorithmType checksumAlgorithmType;

    /**
     * A block counts as existing only when its stored checksum is non-null, not merely when block
     * info comes back.
     */
    @Override
    public boolean exists(long offset) {
        return connector.getCbtBlockInfo(offset).getChecksum() != null;
    }

    @Override
    public void insert(long offset, int length, byte[] checksum) {
        CbtBlockInfo blockInfo = getBlockInfo(offset, length, checksum);
        connector.insertBlockInfo(blockInfo);
    }

    @Override
    public void update(long offset, int length, byte[] checksum) {
        CbtBlockInfo blockInfo = getBlockInfo(offset, length, checksum);
        connector.updateCbtBlockInfo(blockInfo);
    }

    @Override
    public byte[] getChecksum(long offset) {
        CbtBlockInfo block = connector.getCbtBlockInfo(offset);
        return block.getChecksum();
    }

    @Override
    public void disableAutoCommit() {
        this.connector.setAutoCommit(false);
    }

    @Override
    public void enableAutoCommit() {
        this.connector.setAutoCommit(true);
    }

    @Override
    public void commit() {
        this.connector.commit();
    }

    private CbtBlockInfo getBlockInfo(long offset, int length, byte[] checksum) {
        return new CbtBlockInfo(offset, length, checksum, checksumAlgorithmType);
    }

    /**
     * Takes the algorithm from the connector at creation and keeps it in a final field, so later
     * changes on the connector are not seen by this wrapper.
     */
    public static HashDatabaseConnectorWrapper of(CbtDatabaseConnector connector) {
        return new HashDatabaseConnectorWrapper(connector, connector.getChecksumAlgorithm());
    }
}
