/*
 * Step that goes through each destination execution context in order, asks the destination's space
 * provider for its current space and stores the result in that destination's transfer session,
 * where later steps can read it. A provider or session exception stops the loop and is returned as
 * a failure result. Destinations already handled keep the space set on them; later ones are left
 * without one.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;

import java.util.List;

final class StepFetchDataDestinationSpace implements TransferEngineStep {

    private final List<DestinationExecutionContext> registries;

    static StepFetchDataDestinationSpace create(List<DestinationExecutionContext> registries) {
        return new StepFetchDataDestinationSpace(registries);
    }

    @Override
    public TransferEngineResult run() {
        try {
            process();
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    @SuppressWarnings("java:S1135")
    private void process() {
        for (DestinationExecutionContext registry : registries) {
            // The same destination object supplies both the session and the provider, so each
            // fetched space lands on its own destination's session.
            DestinationTransferSession context = registry.transferDestination().context();
            DestinationSpaceProvider destinationSpaceProvider = registry.transferDestination().destinationSpaceProvider();
            //TODO: fail transfer if is the same file system and the device on which the transfer was started no longer exist?
            DestinationSpace destinationSpace = destinationSpaceProvider.destinationSpace();
            context.setupDestinationSpace(destinationSpace);
        }

    }

    private StepFetchDataDestinationSpace(List<DestinationExecutionContext> registries) {
        this.registries = registries;
    }
}
