/*
 * Bundles a VM id, disk ids, volume type ids and a zone into one parameter object for the generic
 * snapshot use case. It is built only through the static factory and read through getters; it has
 * no setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase;

import java.util.List;

public class GenericSnapshotCommand {

    private String vmUuid;
    private List<String> diskUuids;
    private List<String> volumeTypesExternalIds;
    private String zone;

    /**
     * Performs no null or size checks. The lists are kept by reference, so later changes the
     * caller makes to them show through the getters.
     */
    public static GenericSnapshotCommand of(String vmUuid,
                                            List<String> disksUuids,
                                            List<String> volumeTypesExternalIds,
                                            String zone) {
        return new GenericSnapshotCommand(vmUuid, disksUuids, volumeTypesExternalIds, zone);
    }

    private GenericSnapshotCommand(String vmUuid,
                                   List<String> diskUuids,
                                   List<String> volumeTypesExternalIds,
                                   String zone) {
        this.vmUuid = vmUuid;
        this.diskUuids = diskUuids;
        this.volumeTypesExternalIds = volumeTypesExternalIds;
        this.zone = zone;
    }

    private GenericSnapshotCommand() {
    }

    public String getVmUuid() {
        return vmUuid;
    }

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
