/*
 * Pulls inventory from an oVirt/RHV manager through OvirtApi and turns it into the engine's domain
 * objects: clusters, hypervisors, storages, VMs, disks, networks and NICs. Remote objects are
 * joined to saved records by UUID, so results carry local NameAndGuid references. Saved records
 * are data centers from DataCenterUtil and hypervisors and clusters from Registry. The bulk
 * listing methods log any failure and rethrow it as ExternalAPIException, and close the api
 * connection in a finally block. The hosts field is shared state: listHypervisors stores the list
 * it receives, and VM listing searches it, loading hosts from the api only while it is still null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv;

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
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtCluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDataCenter;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskAttachment;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtNetwork;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtNic;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtStorageDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtTag;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtStorageDomainType;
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

/**
 * Holds one manager's identity and api handle; instances are built only from this package, since
 * the constructor is package-private.
 */
public class RhvDataCollector {

    private static final Logger LOGGER = LogManager.getLogger();

    private OvirtApi api;

    private HypervisorManager hvManager;
    private HypervisorManagerType hvmType;

    /**
     * Host cache read by findHostById; null until listHypervisors runs or the first lookup loads
     * it from the api.
     */
    private List<OvirtHost> hosts;

    RhvDataCollector(HypervisorManager hvManager, OvirtApi api, HypervisorManagerType hvmType) {
        this.hvManager = hvManager;
        this.api = api;
        this.hvmType = hvmType;
    }

    public List<DataCenter> listDataCenters(HypervisorManager hvManager) {
        return api.listDataCenters(hvManager);
    }

