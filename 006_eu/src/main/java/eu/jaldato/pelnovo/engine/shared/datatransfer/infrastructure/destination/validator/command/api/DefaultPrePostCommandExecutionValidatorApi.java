/*
 * Answers whether pre/post command execution is enabled by looking up the backup destination by
 * GUID in the registry repository on every call. It returns that destination's pre-access command
 * flag.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.api;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public final class DefaultPrePostCommandExecutionValidatorApi implements PrePostCommandExecutionValidatorApi {

    private final String backupDestinationGuid;

    public static PrePostCommandExecutionValidatorApi create(final String backupDestinationGuid) {
        return new DefaultPrePostCommandExecutionValidatorApi(backupDestinationGuid);
    }

    @Override
    public boolean isPrePostCmdEnabled() {
        // Nothing is cached, so a change to the stored destination is seen on the next call; the
        // result is taken from isPreAccessCmdExecEnabled.
        return Registry.repo().backupDestination().get(backupDestinationGuid).isPreAccessCmdExecEnabled();
    }

    private DefaultPrePostCommandExecutionValidatorApi(final String backupDestinationGuid) {
        this.backupDestinationGuid = backupDestinationGuid;
    }

}
