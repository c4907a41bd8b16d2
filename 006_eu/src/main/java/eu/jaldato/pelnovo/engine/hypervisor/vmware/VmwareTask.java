/*
 * Wraps vSphere Web Services calls for virtual machines, snapshots and NFS datastores. Most public
 * operations start a server-side task through vimPort and then block in checkTaskStatus, which
 * waits through taskMonitor until info.state reaches SUCCESS or ERROR and turns the outcome into a
 * VmwareTaskStatus. Properties are read through getMOREFs.entityProps, and checked VMware faults
 * are rethrown as the unchecked VmwareHypervisorException. Removing a datastore walks its host
 * mounts to find each distinct datastore system to call. Removing a VM is handed to
 * VmwareVmRemover through an anonymous client that reuses this class's property reads, power calls
 * and task waiting.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.ArrayOfDatastoreHostMount;
import com.vmware.vim25.ConcurrentAccessFaultMsg;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.DuplicateNameFaultMsg;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.HostConfigManager;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.HostMountInfo;
import com.vmware.vim25.HostNasVolumeSpec;
import com.vmware.vim25.InsufficientResourcesFaultFaultMsg;
import com.vmware.vim25.InvalidCollectorVersionFaultMsg;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.InvalidNameFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.InvalidStateFaultMsg;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.SnapshotFaultFaultMsg;
import com.vmware.vim25.TaskInProgressFaultMsg;
import com.vmware.vim25.TaskInfoState;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineMovePriority;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualMachineRelocateSpecDiskLocator;
import com.vmware.vim25.VmConfigFaultFaultMsg;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.GetMOREF;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.ConnectedVimServiceBase;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.model.VmwareTaskStatus;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.util.CollectionsUtil;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds no state of its own beyond the inherited connection, getMOREFs, vimPort and taskMonitor
 * fields, which every operation here depends on.
 */
public class VmwareTask extends ConnectedVimServiceBase {

    private static final Logger log = LogManager.getLogger(VmwareTask.class);

    /**
     * Property paths passed together to taskMonitor.wait; their order fixes the positions of the
     * values in the returned array.
     */
    private static final String INFO_STATE = "info.state";

    private static final String INFO_ERROR = "info.error";

    /**
     * Field of the task info that the wait compares against the SUCCESS and ERROR end states.
     */
    private static final String STATE = "state";

    /**
     * The operation labels below are used only as the prefix of the success or failure log line
     * written by checkTaskStatus.
     */
    private static final String CREATING_SNAPSHOT = "Creating snapshot";

    private static final String CREATING_SNAPSHOT_WITHOUT_QUIESCE = "Creating snapshot without quiesce";

    private static final String MIGRATE_VM = "Migrating virtual machine";

    private static final String REMOVING_SNAPSHOT = "Removing snapshot";

    private static final String REVERTING_SNAPSHOT = "Reverting snapshot";

    private static final String ENABLE_CBT = "Enabling CBT";

    private static final String RECONFIGURE_VM = "Reconfiguring VM";

    private static final String START_VM = "Starting VM";

    private static final String LISTING_FILES = "Listing files";

    /**
     * Property of a HostSystem that holds its HostConfigManager, from which the datastore system
     * reference is taken.
     */
    private static final String CONFIG_MANAGER = "configManager";

    private static final String RUNTIME_POWER_STATE = "runtime.powerState";

    /**
     * vimPort is taken once from the connection here and reused by most calls, while enableCBT and
     * reconfigVm ask the connection for it again.
     */
    public VmwareTask(Connection connection) {
        this.connection = connection;
        this.getMOREFs = new GetMOREF(connection);
        this.vimPort = connection.getVimPort();
    }

