/*
 * Builds the writer provider, either with the default writer mapping or with a caller-supplied
 * SyntheticWriterProviderApi.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.provider.api.DefaultSyntheticWriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.provider.api.SyntheticWriterProviderApi;

public final class SyntheticWriterProviderFactory {

    /**
     * Uses DefaultSyntheticWriterProviderApi, which maps move to the FileUtil copy and copy to
     * reflink cp.
     */
    public static WriterProvider create() {
        return SyntheticWriterProvider.create(new DefaultSyntheticWriterProviderApi());
    }

    /**
     * The given api is stored as is, and it decides every writer the provider returns.
     */
    public static WriterProvider create(SyntheticWriterProviderApi api) {
        return SyntheticWriterProvider.create(api);
    }

    private SyntheticWriterProviderFactory() {
    }
}
