/*
 * Pulls clusters, hosts, storage domains, VMs, disks, networks and NICs from an oVirt engine
 * through both the sdk4 connection and the api wrapper, and turns them into pelnoVo domain objects
 * stamped with the hypervisor manager. Cluster and data-center references are resolved against
 * maps built by the caller or from DataCenterUtil, so a remote object only gets a cluster or data
 * center whose UUID is already known locally. The hosts field is shared state: listHypervisors
 * stores the list it is given, and findHostById loads it lazily while it is still null, so
 * VM-to-host matching reuses whichever list came first. Methods with catch blocks log first, then
 * rethrow ExternalAPIException unchanged and wrap anything else in one.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.CollectionsUtil;
import eu.jaldato.pelnovo.engine.util.DataCenterUtil;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.types.Cluster;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskAttachment;
import org.ovirt.engine.sdk4.types.DiskFormat;
import org.ovirt.engine.sdk4.types.Host;
import org.ovirt.engine.sdk4.types.Identified;
import org.ovirt.engine.sdk4.types.Nic;
import org.ovirt.engine.sdk4.types.StorageDomain;
import org.ovirt.engine.sdk4.types.StorageDomainType;
import org.ovirt.engine.sdk4.types.Vm;

/**
 * Reads inventory from an oVirt/RHV engine through the sdk4 connection and maps it onto pelnoVo
 * domain objects. Most listing methods close the API connection in their finally block, so every
 * call ends the session whether it succeeds or fails.
 */
public class RhvDataCollector {

    private static final Logger LOGGER = LogManager.getLogger();

    private DefaultRhvConnection connection;
    private DefaultRhvApi api;
    private HypervisorManager hvManager;
    private HypervisorManagerType hvmType;
    /**
     * Host cache shared with findHostById; replaced on every listHypervisors call, otherwise
     * loaded once on first lookup and not refreshed.
     */
    private List<Host> hosts;

    /**
     * The hvManager given here supplies the NameAndGuid stamped on mapped hypervisors, VMs and
     * networks, and is the manager whose data centers are looked up.
     */
    RhvDataCollector(DefaultRhvConnection connection, HypervisorManager hvManager, DefaultRhvApi api, HypervisorManagerType hvmType) {
        this.connection = connection;
        this.hvManager = hvManager;
        this.api = api;
        this.hvmType = hvmType;
    }

    /**
     * Uses the hvManager argument, which shadows the field, when building each DataCenter.
     * Clusters without a data center are dropped, and distinct() removes repeats when several
     * clusters share one data center, relying on DataCenter's equality. There is no try/finally,
     * so engine exceptions propagate as thrown.
     */
    public List<DataCenter> listDataCenters(HypervisorManager hvManager) {
        LOGGER.trace("Listing data centers");
        return connection.getClustersSvc().list().send().clusters().stream()
                .filter(Cluster::dataCenterPresent)
                .map(cluster -> DataCenterUtil.createDataCenter(cluster.dataCenter(), hvManager))
                .distinct()
                .collect(Collectors.toList());

    }

