/*
 * Assigns each disk name one global slot index. Names are trimmed and lower-cased, then grouped by
 * bus prefix and ordered by the number after the prefix. They are then numbered consecutively
 * across buses in the order SCSI, PCI, IDE, SATA, DISK. The factories collect names from export or
 * import disk records, the constructor builds the lookup map once, and the resolve overloads only
 * read that map afterwards.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Global slot numbering in column “SCSI first” layout, then PCI, IDE, SATA, DISK
 */
public class DiskSlotResolver {

    /**
     * Matches an already normalized name: a bus prefix, a dot or dash, then decimal digits, e.g.
     * scsi-3 or ide.0; group 2 is the per-bus number used for sorting.
     */
    private static final Pattern DISK_PATTERN = Pattern.compile("(?i)^(scsi|pci|ide|sata|disk)[.-](\\d+)$");

    private final List<String> diskNames;
    private final List<String> scsiDisks;
    private final List<String> pciDisks;
    private final List<String> ideDisks;
    private final List<String> sataDisks;
    private final List<String> volumeGroupDisk;
    /**
     * Maps each normalized name to its global slot; buildSlotMap writes it once and resolve only
     * reads it.
     */
    private final Map<String, Integer> diskToGlobalSlot;

    public static DiskSlotResolver fromExportDisks(List<NutanixExportDisk> exportDisks) {
        // Only disks with both a device slot and a device name are kept; the slot value itself
        // plays no further part in the numbering.
        List<String> disks = exportDisks.stream()
                .filter(exportDisk -> exportDisk.getDeviceSlot() != null && exportDisk.getDeviceName() != null)
                .map(NutanixExportDisk::getDeviceName)
                .collect(Collectors.toList());
        return new DiskSlotResolver(disks);
    }

    public static DiskSlotResolver fromImportDisks(List<NutanixImportDisk> importDisks) {
        List<String> disks = importDisks.stream()
                .filter(importDisk -> importDisk.getName() != null)
                .map(NutanixImportDisk::getName)
                .collect(Collectors.toList());
        return new DiskSlotResolver(disks);
    }

    public DiskSlotResolver(List<String> diskNames) {
        // A null list fails fast here, and List.copyOf also rejects null elements, so a null name
        // throws before any grouping.
        this.diskNames = List.copyOf(Objects.requireNonNull(diskNames));
        // Names whose prefix matches none of the five buses drop out here, so resolve later throws
        // for them; a matching prefix with a non-numeric suffix makes slotNumber throw during
        // construction.
        this.scsiDisks = sortWithinBus(filterByBus(this.diskNames, "scsi"));
        this.pciDisks    = sortWithinBus(filterByBus(this.diskNames, "pci"));
        this.ideDisks    = sortWithinBus(filterByBus(this.diskNames, "ide"));
        this.sataDisks   = sortWithinBus(filterByBus(this.diskNames, "sata"));
        this.volumeGroupDisk = sortWithinBus(filterByBus(this.diskNames, "disk"));
        // Example: scsi.1, IDE-0, SCSI-0, sata-2 give scsi-0=0, scsi.1=1, ide-0=2, sata-2=3.
        this.diskToGlobalSlot = buildSlotMap(scsiDisks, pciDisks, ideDisks, sataDisks, volumeGroupDisk);
    }

    public int resolve(VirtualMachineDisk disk) {
        return resolve(disk.getName());
    }

    public int resolve(NutanixExportDisk exportDisk) {
        return resolve(exportDisk.getDeviceName());
    }

    public int resolve(NutanixImportDisk importDisk) {
        return resolve(importDisk.getName());
    }

    public int resolve(String diskName) {
        // Lookup applies the same trim and lower-case step, so SCSI-0 and scsi-0 resolve alike;
        // the separator is kept, though, so scsi.0 and scsi-0 are distinct keys.
        String key = normalize(diskName);
        Integer slot = diskToGlobalSlot.get(key);
        // A name not seen at construction fails with a message listing the known keys, in no fixed
        // order because the map came from Map.copyOf.
        if (slot == null) {
            throw new IllegalArgumentException("Unknown diskName: " + diskName + ", known: " + diskToGlobalSlot.keySet());
        }
        return slot;
    }

    private static List<String> filterByBus(List<String> diskNames, String bus) {
        return diskNames.stream()
                .map(DiskSlotResolver::normalize)
                .filter(name -> name.startsWith(bus + "-") || name.startsWith(bus + "."))
                .collect(Collectors.toList());
    }

    private static List<String> sortWithinBus(List<String> disks) {
        return disks.stream()
                .sorted(Comparator.comparingInt(DiskSlotResolver::slotNumber))
                .collect(Collectors.toList());
    }

    private static int slotNumber(String diskName) {
        Matcher matcher = DISK_PATTERN.matcher(normalize(diskName));
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid disk name format: " + diskName + " (expected: SCSI-0, IDE-1, etc.)");
        }
        return Integer.parseInt(matcher.group(2));
    }

    private static String normalize(String diskName) {
        return Objects.requireNonNull(diskName).trim().toLowerCase(Locale.ROOT);
    }

    private static Map<String, Integer> buildSlotMap(List<String>... groups) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        int index = 0;
        for (List<String> group : groups) {
            for (String disk : group) {
                // Only identical normalized strings collide, e.g. Scsi-0 and SCSI-0; scsi.0 and
                // scsi-0 are both kept even though they share slot number 0.
                if (map.containsKey(disk)) {
                    throw new IllegalArgumentException("Duplicate disk name after normalization: " + disk);
                }
                map.put(disk, index++);
            }
        }
        return Map.copyOf(map);
    }

    /**
     * Takes fully prepared state and assigns it as given, without the normalizing, sorting or
     * duplicate checks that the list constructor runs.
     */
    public DiskSlotResolver(List<String> diskNames, List<String> scsiDisks, List<String> pciDisks,
            List<String> ideDisks, List<String> sataDisks, List<String> volumeGroupDisk,
            Map<String, Integer> diskToGlobalSlot) {
        this.diskNames = diskNames;
        this.scsiDisks = scsiDisks;
        this.pciDisks = pciDisks;
        this.ideDisks = ideDisks;
        this.sataDisks = sataDisks;
        this.volumeGroupDisk = volumeGroupDisk;
        this.diskToGlobalSlot = diskToGlobalSlot;
    }
}
