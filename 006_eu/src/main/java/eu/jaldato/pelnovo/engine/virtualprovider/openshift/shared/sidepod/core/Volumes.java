/*
 * Splits the volumes of a CreateSidePodCommand by mode into filesystem and block Volume objects.
 * It hands them out as container volume entries or as names, and keeps the command's namespace
 * alongside for callers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.CreatePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodCommand;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

class Volumes {

    @Getter
    private final String namespace;
    private final List<Volume> items;

    /**
     * Both device lists filter the same items through the Volume type checks and keep the item
     * order.
     */
    public List<CreatePodCommand.ContainerVolume> getBlockDevices() {
        return items.stream()
                .filter(Volume::isBlock)
                .map(Volume::getCreatePodCommandVolume)
                .toList();
    }

    public List<CreatePodCommand.ContainerVolume> getFilesystemDevices() {
        return items.stream()
                .filter(Volume::isFilesystem)
                .map(Volume::getCreatePodCommandVolume)
                .toList();
    }

    public List<String> getNames() {
        return items.stream().map(Volume::getName).toList();
    }

    /**
     * Returns true as soon as one block volume is present; an empty command gives false.
     */
    public boolean isBlock() {
        return items.stream().anyMatch(Volume::isBlock);
    }

    public static Volumes of(CreateSidePodCommand command) {
        var items = new ArrayList<Volume>();
        // Filesystem volumes are added before block volumes, so getNames lists every filesystem
        // name first, each group in command order. A volume whose mode is neither of the two is
        // left out.
        items.addAll(command.getVolumes().stream()
                .filter(volume -> volume.getMode() == VolumeMode.FILESYSTEM)
                .map(FilesystemVolume::of)
                .toList());
        items.addAll(command.getVolumes().stream()
                .filter(volume -> volume.getMode() == VolumeMode.BLOCK)
                .map(BlockVolume::of)
                .toList());
        return new Volumes(command.getNamespace(), items);
    }

    private Volumes(String namespace, List<Volume> items) {
        this.namespace = namespace;
        this.items = items;
    }
}
