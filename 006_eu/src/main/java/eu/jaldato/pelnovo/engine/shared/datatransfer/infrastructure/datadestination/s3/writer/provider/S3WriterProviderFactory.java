/*
 * Offers two public ways to get an S3 WriterProvider. One assembles a DefaultS3WriterProviderApi
 * from the bucket, container name, mode, transfer manager factory and the two flags. The other
 * accepts any S3WriterProviderApi as given. Both return S3WriterProvider instances, which code
 * outside this package can reach only through here.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3TransferManagerFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode.Mode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api.DefaultS3WriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api.S3WriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public final class S3WriterProviderFactory {
    public static WriterProvider create(String bucket,
                                        String containerName,
                                        Mode mode,
                                        S3TransferManagerFactory s3TransferManagerFactory,
                                        boolean isEncodedForLock,
                                        boolean isObjectTaggingEnabled,
                                        ProgressMonitor progressMonitor) {
        return S3WriterProvider.create(
                DefaultS3WriterProviderApi.create(bucket, containerName, mode, s3TransferManagerFactory, isEncodedForLock, isObjectTaggingEnabled),
                progressMonitor
        );
    }

    public static WriterProvider create(S3WriterProviderApi api, ProgressMonitor progressMonitor){
        return S3WriterProvider.create(api, progressMonitor);
    }

    /**
     * Private so the class is used only through its static create methods.
     */
    private S3WriterProviderFactory(){}
}
