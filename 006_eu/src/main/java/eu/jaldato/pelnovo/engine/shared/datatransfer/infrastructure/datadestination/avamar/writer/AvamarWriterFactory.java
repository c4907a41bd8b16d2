/*
 * Public entry point for building the Avamar native writer, whose class is package-private; it
 * passes the API and activity monitor straight to AvamarNativeWriter.create.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.activity.AvamarActivityMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;

public final class AvamarWriterFactory {

    public static NativeWriter create(AvamarWriterApi api, AvamarActivityMonitor activityMonitor) {
        return AvamarNativeWriter.create(api, activityMonitor);
    }

    /**
     * The class holds only the static factory method.
     */
    private AvamarWriterFactory() {
    }
}
