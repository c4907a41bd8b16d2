/*
 * Immutable value for one volume to mount in a side pod. It holds a name, an id and a VolumeMode,
 * all stored unchecked through the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;

public class SidePodVolume {

    private final String name;
    private final String id;
    /**
     * Stored as given. A null mode is not rejected here.
     */
    private final VolumeMode mode;

    public static SidePodVolume of(String name, String id, VolumeMode mode) {
        return new SidePodVolume(name, id, mode);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public VolumeMode getMode() {
        return mode;
    }

    private SidePodVolume(String name, String id, VolumeMode mode) {
        this.name = name;
        this.id = id;
        this.mode = mode;
    }
}
