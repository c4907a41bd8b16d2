/*
 * Picks a native writer for each destination file and wraps it in a WriterHolder. Destinations
 * marked for move get the api's filesMove writer and all others get filesCopy. The api is
 * injected, so which concrete writer each branch yields depends on the implementation passed in.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.provider.api.SyntheticWriterProviderApi;

final class SyntheticWriterProvider implements WriterProvider {

    private final SyntheticWriterProviderApi api;

    static SyntheticWriterProvider create(SyntheticWriterProviderApi api) {
        return new SyntheticWriterProvider(api);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        DestinationFile destinationFile = metadata.destinationFile();

        // With DefaultSyntheticWriterProviderApi, move destinations get the in-process FileUtil
        // copy and everything else gets the reflink cp.
        if(destinationFile.isForMove()) {
            NativeWriter writer = api.filesMove();
            return WriterHolder.create(writer);
        } else {
            NativeWriter writer = api.filesCopy();
            return WriterHolder.create(writer);
        }
    }

    private SyntheticWriterProvider(SyntheticWriterProviderApi api) {
        this.api = api;
    }
}
