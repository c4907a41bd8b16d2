/*
 * Converts provider-side inventory records (domains, clusters, hypervisors, storages, projects,
 * flavors, key pairs, networks, NICs, disks and virtual machines) into swagger client inventory
 * request models. Each public to*Request method walks its input list and builds one detailed
 * request per record. Most of them take the hypervisor manager, and for projects and access keys
 * the authentication domain, from the shared InventoryContext. Related entities appear as small
 * stub objects that carry only an external id and sometimes a name. Enums are converted by
 * constant name with valueOf, so a source value with no same-named target constant throws
 * IllegalArgumentException and aborts the whole list.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HvStorageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDiskDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import io.swagger.client.model.DetailedInventoryAccessKey;
import io.swagger.client.model.DetailedInventoryAuthenticationDomain;
import io.swagger.client.model.DetailedInventoryHypervisor;
import io.swagger.client.model.DetailedInventoryHypervisorCluster;
import io.swagger.client.model.DetailedInventoryHypervisorStorage;
import io.swagger.client.model.DetailedInventoryNetwork;
import io.swagger.client.model.DetailedInventoryNetworkInterfaceCard;
import io.swagger.client.model.DetailedInventoryProject;
import io.swagger.client.model.DetailedInventoryVirtualMachine;
import io.swagger.client.model.DetailedInventoryVmDisk;
import io.swagger.client.model.DetailedInventoryVmFlavor;
import io.swagger.client.model.HvmDTO;
import io.swagger.client.model.InventoryAccessKey;
import io.swagger.client.model.InventoryAuthenticationDomain;
import io.swagger.client.model.InventoryCluster;
import io.swagger.client.model.InventoryHypervisor;
import io.swagger.client.model.InventoryHypervisorManager;
import io.swagger.client.model.InventoryHypervisorStorage;
import io.swagger.client.model.InventoryNetwork;
import io.swagger.client.model.InventoryProject;
import io.swagger.client.model.InventoryTag;
import io.swagger.client.model.InventoryVirtualMachine;
import io.swagger.client.model.InventoryVmFlavor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mapper touches one model class per inventory entity, which is what pushes the import count
 * past the PMD limits suppressed here.
 */
@SuppressWarnings({"PMD.ExcessiveImports", "PMD.TooManyStaticImports"})
public class InventoryMapper {

    // Used only when a virtual machine has no hypervisor record, so that case is logged instead of
    // failing.
    private static final Logger log = LoggerFactory.getLogger(InventoryMapper.class);

    // Builds a fresh hypervisor manager reference from the context on every call, so each mapped
    // element owns its own instance. The type is matched by name: a context type whose toString
    // has no equal TypeEnum constant throws IllegalArgumentException.
    public static InventoryHypervisorManager mapToHvmRequest(InventoryContext command) {
        InventoryHypervisorManager hvm = new InventoryHypervisorManager();
        hvm.setUrl(command.getHvm().getUrl());
        hvm.setInternalId(command.getHvm().getInternalId());
        hvm.type(InventoryHypervisorManager.TypeEnum.valueOf(command.getHvm().getType().toString()));
        return hvm;
    }

    // Same mapping as the context overload but sourced from a record; toVmsRequest uses it so each
    // VM points at its own recorded manager rather than the context's.
    public static InventoryHypervisorManager mapToHvmRequest(HypervisorManagerRecord hvmRecord) {
        InventoryHypervisorManager hvm = new InventoryHypervisorManager();
        hvm.setUrl(hvmRecord.url());
        hvm.setInternalId(hvmRecord.internalId());
        hvm.type(InventoryHypervisorManager.TypeEnum.valueOf(hvmRecord.type().toString()));
        return hvm;
    }

    // Each string becomes a cluster stub keyed by external id; a null list throws
    // NullPointerException on stream(), unlike the emptyIfNull-guarded project mappers.
    private static List<InventoryCluster> mapToHvClustersInventory(List<String> clusterInternalId) {
        return clusterInternalId.stream().map(InventoryMapper::mapToHvClusterInventory).toList();
    }