    /**
     * Builds the datastore path in the bracketed form, so dataStoreName "ds1" and directoryName
     * "vm" give "[ds1] vm/". Returns empty when the search task ends in ERROR or leaves no result;
     * faults raised when starting the search still reach the caller as checked exceptions.
     */
    public Optional<HostDatastoreBrowserSearchResults> listFiles(ManagedObjectReference browserMoRef, String dataStoreName, String directoryName, HostDatastoreBrowserSearchSpec searchSpec) throws InvalidDatastoreFaultMsg, FileFaultFaultMsg, RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        log.debug("Listing files in {} directory on {} data store", directoryName, dataStoreName);
        ManagedObjectReference taskMoRef = this.vimPort.searchDatastoreTask(browserMoRef, String.format("[%s] %s/", dataStoreName, directoryName), searchSpec);
        if (checkTaskStatus(taskMoRef, LISTING_FILES).isSuccessful()) {
            return Optional.ofNullable((HostDatastoreBrowserSearchResults) getMOREFs.entityProps(taskMoRef, new String[]{"info.result"}).get("info.result"));
        } else {
            return Optional.empty();
        }
    }

    /**
     * With quiesce set, a quiesced snapshot is tried first; if that task fails, or quiesce was
     * false, a snapshot without quiesce is taken instead. Only a failure of that second attempt
     * throws.
     */
    public void createSnapshot(ManagedObjectReference vmMoRef, String snapshotName, String description, boolean memoryDump, boolean quiesce) {
        try {
            if (quiesce) {
                log.info("Quiesce is enabled. Creating quiesce snapshot");
                ManagedObjectReference snapWithQuiesce = this.vimPort.createSnapshotTask(vmMoRef, snapshotName, description, memoryDump, true);
                // Returning here is what stops a second, non-quiesced snapshot from being created
                // after a successful quiesced one.
                if (checkTaskStatus(snapWithQuiesce, CREATING_SNAPSHOT).isSuccessful()) {
                    return;
                }
            }
            // This warning is also written when quiesce was false, since both that case and a
            // failed quiesced attempt reach this line.
            log.warn("Couldn't create quiesce snapshot. Creating regular snapshot...");
            // The fallback keeps the requested memory dump and only drops quiesce.
            ManagedObjectReference snapWithoutQuiesce = this.vimPort.createSnapshotTask(vmMoRef, snapshotName, description, memoryDump, false);
            if (!checkTaskStatus(snapWithoutQuiesce, CREATING_SNAPSHOT_WITHOUT_QUIESCE).isSuccessful()) {
                throw new VmwareHypervisorException("Creating snapshot failed");
            }
        } catch (SnapshotFaultFaultMsg | InvalidNameFaultMsg | VmConfigFaultFaultMsg |
                FileFaultFaultMsg | RuntimeFaultFaultMsg | TaskInProgressFaultMsg | InvalidStateFaultMsg ex) {
            throw new VmwareHypervisorException(ex);
        }
    }

    /**
     * Resolves the named host to its datastore system and mounts the NFS export there;
     * createNasDatastore returns the new datastore reference directly, with no task to wait for.
     * Any failure, including an unknown host name, is wrapped.
     */
    public ManagedObjectReference createDataStore(InstantRestoreSettings settings, String remoteHost, String selectedVmwareHost) {
        try {
            ManagedObjectReference dataStoreSystemRef  = getDataStoreSystemRef(selectedVmwareHost);
            HostNasVolumeSpec spec = prepareDataStoreSpec(settings, remoteHost);
            return this.vimPort.createNasDatastore(dataStoreSystemRef, spec);
        } catch (Exception e) {
            throw new VmwareHypervisorException(e);
        }
    }

    /**
     * Calls removeDatastore once for each distinct datastore system whose host has the datastore
     * mounted and accessible. An exception on one host leaves the loop, so the remaining hosts are
     * not processed.
     */
    public void removeDataStore(ManagedObjectReference dataStoreRef) {
        getAllDataStoreSystems(dataStoreRef).forEach(dataStoreSystemMoRef -> {
            try {
                vimPort.removeDatastore(dataStoreSystemMoRef, dataStoreRef);
            } catch (Exception e) {
                throw new VmwareHypervisorException(e);
            }
        });

    }

    private List<ManagedObjectReference> getAllDataStoreSystems(ManagedObjectReference datastoreMoRef) {
        // The filter is built anew on each call and keyed on the reference's value string.
        Predicate<ManagedObjectReference> distinctFilter = CollectionsUtil.distinctBy(ManagedObjectReference::getValue);
            // Chain: host mounts, kept only when usable, mapped to their host reference, then to
            // that host's config manager and datastore system, then deduplicated. A host whose
            // config manager cannot be read makes the whole call throw.
            return getAllHostMountsForDataStore(datastoreMoRef).stream()
                    .filter(this::isValidHostMount)
                    .map(DatastoreHostMount::getKey)
                    .map(this::getHostConfigManagerForHostSystem)
                    .map(HostConfigManager::getDatastoreSystem)
                    .filter(distinctFilter)
                    .collect(Collectors.toList());
    }

    private List<DatastoreHostMount> getAllHostMountsForDataStore(ManagedObjectReference datastoreMoRef) {
        try {
            // The datastore's "host" property is read as an ArrayOfDatastoreHostMount, one entry
            // per host that has it mounted.
            return ((ArrayOfDatastoreHostMount) getMOREFs.entityProps(datastoreMoRef, new String[]{"host"}).get("host")).getDatastoreHostMount();
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg e) {
            throw new VmwareHypervisorException(e);
        }
    }

    /**
     * A mount counts only when accessible is explicitly true and mounted is true or absent:
     * accessible true with mounted null passes, accessible null fails, accessible true with
     * mounted false fails.
     */
    private boolean isValidHostMount(DatastoreHostMount datastoreHostMount) {
        if (datastoreHostMount == null){
            return false;
        }
        HostMountInfo mountInfo = datastoreHostMount.getMountInfo();
        if (mountInfo == null) {
            return false;
        }
        Boolean accessible = mountInfo.isAccessible();
        Boolean mounted = mountInfo.isMounted();
        return accessible != null && accessible && (mounted == null || mounted);
    }

    /**
     * Describes a read-write NFS mount: the remote path comes from the settings' path and the
     * local datastore name from the instant restore storage name.
     */
    private HostNasVolumeSpec prepareDataStoreSpec(InstantRestoreSettings settings, String remoteHost) {
        HostNasVolumeSpec spec = new HostNasVolumeSpec();
        spec.setRemoteHost(remoteHost);
        spec.setRemotePath(settings.getPath());
        spec.setType("NFS");
        spec.setLocalPath(settings.getInstantRestoreStorageName());
        spec.setAccessMode("readWrite");
        return spec;
    }

    /**
     * Relocates the VM at default priority and waits for the task. The failure thrown for an
     * unsuccessful task is itself caught by the catch below and wrapped again as "VM migration
     * failed", with the first exception as cause.
     */
    public void migrateVm(ManagedObjectReference vmRef, ManagedObjectReference destinationDataStoreRef, Map<VirtualDeviceBackingInfo, ManagedObjectReference> diskToDataStoreMap) {
        try {
            VirtualMachineRelocateSpec spec = prepareSpec(destinationDataStoreRef, diskToDataStoreMap);
            ManagedObjectReference migrateMoRef = vimPort.relocateVMTask(vmRef, spec, VirtualMachineMovePriority.DEFAULT_PRIORITY);
            VmwareTaskStatus taskStatus = checkTaskStatus(migrateMoRef, MIGRATE_VM);
            if (!taskStatus.isSuccessful()) {
                throw new VmwareHypervisorException("Live migration failed. Fault message: " + taskStatus.getFaultMessage());
            }
        } catch (Exception e) {
            throw new VmwareHypervisorException("VM migration failed", e);
        }
    }

    private VirtualMachineRelocateSpec prepareSpec(ManagedObjectReference destinationDataStoreRef, Map<VirtualDeviceBackingInfo, ManagedObjectReference> diskToDataStoreMap) {
        VirtualMachineRelocateSpec spec = new VirtualMachineRelocateSpec();
        setDataStoresToSpec(destinationDataStoreRef, diskToDataStoreMap, spec);
        return spec;
    }

    /**
     * A null or empty map moves the whole VM to destinationDataStoreRef. Otherwise only per-disk
     * locators are added and the VM-level datastore is left unset, so a map with two disks gives
     * two locators.
     */
    private void setDataStoresToSpec(ManagedObjectReference destinationDataStoreRef, Map<VirtualDeviceBackingInfo, ManagedObjectReference> diskToDataStoreMap, VirtualMachineRelocateSpec spec) {
        if (diskToDataStoreMap == null || diskToDataStoreMap.isEmpty()) {
            spec.setDatastore(destinationDataStoreRef);
        } else {
            List<VirtualMachineRelocateSpecDiskLocator> vmRelocateSpecDiskLocators = diskToDataStoreMap.entrySet().stream().map(this::getVirtualMachineRelocateSpecDiskLocator).collect(Collectors.toList());
            spec.getDisk().addAll(vmRelocateSpecDiskLocators);
        }
    }

    /**
     * Each map entry pairs a disk's backing info (key) with the datastore it should move to
     * (value).
     */
    private VirtualMachineRelocateSpecDiskLocator getVirtualMachineRelocateSpecDiskLocator(Map.Entry<VirtualDeviceBackingInfo, ManagedObjectReference> entry) {
        VirtualMachineRelocateSpecDiskLocator diskSpec = new VirtualMachineRelocateSpecDiskLocator();
        diskSpec.setDatastore(entry.getValue());
        diskSpec.setDiskBackingInfo(entry.getKey());
        return diskSpec;
    }

    /**
     * A null host reference comes from a host name missing from the lookup map in
     * getDataStoreSystemRef, or from a mount without a key.
     */
    private HostConfigManager getHostConfigManagerForHostSystem(ManagedObjectReference hostSystemMOR) {
        if (hostSystemMOR == null) {
            throw new VmwareHypervisorException("Cannot find Host System");
        }
        HostConfigManager hostConfigManager = getHostConfigManager(hostSystemMOR);
        if (hostConfigManager == null) {
            throw new VmwareHypervisorException("Cannot find Config Manager");
        }
        return hostConfigManager;
    }

    private HostConfigManager getHostConfigManager(ManagedObjectReference hostSystemMOR) {
        try {
            return (HostConfigManager) getMOREFs.entityProps(hostSystemMOR, new String[]{CONFIG_MANAGER}).get(CONFIG_MANAGER);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg e) {
            throw new VmwareHypervisorException(e);
        }
    }

    private ManagedObjectReference getDataStoreSystemRefForHost(ManagedObjectReference hostSystemMOR) {
        return getHostConfigManagerForHostSystem(hostSystemMOR).getDatastoreSystem();
    }

    /**
     * Lists HostSystem objects under the root folder, keyed by name, and picks the one matching
     * host; MapUtils.getObject gives null when the name is absent, which then fails in
     * getHostConfigManagerForHostSystem.
     */
    private ManagedObjectReference getDataStoreSystemRef(String host)
            throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        ServiceContent serviceContent = connection.getServiceContent();
        ManagedObjectReference rootFolder = serviceContent.getRootFolder();
        ManagedObjectReference hostSystemMOR = MapUtils.getObject(getMOREFs.inFolderByType(rootFolder, "HostSystem"), host);
        return getDataStoreSystemRefForHost(hostSystemMOR);
    }

    /**
     * The remover decides how to use the power-state read, power-off, destroy and wait calls that
     * the client provides.
     */
    public void removeVm(ManagedObjectReference vmRef) {
        new VmwareVmRemover(createVmRemovalClient()).remove(vmRef);
    }

    /**
     * Bridges the remover to this instance: VmwareTask.this reaches the outer getMOREFs, vimPort
     * and checkTaskStatus, and each VMware fault is wrapped as VmwareHypervisorException.
     */
    private VmwareVmRemovalClient createVmRemovalClient() {
        return new VmwareVmRemovalClient() {
            @Override
            public VirtualMachinePowerState fetchPowerState(ManagedObjectReference vmRef) {
                try {
                    return (VirtualMachinePowerState) VmwareTask.this.getMOREFs.entityProps(vmRef, new String[]{"runtime.powerState"}).get("runtime.powerState");
                } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg e) {
                    throw new VmwareHypervisorException(e);
                }
            }

            @Override
            public ManagedObjectReference powerOff(ManagedObjectReference vmRef) {
                try {
                    return VmwareTask.this.vimPort.powerOffVMTask(vmRef);
                } catch (Exception e) {
                    throw new VmwareHypervisorException(e);
                }
            }

            @Override
            public ManagedObjectReference destroy(ManagedObjectReference vmRef) {
                try {
                    return VmwareTask.this.vimPort.destroyTask(vmRef);
                } catch (Exception e) {
                    throw new VmwareHypervisorException(e);
                }
            }

            @Override
            public VmwareTaskStatus waitForTask(ManagedObjectReference taskRef, String operation) {
                // Task failures come back as an unsuccessful status rather than an exception, so
                // the remover must check the result itself.
                return VmwareTask.this.checkTaskStatus(taskRef, operation);
            }
        };
    }

    /**
     * The returned status is not used, so a failed removal task only produces the error log line;
     * only faults when starting the task or while waiting throw.
     */
    public void removeSnapshot(ManagedObjectReference snapMoRef, boolean removeChildren, boolean consolidate) {
        try {
            ManagedObjectReference taskMor = this.vimPort.removeSnapshotTask(snapMoRef, removeChildren, consolidate);
            checkTaskStatus(taskMor, REMOVING_SNAPSHOT);
        } catch (RuntimeFaultFaultMsg | TaskInProgressFaultMsg ex) {
            throw new VmwareHypervisorException(ex);
        }
    }

    /**
     * As with removeSnapshot, a failed revert task is only logged; suppressPowerOn is passed
     * straight to the revert call.
     */
    public void revertSnapshot(ManagedObjectReference snapMoRef, ManagedObjectReference hostMoRef, boolean suppressPowerOn) {
        try {
            ManagedObjectReference taskMor = this.vimPort.revertToSnapshotTask(snapMoRef, hostMoRef, suppressPowerOn);
            checkTaskStatus(taskMor, REVERTING_SNAPSHOT);
        } catch (RuntimeFaultFaultMsg | TaskInProgressFaultMsg | InvalidStateFaultMsg | FileFaultFaultMsg | InsufficientResourcesFaultFaultMsg |
                VmConfigFaultFaultMsg ex) {
            throw new VmwareHypervisorException(ex);
        }
    }

    /**
     * Builds a config spec whose only change is turning change tracking on, then reconfigures the
     * VM; a failed task is logged but not reported to the caller.
     */
    public void enableCBT(ManagedObjectReference destMoRef) {
        VirtualMachineConfigSpec configSpec = new VirtualMachineConfigSpec();
        configSpec.setChangeTrackingEnabled(true);

        try {
            ManagedObjectReference taskMoRef = this.connection.getVimPort().reconfigVMTask(destMoRef, configSpec);
            checkTaskStatus(taskMoRef, ENABLE_CBT);
        } catch (FileFaultFaultMsg | InvalidStateFaultMsg | TaskInProgressFaultMsg | VmConfigFaultFaultMsg | RuntimeFaultFaultMsg |
                DuplicateNameFaultMsg | ConcurrentAccessFaultMsg | InsufficientResourcesFaultFaultMsg | InvalidDatastoreFaultMsg |
                InvalidNameFaultMsg ex) {
            throw new VmwareHypervisorException(ex);
        }
    }

    /**
     * Unlike enableCBT, returns the task status so the caller can inspect success and the fault
     * message.
     */
    public VmwareTaskStatus reconfigVm(ManagedObjectReference destMoRef, VirtualMachineConfigSpec vmConfigSpec) {
        try {
            ManagedObjectReference taskMoRef = this.connection.getVimPort().reconfigVMTask(destMoRef, vmConfigSpec);
            return checkTaskStatus(taskMoRef, RECONFIGURE_VM);
        } catch (FileFaultFaultMsg | InvalidStateFaultMsg | TaskInProgressFaultMsg | VmConfigFaultFaultMsg | RuntimeFaultFaultMsg |
                DuplicateNameFaultMsg | ConcurrentAccessFaultMsg | InsufficientResourcesFaultFaultMsg | InvalidDatastoreFaultMsg |
                InvalidNameFaultMsg ex) {
            throw new VmwareHypervisorException(ex);
        }
    }

    /**
     * Blocks until the task finishes and logs the label with "success" or "failed", for example
     * "Removing snapshot failed". Only faults from the wait itself throw; a task ending in ERROR
     * returns an unsuccessful status.
     */
    private VmwareTaskStatus checkTaskStatus(ManagedObjectReference task, String message) {
        // Wait for the results...
        try {
            VmwareTaskStatus result = getTaskResultAfterDone(task);
            if (result.isSuccessful()) {
                log.info("{} success", message);
            } else {
                log.error("{} failed", message);
            }

            return result;
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg | InvalidCollectorVersionFaultMsg ex) {
            throw new VmwareHypervisorException(ex);
        }
    }

    /**
     * Waits until info.state equals SUCCESS or ERROR. The returned array follows the order of the
     * property names, so index 0 is the state and index 1 the error. Success is true only for
     * SUCCESS, and the error value is passed on as it stands, null included.
     */
    private VmwareTaskStatus getTaskResultAfterDone(ManagedObjectReference task)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg, InvalidCollectorVersionFaultMsg {

        boolean retVal = false;

        // info has a property - state for state of the task
        // info error is a property defined only for error
        Object[] result = this.taskMonitor.wait(task,
                new String[]{INFO_STATE, INFO_ERROR},
                new String[]{STATE},
                new Object[][]{new Object[]{TaskInfoState.SUCCESS, TaskInfoState.ERROR}}
        );

        // equals is called on the state value, so it relies on the wait having filled index 0.
        if (result[0].equals(TaskInfoState.SUCCESS)) {
            retVal = true;
        }

        // The instanceof test also passes over a null error, as for a task that succeeded.
        if (result[1] instanceof LocalizedMethodFault) {
            log.error(((LocalizedMethodFault) result[1]).getLocalizedMessage());
        }

        return VmwareTaskStatus.create(retVal, result[1]);

    }

    /**
     * Calls connect first, then starts power-on and returns the task reference without waiting;
     * pass it to isVmRunning to block until the outcome is known. The host argument is passed as
     * null.
     */
    public ManagedObjectReference powerOnVm(ManagedObjectReference vmToBePoweredOn) {
        try {
            connect();
            return vimPort.powerOnVMTask(vmToBePoweredOn, null);
        } catch (FileFaultFaultMsg | InsufficientResourcesFaultFaultMsg | InvalidStateFaultMsg | RuntimeFaultFaultMsg |
                TaskInProgressFaultMsg | VmConfigFaultFaultMsg exception) {
            throw new VmwareHypervisorException(exception);
        }
    }

    /**
     * Like powerOnVm, returns the power-off task without waiting for it, but wraps every
     * exception, not only the listed faults.
     */
    public ManagedObjectReference powerOffVm(ManagedObjectReference vmToBePoweredOff) {
        try {
            connect();
            return vimPort.powerOffVMTask(vmToBePoweredOff);
        } catch (Exception exception) {
            throw new VmwareHypervisorException(exception);
        }
    }

    /**
     * Takes a task reference, not a VM: it blocks until that task ends and reports true only when
     * it ended in SUCCESS, such as the task returned by powerOnVm.
     */
    public boolean isVmRunning(ManagedObjectReference task) {
        return checkTaskStatus(task, START_VM).isSuccessful();
    }
}
