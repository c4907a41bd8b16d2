/*
 * Volume implementation that turns a SidePodVolume's name and id into a container volume for pod
 * creation. The device path is derived from the id under /dev. The instance keeps only those two
 * strings and is immutable.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.CreatePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

class BlockVolume implements Volume {
    /**
     * Copies name and id out of the SidePodVolume, so later changes to that object are not seen
     * here. A null argument fails with a NullPointerException.
     */
    public static BlockVolume of(SidePodVolume sidePodVolume) {
        return new BlockVolume(sidePodVolume.getName(), sidePodVolume.getId());
    }

    private final String name;
    private final String id;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public CreatePodCommand.ContainerVolume getCreatePodCommandVolume() {
        // A new object is built on each call, with the arguments in the order id, name, device
        // path. For example, the id "sdb" gives the path "/dev/sdb".
        return new CreatePodCommand.ContainerVolume(id, name, String.format("/dev/%s", id));
    }

    private BlockVolume(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
