package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class KvmDiskConfigurationMap {

    private final static Logger log = LogManager.getLogger(KvmDiskConfigurationMap.class);
    /**
     * Keys are drivers; each value collects the disks using that driver.
     */
    private Map<KvmDiskDriver, KvmDiskConfigurationList> driverToDisks;

    public static final KvmDiskConfigurationMap DEFAULT = new KvmDiskConfigurationMap(Map.of());

    /**
     *
     * @return empty disk configuration map with sorted keys
     */
    public static KvmDiskConfigurationMap of() {
        // TreeMap orders enum keys by declaration order. With this map, disks are processed driver
        // by driver in that order (for example PHY before FILE_QEMU_QCOW2), not in libvirt order.
        return new KvmDiskConfigurationMap(new TreeMap<>());
    }

    public Map<KvmDiskDriver, KvmDiskConfigurationList> getAll() {
        return driverToDisks;
    }

    /**
     *
     * @param disks disk configuration list
     * @return disk configuration map with grouped disks by driver, driver is a key, values are disks, driver is sorted
     * by its ordinal number (DRIVER ORDER IN DECLARED ENUM)
     */
    public KvmDiskConfigurationMap driverToDisksMap(KvmDiskConfigurationList disks) {
        // Adds into this instance's own map and returns a new wrapper around that same map, so
        // both objects see the grouped disks.
        disks
                .getAll()
                .stream()
                .filter(this::isSupportedDiskAndDriver)
                .forEach(this::addDisk);
        return new KvmDiskConfigurationMap(driverToDisks);
    }

    private boolean isSupportedDiskAndDriver(KvmDiskConfiguration disk) {
        // Disks with an unsupported type or driver are logged and left out of the map.
        if (disk.getType() == KvmDiskType.UNSUPPORTED || disk.getDriver() == KvmDiskDriver.UNSUPPORTED) {
            log.warn("Unsupported driver for: {}", disk.getPath());
            return false;
        }
        return true;
    }

    private void addDisk(KvmDiskConfiguration disk) {
        if (driverToDisks.containsKey(disk.getDriver())) {
            driverToDisks.get(disk.getDriver()).add(disk);
        } else {
            // List.of is immutable, but KvmDiskConfigurationList.of copies it into a LinkedList,
            // so later disks with the same driver can still be added.
            driverToDisks.put(disk.getDriver(), KvmDiskConfigurationList.of(List.of(disk)));
        }
    }

    private KvmDiskConfigurationMap(Map<KvmDiskDriver, KvmDiskConfigurationList> driverToDisks) {
        this.driverToDisks = driverToDisks;
    }
}