    private static InventoryCluster mapToHvClusterInventory(String clusterExternalId) {
        InventoryCluster inventoryCluster = new InventoryCluster();
        inventoryCluster.setExternalId(clusterExternalId);
        return inventoryCluster;
    }

    // Unlike the request mappers, the type is copied as a plain string, so no enum lookup can fail
    // here.
    public static HvmDTO mapToHvmDTO(InventoryContext command) {
        HvmDTO hvmDto = new HvmDTO();
        hvmDto.setInternalId(command.getHvm().getInternalId());
        hvmDto.setType(command.getHvm().getType().toString());
        hvmDto.setUrl(command.getHvm().getUrl());
        return hvmDto;
    }


    // Copies only the domain id and internal id; the domain name is not carried.
    private static InventoryAuthenticationDomain mapToAuthDomainRequest(AuthenticationContext authenticationDomain) {
        InventoryAuthenticationDomain authDomain = new InventoryAuthenticationDomain();
        authDomain.setDomainId(authenticationDomain.getDomainId());
        authDomain.setInternalId(authenticationDomain.getInternalId());
        return authDomain;
    }

    // Each domain gets its own manager reference built inline with internal id and type but
    // without the url that mapToHvmRequest would set.
    public static List<DetailedInventoryAuthenticationDomain> toDomainsRequest(List<DomainRecord> domains, InventoryContext command) {
        List<DetailedInventoryAuthenticationDomain> list = new ArrayList<>();

        for (DomainRecord osDomain : domains) {
            InventoryHypervisorManager hvm = new InventoryHypervisorManager();
            hvm.setInternalId(command.getHvm().getInternalId());
            hvm.setType(InventoryHypervisorManager.TypeEnum.valueOf(command.getHvm().getType().toString()));
            DetailedInventoryAuthenticationDomain detailedDomain = new DetailedInventoryAuthenticationDomain();
            detailedDomain.setName(osDomain.getName());
            detailedDomain.setHypervisorManager(hvm);
            detailedDomain.setDomainId(osDomain.getExternalId());
            // A null present flag from the source is reported as false rather than left unset.
            detailedDomain.present(Optional.ofNullable(osDomain.getPresent()).orElse(false));
            list.add(detailedDomain);
        }

        return list;
    }


    // Clusters carry only name, external id and the context's manager; no storage or hypervisor
    // links are set.
    public static List<DetailedInventoryHypervisorCluster> toClustersRequest(List<HypervisorClusterRecord> hypervisorClusters, InventoryContext command) {
        List<DetailedInventoryHypervisorCluster> list = new ArrayList<>();

        for (HypervisorClusterRecord osCluster : hypervisorClusters) {
            DetailedInventoryHypervisorCluster hvCluster = new DetailedInventoryHypervisorCluster();
            hvCluster.setName(osCluster.name());
            hvCluster.setExternalId(osCluster.externalId());
            hvCluster.setHypervisorManager(mapToHvmRequest(command));
            list.add(hvCluster);
        }

        return list;
    }

    public static List<DetailedInventoryHypervisor> toHypervisorsRequest(List<HypervisorRecord> hypervisors, InventoryContext command) {
        List<DetailedInventoryHypervisor> list = new ArrayList<>();

        for (HypervisorRecord osHypervisor : hypervisors) {
            DetailedInventoryHypervisor hv = new DetailedInventoryHypervisor();
            hv.setHost(osHypervisor.host());
            hv.type(DetailedInventoryHypervisor.TypeEnum.valueOf(osHypervisor.type().toString()));
            // The login user is fixed rather than taken from the record; only the key path varies
            // per hypervisor.
            hv.setUser("root");
            hv.setSshKeyPath(osHypervisor.sshKeyPath());
            hv.setHypervisorManager(mapToHvmRequest(command));

            // Cluster and storage type are set only when the cluster id is not null, empty or
            // whitespace; for example " " leaves both unset. When a cluster id is present,
            // storageType() must be non-null or toString throws.
            if (StringUtils.isNotBlank(osHypervisor.clusterExternalId())) {
                hv.setCluster(mapToHvClusterInventory(osHypervisor.clusterExternalId()));
                hv.setStorageType(DetailedInventoryHypervisor.StorageTypeEnum.valueOf(osHypervisor.storageType().toString()));
            }

            list.add(hv);
        }

        return list;
    }


