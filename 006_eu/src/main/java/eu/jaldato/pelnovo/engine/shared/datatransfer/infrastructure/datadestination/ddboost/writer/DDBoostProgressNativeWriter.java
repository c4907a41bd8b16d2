/*
 * Wraps another NativeWriter so that each completed file write is reported to a ProgressMonitor
 * under a destination name. The static create method decides whether wrapping is needed at all. If
 * the monitor or the name is missing, it returns the original writer, so write never sees null
 * collaborators. Progress is counted per file, in one step after the delegate finishes, rather
 * than while bytes stream.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

final class DDBoostProgressNativeWriter implements NativeWriter {

    /**
     * This writer does the actual transfer, and this class only adds the progress report after it.
     */
    private final NativeWriter delegate;
    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;

    private DDBoostProgressNativeWriter(NativeWriter delegate, ProgressMonitor progressMonitor,
                                        DestinationName destinationName) {
        this.delegate = delegate;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }

    /**
     * Callers may pass a null monitor or name. In that case they get the delegate itself, so the
     * return value is not always an instance of this class.
     */
    static NativeWriter create(NativeWriter delegate, ProgressMonitor progressMonitor,
                               DestinationName destinationName) {
        // This guard is the only null check. The delegate is not checked, so a null delegate would
        // fail on the first write.
        if (progressMonitor == null || destinationName == null) {
            return delegate;
        }
        return new DDBoostProgressNativeWriter(delegate, progressMonitor, destinationName);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws Exception {
        // If the delegate throws, the exception propagates before any progress is recorded, so
        // failed files add no bytes.
        delegate.write(source, destination);
        // The whole source file size is reported in one call. For example, a 4 GiB file shows no
        // progress until its write returns and then adds 4 GiB at once.
        progressMonitor.onBytesDone(destinationName, source.fileSize().size());
    }
}
