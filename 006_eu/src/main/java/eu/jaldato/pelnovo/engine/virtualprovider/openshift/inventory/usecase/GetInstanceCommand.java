/*
 * Immutable identity of one restored workload: namespace, name, resource type and hypervisor
 * manager id. It is built by the generated four-argument of or from an import command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.OpenShiftImportCommand;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class GetInstanceCommand {

    private final String namespace;
    private final String name;
    private final VmResourceType type;
    private final String hypervisorManagerId;

    /**
     * Takes the namespace from the restore project's name and the name from the restored name, so
     * the task and its restore project must be non-null.
     */
    public static GetInstanceCommand of(OpenShiftImportCommand command) {
        return of(command.getTask().getRestoreProject().getName(),
                command.getTask().getRestoredPeName(),
                command.getType(),
                command.getHypervisorManagerId());
    }
}
