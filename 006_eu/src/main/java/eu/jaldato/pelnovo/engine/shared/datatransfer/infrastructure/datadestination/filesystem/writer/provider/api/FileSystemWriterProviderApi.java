/*
 * Abstracts creation of the three writers FileSystemWriterProvider picks from: native copy, native
 * move and a block-based channel writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

public interface FileSystemWriterProviderApi {

    NativeWriter filesCopy();

    NativeWriter filesMove();

    ByBlockWriter fileChannel();

}
