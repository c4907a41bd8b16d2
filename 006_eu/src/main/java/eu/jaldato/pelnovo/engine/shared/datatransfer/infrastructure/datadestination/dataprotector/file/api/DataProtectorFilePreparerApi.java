/*
 * Supplies the preparer for this destination: the static factory makes the API object, and each
 * lookup returns a new preparer from DataProtectorFilePreparerFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.file.DataProtectorFilePreparerFactory;

public final class DataProtectorFilePreparerApi implements FilePreparerApi {

    public static FilePreparerApi create() {
        return new DataProtectorFilePreparerApi();
    }

    /**
     * The source file is not consulted, so every file gets the same kind of preparer.
     */
    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        return DataProtectorFilePreparerFactory.create();
    }

    private DataProtectorFilePreparerApi() {
    }
}
