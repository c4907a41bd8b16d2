/*
 * Carries the namespace, name and kind of the object to delete. VmResourceType is converted to
 * ProtectedResourceType at creation, so DeleteAppService can switch on the result directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

public class DeleteAppCommand {

    private final String namespace;
    private final String name;
    private final ProtectedResourceType type;

    /**
     * The VM's project name becomes the namespace, and its VmResourceType goes through
     * ProtectedResourceType.of.
     */
    public static DeleteAppCommand of(VirtualMachine virtualMachine) {
        return new DeleteAppCommand(
                virtualMachine.getProjectName(),
                virtualMachine.getName(),
                ProtectedResourceType.of(virtualMachine.getVmResourceType())
        );
    }

    public static DeleteAppCommand of(String namespace, String name, VmResourceType type) {
        return new DeleteAppCommand(namespace, name, ProtectedResourceType.of(type));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public ProtectedResourceType getType() {
        return type;
    }

    /**
     * All three fields are final and set only here, so a command cannot change after creation.
     */
    private DeleteAppCommand(String namespace, String name, ProtectedResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }

}
