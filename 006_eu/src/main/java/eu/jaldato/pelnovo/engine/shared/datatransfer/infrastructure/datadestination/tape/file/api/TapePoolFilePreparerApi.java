/*
 * Hands out the tape pool file preparer for any source file: getPreparerFor ignores its argument
 * and returns a fresh preparer from TapePoolFilePreparerFactory on every call. Instances come only
 * from create, since the constructor is private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.file.TapePoolFilePreparerFactory;

public final class TapePoolFilePreparerApi implements FilePreparerApi {

    public static FilePreparerApi create() {
        return new TapePoolFilePreparerApi();
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        return TapePoolFilePreparerFactory.create();
    }

    private TapePoolFilePreparerApi() {}

}
