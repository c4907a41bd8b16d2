/*
 * Reads inventory, configuration, snapshot, disk and changed-block data from a vSphere server
 * through one shared Connection. Each lookup asks the property helper built in the constructor for
 * one or more named properties of a managed object reference, then casts the wanted entry. Vim
 * faults are rethrown as unchecked ExternalAPIException. Several methods build on others:
 * datacenter path lookup finds a datastore, walks its parent chain up to a Datacenter, then walks
 * again to the root to collect names. Disk helpers map disk UUIDs to backing data, change ids,
 * device keys or changed-block extents. The walks and the CBT query depend on a snapshot and disk
 * that already exist on the server.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DVPortgroupConfigInfo;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.DiskChangeExtent;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.HostConfigInfo;
import com.vmware.vim25.HostConfigSummary;
import com.vmware.vim25.HostListSummary;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NotFoundFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.VMwareDVSConfigInfo;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineSnapshotInfo;
import com.vmware.vim25.VirtualMachineSnapshotTree;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.GetMOREF;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.diskdownload.DiskFetcherWithValidationAndRetry;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.GenericBackingInfoData;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareDiskNonDuplicateUuidComponents;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareResourceFetcher {

    private static final String SUMMARY = "summary";
    private static final String CONFIG = "config";
    private static final String DISK_PATH = "DISK_PATH";
    private static final String CHANGE_ID = "CHANGE_ID";
    private static final String SNAPSHOT = "snapshot";
    private static final String DATASTORE = "Datastore";
    private static final String DATACENTER = "Datacenter";
    private static final String UUID = "UUID";
    private static final String PARENT = "parent";
    private static final String BROWSER = "browser";
    private static final String HOST = "HostSystem";
    private static final String NETWORK = "Network";
    private static final String NAME = "name";
    private static final String DATASTORE_PROP = "datastore";
    /**
     * Upper bound on parent hops for both chain walks, so a cyclic or very deep parent chain
     * cannot loop without end.
     */
    private static final int PARENT_DATACENTER_SEARCH_CHECK_LIMIT = 100;
    private Connection connection;
    private GetMOREF getMOREFs;
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * The property helper wraps the same Connection object, so a later reconnect() on that
     * connection is seen by every lookup here.
     */
    public VmwareResourceFetcher(Connection connection) {
        this.connection = connection;
        getMOREFs = new GetMOREF(this.connection);
    }

    /**
     * Does nothing when no connection was supplied.
     */
    public void reconnect(){
        if (this.connection != null)
            this.connection.connect();
    }

    /**
     * Reads the single "summary" property; the cast assumes the reference points at a datastore.
     */
    public DatastoreSummary fetchDatastoreSummary(ManagedObjectReference dataMoRef){
        try {
            return (DatastoreSummary) getMOREFs.entityProps(dataMoRef, new String[] { SUMMARY }).get(SUMMARY);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex){
            throw new ExternalAPIException(ex);
        }

    }
    /**
     * Searches the whole inventory from the service root folder, so it returns matching objects
     * from every datacenter. Callers here look up entries in the returned map by object name.
     */
    public Map<String, ManagedObjectReference> fetchMapOfMoRefsByType(String type){
        try {
            ServiceContent serviceContent = connection.getServiceContent();
            ManagedObjectReference rootFolder = serviceContent.getRootFolder();
            return getMOREFs.inFolderByType(rootFolder, type);
        } catch (RuntimeFaultFaultMsg | InvalidPropertyFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * An empty VirtualMachineConfigInfo is returned both when the props map is null and when it
     * has no config entry, because Optional.map yields empty on a null result. The default object
     * is built on every call, since orElse evaluates its argument eagerly.
     */
    public VirtualMachineConfigInfo fetchVmConfigInfo(ManagedObjectReference vmMoRef) {
        try {
            return (VirtualMachineConfigInfo) Optional.ofNullable(getMOREFs.entityProps(vmMoRef, new String[]{ CONFIG }))
                    .map(propsMap -> propsMap.get(CONFIG))
                    .orElse(new VirtualMachineConfigInfo());
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    public List<VirtualMachineConfigInfo> fetchMultipleVms(List<ManagedObjectReference> vmMoRefs) {
        try {
            // Only config and parent are requested. A null map or absent config
            // entry gives an empty list.
            return (List<VirtualMachineConfigInfo>) Optional.ofNullable(getMOREFs.entityProps(vmMoRefs, new String[]{ CONFIG, PARENT }))
                    .map(propsMap -> propsMap.get(CONFIG))
                    .orElse(List.of());
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    public HostConfigInfo fetchHostConfig(ManagedObjectReference hostMoRef) {
        try {
            return (HostConfigInfo) Optional.ofNullable(getMOREFs.entityProps(hostMoRef, new String[] { CONFIG }))
                    .map(propsMap -> propsMap.get(CONFIG))
                    .orElse(new HostConfigInfo());
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * A null snapshot property is taken to mean the VM has no snapshots: it is logged and an empty
     * list is returned instead of null.
     */
    public List<VirtualMachineSnapshotTree> fetchAllSnapshotsOfVM(ManagedObjectReference vmMoRef){
        VirtualMachineSnapshotInfo snapInfo = null;
        try {
            snapInfo = (VirtualMachineSnapshotInfo) getMOREFs.entityProps(vmMoRef, new String[] { SNAPSHOT }).get(SNAPSHOT);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex){
            throw new ExternalAPIException(ex);
        }

        if (snapInfo != null)
            return snapInfo.getRootSnapshotList();
        LOGGER.warn("There is no snapshots for VM");
        return Collections.emptyList();
    }

    /**
     * Defaults to failing with ExternalAPIException when no snapshot has the given name.
     */
    public ManagedObjectReference fetchSnapshotByName(ManagedObjectReference vmMoRef, String snapName) {
        return fetchSnapshotByName(vmMoRef, snapName, true);
    }

    /**
     * With failIfNotExists false, a missing snapshot yields null rather than an exception.
     */
    public ManagedObjectReference fetchSnapshotByName(ManagedObjectReference vmMoRef, String snapName, boolean failIfNotExists) {
        ManagedObjectReference snapshot = VmwareUtils.findSnapshotIfPresent(fetchAllSnapshotsOfVM(vmMoRef), snapName).orElse(null);
        if (snapshot == null && failIfNotExists)
                throw new ExternalAPIException("Snapshot not found");
        return snapshot;
    }

    /**
     * Returns an empty string when the command fails with IOException, so callers must treat "" as
     * "no thumbprint".
     */
    public String fetchSha1Thumbprint(String hostAddress) {
        CommandExecutor executor = new CommandExecutor();
        String host = hostAddress + ":443";
        String sha1 = "";
        try {
            // host is passed as a positional shell argument so it is never interpreted by the shell
            ExecResult result = executor.exec(Arrays.asList("/bin/bash", "-c", "openssl s_client -connect \"$1\" < /dev/null | openssl x509 -fingerprint -sha1 -noout -in /dev/stdin", "bash", host));
            String output = result.getOutput();
            // Takes the text after the first '='; for output "SHA1 Fingerprint=AB:CD" this gives
            // "AB:CD". With no '=', indexOf gives -1, so beginIndex is 0 and the whole output is
            // returned.
            int beginIndex = output.indexOf('=') + 1;
            sha1 = output.substring(beginIndex);
            LOGGER.debug("SHA1: {}", sha1);
        } catch (IOException e) {
            LOGGER.error(e);
        }
        return sha1;
    }

    /**
     * Fails with ExternalAPIException before querying if the named snapshot is missing.
     */
    public Set<DiskChangeExtent> fetchQueryChangedBlocksAreas(VirtualMachine vm, String snapName, int diskDeviceKey, String baseChangeId){
        ManagedObjectReference vmMoRef = VmwareUtils.getExternalReferenceToVm(vm);
        ManagedObjectReference snapMoRef = fetchSnapshotByName(vmMoRef, snapName);
        try {
            // Start offset 0 asks for changes from the beginning of the disk relative to
            // baseChangeId; the result is copied into a HashSet.
            return new HashSet<>(connection.getVimPort().queryChangedDiskAreas(vmMoRef, snapMoRef, diskDeviceKey, 0, baseChangeId).getChangedArea());
        } catch ( FileFaultFaultMsg | NotFoundFaultMsg | RuntimeFaultFaultMsg ex){
            throw new ExternalAPIException(ex);
        }
    }


    public Set<VirtualDisk> fetchVmDisks(ManagedObjectReference vmMoRef, boolean isBackingForParent) {
        return DiskFetcherWithValidationAndRetry
                .toProd(connection)
                .fetchVmDisks(vmMoRef, isBackingForParent);
    }


    /**
     * Keys are disk UUIDs; Collectors.toMap throws IllegalStateException if two valid disks give
     * the same UUID.
     */
    public Map<String, GenericBackingInfoData> fetchBackingInfo(ManagedObjectReference vmMoRef, boolean isBackingForParent) {
        return fetchVmDisks(vmMoRef, isBackingForParent)
                .stream()
                .filter(VmwareUtils::validateDiskType)
                .map(disk -> GenericBackingInfoData.getFromDisk(disk, isBackingForParent))
                .collect(Collectors.toMap(GenericBackingInfoData::getUuid, Function.identity()));
    }

    /**
     * Reads the config of the snapshot object rather than the live VM, so disks and their change
     * ids reflect the state captured in that snapshot.
     */
    public Set<VirtualDisk> fetchVmDisksWithChangeIdProperty(ManagedObjectReference snapMoRef) {
        if (Objects.isNull(snapMoRef)) throw new IllegalArgumentException("Managed object reference for snapshot shouldn't be null");
        VirtualMachineConfigInfo virtualMachineConfigInfo = null;
        try {
            virtualMachineConfigInfo = (VirtualMachineConfigInfo) getMOREFs.entityProps(snapMoRef, new String[] { CONFIG }).get(CONFIG);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
        // Missing hardware or device data is treated as a server-side inconsistency and raised as
        // IllegalStateException, not as an empty result.
        if (Objects.isNull(virtualMachineConfigInfo.getHardware()))
            throw new IllegalStateException(String.format("Virtual machine config info doesn't contain hardware data for snapshot: %s", snapMoRef.getValue()));
        if (Objects.isNull(virtualMachineConfigInfo.getHardware().getDevice()))
            throw new IllegalStateException(String.format("Virtual machine config info doesn't contain device data for snapshot: %s", snapMoRef.getValue()));

        return virtualMachineConfigInfo
                .getHardware()
                .getDevice()
                .stream()
                .filter(virtualDevice -> virtualDevice instanceof VirtualDisk)
                .map(virtualDevice -> (VirtualDisk) virtualDevice)
                .filter(VmwareUtils::validateDiskType)
                .collect(Collectors.toSet());
    }

    /**
     * Collectors.toMap rejects null values, so a disk without a change id makes this throw
     * NullPointerException; duplicate UUIDs throw IllegalStateException.
     */
    public Map<String, String> fetchDiskUuidToChangeId(ManagedObjectReference snapMoRef) {
        return fetchVmDisksWithChangeIdProperty(snapMoRef)
                .stream()
                .filter(VmwareUtils::validateDiskType)
                .map(disk -> GenericBackingInfoData.getFromDisk(disk, false))
                .collect(Collectors.toMap(GenericBackingInfoData::getUuid, GenericBackingInfoData::getChangeId));
    }

    /**
     * Returns null when no datastore has that name.
     */
    public ManagedObjectReference fetchDataStoreByName(String datastoreName){
        return fetchMapOfMoRefsByType(DATASTORE).get(datastoreName);
    }

    public Map<String, ManagedObjectReference> fetchDataStores(){
        return fetchMapOfMoRefsByType(DATASTORE);
    }

    /**
     * Unlike fetchBackingInfo, no disk-type filter is applied here. The device keys feed the
     * diskDeviceKey argument of fetchQueryChangedBlocksAreas.
     */
    public Map<String, Integer> fetchDiskUuidWithDiskKey(ManagedObjectReference vmMoRef) {
        return fetchVmDisks(vmMoRef, false)
                .stream()
                .collect(Collectors.toMap(disk -> GenericBackingInfoData.getFromDisk(disk, false).getUuid(), VirtualDevice::getKey));
    }

    public String fetchClusterNameFromHostRef(ManagedObjectReference hostMoRef) {
        // The host's direct parent is taken as its cluster; a standalone host's parent would be
        // whatever object holds it instead.
        ManagedObjectReference clusterMoRef = fetchClusterMorefFromHostMoRef(hostMoRef);

        try {
            return (String) getMOREFs.entityProps(clusterMoRef, new String[] { NAME }).get(NAME);
        }  catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Returns the raw "parent" property, which may be null at the top of the tree.
     */
    public ManagedObjectReference fetchClusterMorefFromHostMoRef(ManagedObjectReference hostMoRef ) {
        try {
            return (ManagedObjectReference) getMOREFs.entityProps(hostMoRef, new String[]{PARENT}).get( PARENT);
        }  catch (InvalidPropertyFaultMsg| RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Fails early with a user-facing message when the name is unknown, instead of walking from a
     * null reference.
     */
    public String fetchDataCenterPathByDataStoreName(String datastoreName) {
        ManagedObjectReference dataStoreMoRef = fetchMapOfMoRefsByType(DATASTORE).get(datastoreName);
        if (dataStoreMoRef == null) throw new ExternalAPIException(String.format("Couldn't find data store '%s'. Make sure data store selection is correct", datastoreName));
        return fetchDataCenterPathByDataStoreMoRef(dataStoreMoRef);
    }

    public ManagedObjectReference fetchHostDataStoreBrowser(String datastoreName) {
        // An unknown name gives a null reference here, which is then passed to the property
        // lookup.
        ManagedObjectReference dataStoreMoRef = fetchMapOfMoRefsByType(DATASTORE).get(datastoreName);

        try {
            return (ManagedObjectReference) getMOREFs.entityProps(dataStoreMoRef, new String[] {BROWSER}).get(BROWSER);
        }  catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg e) {
            throw new ExternalAPIException(e);
        }

    }

    public String fetchDatacenterNameFromCluster( ManagedObjectReference clusterMoRef) {
        ManagedObjectReference folderMoRef;
        ManagedObjectReference datacenterMoRef;

        try {
            // Assumes exactly two hops: cluster to its host folder, then that folder to the
            // datacenter. Deeper folder nesting would return the wrong object's name;
            // fetchFirstChildMoRefInPathWithRequestedType handles arbitrary depth.
            folderMoRef = (ManagedObjectReference) getMOREFs.entityProps(clusterMoRef, new String[]{PARENT}).get(PARENT);
            datacenterMoRef = (ManagedObjectReference) getMOREFs.entityProps(folderMoRef, new String[]{PARENT}).get(PARENT);
            return (String) getMOREFs.entityProps(datacenterMoRef, new String[] { NAME }).get(NAME);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    public String fetchClusterName(ManagedObjectReference clusterMoRef ) {
        try {
            return (String) getMOREFs.entityProps(clusterMoRef, new String[] { NAME }).get(NAME);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }
    // if any problem, NullPointerException should be thrown

    public List<ManagedObjectReference> fetchVmToHost(ManagedObjectReference hostMoRef) {
        try {
            // A null "vm" property makes the next line throw NullPointerException, which is not
            // wrapped.
            ArrayOfManagedObjectReference vmMoRefs  = (ArrayOfManagedObjectReference) getMOREFs.entityProps(hostMoRef, new String[] {"vm"}).get("vm");
            return vmMoRefs.getManagedObjectReference();
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    public Map<String, ManagedObjectReference> fetchHosts() {
        return fetchMapOfMoRefsByType(HOST);
    }

    /**
     * Catches every Exception, including cast failures, and wraps it in ExternalAPIException; an
     * absent config gives an empty DVPortgroupConfigInfo.
     */
    public DVPortgroupConfigInfo getDistributedPortGroup(ManagedObjectReference ref) {
        try {
            return (DVPortgroupConfigInfo) Optional.ofNullable(getMOREFs.entityProps(ref, new String[]{ CONFIG }))
                    .map(propsMap -> propsMap.get(CONFIG))
                    .orElse(new DVPortgroupConfigInfo());
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Takes every network object in the inventory and keeps only those whose type is
     * DistributedVirtualPortgroup.
     */
    public List<ManagedObjectReference> fetchHostSystemMoRefs() {
        return fetchMapOfMoRefsByType(NETWORK)
                .values()
                .stream()
                .filter(ref -> ref.getType().equals("DistributedVirtualPortgroup"))
                .collect(Collectors.toList());
    }

    public HostConfigSummary getHostConfigSummary(ManagedObjectReference hostMoRef) {
        try {
            // The summary is cast to HostListSummary, so the reference must be a host; only its
            // config part is returned.
            return ((HostListSummary)getMOREFs.entityProps(hostMoRef, new String[] {SUMMARY}).get(SUMMARY)).getConfig();
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    public List<ManagedObjectReference> getHostSystemMoRefsList(ManagedObjectReference hostMoRef) {
        try {
            // Reads the "host" property of the given object and unwraps the array; a null property
            // ends in NullPointerException, wrapped as ExternalAPIException by the broad catch.
            return ((ArrayOfManagedObjectReference)getMOREFs.entityProps(hostMoRef, new String[] {"host"}).get("host")).getManagedObjectReference();
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    public VMwareDVSConfigInfo getVMwareDVSConfigInfo(ManagedObjectReference ref) {
        try {
            return (VMwareDVSConfigInfo) Optional.ofNullable(getMOREFs.entityProps(ref, new String[]{ CONFIG }))
                    .map(propsMap -> propsMap.get(CONFIG))
                    .orElse(new VMwareDVSConfigInfo());
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    public List<ManagedObjectReference> fetchDatastoresForHost(ManagedObjectReference hostMoRef) {
        try {
            // As in fetchVmToHost, a null "datastore" property leads to an unwrapped
            // NullPointerException.
            ArrayOfManagedObjectReference datastoreMoRefs = (ArrayOfManagedObjectReference) getMOREFs.entityProps(hostMoRef, new String[] { DATASTORE_PROP }).get(DATASTORE_PROP);
            return datastoreMoRefs.getManagedObjectReference();
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Disk keys are fetched once from the live VM and reused for every registered disk. A disk
     * whose parsed UUID has no key gives null, and unboxing it to int throws NullPointerException.
     */
    public Map<String, Set<DiskChangeExtent>> fetchDiskUuidToDiskChangeExtentSet(VirtualMachine vm, String snapName, BackupRule backupRule) {
        Map<String, Integer> diskUuidToDiskKey = fetchDiskUuidWithDiskKey(VmwareUtils.getExternalReferenceToVm(vm));

        return Registry
                .repo()
                .virtualMachineDisk()
                .list(vm.getGuid())
                .stream()
                .filter(VmwareUtils::isValidForBackup)
                .collect(Collectors.toMap(
                        vmDisk -> VmwareDiskNonDuplicateUuidComponents.parseVmDiskUuid(vmDisk.getUuid()),
                        disk -> fetchQueryChangedBlocksAreas(
                                vm,
                                snapName,
                                diskUuidToDiskKey.get(VmwareDiskNonDuplicateUuidComponents.parseVmDiskUuid(disk.getUuid())),
                                disk.getCbtId(backupRule))
                        )
                );
    }

    /**
     * Empty means the object has no parent, i.e. the top of the inventory tree was reached.
     */
    public Optional<ManagedObjectReference> fetchParentMoRefFromMoRef(ManagedObjectReference moRef) {
        try {
            return Optional.ofNullable(
                    (ManagedObjectReference) getMOREFs
                            .entityProps(moRef, new String[]{PARENT})
                            .get(PARENT)
            );
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Despite the name, this walks upward through parents. The starting object itself is never
     * tested. Example: datastore to folder (i=0, no match) to Datacenter (i=1, match returned).
     */
    public ManagedObjectReference fetchFirstChildMoRefInPathWithRequestedType(
            ManagedObjectReference firstMoRef,
            String requestedObjectType,
            int maxNumberOfNodesChecked) {
        Optional<ManagedObjectReference> currentMoRef = Optional.of(firstMoRef);
        for (int i = 0; i < maxNumberOfNodesChecked; i++) {
            currentMoRef = fetchParentMoRefFromMoRef(currentMoRef.get());
            // Reaching the root without a match ends the loop and falls through to the exception.
            if (currentMoRef.isEmpty()) break;
            if (currentMoRef.get().getType().equals(requestedObjectType)) {
                return currentMoRef.get();
            }
        }
        // The message reports the configured limit, even when the walk stopped earlier at the
        // root.
        throw new IllegalStateException(String.format(
                "No object of type %s found for moRef (name: %s, type: %s). Number of objects checked: %s",
                requestedObjectType, fetchObjectName(firstMoRef), firstMoRef.getType(), maxNumberOfNodesChecked));
    }

    public String fetchDataCenterPathByDataStoreMoRef(ManagedObjectReference dataStoreMoRef) {

        ManagedObjectReference dataCenterMoRef = fetchFirstChildMoRefInPathWithRequestedType(
                dataStoreMoRef,
                DATACENTER,
                PARENT_DATACENTER_SEARCH_CHECK_LIMIT);

        return fetchDataCenterPathByDataCenterMoRef(dataCenterMoRef);
    }

    /**
     * Collects names from the datacenter up to the root, reverses them and drops the root.
     * Example: DC1 under folder Prod under Root gives [DC1, Prod, Root], then [Root, Prod, DC1],
     * then "Prod/DC1" on a system whose separator is "/".
     */
    public String fetchDataCenterPathByDataCenterMoRef(ManagedObjectReference dataCenterMoRef) {

        ArrayList<String> segments = new ArrayList<>();
        Optional<ManagedObjectReference> currentMoRef = Optional.of(dataCenterMoRef);
        String name;

        for (int i = 0; i < PARENT_DATACENTER_SEARCH_CHECK_LIMIT; i++) {
            // The name is read before moving to the parent, so the datacenter's own name becomes
            // the last path segment.
            name = fetchObjectName(currentMoRef.get());
            segments.add(name);
            currentMoRef = fetchParentMoRefFromMoRef(currentMoRef.get());
            if (currentMoRef.isEmpty()) break;
        }
        Collections.reverse(segments);
        // Removes the topmost object's name, the root of the inventory, so it is not part of the
        // path.
        segments.remove(0);
        // Uses the local platform's file separator, not a fixed "/".
        return String.join(File.separator, segments);
    }

    public String fetchObjectName(ManagedObjectReference moRef) {
        try {
            return (String) getMOREFs.entityProps(moRef, new String[]{NAME}).get(NAME);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Example output: name "X", version "8.0", build "123" gives "X 8.0.123".
     */
    public String fetchVersion(){
        AboutInfo info = fetchInfo();
        return String.format("%s %s.%s", info.getName(), info.getVersion(), info.getBuild());
    }

    public String fetchInstanceUuid(){
        return fetchInfo().getInstanceUuid();
    }

    /**
     * A null AboutInfo is raised as VmwareResourceFetcherException, so fetchVersion and
     * fetchInstanceUuid never see null.
     */
    private AboutInfo fetchInfo() {
        AboutInfo info = getMOREFs.fetchInfo();
        if(info == null) {
            throw new VmwareResourceFetcherException("Missing info");
        }
        return info;
    }

    /**
     * Looks for the VM this process runs in by matching local MAC addresses against every VM's
     * configured MACs. The stream is lazy, so it stops at the first match. Which match comes first
     * depends on the order of the returned map's values. Empty if no VM matches.
     */
    public Optional<ManagedObjectReference> findProxyVmMoRefForThisMachine() {
        Set<String> macList = getLocalMacAddresses();
        return fetchMapOfMoRefsByType("VirtualMachine")
                .values()
                .stream()
                .map(moRef -> new ConfigInfoFetcher(this, moRef))
                .filter(info -> info.isMacAddressListContainsGivenMac(macList))
                .map(ConfigInfoFetcher::getMoRef)
                .findFirst();
    }

    /**
     * Turns the checked SocketException from reading local interfaces into the unchecked fetcher
     * exception.
     */
    private static Set<String> getLocalMacAddresses() {
        try {
            return ProtectedEntityUtil.getLocalMacAddresses();
        } catch (SocketException e) {
            throw new VmwareResourceFetcherException(e);
        }
    }

    /**
     * Checks that the datastore exists before reading its summary. An existing but inaccessible
     * datastore is a separate failure with its own message.
     */
    public void fetchSummaryAndValidateDataStore(String dataStoreName) {
        ManagedObjectReference dataStoreManagedObjectReference = fetchDataStoreByName(dataStoreName);
        if (dataStoreManagedObjectReference == null)
            throw new ExternalAPIException(String.format("Data store '%s' couldn't be fetched", dataStoreName));

        DatastoreSummary datastoreSummary = fetchDatastoreSummary(dataStoreManagedObjectReference);
        if (!datastoreSummary.isAccessible())
            throw new ExternalAPIException(String.format("Data store '%s' is not accessible", dataStoreName));
    }
}
