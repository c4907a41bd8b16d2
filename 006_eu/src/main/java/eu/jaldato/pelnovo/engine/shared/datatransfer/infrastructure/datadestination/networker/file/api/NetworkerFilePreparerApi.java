/*
 * Hands out the NetWorker file preparer for any source file, asking the factory for a new preparer
 * on every call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.file.NetworkerFilePreparerFactory;

public final class NetworkerFilePreparerApi implements FilePreparerApi {

    public static FilePreparerApi create() {
        return new NetworkerFilePreparerApi();
    }

    /**
     * The source file argument is never read, so every file gets the same path-preserving
     * preparation.
     */
    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        return NetworkerFilePreparerFactory.create();
    }

    private NetworkerFilePreparerApi() {
    }
}
