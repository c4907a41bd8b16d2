/*
 * Public entry point for building tape pool writers. It passes its four arguments unchanged to the
 * package-private writer's create method and returns the writer typed as a NativeWriter, so
 * callers outside the package never depend on the concrete class.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.TapePoolApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.TapePoolWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public final class TapePoolWriterFactory {

    public static NativeWriter create(TapePoolWriterApi api,
                                      TapePoolApi tapePoolApi,
                                      ProgressMonitor progressMonitor,
                                      DestinationName destinationName) {
        return TapePoolWriter.create(api, tapePoolApi, progressMonitor, destinationName);
    }

    /**
     * The constructor is private because the class holds only a static method and is not meant to
     * be instantiated.
     */
    private TapePoolWriterFactory() {
    }
}
