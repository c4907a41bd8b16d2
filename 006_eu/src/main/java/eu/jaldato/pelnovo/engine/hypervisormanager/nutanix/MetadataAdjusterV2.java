/*
 * Rewrites a VM's JSON metadata before a snapshot revert. It drops the logical timestamp and drops
 * disks with no vmdisk_uuid. Disks found in the UUID-keyed map get a new device index and bus and
 * a vm_disk_clone entry pointing at the clone's file path. The disk list is then moved from
 * vm_disk_info to vm_disks. A missing vm_disk_info, or a disk with no disk_address, raises
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.Iterator;
import java.util.Map;

class MetadataAdjusterV2 {
    private static final String VM_DISK_INFO = "vm_disk_info";
    private static final String VM_DISKS = "vm_disks";
    private static final String DISK_ADDRESS = "disk_address";
    private static final String DISK_CLONE = "vm_disk_clone";
    private static final String DISK_UUID = "vmdisk_uuid";
    private static final String DEVICE_INDEX = "device_index";
    private static final String DEVICE_BUS = "device_bus";
    private static final String NDFS_FILEPATH = "ndfs_filepath";
    private static final String VM_TIMESTAMP = "vm_logical_timestamp";


    /**
     * Input must parse to a JSON object, or getAsJsonObject throws. The returned string is the
     * same tree serialized after the edits.
     */
    String adjustBeforeSnapshotRevert(String metadataV2, Map<String, SnapshotRevertInfo> diskSnapRevertInfos) {
        Gson gson = new GsonBuilder().create();

        JsonElement je = gson.fromJson(metadataV2, JsonElement.class);
        JsonObject root = je.getAsJsonObject();

        // Removing an absent key does nothing, so metadata without a timestamp passes through.
        root.remove(VM_TIMESTAMP);

        failIfPropertyAbsent(root, VM_DISK_INFO);
        JsonArray disks = root.getAsJsonArray(VM_DISK_INFO);

        // The array is edited in place, so the same instance placed under vm_disks carries every
        // change.
        adjustDisksForSnapshotRevert(disks, diskSnapRevertInfos);

        root.add(VM_DISKS, disks);
        // Adding and then removing renames the key without copying the array.
        root.remove(VM_DISK_INFO);
        return gson.toJson(je);
    }

    private void adjustDisksForSnapshotRevert(JsonArray disks, Map<String, SnapshotRevertInfo> diskSnapRevertInfos) {
        Iterator<JsonElement> iterator = disks.iterator();
        // Removing through the iterator keeps the traversal valid while disks are dropped.
        while (iterator.hasNext()) {
            JsonElement diskElem = iterator.next();
            JsonObject diskJson = diskElem.getAsJsonObject();
            JsonObject diskAddressJson = getDiskAddress(diskJson);
            JsonElement diskUuidJson = diskAddressJson.get(DISK_UUID);
            // A disk that has an address but no vmdisk_uuid is left out of the result, unlike a
            // disk with no address, which throws.
            if (diskUuidJson == null) {
                iterator.remove();
                continue;
            }
            String diskUuid = diskUuidJson.getAsString();
            SnapshotRevertInfo snapRevertInfo = diskSnapRevertInfos.get(diskUuid);
            // Example: with a map holding only "a", disk "a" gets a new index, bus and clone
            // entry, while disk "b" stays unchanged.
            if (snapRevertInfo != null) {
                diskAddressJson.addProperty(DEVICE_INDEX, snapRevertInfo.getDeviceIndex());
                diskAddressJson.addProperty(DEVICE_BUS, snapRevertInfo.getDeviceBus());
                JsonObject diskCloneAddress = new JsonObject();
                diskCloneAddress.addProperty(NDFS_FILEPATH, snapRevertInfo.getDiskCloneNdfsFilePath());
                JsonObject diskClone = new JsonObject();
                diskClone.add(DISK_ADDRESS, diskCloneAddress);
                // This builds vm_disk_clone: {disk_address: {ndfs_filepath: path}}, replacing any
                // existing clone entry.
                diskJson.add(DISK_CLONE, diskClone);
            }
        }
    }

    private JsonObject getDiskAddress(JsonObject disk) {
        failIfPropertyAbsent(disk, DISK_ADDRESS);
        return disk.get(DISK_ADDRESS).getAsJsonObject();
    }

    /**
     * The message reads, for example, "Failed to parse metadata - vm_disk_info is not present".
     */
    private void failIfPropertyAbsent(JsonObject object, String property) {
        String errorMsg = "Failed to parse metadata - %s";
        if (!object.has(property)) {
            throw new ExternalAPIException(String.format(errorMsg, property + " is not present"));
        }
    }

}
