/*
 * Provides writers for synthetic DDBoost backups when direct write is off. For each request it
 * looks at the destination file in the metadata. A file marked for move gets a copy writer that
 * does not take the session. Any other file gets a native SDK writer opened on the stored session.
 * Both paths are wrapped for progress with the same monitor and destination name and labelled by
 * the inner writer's class name.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.DDBoostWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.writer.SyntheticDDBoostWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

class SyntheticDDBoostWriterProvider implements WriterProvider {

    private final DDBoostSession session;
    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;

    /**
     * Leaves the monitor and name null, so both branches pass null progress context to the
     * wrapper.
     */
    public static WriterProvider create(DDBoostSession session) {
        return new SyntheticDDBoostWriterProvider(session, null, null);
    }

    public static WriterProvider create(DDBoostSession session, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new SyntheticDDBoostWriterProvider(session, progressMonitor, destinationName);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        DestinationFile destinationFile = metadata.destinationFile();
        // Only the move flag of the destination file selects the branch; the rest of the metadata
        // is not read.
        if (destinationFile.isForMove()) {
            // The copy writer is obtained without the session, so files marked for move do not go
            // through the SDK writer on this path.
            NativeWriter nativeWriter = SyntheticDDBoostWriterFactory.copy();
            return WriterHolder.create(DDBoostWriterFactory.withProgress(nativeWriter, progressMonitor, destinationName),
                    nativeWriter.getClass().getSimpleName());
        } else {
            // This uses the overload without the extra flag that the direct-write provider passes.
            NativeWriter nativeWriter = DDBoostWriterFactory.createNativeSdkWriter(session);
            // The label is the simple class name of the unwrapped writer, matching the move
            // branch.
            return WriterHolder.create(DDBoostWriterFactory.withProgress(nativeWriter, progressMonitor, destinationName),
                    nativeWriter.getClass().getSimpleName());
        }
    }

    private SyntheticDDBoostWriterProvider(DDBoostSession session, ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.session = session;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }
}
