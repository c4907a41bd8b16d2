/*
 * Forwards each block-store operation unchanged to a CbtDatabaseConnector and adds no state or
 * checks of its own. Whether writes are grouped is left to callers through setAutoCommit and
 * commit.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.cbt;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtBlockInfo;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.cbt.GenericDbIo;

public class DefaultGenericDbIo implements GenericDbIo {

    private final CbtDatabaseConnector cbtDatabaseConnector;

    public static DefaultGenericDbIo create(CbtDatabaseConnector cbtDatabaseConnector) {
        return new DefaultGenericDbIo(cbtDatabaseConnector);
    }

    @Override
    public void connect(String databasePath) {
        this.cbtDatabaseConnector.connect(databasePath);
    }

    @Override
    public void setAutoCommit(boolean autoCommit) {
        this.cbtDatabaseConnector.setAutoCommit(autoCommit);
    }

    @Override
    public void insertBlockInfo(CbtBlockInfo cbtBlockInfo) {
        this.cbtDatabaseConnector.insertBlockInfo(cbtBlockInfo);
    }

    @Override
    public CbtBlockInfo getCbtBlockInfo(long offset) {
        return this.cbtDatabaseConnector.getCbtBlockInfo(offset);
    }

    @Override
    public void updateCbtBlockInfo(CbtBlockInfo cbtBlockInfo) {
        this.cbtDatabaseConnector.updateCbtBlockInfo(cbtBlockInfo);
    }

    @Override
    public void commit() {
        this.cbtDatabaseConnector.commit();
    }

    @Override
    public void close() {
        // Any Exception from the connector's close is discarded, so close does not pass it on and
        // a failed close goes unreported.
        try {
            this.cbtDatabaseConnector.close();
        } catch (Exception ignored) {
        }
    }

    private DefaultGenericDbIo(CbtDatabaseConnector cbtDatabaseConnector) {
        this.cbtDatabaseConnector = cbtDatabaseConnector;
    }
}
