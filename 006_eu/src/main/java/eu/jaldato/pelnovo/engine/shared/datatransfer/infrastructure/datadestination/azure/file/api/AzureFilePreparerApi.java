/*
 * Returns the Azure file preparer for any source file. Every call builds a new preparer through
 * the factory, and the source file is never inspected.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.file.AzureFilePreparerFactory;

public final class AzureFilePreparerApi implements FilePreparerApi {

    public static FilePreparerApi create() {
        return new AzureFilePreparerApi();
    }

    /**
     * The sourceFile argument is ignored, so all files get the same preparer behaviour, whatever
     * their path or type.
     */
    @Override
    public FilePreparer getPreparerFor(final SourceFile sourceFile) throws Exception {
        return AzureFilePreparerFactory.create();
    }

    private AzureFilePreparerApi() {
    }

}
