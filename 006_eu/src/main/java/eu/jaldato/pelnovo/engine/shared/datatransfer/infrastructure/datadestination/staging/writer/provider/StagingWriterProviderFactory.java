/*
 * Builds StagingWriterProvider instances, wired either to the default writers or to a
 * caller-supplied api.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.provider.api.DefaultStagingWriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.provider.api.StagingWriterProviderApi;

public final class StagingWriterProviderFactory {

    /**
     * Uses DefaultStagingWriterProviderApi, which creates a new file-system or staging writer on
     * each request.
     */
    public static WriterProvider createProd(){
        return StagingWriterProvider.create(new DefaultStagingWriterProviderApi());
    }

    /**
     * Accepts any api, for example one that returns stub writers, while keeping the same selection
     * logic in StagingWriterProvider.
     */
    public static WriterProvider createTest(StagingWriterProviderApi stagingWriterProviderApi){
        return StagingWriterProvider.create(stagingWriterProviderApi);
    }

    private StagingWriterProviderFactory() {

    }
}
