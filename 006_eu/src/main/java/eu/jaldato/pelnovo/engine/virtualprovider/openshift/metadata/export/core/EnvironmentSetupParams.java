/*
 * Holds the name, internal id, setup namespace, hypervisor manager id and lease id taken from an
 * export metadata command. It turns them into a command that sets up the environment and a
 * matching command that removes it. Instances come only from of(ExportMetadataCommand), because
 * the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.RemoveEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.SetupEnvironmentCommand;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class EnvironmentSetupParams {

    private final String name;
    private final String internalId;
    private final String setupNamespace;
    private final String hypervisorManagerId;
    private final String leaseId;

    public SetupEnvironmentCommand setupEnvironmentCommand() {
        // The third argument is always passed as null from here.
        return SetupEnvironmentCommand.of(name, internalId, null, setupNamespace, hypervisorManagerId, leaseId);
    }

    public RemoveEnvironmentSetupCommand removeEnvironmentSetupCommand() {
        // Removal needs only the namespace, manager id and lease id; these are the same values
        // given to setup, so both commands refer to the same lease.
        return RemoveEnvironmentSetupCommand.of(setupNamespace, hypervisorManagerId, leaseId);
    }

    public static EnvironmentSetupParams of(ExportMetadataCommand command) {
        // The command's namespace, type and backup id are not carried over.
        return of(command.getName(), command.getInternalId(), command.getSetupNamespace(),
                command.getHypervisorManagerId(), command.getLeaseId());
    }

    private static EnvironmentSetupParams of(String name, String internalId, String setupNamespace, String hypervisorManagerId, String leaseId) {
        return new EnvironmentSetupParams(name, internalId, setupNamespace, hypervisorManagerId, leaseId);
    }
}
