/*
 * Hands out the file preparer for the TSM destination. The choice ignores the source file, so
 * every file gets the same path-preserving mapping.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

class TsmFilePreparerApi implements FilePreparerApi {

    public static FilePreparerApi create() {
        return new TsmFilePreparerApi();
    }

    @Override
    public FilePreparer getPreparerFor(final SourceFile sourceFile) throws Exception {
        // A new preparer is returned on each call, and the preparer keeps no fields.
        return TsmFilePreparer.create();
    }

    private TsmFilePreparerApi() {}
}
