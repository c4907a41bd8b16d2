/*
 * Supplies one writer for each case StagingWriterProvider distinguishes. Only fileChannel returns
 * a block-oriented writer; the others return native writers.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

public interface StagingWriterProviderApi {

    NativeWriter filesCopy();

    NativeWriter filesMove();

    ByBlockWriter fileChannel();

    NativeWriter excludedDisk();

    NativeWriter cbtCeph();


}
