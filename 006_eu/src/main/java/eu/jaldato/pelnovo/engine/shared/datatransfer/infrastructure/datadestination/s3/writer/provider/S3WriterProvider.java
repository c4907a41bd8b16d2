/*
 * Supplies writers for an S3 destination. For each request it takes an encrypted or a plain
 * S3WriterApi from the injected S3WriterProviderApi, depending on whether the source file is
 * encrypted. It then hands that API, the destination name and the shared progress monitor to
 * S3WriterFactory.transferManager and wraps the resulting NativeWriter in a WriterHolder. The
 * class is package-private, so callers elsewhere obtain it through S3WriterProviderFactory, which
 * calls the static create method.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.S3WriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.api.S3WriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.provider.api.S3WriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

class S3WriterProvider implements WriterProvider {
    private final S3WriterProviderApi api;
    private final ProgressMonitor progressMonitor;

    public static S3WriterProvider create(S3WriterProviderApi api, ProgressMonitor progressMonitor){
        return new S3WriterProvider(api, progressMonitor);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        S3WriterApi s3Writer = getS3Writer(metadata.sourceFile());
        NativeWriter nativeWriter = S3WriterFactory.transferManager(metadata.destinationName(), s3Writer, progressMonitor);
        return WriterHolder.create(nativeWriter);
    }

    private S3WriterApi getS3Writer(SourceFile sourceFile) {
        // When the source file is encrypted, the id of its identifier is passed as the encryption
        // key, so the key comes from the file being written and not from the provider's own state.
        if(sourceFile.isEncrypted()){
            return api.encrypted(sourceFile.identifier().id());
        } else return api.notEncrypted();
    }

    private S3WriterProvider(S3WriterProviderApi api, ProgressMonitor progressMonitor) {
        this.api = api;
        this.progressMonitor = progressMonitor;
    }
}
