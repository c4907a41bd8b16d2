/*
 * Supplies writers by destination kind; SyntheticWriterProvider calls filesMove for move
 * destinations and filesCopy otherwise.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

public interface SyntheticWriterProviderApi {
    NativeWriter filesMove();
    NativeWriter filesCopy();
}