    public static List<DetailedInventoryHypervisorStorage> toHypervisorStoragesRequest(List<HvStorageRecord> hypervisorStorages, InventoryContext command) {
        List<DetailedInventoryHypervisorStorage> list = new ArrayList<>();

        for (HvStorageRecord osHvStorages : hypervisorStorages) {
            DetailedInventoryHypervisorStorage hvStorage = new DetailedInventoryHypervisorStorage();
            hvStorage.setExternalId(osHvStorages.externalId());
            hvStorage.setName(osHvStorages.name());
            // Cluster ids become cluster stubs; a null id list throws NullPointerException.
            hvStorage.setClusters(mapToHvClustersInventory(osHvStorages.clusterExternalIds()));
            hvStorage.setHypervisorManager(mapToHvmRequest(command));
            // The raw string must exactly match a TypeEnum constant name, including case, or
            // valueOf throws IllegalArgumentException.
            hvStorage.setType(DetailedInventoryHypervisorStorage.TypeEnum.valueOf(osHvStorages.underlyingStorageType()));

            list.add(hvStorage);
        }

        return list;
    }

    public static List<DetailedInventoryProject> toProjectRequest(List<ProjectRecord> projects, InventoryContext command) {
        List<DetailedInventoryProject> list = new ArrayList<>();

        for (ProjectRecord osProject : projects) {
            DetailedInventoryProject project = new DetailedInventoryProject();
            project.setExternalId(osProject.externalId());
            project.setName(osProject.name());
            // The source enabled flag drives the inventory active flag.
            project.setActive(osProject.enabled());
            project.setHypervisorManager(mapToHvmRequest(command));
            // Every project is attributed to the context's authentication domain, not to a
            // per-record domain.
            project.setSourceAuthenticationDomain(mapToAuthDomainRequest(command.getAuthenticationDomain()));

            list.add(project);
        }

        return list;
    }

    public static List<DetailedInventoryVmFlavor> toVmFlavorRequest(List<FlavorResponse> flavors, InventoryContext command) {
        List<DetailedInventoryVmFlavor> list = new ArrayList<>();

        // A null flavor list yields an empty list instead of failing.
        if (flavors != null) {

            for (FlavorResponse osFlavor : flavors) {
                // With flavor id "m1" and manager internal id "h7" the external id becomes
                // "m1:h7"; mapToFlavorRequest builds VM flavor references the same way so they
                // match these ids.
                DetailedInventoryVmFlavor flavor = new DetailedInventoryVmFlavor();
                // Flavor ids are made unique per hypervisor manager
                flavor.setExternalId(osFlavor.getExternalId() + ":" + command.getHvm().getInternalId());
                flavor.name(osFlavor.getName());
                flavor.ram(osFlavor.getRam());
                flavor.vcpus(osFlavor.getVcpus());
                // The disk total is narrowed to a long via longValue; a null total throws
                // NullPointerException.
                flavor.setTotalDiskSpace(osFlavor.getTotalDiskSpace().longValue());
                flavor.hvManager(mapToHvmRequest(command));
                flavor.shared(osFlavor.getIsPublic());
                flavor.setConfiguration(osFlavor.getConfiguration());
                // Null access projects become an empty project list.
                flavor.projects(mapToProjectsRequest(osFlavor.getAccessProjects()));
                flavor.present(true);

                list.add(flavor);
            }
        }
        return list;
    }

