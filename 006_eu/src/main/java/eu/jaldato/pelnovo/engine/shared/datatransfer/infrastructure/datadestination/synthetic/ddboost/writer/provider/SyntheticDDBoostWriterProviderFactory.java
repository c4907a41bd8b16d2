/*
 * Chooses between the two synthetic DDBoost writer providers based on the direct-write flag,
 * passing the session, monitor and destination name to either one.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

public final class SyntheticDDBoostWriterProviderFactory {

    /**
     * Delegates with a null monitor and a null name, which both providers then pass on to their
     * progress wrappers.
     */
    public static WriterProvider createWriterProvider(boolean useDirectWrite, DDBoostSession session) {
        return createWriterProvider(useDirectWrite, session, null, null);
    }

    public static WriterProvider createWriterProvider(boolean useDirectWrite, DDBoostSession session, ProgressMonitor progressMonitor, DestinationName destinationName) {
        // With true, every write goes through the session's SDK writer. With false, files marked
        // for move are copied instead.
        if (useDirectWrite) {
            return SyntheticDDBoostDirectWriteWriterProvider.create(session, progressMonitor, destinationName);
        } else {
            return SyntheticDDBoostWriterProvider.create(session, progressMonitor, destinationName);
        }
    }
}
