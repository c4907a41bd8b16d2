/*
 * Static entry points for creating DD Boost writers over a DDBoostSession: a native whole-file
 * writer, a block-by-block writer, and an optional progress wrapper around any native writer. It
 * exposes the package-private writer classes to other packages through the NativeWriter and
 * ByBlockWriter interfaces. Callers typically build a native writer first and then pass it to
 * withProgress.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

public final class DDBoostWriterFactory {

    public static NativeWriter createNativeSdkWriter(DDBoostSession session, boolean replaceMountPath) {
        return DDBoostNativeWriter.create(session, replaceMountPath);
    }

    /**
     * This overload always passes true for replaceMountPath, matching the two-argument overload
     * called with true.
     */
    public static NativeWriter createNativeSdkWriter(DDBoostSession session) {
        return DDBoostNativeWriter.create(session, true);
    }

    public static ByBlockWriter createByBlockWriter(DDBoostSession session) {
        return DDBoostByBlockWriter.create(session);
    }

    /**
     * This may return the given writer unchanged when either the monitor or the name is null.
     * Callers should therefore use the returned value and not assume it is a new wrapper.
     */
    public static NativeWriter withProgress(NativeWriter writer, ProgressMonitor progressMonitor,
                                            DestinationName destinationName) {
        return DDBoostProgressNativeWriter.create(writer, progressMonitor, destinationName);
    }

    /**
     * The private constructor keeps this a static-only factory.
     */
    private DDBoostWriterFactory() {
    }
}
