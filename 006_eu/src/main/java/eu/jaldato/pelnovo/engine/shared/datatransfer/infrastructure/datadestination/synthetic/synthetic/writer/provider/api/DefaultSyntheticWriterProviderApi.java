/*
 * Default writer mapping: filesMove gives the in-process FileUtil copy writer and filesCopy gives
 * the reflink cp writer, each a new instance per call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.SyntheticWriterFactory;

public class DefaultSyntheticWriterProviderApi implements SyntheticWriterProviderApi {

    @Override
    public NativeWriter filesMove() {
        return SyntheticWriterFactory.copyFilesWriter();
    }

    @Override
    public NativeWriter filesCopy() {
        return SyntheticWriterFactory.copyWithReflink();
    }
}
