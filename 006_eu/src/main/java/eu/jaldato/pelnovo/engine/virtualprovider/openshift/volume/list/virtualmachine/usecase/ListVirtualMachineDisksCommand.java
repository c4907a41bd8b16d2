/*
 * Immutable value naming one virtual machine by namespace and name, passed to the single-machine
 * disk listing. Instances come only from the static factory, since the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase;

public class ListVirtualMachineDisksCommand {

    private final String namespace;

    private final String name;

    public static ListVirtualMachineDisksCommand of(String namespace, String name) {
        return new ListVirtualMachineDisksCommand(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private ListVirtualMachineDisksCommand(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

}
