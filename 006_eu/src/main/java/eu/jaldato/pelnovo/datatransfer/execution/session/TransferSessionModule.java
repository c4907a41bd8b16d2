/*
 * Public entry point for opening a transfer session: a non-instantiable holder whose single method
 * passes the configuration and probe to DestinationSessionTransferOrchestrator.open.
 */
package eu.jaldato.pelnovo.datatransfer.execution.session;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;

public final class TransferSessionModule {
    private TransferSessionModule() {}

    public static TransferApi open(TransferConfiguration configuration, TransferProbe probe) {
        // Opens the destinations' sessions immediately and throws if opening fails.
        return DestinationSessionTransferOrchestrator.open(configuration, probe);
    }
}
