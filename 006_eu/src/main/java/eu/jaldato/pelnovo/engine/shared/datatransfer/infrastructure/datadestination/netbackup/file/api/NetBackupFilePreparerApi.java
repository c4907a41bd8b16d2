/*
 * Exposes the NetBackup file preparer through the generic preparer API. Instances come only from
 * the static create method because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.file.NetBackupFilePreparerFactory;

public final class NetBackupFilePreparerApi implements FilePreparerApi {

    public static FilePreparerApi create() {
        return new NetBackupFilePreparerApi();
    }

    private NetBackupFilePreparerApi() {
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        return NetBackupFilePreparerFactory.create();
    }

}
