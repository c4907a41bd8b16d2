/*
 * Serves writers for a DDBoost destination whose file system is mounted. Each getWriter call reads
 * the destination from the metadata. When source and target sit on the same device, it returns a
 * cloned native writer wrapped for progress reporting under the stored monitor and destination
 * name. Otherwise it returns the API's by-block writer without that wrapping. The API, monitor and
 * name are fixed at creation and shared by every writer this instance hands out.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.DDBoostWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider.api.DDBoostWriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

class MountedDDBoostWriterProvider implements WriterProvider {

    private final DDBoostWriterProviderApi api;

    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;

    /**
     * Leaves the monitor and name null. Every same-device writer from such an instance is then
     * wrapped with null progress context.
     */
    public static MountedDDBoostWriterProvider create(DDBoostWriterProviderApi api) {
        return new MountedDDBoostWriterProvider(api, null, null);
    }

    public static MountedDDBoostWriterProvider create(DDBoostWriterProviderApi api, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new MountedDDBoostWriterProvider(api, progressMonitor, destinationName);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        // This check is the only thing that decides between cloning and block-by-block copying.
        boolean isTheSameDevice = metadata.destination().isTheSameDevice();
        if (isTheSameDevice) {
            // A fresh clone writer is obtained from the API on each same-device request.
            NativeWriter nativeWriter = api.cloneWriter();
            // The holder records the simple class name of the unwrapped native writer, not of the
            // progress wrapper, so the label names the real writer.
            return WriterHolder.create(DDBoostWriterFactory.withProgress(nativeWriter, progressMonitor, destinationName),
                    nativeWriter.getClass().getSimpleName());
        } else {
            // This by-block writer goes into the holder as is, so no progress wrapper applies on
            // this path.
            ByBlockWriter byBlockWriter = api.byBlockWriter();
            return WriterHolder.create(byBlockWriter);
        }
    }

    private MountedDDBoostWriterProvider(DDBoostWriterProviderApi api, ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.api = api;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }
}