    // Null input yields an empty list; each project id string becomes a stub with just that
    // external id.
    private static List<InventoryProject> mapToProjectsRequest(List<String> accessProjects) {
        return CollectionUtils.emptyIfNull(accessProjects).stream()
                .map(osProject -> {
                    InventoryProject project = new InventoryProject();
                    project.setExternalId(osProject);
                    return project;
                }).toList();
    }

    // The VM's project is referenced by external id only.
    private static InventoryProject mapToProjectRequestRequest(VirtualMachineRecord osVm) {
        InventoryProject project = new InventoryProject();
        project.setExternalId(osVm.projectExternalId());
        return project;
    }

    // Same stub mapping as mapToProjectsRequest, but the id is read from each ProjectRecord.
    private static List<InventoryProject> mapToProjectRequestFromRecord(List<ProjectRecord> accessProjects) {
        return CollectionUtils.emptyIfNull(accessProjects).stream()
                .map(osProject -> {
                    InventoryProject project = new InventoryProject();
                    project.setExternalId(osProject.externalId());
                    return project;
                }).toList();
    }

    // Every key pair is reported present and tied to the context's manager and authentication
    // domain.
    public static List<DetailedInventoryAccessKey> toAccessKeyRequest(List<KeyPairRecord> keypairs, InventoryContext command) {
        List<DetailedInventoryAccessKey> list = new ArrayList<>();

        for (KeyPairRecord osKeyPair : keypairs) {
            DetailedInventoryAccessKey accessKey = new DetailedInventoryAccessKey();
            accessKey.setExternalId(osKeyPair.externalId());
            accessKey.setPresent(true);
            accessKey.setName(osKeyPair.name());
            accessKey.userId(osKeyPair.userId());
            accessKey.setPublicKey(osKeyPair.publicKey());
            accessKey.setHypervisorManager(mapToHvmRequest(command));
            // The key type is inferred from the key text itself; a null public key throws
            // NullPointerException in startsWith.
            accessKey.setType(fetchAccessKeyType(osKeyPair.publicKey()));
            accessKey.setAuthenticationDomain(mapToAuthDomainRequest(command.getAuthenticationDomain()));
            // Null project ids yield an empty project list.
            accessKey.setProjects(mapToProjectsRequest(osKeyPair.projectExternalIds()));

            list.add(accessKey);
        }

        return list;
    }

    // Only an exact leading certificate header selects X509_CERTIFICATE. For example, "ssh-rsa
    // AAAA..." maps to SSH, and so does a certificate with leading whitespace, since any other
    // prefix falls through.
    private static DetailedInventoryAccessKey.TypeEnum fetchAccessKeyType(String publicKey) {
        if (publicKey.startsWith("-----BEGIN CERTIFICATE-----"))
            return DetailedInventoryAccessKey.TypeEnum.X509_CERTIFICATE;
        return DetailedInventoryAccessKey.TypeEnum.SSH;
    }

    public static List<DetailedInventoryNetwork> toNetworkRequest(List<NetworkRecord> networks, InventoryContext command) {
        List<DetailedInventoryNetwork> list = new ArrayList<>();

        for (NetworkRecord osNetwork : networks) {
            DetailedInventoryNetwork network = new DetailedInventoryNetwork();
            network.setName(osNetwork.name());
            // The record's external id is a wrapper object; its value() is what gets sent.
            network.externalId(osNetwork.externalId().value());
            network.setHypervisorManager(mapToHvmRequest(command));
            network.setPresent(true);
            // Projects come from full ProjectRecords reduced to id stubs, and a null list gives an
            // empty one.
            network.setProjects(mapToProjectRequestFromRecord(osNetwork.projects()));

            list.add(network);
        }

        return list;
    }


