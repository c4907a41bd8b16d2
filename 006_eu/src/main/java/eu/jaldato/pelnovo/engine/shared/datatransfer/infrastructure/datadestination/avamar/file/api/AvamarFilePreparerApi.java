/*
 * FilePreparerApi for Avamar destinations that hands out the same kind of preparer for every
 * source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.file.AvamarFilePreparerFactory;

public final class AvamarFilePreparerApi implements FilePreparerApi {

    public static FilePreparerApi create() {
        return new AvamarFilePreparerApi();
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        // The sourceFile argument is not inspected; each call returns a new AvamarFilePreparer
        // from the factory.
        return AvamarFilePreparerFactory.create();
    }

    private AvamarFilePreparerApi() {
    }
}
