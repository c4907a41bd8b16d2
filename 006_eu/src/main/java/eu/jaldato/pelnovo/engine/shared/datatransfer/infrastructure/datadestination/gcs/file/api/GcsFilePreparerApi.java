package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.file.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.file.GcsFilePreparerFactory;

/**
 * Hands out GCS file preparers that are all bound to the one container name given at creation.
 */
public final class GcsFilePreparerApi implements FilePreparerApi {

    private final String containerName;

    public static FilePreparerApi create(String containerName) {
        return new GcsFilePreparerApi(containerName);
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        return GcsFilePreparerFactory.create(containerName);
    }

    private GcsFilePreparerApi(String containerName) {
        this.containerName = containerName;
    }

}