    // Takes no context, so NICs carry no hypervisor manager. A null list returns empty. Network
    // and VM are referenced only by external-id stubs.
    public static List<DetailedInventoryNetworkInterfaceCard> toNicCardRequest(List<NetworkInterfaceCardRecord> networkInterfaceCards) {
        List<DetailedInventoryNetworkInterfaceCard> list = new ArrayList<>();

        if (networkInterfaceCards != null) {

            for (NetworkInterfaceCardRecord osNic : networkInterfaceCards) {
                DetailedInventoryNetworkInterfaceCard nic = new DetailedInventoryNetworkInterfaceCard();
                nic.setExternalId(osNic.externalId());
                nic.setPresent(true);
                nic.setName(osNic.name());
                nic.macAddress(osNic.macAddress());
                nic.setNetwork(mapToNetworkRequest(osNic.networkExternalId()));
                nic.setVirtualMachine(mapToVmRequest(osNic.vmExternalId()));

                list.add(nic);
            }
        }
        return list;
    }


    // Stub holding only the VM external id; shared by NIC and disk mapping.
    private static InventoryVirtualMachine mapToVmRequest(String vmExternalId) {
        InventoryVirtualMachine vm = new InventoryVirtualMachine();
        vm.setExternalId(vmExternalId);
        return vm;
    }

    // Stub holding only the network external id.
    private static InventoryNetwork mapToNetworkRequest(String networkExternalId) {
        InventoryNetwork network = new InventoryNetwork();
        network.setExternalId(networkExternalId);
        return network;
    }

    // A null disk list returns empty. A disk with a null type throws, which discards the disks
    // already mapped because no partial list is returned.
    public static List<DetailedInventoryVmDisk> toVmDisksRequest(List<VmDiskDetails> vmDisks) {
        List<DetailedInventoryVmDisk> list = new ArrayList<>();

        if (vmDisks != null) {

            for (VmDiskDetails osDisk : vmDisks) {
                DetailedInventoryVmDisk inventoryDisk = new DetailedInventoryVmDisk();
                inventoryDisk.setExternalId(osDisk.getExternalId());
                inventoryDisk.setName(osDisk.getName());
                inventoryDisk.bootable(osDisk.isBootable());
                inventoryDisk.size(osDisk.getSize());
                inventoryDisk.present(osDisk.isPresent());
                inventoryDisk.devicePath(osDisk.getDevicePath());
                inventoryDisk.image(osDisk.isImage());
                inventoryDisk.setVolumeSource(osDisk.getVolumeSourceExternalId());
                inventoryDisk.setVolumeType(osDisk.getVolumeTypeExternalId());
                inventoryDisk.setFullDevicePath(osDisk.getFullDevicePath());
                // The original storage is referenced by external-id stub only.
                inventoryDisk.setOriginalStorage(mapToHvStorage(osDisk.getOriginalStorageExternalId()));

                // Checked before valueOf so a missing type fails with a clear message rather than
                // a NullPointerException from toString.
                if(osDisk.getType() == null)
                    throw new IllegalArgumentException("Disk type cannot be null");

                inventoryDisk.setType(DetailedInventoryVmDisk.TypeEnum.valueOf(osDisk.getType().toString()));
                inventoryDisk.setSupported(osDisk.isSupported());
                inventoryDisk.setVirtualMachine(mapToVmRequest(osDisk.getVmExternalId()));
                list.add(inventoryDisk);
            }
        }

        return list;
    }

    // Stub holding only the storage external id.
    private static InventoryHypervisorStorage mapToHvStorage(String originalStorageExternalId) {
        InventoryHypervisorStorage hvStorage = new InventoryHypervisorStorage();
        hvStorage.setExternalId(originalStorageExternalId);
        return hvStorage;
    }

