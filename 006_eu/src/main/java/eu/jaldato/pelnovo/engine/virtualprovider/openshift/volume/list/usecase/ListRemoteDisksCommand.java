/*
 * Immutable request naming one workload by namespace, name and resource type for a remote disk
 * listing. Unlike ListDisksCommand, it holds no internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import lombok.Getter;

@Getter
public class ListRemoteDisksCommand {
    private final String namespace;
    private final String name;
    private final VmResourceType type;

    public static ListRemoteDisksCommand of(String namespace, String name, VmResourceType type) {
        return new ListRemoteDisksCommand(namespace, name, type);
    }

    private ListRemoteDisksCommand(String namespace, String name, VmResourceType type) {
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
