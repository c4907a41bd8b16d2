/*
 * Entry point for building destination command validators. The GUID overload wires the
 * registry-backed lookup. The API overload takes any PrePostCommandExecutionValidatorApi, such as
 * a stub, and createEmpty returns a validator that registers nothing. Every create returns the
 * DestinationCommandValidator interface, so callers do not depend on the concrete classes.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.api.DefaultPrePostCommandExecutionValidatorApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.api.PrePostCommandExecutionValidatorApi;

public final class PrePostCommandExecutionValidatorFactory {

    public static DestinationCommandValidator create(final String backupDestinationGuid,
                                                     final DestinationTransferSession context) {
        // Only the GUID is stored here; the registry lookup happens later, when the validator's
        // execute calls isPrePostCmdEnabled.
        final PrePostCommandExecutionValidatorApi api = DefaultPrePostCommandExecutionValidatorApi.create(backupDestinationGuid);
        return DefaultPrePostCommandExecutionValidator.create(api, context);
    }

    public static DestinationCommandValidator create(final PrePostCommandExecutionValidatorApi api,
                                                     final DestinationTransferSession context) {
        return DefaultPrePostCommandExecutionValidator.create(api, context);
    }

    public static DestinationCommandValidator createEmpty() {
        // A new no-op instance is returned on each call.
        return new EmptyPrePostCommandExecutionValidator();
    }

    private PrePostCommandExecutionValidatorFactory() {

    }

}
