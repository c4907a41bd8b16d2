/*
 * Adds new disks to an existing VM in one reconfiguration task. createDiskOnVm turns the wrappers,
 * sorted by controller id and then slot, into ADD/CREATE device specs keyed 0, -1, -2 and so on,
 * then submits them through VmwareTask. An empty wrapper list logs a warning and submits nothing.
 * Each disk gets a flat v2 backing in persistent mode, with provisioning set from its allocation
 * format, on its wrapper's datastore and with a parsed UUID. virtualMachineDiskWrappers, vmMoRef
 * and vmName must be set through the Lombok setters, along with the inherited connection, before
 * the call.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.diskfactory;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecFileOperation;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDeviceConnectInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareTask;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.ConnectedVimServiceBase;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.model.VmwareTaskStatus;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareDiskNonDuplicateUuidComponents;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import lombok.Data;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Data
public class VmDiskCreator extends ConnectedVimServiceBase {

    private static final Logger log = LogManager.getLogger(VmDiskCreator.class);

    /**
     * Must be non-null when createDiskOnVm runs; an empty list ends with a warning and no task.
     */
    private List<VirtualMachineDiskWrapper> virtualMachineDiskWrappers;
    private ManagedObjectReference vmMoRef;
    private String dataStoreName;
    private String vmName;

    public void createDiskOnVm() {
        List<VirtualDeviceConfigSpec> specList = getSpecList();

        if (specList.isEmpty()) {
            log.warn("Spec list is empty - no disks to create");
            return;
        }

        VirtualMachineConfigSpec virtualMachineConfigSpec = new VirtualMachineConfigSpec();
        virtualMachineConfigSpec.getDeviceChange().addAll(specList);

        createTaskForReconfig(vmMoRef, virtualMachineConfigSpec);
    }

    private List<VirtualDeviceConfigSpec> getSpecList() {

        // Keys follow the sorted order, so on one controller, slot 0 gets key 0 and slot 1 gets
        // key -1. negateExact cannot overflow here because the indexes are never negative.
        List<VirtualMachineDiskWrapper> sortedWrappers = getWrappersSortedByControllerIdAndSlot();
        // new devices get temporary non-positive keys
        return IntStream.range(0, sortedWrappers.size())
                .mapToObj(v -> createVirtualDiskConfigSpec(sortedWrappers.get(v), Math.negateExact(v)))
                .collect(Collectors.toList());
    }

    private List<VirtualMachineDiskWrapper> getWrappersSortedByControllerIdAndSlot() {

        // Controller ids and slots are compared as strings, which is lexicographic, so slot "10"
        // sorts before slot "2".
        Comparator<VirtualMachineDiskWrapper> comparator = Comparator
                .comparing((VirtualMachineDiskWrapper wrapper) -> wrapper.getVirtualMachineDisk().getControllerId())
                .thenComparing(wrapper -> wrapper.getVirtualMachineDisk().getSlot());

        return virtualMachineDiskWrappers.stream()
                .sorted(comparator)
                .collect(Collectors.toList());
    }

    private VirtualDeviceConfigSpec createVirtualDiskConfigSpec(VirtualMachineDiskWrapper virtualMachineDiskWrapper, int key) {

        VirtualMachineDisk virtualMachineDisk = virtualMachineDiskWrapper.getVirtualMachineDisk();

        VirtualDisk newVirtualDisk = getNewVirtualDisk(virtualMachineDisk, key);
        VirtualDiskFlatVer2BackingInfo backingInfo = getBackingInfo(virtualMachineDisk, virtualMachineDiskWrapper);
        newVirtualDisk.setBacking(backingInfo);
        return getVirtualDeviceConfigSpec(newVirtualDisk);
    }

    private VirtualDisk getNewVirtualDisk(VirtualMachineDisk virtualMachineDisk, int key) {

        // The controller id and slot must be decimal integer strings, or parseInt throws
        // NumberFormatException before any task is created.
        int controllerKey = Integer.parseInt(virtualMachineDisk.getControllerId());
        int unitNumber = Integer.parseInt(virtualMachineDisk.getSlot());
        int diskSizeMB = VmwareUtils.getDiskSizeInMB(virtualMachineDisk.getSize());
        VirtualDeviceConnectInfo virtualDeviceConnectInfo = getVirtualDeviceConnectInfo();

        VirtualDisk newVirtualDisk = new VirtualDisk();
        newVirtualDisk.setControllerKey(controllerKey);
        newVirtualDisk.setUnitNumber(unitNumber);
        // The long literal keeps the multiplication in long: 2048 MB becomes 2,097,152 KB.
        newVirtualDisk.setCapacityInKB(1024L * diskSizeMB);
        newVirtualDisk.setKey(key);
        newVirtualDisk.setConnectable(virtualDeviceConnectInfo);
        return newVirtualDisk;
    }

    private VirtualDeviceConnectInfo getVirtualDeviceConnectInfo() {

        VirtualDeviceConnectInfo virtualDeviceConnectInfo = new VirtualDeviceConnectInfo();
        // The disk is connected now and at power-on, and the guest cannot disconnect it.
        virtualDeviceConnectInfo.setStartConnected(true);
        virtualDeviceConnectInfo.setConnected(true);
        virtualDeviceConnectInfo.setAllowGuestControl(false);
        return virtualDeviceConnectInfo;
    }

    private VirtualDiskFlatVer2BackingInfo getBackingInfo(VirtualMachineDisk virtualMachineDisk, VirtualMachineDiskWrapper virtualMachineDiskWrapper) {

        // The stored UUID is passed through parseVmDiskUuid before it is set on the backing.
        String uuid = VmwareDiskNonDuplicateUuidComponents.parseVmDiskUuid(virtualMachineDisk.getUuid());

        DiskAllocationFormat diskAllocationFormat = virtualMachineDiskWrapper.getDiskAllocationFormat();
        return getBackingInfoByType(diskAllocationFormat, uuid, virtualMachineDiskWrapper.getDataStoreMoRefAndName());
    }

    private VirtualDeviceConfigSpec getVirtualDeviceConfigSpec(VirtualDisk newVirtualDisk) {

        VirtualDeviceConfigSpec virtualDiskConfigSpec = new VirtualDeviceConfigSpec();
        // CREATE asks the server to create the backing file together with adding the device.
        virtualDiskConfigSpec.setFileOperation(VirtualDeviceConfigSpecFileOperation.CREATE);
        virtualDiskConfigSpec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
        virtualDiskConfigSpec.setDevice(newVirtualDisk);
        return virtualDiskConfigSpec;
    }

    private VirtualDiskFlatVer2BackingInfo getBackingInfoByType(DiskAllocationFormat diskType, String uuid, DataStoreMoRefAndName dataStore) {
        VirtualDiskFlatVer2BackingInfo virtualDiskFlatVer2BackingInfo = new VirtualDiskFlatVer2BackingInfo();
        // A format outside the three cases leaves both provisioning flags unset. A null format
        // throws NullPointerException at the switch.
        switch (diskType) {
            case THIN:
                virtualDiskFlatVer2BackingInfo.setThinProvisioned(Boolean.TRUE);
                virtualDiskFlatVer2BackingInfo.setEagerlyScrub(Boolean.FALSE);
                break;
            case PREALLOCATED:
                virtualDiskFlatVer2BackingInfo.setThinProvisioned(Boolean.FALSE);
                virtualDiskFlatVer2BackingInfo.setEagerlyScrub(Boolean.FALSE);
                break;
            case EAGERZEROED:
                virtualDiskFlatVer2BackingInfo.setThinProvisioned(Boolean.FALSE);
                virtualDiskFlatVer2BackingInfo.setEagerlyScrub(Boolean.TRUE);
                break;
            default:
                break;
        }
        virtualDiskFlatVer2BackingInfo.setDiskMode("persistent");
        virtualDiskFlatVer2BackingInfo.setDatastore(dataStore.getManagedObjectReference());
        // The file name holds only the bracketed datastore name, for example "[ds1]", with no
        // folder or file path given.
        virtualDiskFlatVer2BackingInfo.setFileName("[" + dataStore.getDataStoreName() + "]");
        virtualDiskFlatVer2BackingInfo.setUuid(uuid);
        return virtualDiskFlatVer2BackingInfo;
    }

    private void createTaskForReconfig(ManagedObjectReference vmMoRef, VirtualMachineConfigSpec vmConfigSpec) {
        log.info("Creating VM disks on {}", vmName);
        // A fresh VmwareTask on this object's connection runs the reconfigure. A status that is
        // not successful becomes an ExternalAPIException carrying the fault message, so callers
        // see failure only as an exception.
        VmwareTask vmwareTask = new VmwareTask(this.connection);
        vmwareTask.connect();
        VmwareTaskStatus taskStatus = vmwareTask.reconfigVm(vmMoRef, vmConfigSpec);

        if (!taskStatus.isSuccessful()) {
            throw new ExternalAPIException(String.format("VM reconfiguration failed: '%s'", taskStatus.getFaultMessage()));
        }
        log.info("Creating VM disks on {} success", vmName);
    }
}
