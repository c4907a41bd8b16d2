/*
 * Provides writers for synthetic DDBoost backups when direct write is enabled. Every getWriter
 * call ignores the metadata and opens a native SDK writer on the stored session, passing true as
 * the extra flag. It then wraps that writer for progress with the stored monitor and destination
 * name. The session, monitor and name are set once at creation and shared by all writers this
 * instance returns.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.DDBoostWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

class SyntheticDDBoostDirectWriteWriterProvider implements WriterProvider {

    private final DDBoostSession session;

    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;

    /**
     * Leaves the monitor and name null, so the progress wrapper is given null context.
     */
    public static SyntheticDDBoostDirectWriteWriterProvider create(DDBoostSession session) {
        return new SyntheticDDBoostDirectWriteWriterProvider(session, null, null);
    }

    public static SyntheticDDBoostDirectWriteWriterProvider create(DDBoostSession session, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new SyntheticDDBoostDirectWriteWriterProvider(session, progressMonitor, destinationName);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        // createNativeSdkWriter is called on each request with the true flag. The plain provider
        // calls it without that argument.
        NativeWriter nativeWriter = DDBoostWriterFactory.createNativeSdkWriter(session, true);
        // The holder is labelled with the simple class name of the inner native writer rather than
        // the progress wrapper.
        return WriterHolder.create(DDBoostWriterFactory.withProgress(nativeWriter, progressMonitor, destinationName),
                nativeWriter.getClass().getSimpleName());
    }

    private SyntheticDDBoostDirectWriteWriterProvider(DDBoostSession session, ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.session = session;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }
}
