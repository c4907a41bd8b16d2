/*
 * Chooses the WriterProvider for a DDBoost destination from one flag, whether the Boost file
 * system is mounted. The mounted provider receives the API object together with an optional
 * progress monitor and destination name. The unmounted provider receives the API object only.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider.api.DDBoostWriterProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public final class DDBoostWriterProviderFactory {

    public static WriterProvider ddBoost(DDBoostWriterProviderApi ddBoostWriterProviderApi, boolean isBoostFsMounted) {
        // Delegates with a null monitor and a null name. The unmounted branch never receives them,
        // so the nulls reach only the mounted provider.
        return ddBoost(ddBoostWriterProviderApi, isBoostFsMounted, null, null);
    }

    public static WriterProvider ddBoost(DDBoostWriterProviderApi ddBoostWriterProviderApi, boolean isBoostFsMounted, ProgressMonitor progressMonitor, DestinationName destinationName) {
        // The monitor and name are forwarded only here. Changing the flag therefore also changes
        // whether progress context is handed on at all.
        if (isBoostFsMounted)
            return MountedDDBoostWriterProvider.create(ddBoostWriterProviderApi, progressMonitor, destinationName);
        else {
            return UnmountedDDBoostWriterProvider.create(ddBoostWriterProviderApi);
        }
    }

    private DDBoostWriterProviderFactory() {
    }
}