    /**
     * Builds one Hypervisor per host, all typed KVM with user root, and adds it to the result
     * before resolving its cluster, so a host without a cluster or data center still appears with
     * those fields unset. A host whose cluster UUID is missing from hvClusterUuidToClusterMap
     * aborts the whole call, and the connection is still closed in finally.
     */
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap, List<Host> hosts) {
        LOGGER.info("Listing hypervisors...");
        this.hosts = hosts;
        // Keyed by data-center UUID so getDataCenterByUuid can match the engine's
        // cluster.dataCenter().id().
        Map<String, DataCenter> uuidToDataCenterMap = DataCenterUtil.getDataCenterMap(hvManager, DataCenter::getUuid);
        try {
            List<Hypervisor> hvList = new LinkedList<>();

            for (Host h : hosts) {
                Hypervisor hv = new Hypervisor();
                hv.setHost(h.address());
                hv.setType(HypervisorType.KVM);
                hv.setUser("root");
                hv.setHvManager(hvManager.getNameAndGuid());

                hvList.add(hv);

                if (!h.clusterPresent()) {
                    continue;
                }

                // followLink issues one further request per host to resolve its cluster reference.
                Cluster cluster = connection.followLink(h.cluster());
                HypervisorCluster savedCluster = hvClusterUuidToClusterMap.get(cluster.id());
                if (Objects.isNull(savedCluster)) {
                    throw new UnexpectedError(String.format("The requested hypervisor cluster was not found in the database (uuid: %s)", cluster.id()));
                }
                hv.setCluster(savedCluster.getNameAndGuid());

                if (!cluster.dataCenterPresent()) {
                    continue;
                }

                // Yields null when the data-center UUID is not in the local map, leaving the
                // hypervisor's data center empty.
                NameAndGuid dataCenterNameAndGuid = getDataCenterByUuid(cluster, uuidToDataCenterMap);
                hv.setDataCenter(dataCenterNameAndGuid);
            }
            return hvList;
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    /**
     * Maps every engine cluster, including ones without a data center; for those
     * getDataCenterByUuid returns null and the HypervisorCluster is built with no data center.
     */
    public List<HypervisorCluster> listClusters() {
        try {
            LOGGER.info("Listing clusters...");
            Map<String, DataCenter> uuidToDataCenterMap = DataCenterUtil.getDataCenterMap(hvManager, DataCenter::getUuid);
            return connection.getClustersSvc().list().send().clusters().stream()
                    .map(cluster -> clusterToHypervisorCluster(cluster, uuidToDataCenterMap))
                    .collect(Collectors.toList());
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    private HypervisorCluster clusterToHypervisorCluster(Cluster cluster, Map<String, DataCenter> uuidToDataCenterMap){
            NameAndGuid dataCenterNameAndGuid = getDataCenterByUuid(cluster, uuidToDataCenterMap);
            return ProtectedEntityUtil.clusterToHypervisorCluster(cluster.id(), cluster.name(), hvManager.getNameAndGuid(), dataCenterNameAndGuid);
    }

    /**
     * Returns null in two cases: the cluster has no data-center link, or the linked UUID is not
     * among the known data centers. For example, a cluster pointing at data center X with a map
     * holding only Y yields null. Callers store the null as is.
     */
    public NameAndGuid getDataCenterByUuid(Cluster cluster, Map<String, DataCenter> uuidToDataCenterMap) {
        if (!cluster.dataCenterPresent()) {
            return null;
        }
        DataCenter dataCenter = uuidToDataCenterMap.get(cluster.dataCenter().id());
        if(dataCenter == null){
            return null;
        }
        return dataCenter.getNameAndGuid();
    }

    /**
     * Lists only DATA-type domains, and of those only ones reachable from some cluster's data
     * center that report both used and available sizes; this filter is what lets
     * storageDomainToHypervisorStorage read the cluster map and both sizes without checks.
     */
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        LOGGER.info("Listing storages...");
        try {
            List<StorageDomain> storageDomains = api.getStorageDomainsByType(StorageDomainType.DATA);
            // Built before filtering because membership in this map is the test for a domain
            // reachable from a cluster.
            Map<String, List<Cluster>> sdToClustersMap = mapSDsToClusters();

            return storageDomains.stream()
                    .filter(sd -> sdToClustersMap.containsKey(sd.id()) && sd.usedPresent() && sd.availablePresent())
                    .map(sd -> storageDomainToHypervisorStorage(sd, sdToClustersMap, hvClusterUuidToClusterMap))
                    .collect(Collectors.toList());
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    /**
     * Unlike the other listers, every exception here, ExternalAPIException included, is wrapped in
     * a new ExternalAPIException.
     */
    public List<VirtualMachine> listVMs()
    {
        try {
            // Hypervisors and clusters come from the local repository, so a VM can only be linked
            // to entities already stored there.
            List<Hypervisor> hvList = Registry.repo().hypervisor().listDetailed();
            List<HypervisorCluster> hvCluster = Registry.repo().hypervisorCluster().list();

            Map<String, DataCenter> uuidToDataCenterMap = DataCenterUtil.getDataCenterMap(hvManager, DataCenter::getUuid);
            // Collectors.toMap throws IllegalStateException if two stored clusters share a UUID,
            // which the catch turns into ExternalAPIException.
            Map<String, HypervisorCluster> uuidToHypervisorClusterMap = hvCluster.stream().collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()));

            return api.getVmList().stream()
                    .map(remoteVm -> fetchRemoteVm(hvList, uuidToDataCenterMap, uuidToHypervisorClusterMap, remoteVm))
                    .collect(Collectors.toList());
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    /**
     * A VM whose host link is set takes its hypervisor and cluster from the saved hypervisor whose
     * address matches that engine host, and gets no data center; a VM without a host link falls
     * back to its engine cluster.
     */
    private VirtualMachine fetchRemoteVm(List<Hypervisor> hvList, Map<String, DataCenter> uuidToDataCenterMap, Map<String, HypervisorCluster> uuidToHypervisorClusterMap, Vm remoteVm) {
        VirtualMachine vm = toVirtualMachine(remoteVm);

        if(remoteVm.host() == null){
            fetchCluster(hvList, uuidToDataCenterMap, uuidToHypervisorClusterMap, remoteVm, vm);
        } else {

            // Either step can come up empty: the host id is not in the cached host list, or no
            // saved hypervisor has that address; in both cases the VM is left with no hypervisor
            // or cluster.
            Optional.ofNullable(findHostById(remoteVm.host().id()))
                    .flatMap(h -> Optional.ofNullable(ProtectedEntityUtil.findHypervisorByAddress(hvList, h.address())))
                    .ifPresent(hv -> {vm.setHypervisor(hv.getNameAndGuid()); vm.setHvCluster(hv.getCluster());});
        }

        return vm;
    }

    /**
     * The data center is set first, so it is kept even when the cluster is unknown locally and the
     * method returns early. Otherwise the VM gets the saved cluster and the first saved hypervisor
     * in that cluster, in hvList order, which is not tied to any host link on the VM.
     */
    private void fetchCluster(List<Hypervisor> hvList, Map<String, DataCenter> uuidToDataCenterMap, Map<String, HypervisorCluster> uuidToHypervisorClusterMap, Vm remoteVm, VirtualMachine vm) {
        Cluster cluster = connection.followLink(remoteVm.cluster());
        if(cluster != null){
            vm.setDataCenter(getDataCenterByUuid(cluster, uuidToDataCenterMap));

            HypervisorCluster hypervisorCluster = uuidToHypervisorClusterMap.get(cluster.id());
            if (hypervisorCluster == null) {
                return;
            }

            // Compares local GUIDs; hypervisors without a cluster never match.
            Predicate<Hypervisor> matchToCluster = hv -> hv.getCluster() != null && hv.getCluster().getGuid().equals(hypervisorCluster.getGuid());

            vm.setHvCluster(hypervisorCluster.getNameAndGuid());
            hvList.stream().filter(matchToCluster)
                    .findFirst()
                    .ifPresent(hv -> vm.setHypervisor(hv.getNameAndGuid()));
        }
    }

    /**
     * Returns a map from local VM GUID to that VM's disks as built by
     * RhvUtil.generateVmToVmDisksMap, ordered by GUID through the TreeMap. Disks are looked up per
     * VM, so N engine VMs cost N attachment lookups. Every engine VM id must be a key in
     * vmUuidToNameAndGuidMap; a missing one makes get return null and the call fails through the
     * generic catch.
     */
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap, Map<String, NameAndGuid> storageUuidtoLocalGuidMap) {
        Map<String, Map<String, VirtualMachineDisk>> result = new TreeMap<>();
        try {
            List<Vm> vms = api.getVmList();
            LOGGER.debug("Received {} vms", vms.size());
            for (Vm vm : vms) {
                Map<DiskAttachment, Disk> diskAttachmentDiskMap = RhvUtil.getDiskAttachmentToDiskMap(vm.id(), connection);
                LOGGER.debug("Found {} disks on VM with UUID: {}", diskAttachmentDiskMap.size(), vm.id());
                Map<String, VirtualMachineDisk> disksMap = RhvUtil.generateVmToVmDisksMap(vm.id(), vmUuidToNameAndGuidMap, storageUuidtoLocalGuidMap, diskAttachmentDiskMap);
                LOGGER.debug("DiskMap size: {}", disksMap.size());
                result.put(vmUuidToNameAndGuidMap.get(vm.id()).getGuid(), disksMap);
            }
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
        return result;
    }

    /**
     * Each engine network becomes a present Network owned by this manager; only id and name are
     * copied.
     */
    public List<Network> listNetworks() {
        try {
            return api
                    .getNetworksList()
                    .stream()
                    .map(this::toNetwork)
                    .collect(Collectors.toList());
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    /**
     * follow("nics") asks the engine to embed NICs in the VM list, so Vm::nics is filled without a
     * request per VM. NICs without a vNIC profile are dropped because the network UUID is found
     * through the profile id.
     */
    public List<NetworkInterfaceCardInventoryRequest> listInvNics() {
        List<Vm> vms = connection.getVmsSvc().list().follow("nics").send().vms();
        Map<String, String> vnicUuidToNetworkUuid = api.getVnicUuidToNetworkUuidMap();

        return vms.stream()
                .map(Vm::nics)
                .flatMap(Collection::stream)
                .filter(nic -> Objects.nonNull(nic.vnicProfile()))
                .map(nic -> toInventoryNic(vnicUuidToNetworkUuid, nic))
                .collect(Collectors.toList());
    }

    /**
     * Lists the storage domains holding this VM's COW-format disks, with current usage. Stored
     * disk records decide which disks count: if every stored record is excluded from backup, or
     * none exists since allMatch on an empty stream is true, all COW disks count; otherwise only
     * disks with a stored, non-excluded record. An APIErrorException yields an empty list instead
     * of failing.
     */
    public List <HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm) {
        List<VirtualMachineDisk> disks = Registry.repo().virtualMachineDisk().list(vm.getGuid(),
                vm.getHypervisor() == null ? null : vm.getHypervisor().getGuid(),
                vm.getHypervisorManager() == null ? null : vm.getHypervisorManager().getGuid(), null, null);

        Map<String, VirtualMachineDisk> vmDiskUuidToVmDiskMap = CollectionsUtil.asUuidToObjectMap(disks);
        boolean allDisksExcluded = vmDiskUuidToVmDiskMap.values().stream().allMatch(VirtualMachineDisk::isExcludedFromBackup);
        try {
            // Several disks on one domain collapse into one entry; the merge keeps the first
            // StorageDomain seen.
            Map<String, StorageDomain> storageDomainsMap = fetchDisks(vm.getUuid())
                    .stream()
                    .filter(disk -> DiskFormat.COW.equals(disk.format()))
                    .filter(disk -> isExcluded(vmDiskUuidToVmDiskMap.get(disk.id()), allDisksExcluded, disk))
                    .flatMap(RhvDataCollector::getAndLongStorageDomain)
                    .collect(Collectors.toMap(Identified::id, Function.identity(), (sd1, sd2) -> sd1));

            // Copied from the TreeMap values, so the list is ordered by storage-domain id.
            return new LinkedList<>(collectStorageInfo(vm, storageDomainsMap).values());
        } catch (APIErrorException e) {
            LOGGER.warn("Failed to collect storage container response for VM", e);
            return Collections.emptyList();
        }
    }

    /**
     * A disk that reports two storage domains contributes both to the stream.
     */
    private static Stream<StorageDomain> getAndLongStorageDomain(Disk disk) {
        LOGGER.debug("Storage domains for disk {}: {}", disk.id(), disk.storageDomains().size());
        return disk.storageDomains().stream();
    }

    // Returns true when the disk's storage should be taken into account
    private boolean isExcluded(VirtualMachineDisk vmDisk, boolean allDisksExcluded, Disk disk) {
        if(allDisksExcluded) {
            return true;
        } else {
            // Only reached when at least one stored disk is not excluded; an engine disk with no
            // stored record is then left out.
            if (vmDisk == null) {
                LOGGER.warn("Disk {} is recently added, skipping", disk.id());
                return false;
            }
            if (vmDisk.isExcludedFromBackup()) {
                LOGGER.debug("Skipping storage for excluded disk {}", disk.id());
            }
            return !vmDisk.isExcludedFromBackup();
        }
    }

    /**
     * Each entry is followed again to read current sizes; total is available plus used, e.g. 40
     * GiB available and 60 GiB used give a total of 100 GiB with 60 GiB used. A domain that fails
     * to load is logged and skipped, so the result may hold fewer entries than sdMap. Results are
     * keyed by domain id, and uuid and clusters are not set here.
     */
    public Map<String, HypervisorStorage> collectStorageInfo(VirtualMachine vm, Map<String, StorageDomain> sdMap) {
        TreeMap<String, HypervisorStorage> storageMap = new TreeMap<>();
        for(StorageDomain sd : sdMap.values()) {
            try {
                StorageDomain storageDomain = connection.followLink(sd);
                HypervisorStorage hs = new HypervisorStorage();
                hs.setName(storageDomain.name());
                hs.setTotalAvailableSpace(storageDomain.availableAsLong() + storageDomain.usedAsLong());
                hs.setTotalUsedSpace(storageDomain.usedAsLong());
                storageMap.put(storageDomain.id(), hs);
                LOGGER.debug("VM {} -> SD = {} (usage: {} / {})", vm.getName(), hs.getName(), NumberUtil.getReadableFileSize(hs.getTotalUsedSpace()), NumberUtil.getReadableFileSize(hs.getTotalAvailableSpace()));
            }catch (Exception ex) {
                LOGGER.warn(String.format("Failed to collect storage info for %s", sd.id()));
            }
        }
        return storageMap;
    }

    /**
     * One request lists the attachments, then one followLink per attachment loads the full Disk,
     * keeping attachment order.
     */
    public List<Disk> fetchDisks(String vmId) {
        LOGGER.debug("Fetching disks for VM {}", vmId);
        List<DiskAttachment> diskAttachments = connection.getDiskAttachmentsSvc(vmId).list().send().attachments();
        return diskAttachments.stream()
                .map(diskAttachment -> connection.followLink(diskAttachment.disk()))
                .collect(Collectors.toList());
    }

    /**
     * Maps each NIC MAC address, upper-cased so that case variants share one key, to the engine id
     * of its VM. NICs are loaded with one followLink per VM, and NICs without a MAC are skipped.
     * If two NICs share a MAC, whichever VM is visited last keeps the entry.
     */
    protected Map<String, String> fetchMacAddressToVmMap() {
        Map<String, String> result = new TreeMap<>();

        try {
            List<Vm> vms = api.getVmList();

            Map<String, List<Nic>> vmNicsMap = vms.stream()
                    .collect(Collectors.toMap(Identified::id, vm -> connection.followLink(vm.nics())));

            vmNicsMap.forEach((vmId, nics) -> {
                nics.forEach(nic -> {
                    if(nic.macPresent()){
                        result.put(nic.mac().address().toUpperCase(), vmId);
                    }
                });
            });

            return result;
        } catch (ExternalAPIException e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        } finally {
            api.closeConnection();
        }
    }

    /**
     * Groups clusters under each storage domain of their data center: clusters A and B in data
     * center D holding domain S give S -> [A, B]. Clusters without a data center add nothing. The
     * data center is followed once per cluster, even when clusters share one.
     */
    private Map<String, List<Cluster>> mapSDsToClusters() {
        Map<String, List<Cluster>> sdToClusterMap = new TreeMap<>();
        List<Cluster> clusters = connection.getClustersSvc().list().send().clusters();
        for (Cluster cluster : clusters) {
            if (!cluster.dataCenterPresent()) {
                continue;
            }
            org.ovirt.engine.sdk4.types.DataCenter dataCenter = connection.followLink(cluster.dataCenter());
            for (StorageDomain storageDomain : connection.followLink(dataCenter.storageDomains())) {
                List<Cluster> sdClusters = sdToClusterMap.get(storageDomain.id());
                if (sdClusters == null) {
                    sdClusters = new ArrayList<>();
                }
                sdClusters.add(cluster);
                sdToClusterMap.put(storageDomain.id(), sdClusters);
            }
        }
        return sdToClusterMap;
    }

    /**
     * Only called for domains that passed the listHvStorages filter, so the map entry and both
     * size fields are present. Clusters not known locally are dropped, and the Set removes
     * duplicates.
     */
    private HypervisorStorage storageDomainToHypervisorStorage(StorageDomain storageDomain, Map<String, List<Cluster>> sdToClustersMap, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        HypervisorStorage hs = new HypervisorStorage();
        hs.setUuid(storageDomain.id());
        hs.setName(storageDomain.name());
        hs.setTotalAvailableSpace(storageDomain.usedAsLong() + storageDomain.availableAsLong());
        hs.setTotalUsedSpace(storageDomain.usedAsLong());

        Set<NameAndGuid> ngClusters = sdToClustersMap.get(storageDomain.id()).stream()
                .map(cluster -> hvClusterUuidToClusterMap.get(cluster.id()))
                .filter(Objects::nonNull)
                .map(HypervisorCluster::getNameAndGuid)
                .collect(Collectors.toSet());

        hs.setClusters(ngClusters);
        return hs;
    }

    /**
     * Tags cost one request for the tag list plus one more per tag to read its name.
     */
    private VirtualMachine toVirtualMachine(Vm v) {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(v.id());
        vm.setPresent(true);
        vm.setHypervisorManager(hvManager.getNameAndGuid());
        vm.setHvmType(hvmType);
        vm.setName(v.name());
        List<String> tags = connection.followLink(v.tags()).stream().map(tag -> connection.followLink(tag).name()).collect(Collectors.toList());
        vm.setTags(tags);
        return vm;
    }

    private Network toNetwork(org.ovirt.engine.sdk4.types.Network sdkNetwork) {
        Network network = new Network();
        network.setUuid(sdkNetwork.id());
        network.setPresent(true);
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setName(sdkNetwork.name());
        return network;
    }

    /**
     * Only the id of nic.vm() is read. The network UUID is null when the profile id is not in the
     * map.
     */
    private NetworkInterfaceCardInventoryRequest toInventoryNic(Map<String, String> vnicUuidToNetworkUuid, Nic nic) {
            NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
            invNic.setNicUuid(nic.id());
            invNic.setVirtualMachineUuid(nic.vm().id());
            invNic.setNicName(nic.name());
            invNic.setNetworkUuid(vnicUuidToNetworkUuid.get(nic.vnicProfile().id()));
        return invNic;
    }

    /**
     * Loads the host list on first use if listHypervisors has not set it; null hosts and ids are
     * skipped, and null is returned when nothing matches.
     */
    private Host findHostById(String id) {
        if(hosts == null){
            hosts = connection.getHostsSvc().list().send().hosts();
        }
        return hosts.stream().filter(host -> host != null && host.id() != null && host.id().equals(id)).findFirst().orElse(null);
    }
}
