package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixImportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixBaseTaskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiService;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiTargetLun;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

/**
 * Retrieves the Nutanix data service IP address, connects through it to the iSCSI
 * targets of the volume group and pairs the connected devices with the inventory disks.
 * <p>
 * After a successful run:
 * <ul>
 *   <li>{@link NutanixExportInventory#getServiceIp()} contains the data service IP used as the portal address</li>
 *   <li>{@link NutanixExportInventory#getIscsiTargets()} contains the unique names of the connected iSCSI targets</li>
 * </ul>
 */
@RequiredArgsConstructor
@Log4j2
public class DiscoverTargetsAndLoginStep {
    private final NutanixBaseTaskClient client;
    private final IscsiService iscsiService;

    public static DiscoverTargetsAndLoginStep of(NutanixBaseTaskClient client, IscsiService iscsiService) {
        return new DiscoverTargetsAndLoginStep(client, iscsiService);
    }

    /**
     * Connect to the iSCSI targets of the volume group for an export operation.
     */
    public void discoverTargetsAndLogin(NutanixExportInventory exportInventory) throws IOException {
        // The service IP is stored first because the connect call below reads it back from the
        // inventory as the portal address.
        exportInventory.setServiceIp(client.getDataServiceIp(exportInventory.getClusterId()));
        log.info("Discovered Nutanix data service IP for iSCSI: serviceIp={}", exportInventory.getServiceIp());

        // The export disk count is converted with toIntExact, which throws ArithmeticException
        // rather than truncating a value beyond int range.
        Map<IscsiTargetLun, String> targets = iscsiService.connectToTargets(exportInventory.getServiceIp(),
                exportInventory.getVolumeGroupId(), Math.toIntExact(exportInventory.getDisksCount()));

        // One target can expose several LUNs, so the names are deduplicated. The device pairing
        // below still receives every LUN mapping.
        exportInventory.setIscsiTargets(uniqueTargetNames(targets));
        // Pairing uses each target/LUN key and its device, so it must get the full map, not the
        // deduplicated names.
        exportInventory.pairDevicesWithDisks(targets);

        log.info("Connected to iSCSI targets: serviceIp={}, volumeGroupId={}, targetsCount={}",
                exportInventory.getServiceIp(), exportInventory.getVolumeGroupId(), targets.size());
    }

    /**
     * Connect to the iSCSI targets of the volume group for an import operation.
     */
    public void discoverTargetsAndLogin(NutanixImportInventory importInventory) throws IOException {
        importInventory.setServiceIp(client.getDataServiceIp(importInventory.getClusterId()));
        log.info("Discovered Nutanix data service IP for iSCSI: serviceIp={}", importInventory.getServiceIp());

        // The import disk count is already an int and is passed without conversion.
        Map<IscsiTargetLun, String> targets = iscsiService.connectToTargets(importInventory.getServiceIp(),
                importInventory.getVolumeGroupId(), importInventory.getDisksCount());

        importInventory.setIscsiTargets(uniqueTargetNames(targets));
        importInventory.pairDevicesWithDisks(targets);

        log.info("Connected to iSCSI targets: serviceIp={}, volumeGroupId={}, targetsCount={}",
                importInventory.getServiceIp(), importInventory.getVolumeGroupId(), targets.size());
    }

    /**
     * Keys (t1, lun0), (t1, lun1), (t2, lun0) yield [t1, t2], in the map's iteration order. The
     * result is unmodifiable.
     */
    private List<String> uniqueTargetNames(Map<IscsiTargetLun, String> mappings) {
        return mappings.keySet().stream().map(IscsiTargetLun::target).distinct().toList();
    }
}
