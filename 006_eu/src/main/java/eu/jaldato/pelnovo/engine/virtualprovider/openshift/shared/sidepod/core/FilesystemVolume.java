/*
 * Adapts a filesystem-mode SidePodVolume into the Volume shape used to build a side pod. It keeps
 * only the volume's name and id, and turns them into a CreatePodCommand.ContainerVolume on
 * request.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.CreatePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;

class FilesystemVolume implements Volume {

    private final String name;
    private final String id;

    @Override
    public CreatePodCommand.ContainerVolume getCreatePodCommandVolume() {
        // The id is used twice, as the first argument and inside the path, so id data-1 yields
        // /mnt/data-1, and two volumes with the same id would share a path.
        return new CreatePodCommand.ContainerVolume(
                id,
                name,
                String.format("/mnt/%s", id)
        );
    }

    public static FilesystemVolume of(SidePodVolume sidePodVolume) {
        return new FilesystemVolume(sidePodVolume.getName(), sidePodVolume.getId());
    }

    private FilesystemVolume(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }
}