    /**
     * Builds one Hypervisor per remote host. Each one is added to the result before any cluster
     * lookup, so a host without a cluster still appears, only with no cluster or data center set.
     */
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap, List<OvirtHost> hosts) {
        LOGGER.info("Listing hypervisors...");
        // Caches the hosts so a later listVMs in the same collector can match VM hosts without
        // fetching them again.
        this.hosts = hosts;
        Map<String, DataCenter> uuidToDataCenterMap = DataCenterUtil.getDataCenterMap(hvManager, DataCenter::getUuid);
        try {
            List<Hypervisor> hvList = new LinkedList<>();
            for (OvirtHost h : hosts) {
                Hypervisor hv = new Hypervisor();
                hv.setHost(h.getAddress());
                hv.setType(HypervisorType.KVM);
                // Every hypervisor gets the same fixed login user and KVM type, whatever the host
                // reports.
                hv.setUser("root");
                hv.setHvManager(hvManager.getNameAndGuid());
                hvList.add(hv);
                if (h.getCluster() == null) {
                    continue;
                }
                OvirtCluster cluster = api.followLink(h.getCluster());

                // The remote cluster must already be saved: an unknown cluster UUID aborts the
                // whole listing instead of skipping that host.
                HypervisorCluster savedCluster = hvClusterUuidToClusterMap.get(cluster.getId());
                if (Objects.isNull(savedCluster)) {
                    throw new UnexpectedError(
                            String.format("The requested hypervisor cluster was not found in the database (uuid: %s)",
                                    cluster.getId()));
                }
                hv.setCluster(savedCluster.getNameAndGuid());

                if (cluster.getDataCenter() == null) {
                    continue;
                }

                // Returns null when the cluster's data center UUID has no saved DataCenter, so the
                // hypervisor is left without a data center.
                NameAndGuid dataCenterNameAndGuid =
                        getDataCenterByUuid(cluster, uuidToDataCenterMap);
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
            // Runs on success and on failure, so each call opens and releases its own connection.
            api.closeConnection();
        }
    }

    public List<HypervisorCluster> listClusters() {
        try {
            LOGGER.info("Listing clusters...");
            Map<String, DataCenter> uuidToDataCenterMap = DataCenterUtil.getDataCenterMap(hvManager, DataCenter::getUuid);
            // Each cluster gets its data center reference, or null when the remote data center is
            // missing or not saved.
            return api.listClusters().stream()
                    .map(cluster -> clusterToHypervisorCluster(cluster, uuidToDataCenterMap)).collect(Collectors.toList());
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

    private HypervisorCluster clusterToHypervisorCluster(OvirtCluster cluster, Map<String, DataCenter> uuidToDataCenterMap) {
        NameAndGuid dataCenterNameAndGuid = getDataCenterByUuid(cluster, uuidToDataCenterMap);
        return ProtectedEntityUtil.clusterToHypervisorCluster(cluster.getId(), cluster.getName(), hvManager.getNameAndGuid(), dataCenterNameAndGuid);
    }


    /**
     * Resolves a cluster's data center link against saved data centers keyed by UUID. It returns
     * null both when the cluster has no data center and when the UUID is not in the map.
     */
    public NameAndGuid getDataCenterByUuid(OvirtCluster cluster, Map<String, DataCenter> uuidToDataCenterMap) {
        if (cluster.getDataCenter() == null) return null;
        DataCenter dataCenter = uuidToDataCenterMap.get(cluster.getDataCenter().getId());
        return dataCenter == null ? null : dataCenter.getNameAndGuid();
    }

    /**
     * Only DATA domains are listed, and only those reachable from some cluster's data center and
     * reporting both used and available space. The null checks let the later used + available sum
     * unbox safely.
     */
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        LOGGER.info("Listing storages...");
        try {

            List<OvirtStorageDomain> storageDomains = api.getStorageDomainsByType(OvirtStorageDomainType.DATA);
            Map<String, List<OvirtCluster>> sdToClustersMap = mapSDsToClusters();
            return storageDomains.stream()
                    .filter(sd -> sdToClustersMap.containsKey(sd.getId())
                            && sd.getUsed() != null
                            && sd.getAvailable() != null)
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
     * Loads the saved hypervisors and clusters once and passes them to fetchRemoteVm for each
     * remote VM.
     */
    public List<VirtualMachine> listVMs() {
        try {
            List<Hypervisor> hvList = Registry.repo().hypervisor().listDetailed();
            List<HypervisorCluster> hvCluster = Registry.repo().hypervisorCluster().list();
            Map<String, DataCenter> uuidToDataCenterMap = DataCenterUtil.getDataCenterMap(hvManager, DataCenter::getUuid);
            // toMap throws IllegalStateException if two saved clusters share a UUID; the catch
            // below turns that into ExternalAPIException.
            Map<String, HypervisorCluster> uuidToHypervisorClusterMap =
                    hvCluster.stream()
                            .collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()));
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
     * Places a VM in the inventory. A VM with no host is resolved through its cluster. Otherwise
     * its host is found in the cache and matched to a saved hypervisor by address, the same value
     * listHypervisors stored as the hypervisor host.
     */
    private VirtualMachine fetchRemoteVm(List<Hypervisor> hvList, Map<String, DataCenter> uuidToDataCenterMap,
                                         Map<String, HypervisorCluster> uuidToHypervisorClusterMap,
                                         OvirtVm remoteVm) {

        VirtualMachine vm = toVirtualMachine(remoteVm);
        if (remoteVm.getHost() == null) {
            fetchCluster(hvList, uuidToDataCenterMap, uuidToHypervisorClusterMap, remoteVm, vm);
            return vm;
        }
        // If the host is not cached or no saved hypervisor has that address, the VM keeps no
        // hypervisor or cluster.
        Optional.ofNullable(findHostById(remoteVm.getHost().getId()))
                .flatMap(h -> Optional
                        .ofNullable(ProtectedEntityUtil.findHypervisorByAddress(hvList, h.getAddress())))
                .ifPresent(hv -> {
                    vm.setHypervisor(hv.getNameAndGuid());
                    vm.setHvCluster(hv.getCluster());
                });

        return vm;
    }

    /**
     * Sets the data center whenever the remote cluster resolves. The hypervisor cluster and
     * hypervisor are set only if the cluster is saved locally.
     */
    private void fetchCluster(List<Hypervisor> hvList, Map<String, DataCenter> uuidToDataCenterMap,
                              Map<String, HypervisorCluster> uuidToHypervisorClusterMap, OvirtVm remoteVm, VirtualMachine vm) {
        OvirtCluster cluster = api.followLink(remoteVm.getCluster());
        if (cluster != null) {
            vm.setDataCenter(getDataCenterByUuid(cluster, uuidToDataCenterMap));
            HypervisorCluster hypervisorCluster = uuidToHypervisorClusterMap.get(cluster.getId());
            if (hypervisorCluster == null) {
                return;
            }
            // Compares by GUID, so a hypervisor whose cluster reference is null never matches.
            Predicate<Hypervisor> matchToCluster = hv -> hv.getCluster() != null
                    && hv.getCluster().getGuid().equals(hypervisorCluster.getGuid());

            vm.setHvCluster(hypervisorCluster.getNameAndGuid());
            // Picks the first saved hypervisor in that cluster, in hvList order, as the VM's
            // hypervisor.
            hvList.stream().filter(matchToCluster).findFirst().ifPresent(hv -> vm.setHypervisor(hv.getNameAndGuid()));
        }
    }


    /**
     * Returns disks per VM, keyed by the VM's local GUID and sorted by the TreeMap. Every remote
     * VM must be in vmUuidToNameAndGuidMap; if one is missing, the GUID lookup fails and the whole
     * call ends in ExternalAPIException.
     */
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap, Map<String, NameAndGuid> storageUuidtoLocalGuidMap) {
        Map<String, Map<String, VirtualMachineDisk>> result = new TreeMap<>();
        try {
            List<OvirtVm> vms = api.getVmList();
            LOGGER.debug("Received {} vms", vms.size());
            for (OvirtVm vm : vms) {
                Map<OvirtDiskAttachment, OvirtDisk> diskAttachmentDiskMap = RhvUtil.getDiskAttachmentToDiskMap(vm.getId(), api);
                LOGGER.debug("Found {} disks on VM with UUID: {}", diskAttachmentDiskMap.size(), vm.getId());
                Map<String, VirtualMachineDisk> disksMap = RhvUtil.generateVmToVmDisksMap(vm.getId(), vmUuidToNameAndGuidMap, storageUuidtoLocalGuidMap, diskAttachmentDiskMap);
                LOGGER.debug("DiskMap size: {}", disksMap.size());
                result.put(vmUuidToNameAndGuidMap.get(vm.getId()).getGuid(), disksMap);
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

    public List<Network> listNetworks() {
        try {
            return api.getNetworksList().stream()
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
     * Flattens every VM's NICs into inventory requests. A NIC without a vNIC profile is dropped,
     * and its network UUID comes from the profile-to-network map.
     */
    public List<NetworkInterfaceCardInventoryRequest> listInvNics() {
        List<OvirtVm> vms = api.getVmListForNICs();

        Map<String, String> vnicUuidToNetworkUuid = api.getVnicUuidToNetworkUuidMap();

        return vms.stream()
                .map(OvirtVm::getNics)
                .flatMap(Collection::stream)
                .filter(nic -> Objects.nonNull(nic.getVnicProfile()))
                .map(nic -> toInventoryNic(vnicUuidToNetworkUuid, nic))
                .collect(Collectors.toList());
    }

    /**
     * Finds the storage domains holding a VM's COW disks that are still to be backed up, with used
     * and total space for each. An APIErrorException yields an empty list instead of a failure.
     */
    public List<HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm) {
        List<VirtualMachineDisk> disks = Registry.repo().virtualMachineDisk()
                .list(vm.getGuid(),
                        vm.getHypervisor() == null ? null : vm.getHypervisor().getGuid(),
                        vm.getHypervisorManager() == null ? null : vm.getHypervisorManager().getGuid(),
                        null,
                        null);
        Map<String, VirtualMachineDisk> vmDiskUuidToVmDiskMap = CollectionsUtil.asUuidToObjectMap(disks);
        // allMatch is true for an empty list too, so a VM with no saved disks is treated as having
        // all disks excluded.
        boolean allDisksExcluded = vmDiskUuidToVmDiskMap.values().stream().allMatch(VirtualMachineDisk::isExcludedFromBackup);
        try {
            // The merge function keeps the first domain when two disks share one, so each domain
            // ID appears once.
            Map<String, OvirtStorageDomain> storageDomainsMap = fetchDisks(vm.getUuid()).stream()
                    .filter(disk -> OvirtDiskFormat.COW.equals(disk.getFormat()))
                    .filter(disk -> isExcluded(vmDiskUuidToVmDiskMap.get(disk.getId()), allDisksExcluded, disk))
                    .flatMap(RhvDataCollector::getAndLongStorageDomain)
                    .collect(Collectors.toMap(OvirtStorageDomain::getId, Function.identity(), (sd1, sd2) -> sd1));
            return new LinkedList<>(collectStorageInfo(vm, storageDomainsMap).values());
        } catch (APIErrorException e) {
            LOGGER.warn("Failed to collect storage container response for VM", e);
            return Collections.emptyList();
        }
    }

    private static Stream<OvirtStorageDomain> getAndLongStorageDomain(OvirtDisk disk) {
        LOGGER.debug("Storage domains for disk {}: {}", disk.getId(), disk.getStorageDomains().size());
        return disk.getStorageDomains().stream();
    }

    /**
     * Returns true to keep a disk. When allDisksExcluded is set, every disk is kept; for example,
     * a VM with no saved disks keeps all its COW disks. A disk not yet saved locally is dropped.
     * Otherwise a disk is kept only if it is not excluded from backup.
     */
    private boolean isExcluded(VirtualMachineDisk vmDisk, boolean allDisksExcluded, OvirtDisk disk) {
        if (allDisksExcluded) {
            return true;
        }
        if (vmDisk == null) {
            LOGGER.warn("Disk {} is recently added, skipping", disk.getId());
            return false;
        }
        if (vmDisk.isExcludedFromBackup())
            LOGGER.debug("Skipping storage for excluded disk {}", disk.getId());
        return !vmDisk.isExcludedFromBackup();
    }


    /**
     * Reloads each domain through its link for current space figures, keyed and sorted by domain
     * ID. For example, used 40 and available 60 give total 100. A domain that fails to load is
     * logged and left out rather than failing the call.
     */
    public Map<String, HypervisorStorage> collectStorageInfo(VirtualMachine vm, Map<String, OvirtStorageDomain> sdMap) {
        TreeMap<String, HypervisorStorage> storageMap = new TreeMap<>();
        for (OvirtStorageDomain sd : sdMap.values()) {
            try {
                OvirtStorageDomain storageDomain = api.followLink(sd);
                HypervisorStorage hs = new HypervisorStorage();
                hs.setName(storageDomain.getName());
                hs.setTotalAvailableSpace(storageDomain.getAvailable() + storageDomain.getUsed());
                hs.setTotalUsedSpace(storageDomain.getUsed());
                storageMap.put(storageDomain.getId(), hs);
                LOGGER.debug("VM {} -> SD = {} (usage: {} / {})", vm.getName(), hs.getName(),
                        NumberUtil.getReadableFileSize(hs.getTotalUsedSpace()), NumberUtil.getReadableFileSize(hs.getTotalAvailableSpace()));
            } catch (Exception ex) {
                LOGGER.warn(String.format("Failed to collect storage info for %s", sd.getId()));
            }
        }

        return storageMap;
    }

    /**
     * Resolves each disk attachment's disk link with one api call per attachment, keeping
     * attachment order.
     */
    public List<OvirtDisk> fetchDisks(String vmId) {
        LOGGER.debug("Fetching disks for VM {}", vmId);
        List<OvirtDiskAttachment> diskAttachments = api.getDiskAttachments(vmId);
        return diskAttachments.stream()
                .map(diskAttachment -> api.followLink(diskAttachment.getDisk()))
                .collect(Collectors.toList());
    }

    /**
     * Sluzy do tworzenie mapy zawierajacej MAC adres -> VM UUID
     */
    protected Map<String, String> fetchMacAddressToVmMap() {
        // toMap throws on a repeated VM ID, which ends up as ExternalAPIException. NICs without a
        // MAC are skipped. MACs are upper-cased, and a MAC seen on a second VM overwrites the
        // first.
        Map<String, String> result = new TreeMap<>();
        try {
            List<OvirtVm> vms = api.getVmList();
            Map<String, List<OvirtNic>> vmNicsMap = vms.stream()
                    .collect(Collectors.toMap(OvirtVm::getId, vm -> api.followLink(vm.getNics())));
            vmNicsMap.forEach((vmId, nics) -> nics.forEach(nic -> {
                if (nic.getMac() != null)
                    result.put(nic.getMac().getAddress().toUpperCase(), vmId);
            }));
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
     * Maps each storage domain ID to the clusters whose data center has that domain attached. A
     * domain shared by several data centers collects clusters from each, and clusters without a
     * data center add nothing.
     */
    private Map<String, List<OvirtCluster>> mapSDsToClusters() {
        Map<String, List<OvirtCluster>> sdToClusterMap = new TreeMap<>();
        List<OvirtCluster> clusters = api.listClusters();
        for (OvirtCluster cluster : clusters) {
            if (cluster.getDataCenter() == null) continue;
            OvirtDataCenter dataCenter = api.followLink(cluster.getDataCenter());
            for (OvirtStorageDomain storageDomain : api.followLink(dataCenter.getStorageDomains())) {
                List<OvirtCluster> sdClusters = sdToClusterMap.get(storageDomain.getId());
                if (sdClusters == null)
                    sdClusters = new ArrayList<>();
                sdClusters.add(cluster);
                sdToClusterMap.put(storageDomain.getId(), sdClusters);
            }
        }

        return sdToClusterMap;
    }

    /**
     * Must only get domains whose ID is in sdToClustersMap and whose used and available are
     * non-null; listHvStorages filters for both. Clusters not saved locally are dropped, and the
     * Set removes repeats.
     */
    private HypervisorStorage storageDomainToHypervisorStorage(OvirtStorageDomain storageDomain,
                                                               Map<String, List<OvirtCluster>> sdToClustersMap, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        HypervisorStorage hs = new HypervisorStorage();
        hs.setUuid(storageDomain.getId());
        hs.setName(storageDomain.getName());
        hs.setTotalAvailableSpace(storageDomain.getUsed() + storageDomain.getAvailable());
        hs.setTotalUsedSpace(storageDomain.getUsed());
        Set<NameAndGuid> ngClusters = sdToClustersMap.get(storageDomain.getId()).stream()
                .map(cluster -> hvClusterUuidToClusterMap.get(cluster.getId()))
                .filter(Objects::nonNull)
                .map(HypervisorCluster::getNameAndGuid)
                .collect(Collectors.toSet());
        hs.setClusters(ngClusters);

        return hs;
    }

    private VirtualMachine toVirtualMachine(OvirtVm v) {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(v.getId());
        vm.setPresent(true);
        vm.setHypervisorManager(hvManager.getNameAndGuid());
        vm.setHvmType(hvmType);
        vm.setName(v.getName());
        // Two link levels: the VM's tag collection is followed first, then each tag, to read its
        // name.
        List<String> tags = api.followLink(v.getTags()).stream()
                .map(tag -> api.<OvirtTag>followLink(tag).getName())
                .collect(Collectors.toList());
        vm.setTags(tags);
        return vm;
    }

    private Network toNetwork(OvirtNetwork sdkNetwork) {
        Network network = new Network();
        network.setUuid(sdkNetwork.getId());
        network.setPresent(true);
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setName(sdkNetwork.getName());
        return network;
    }

    /**
     * getVnicProfile must be non-null here; listInvNics filters out NICs without one. The network
     * UUID is null if the profile is not in the map.
     */
    private NetworkInterfaceCardInventoryRequest toInventoryNic(Map<String, String> vnicUuidToNetworkUuid,
                                                                OvirtNic nic) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicUuid(nic.getId());
        invNic.setVirtualMachineUuid(nic.getVm().getId());
        invNic.setNicName(nic.getName());
        invNic.setNetworkUuid(vnicUuidToNetworkUuid.get(nic.getVnicProfile().getId()));
        return invNic;
    }

    /**
     * Linear search of the cached hosts, loading them from the api on first use. It returns null
     * when no host has that ID.
     */
    private OvirtHost findHostById(String id) {
        if (this.hosts == null) {
            this.hosts = this.api.getHosts();
        }
        return this.hosts.stream()
                .filter(host -> host != null && host.getId() != null && host.getId().equals(id))
                .findFirst().orElse(null);
    }

}