    // A null VM list returns empty. Every VM is reported present. Its manager reference comes from
    // the VM record while hvmType comes from the context, so the two can differ.
    public static List<DetailedInventoryVirtualMachine> toVmsRequest(List<VirtualMachineRecord> vms, InventoryContext command) {
        List<DetailedInventoryVirtualMachine> list = new ArrayList<>();

        if (vms != null) {

            for (VirtualMachineRecord osVm : vms) {
                DetailedInventoryVirtualMachine vm = new DetailedInventoryVirtualMachine();
                vm.externalId(osVm.externalId());
                vm.setProject(mapToProjectRequestRequest(osVm));
                vm.setName(osVm.name());
                vm.setPresent(true);
                vm.setHypervisorManager(mapToHvmRequest(osVm.hvm()));
                vm.setHvmType(DetailedInventoryVirtualMachine.HvmTypeEnum.valueOf(command.getHvm().getType().toString()));
                // Uses the HypervisorClusterRecord overload, which also sets the cluster name; a
                // VM with a null cluster throws NullPointerException.
                vm.setCluster(mapToHvClusterInventory(osVm.hvCluster()));
                // Passes the context's manager id so the flavor reference is composed exactly as
                // in toVmFlavorRequest.
                vm.setFlavor(mapToFlavorRequest(osVm.flavor(), command.getHvm().getInternalId()));
                // A missing key pair leaves the access key null rather than failing.
                vm.setAccessKey(mapToAccessKeyRequest(osVm.keyPairName()));
                // The VM external id is read back from the request only for the log message if the
                // hypervisor is missing; the VM is still added with a null hypervisor.
                vm.setHypervisor(mapToHvRequest(osVm.hv(), vm.getExternalId()));
                vm.setTags(mapToInventoryTag(osVm));

                list.add(vm);
            }
        }
        return list;
    }

    // A null flavor yields the literal string "null" as the external id, without the manager
    // suffix; otherwise for example "m1" and "h7" give "m1:h7".
    private static InventoryVmFlavor mapToFlavorRequest(FlavorResponse osFlavor, String hvmInternalId) {
        InventoryVmFlavor flavor = new InventoryVmFlavor();
        flavor.setExternalId(osFlavor == null ? "null" : osFlavor.getExternalId() + ":" + hvmInternalId);
        return flavor;
    }

    // Returns null for no key pair; otherwise only name and external id are carried.
    private static InventoryAccessKey mapToAccessKeyRequest(KeyPairRecord keyPair) {
        if (keyPair == null)
            return null;

        InventoryAccessKey accessKey = new InventoryAccessKey();
        accessKey.setName(keyPair.name());
        accessKey.setExternalId(keyPair.externalId());
        return accessKey;
    }

    // The record's own type is ignored: every mapped hypervisor is reported as KVM, keyed by host.
    private static InventoryHypervisor mapToHvRequest(HypervisorRecord osHv, String entityExternalId) {
        if (osHv == null) {
            log.error("Hypervisor for {} not found", entityExternalId);
            return null;
        }
        InventoryHypervisor inventoryHv = new InventoryHypervisor();
        inventoryHv.setHost(osHv.host());
        inventoryHv.setType(InventoryHypervisor.TypeEnum.KVM);
        return inventoryHv;
    }

    // Overload of the string version that also copies the cluster name.
    private static InventoryCluster mapToHvClusterInventory(HypervisorClusterRecord osCluster) {
        InventoryCluster inventoryCluster = new InventoryCluster();
        inventoryCluster.setExternalId(osCluster.externalId());
        inventoryCluster.setName(osCluster.name());
        return inventoryCluster;
    }

    // Null tags give null, not an empty list. All tags of one VM share a single VM stub instance,
    // and duplicate tag names produce duplicate entries.
    private static List<InventoryTag> mapToInventoryTag(VirtualMachineRecord vmr) {
        if (vmr.tags() == null)
            return null;
        List<InventoryTag> list = new ArrayList<>();
        InventoryVirtualMachine inventoryVirtualMachine = new InventoryVirtualMachine();
        inventoryVirtualMachine.setExternalId(vmr.externalId());

        for (String inventory : vmr.tags()) {
            InventoryTag iTag = new InventoryTag();
            iTag.setName(inventory);
            iTag.setVirtualMachine(inventoryVirtualMachine);
            list.add(iTag);
        }
        return list;
    }

    // Private constructor keeps this static-only utility from being instantiated.
    private InventoryMapper() {
    }
}
