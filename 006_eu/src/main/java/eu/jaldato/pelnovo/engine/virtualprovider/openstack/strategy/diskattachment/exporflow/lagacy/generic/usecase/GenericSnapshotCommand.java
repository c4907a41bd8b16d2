/*
 * Parameter object holding disk UUIDs, volume type external IDs and a zone. It is built only
 * through of and read through getters, and it has no setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase;

import java.util.List;

public class GenericSnapshotCommand {

    private List<String> diskUuids;
    private List<String> volumeTypesExternalIds;
    private String zone;

    public static GenericSnapshotCommand of(final List<String> disksUuids, final List<String> volumeTypesExternalIds, final String zone) {
        return new GenericSnapshotCommand(disksUuids, volumeTypesExternalIds, zone);
    }

    /**
     * Both lists are stored as passed, not copied, so later changes by the caller are visible
     * here.
     */
    private GenericSnapshotCommand(List<String> diskUuids, List<String> volumeTypesExternalIds, String zone) {
        this.diskUuids = diskUuids;
        this.volumeTypesExternalIds = volumeTypesExternalIds;
        this.zone = zone;
    }

    /**
     * Leaves all three fields null, and nothing in the class assigns them afterwards.
     */
    private GenericSnapshotCommand() {}

    public List<String> getDiskUuids() {
        return diskUuids;
    }

    public List<String> getVolumeTypesExternalIds() {
        return volumeTypesExternalIds;
    }

    public String getZone() {
        return zone;
    }
}
