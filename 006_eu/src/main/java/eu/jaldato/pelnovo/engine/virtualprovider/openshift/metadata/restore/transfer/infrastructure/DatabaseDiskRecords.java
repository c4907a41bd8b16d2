/*
 * Keeps a lookup from disk name to recorded size, built only from the virtual machine disks that
 * report themselves present, and hands sizes back as KubeVolumeSize values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DatabaseDiskRecords {

    private final Map<String, Long> diskSizeMap;

    public KubeVolumeSize getSize(String diskName) {
        // A null name, or a name with no present disk, yields null rather than an exception, so
        // callers must check the result.
        if (diskName != null && diskSizeMap.containsKey(diskName)) {
            return KubeVolumeSize.of(diskSizeMap.get(diskName));
        }
        return null;
    }

    public static DatabaseDiskRecords of(List<VirtualMachineDisk> disks) {
        return new DatabaseDiskRecords(
                disks.stream()
                        .filter(VirtualMachineDisk::isPresent)
                        .collect(Collectors.toMap(VirtualMachineDisk::getName, VirtualMachineDisk::getSize))
        );
    }

    private DatabaseDiskRecords(Map<String, Long> diskSizeMap) {
        this.diskSizeMap = diskSizeMap;
    }
}
