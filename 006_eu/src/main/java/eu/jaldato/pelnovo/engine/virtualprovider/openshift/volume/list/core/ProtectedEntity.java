/*
 * Holds the namespace, name and resource type of one protected workload, taken from either a
 * ListRemoteDisksCommand or a ListDisksCommand, and turns them into the disk-listing command for
 * each workload kind. The five kind-specific builders pass only namespace and name, so nothing
 * here checks that the chosen builder matches type. Only listDisksCommand carries type onward.
 * Instances are immutable and are created only through the two static of methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.ListDaemonSetDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.ListDeploymentDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.ListDeploymentConfigDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.ListStatefulSetDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.ListVirtualMachineDisksCommand;
import lombok.Getter;

@Getter
class ProtectedEntity {
    private final String namespace;
    private final String name;
    private final VmResourceType type;

    public ListDeploymentDisksCommand listDeploymentDisksCommand() {
        return ListDeploymentDisksCommand.of(namespace, name);
    }

    public ListDeploymentConfigDisksCommand listDeploymentConfigDisksCommand() {
        return ListDeploymentConfigDisksCommand.of(namespace, name);
    }

    public ListStatefulSetDisksCommand listStatefulSetDisksCommand() {
        return ListStatefulSetDisksCommand.of(namespace, name);
    }

    public ListDaemonSetDisksCommand listDaemonSetDisksCommand() {
        return ListDaemonSetDisksCommand.of(namespace, name);
    }

    public ListVirtualMachineDisksCommand listVirtualMachineDisksCommand() {
        return ListVirtualMachineDisksCommand.of(namespace, name);
    }

    /**
     * Returns a ListRemoteDisksCommand, and is the only builder here that passes type along.
     */
    public ListRemoteDisksCommand listDisksCommand() {
        return ListRemoteDisksCommand.of(namespace, name, type);
    }

    /**
     * Copies all three fields, so calling listDisksCommand on the result rebuilds a command with
     * the same values.
     */
    public static ProtectedEntity of(ListRemoteDisksCommand command) {
        return new ProtectedEntity(command.getNamespace(), command.getName(), command.getType());
    }

    /**
     * Drops the command's internalId, which none of the builders here needs.
     */
    public static ProtectedEntity of(ListDisksCommand command) {
        return new ProtectedEntity(command.getNamespace(), command.getName(), command.getType());
    }

    private ProtectedEntity(String namespace, String name, VmResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
