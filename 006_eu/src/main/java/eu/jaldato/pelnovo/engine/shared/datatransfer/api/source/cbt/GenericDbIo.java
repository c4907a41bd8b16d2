/*
 * Closeable store of CbtBlockInfo records opened by file path, with lookup by block end, updates
 * and explicit auto-commit and commit control.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.cbt;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtBlockInfo;

public interface GenericDbIo extends AutoCloseable {

    void connect(String cbtFilePath);

    void setAutoCommit(boolean autoCommit);

    void insertBlockInfo(CbtBlockInfo cbtBlockInfo);

    CbtBlockInfo getCbtBlockInfo(long blockEnd);

    void updateCbtBlockInfo(CbtBlockInfo cbtBlockInfo);

    void commit();

    @Override
    void close();
}
