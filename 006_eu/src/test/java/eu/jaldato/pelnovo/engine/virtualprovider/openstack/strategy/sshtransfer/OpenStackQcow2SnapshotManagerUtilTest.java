package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The snapshot of an instance's main disk names that disk's target, not a file beside it.
 */
class OpenStackQcow2SnapshotManagerUtilTest {

    @Test
    void mainDiskKeepsItsTargetWhenConfigFileSharesItsPath() {
        Map<String, String> domblklist = new LinkedHashMap<>();
        domblklist.put("/nova/instances/i1/disk.config", "hdd");
        domblklist.put("/nova/instances/i1/disk", "vda");
        OpenStackLibvirtDiskConfig config = new OpenStackLibvirtDiskConfig();
        config.setLibvirtInstanceDisk(OpenStackLibvirtInstanceDisk.builder().backingStorePaths(List.of()).build());
        OpenstackVirtualMachineDisk vmDisk = new OpenstackVirtualMachineDisk();
        vmDisk.setDevicePath("/dev/vda");
        var disk = new OpenStackVirtualMachineDiskAndDiskSpecFlag("/nova/instances/i1/disk", vmDisk, new OpenStackLibvirtDisk(config, vmDisk));

        var result = OpenStackQcow2SnapshotManagerUtil.toDiskSpecAndDiskSnapshot("s1", disk, domblklist);

        assertEquals("vda", result.getDiskSnapshot().getDeviceLetters());
    }
}
