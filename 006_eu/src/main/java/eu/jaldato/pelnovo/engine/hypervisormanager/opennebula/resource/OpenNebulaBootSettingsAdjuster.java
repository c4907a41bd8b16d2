/*
 * Rewrites an OpenNebula boot order so its disk and NIC entries match renumbered devices. Callers
 * build it with of() from the disk and NIC nodes, then call adjust. The IDs present are sorted and
 * renumbered from zero, boot entries naming absent IDs are dropped, and any other entry stays as
 * it is.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.ValueNode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class OpenNebulaBootSettingsAdjuster {

    private final List<ObjectNode> disks;
    private final List<ObjectNode> nics;

    public static OpenNebulaBootSettingsAdjuster of(List<ObjectNode> disks, List<ObjectNode> nics) {
        return new OpenNebulaBootSettingsAdjuster(disks, nics);
    }

    /**
     * Example: with DISK_ID values 0, 2 and 5, one NIC with NIC_ID 1 and boot
     * "disk2,nic1,disk3,network", disk3 is dropped, disk2 becomes disk1 and nic1 becomes nic0,
     * giving "disk1,nic0,network".
     */
    public String adjust(String boot) {
        // Null, empty or whitespace-only values come back unchanged.
        if (StringUtils.isBlank(boot)) {
            return boot;
        }

        // Members are not trimmed, so " disk1" does not start with "disk" and passes through
        // untouched.
        String[] bootOrder = boot.split(",");

        // Nodes that lack DISK_ID, or hold an object or array there, are skipped; a value whose
        // text is not an integer makes parseInt throw.
        List<Integer> diskIds = disks.stream()
                .map(disk -> disk.get("DISK_ID"))
                .filter(diskId -> diskId instanceof ValueNode)
                .map(diskId -> Integer.parseInt(diskId.asText()))
                .sorted()
                .collect(Collectors.toList());

        // NICs follow the same rules, using NIC_ID.
        List<Integer> nicIds = nics.stream()
                .map(nic -> nic.get("NIC_ID"))
                .filter(nicId -> nicId instanceof ValueNode)
                .map(nicId -> Integer.parseInt(nicId.asText()))
                .sorted()
                .collect(Collectors.toList());

        HashMap<Integer, Integer> oldDiskIdToNewDiskIdMap = new HashMap<>();
        HashMap<Integer, Integer> oldNicIdToNewNicIdMap = new HashMap<>();
        // A device's position in the sorted list becomes its new ID; if an old ID appears twice,
        // its later position wins.
        for (int newDiskId = 0; newDiskId < diskIds.size(); newDiskId++) {
            oldDiskIdToNewDiskIdMap.put(diskIds.get(newDiskId), newDiskId);
        }
        for (int newNicId = 0; newNicId < nicIds.size(); newNicId++) {
            oldNicIdToNewNicIdMap.put(nicIds.get(newNicId), newNicId);
        }

        // Filtering runs before mapping, so every disk and NIC entry that remains has a new ID in
        // the map. Entries that are neither disks nor NICs pass through as they are.
        return Arrays.stream(bootOrder)
                .filter(bootOrderMember -> !isExcluded(bootOrderMember, diskIds, nicIds))
                .map(bootOrderMember -> mapBootOrderMember(bootOrderMember, oldDiskIdToNewDiskIdMap, oldNicIdToNewNicIdMap))
                .collect(Collectors.joining(","));
    }

    /**
     * The "disk" prefix is four characters long and "nic" is three, which is why the substring
     * offsets are 4 and 3.
     */
    private String mapBootOrderMember(String bootOrderMember,
                                      Map<Integer, Integer> oldDiskIdToNewDiskIdMap,
                                      Map<Integer, Integer> oldNicIdToNewNicIdMap) {
        if (bootOrderMember.startsWith("disk")) {
            int oldDiskId = Integer.parseInt(bootOrderMember.substring(4));
            Integer newDiskId = oldDiskIdToNewDiskIdMap.get(oldDiskId);
            return String.format("disk%d", newDiskId);
        } else if (bootOrderMember.startsWith("nic")) {
            int oldNicId = Integer.parseInt(bootOrderMember.substring(3));
            Integer newNicId = oldNicIdToNewNicIdMap.get(oldNicId);
            return String.format("nic%d", newNicId);
        }
        // Members without a disk or nic prefix are returned as given.
        return bootOrderMember;
    }

    /**
     * True only for a disk or NIC member whose ID is not among the current devices; any other
     * member is kept.
     */
    private boolean isExcluded(String bootOrderMember, List<Integer> diskIds, List<Integer> nicIds) {
        if (bootOrderMember.startsWith("disk")) {
            // A suffix after "disk" or "nic" that is not a number throws NumberFormatException.
            int oldDiskId = Integer.parseInt(bootOrderMember.substring(4));
            return !diskIds.contains(oldDiskId);
        } else if (bootOrderMember.startsWith("nic")) {
            int oldNicId = Integer.parseInt(bootOrderMember.substring(3));
            return !nicIds.contains(oldNicId);
        }
        return false;
    }

    private OpenNebulaBootSettingsAdjuster(List<ObjectNode> disks, List<ObjectNode> nics) {
        this.disks = disks;
        this.nics = nics;
    }
}
