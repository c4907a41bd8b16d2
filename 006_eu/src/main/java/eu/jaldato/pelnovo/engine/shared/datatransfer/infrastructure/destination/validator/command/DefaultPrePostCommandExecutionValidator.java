/*
 * Checks at execute time whether pre/post command execution is enabled for the destination, and if
 * so registers a DestinationCapabilitiesMarkAsPrePostCmdEnabledEvent that carries the transfer
 * session. When the flag is off, nothing is registered. The lookup sits behind
 * PrePostCommandExecutionValidatorApi, so the factory can wire either the registry-backed lookup
 * or a supplied one.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DestinationCapabilitiesMarkAsPrePostCmdEnabledEvent;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.api.PrePostCommandExecutionValidatorApi;

class DefaultPrePostCommandExecutionValidator implements DestinationCommandValidator {

    private final PrePostCommandExecutionValidatorApi api;
    /**
     * The session is only passed into the event; this validator never reads it.
     */
    private final DestinationTransferSession context;

    @Override
    public void execute(final EventRegistry eventRegistry) {
        // The flag is read on each execute rather than at construction, so it reflects the
        // destination's settings at the moment validation runs.
        if (api.isPrePostCmdEnabled()) {
            eventRegistry.registerEvent(DestinationCapabilitiesMarkAsPrePostCmdEnabledEvent.create(context));
        }
    }

    public static DestinationCommandValidator create(final PrePostCommandExecutionValidatorApi api,
                                                     final DestinationTransferSession context) {
        return new DefaultPrePostCommandExecutionValidator(api, context);
    }

    private DefaultPrePostCommandExecutionValidator(final PrePostCommandExecutionValidatorApi api,
                                                    final DestinationTransferSession context) {
        this.api = api;
        this.context = context;
    }

}
