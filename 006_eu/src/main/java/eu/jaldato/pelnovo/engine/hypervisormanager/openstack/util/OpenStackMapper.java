/*
 * Converts OpenStack API objects (servers, hypervisors, availability zones, Glance images, Cinder
 * volumes and backend pools, flavors, key pairs, domains) and internal project records into the
 * engine's domain entities. Every method is static and keeps no state, so each result depends only
 * on its arguments. Cross-references are resolved through lookup maps supplied by the caller and
 * filled from entities mapped earlier, so those mappings have to run first. One example is the
 * cluster key "<manager GUID>-<zone>", which toHypervisorCluster builds and toHypervisor looks up.
 * Two paths reach OpenStack through the passed client: server tags and flavor access lists.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.ServiceNotFoundException;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.FetcherVolumeType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ext.AvailabilityZone;
import org.openstack4j.model.compute.ext.Service;
import org.openstack4j.model.identity.v3.Domain;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeAttachment;
import org.openstack4j.openstack.compute.domain.NovaFlavor;
import org.openstack4j.openstack.storage.block.domain.VolumeBackendPool;

public final class OpenStackMapper {

    private static final Logger log = LogManager.getLogger(OpenStackMapper.class);
    /**
     * Joins two parts with a hyphen; toHypervisorCluster and toHypervisor both build cluster keys
     * from it, so for the same manager GUID and zone the keys match.
     */
    private static final String UUID_FORMAT = "%s-%s";

    /**
     * Returns empty, and logs a warning, when the server's tenant is not in the project map.
     * Otherwise each optional reference (cluster, flavor, access key, hypervisor) is set only when
     * the server field is non-null and the lookup finds an entry, so a missing lookup leaves the
     * field unset instead of failing. Tags cost one client call per server.
     */
    public static Optional<VirtualMachine> toVirtualMachine(HypervisorManager hvm,
                                                            Server server,
                                                            List<Hypervisor> hvs,
                                                            Map<String, Project> projectUuidToProjectMap,
                                                            Map<String, VmFlavor> flavorUuidToVmFlavorMap,
                                                            Map<String, AccessKey> accessKeyNameToAccessKey,
                                                            Map<String, HypervisorCluster> clusterNameToCluster,
                                                            OpenstackConnectorProvider client) {
        var vm = new VirtualMachine();
        var project = getProject(server, projectUuidToProjectMap);
        if (project != null) {
            vm.setProject(project.getNameAndGuid());
            vm.setUuid(server.getId());
            vm.setPresent(true);
            vm.setHypervisorManager(hvm.getNameAndGuid());
            vm.setHvmType(hvm.getType());
            vm.setName(server.getName());
            vm.setTags(client.getServerTags(server.getId()));
            if (server.getAvailabilityZone() != null) {
                // The cluster map is keyed by availability zone name, which toHypervisorCluster
                // also uses as the cluster name.
                Optional.ofNullable(clusterNameToCluster.get(server.getAvailabilityZone()))
                        .map(HypervisorCluster::getNameAndGuid)
                        .ifPresent(vm::setHvCluster);
            }
            if (server.getFlavorId() != null) {
                Optional.ofNullable(flavorUuidToVmFlavorMap.get(server.getFlavorId()))
                        .map(VmFlavor::getNameAndGuid)
                        .ifPresent(vm::setVmFlavor);
            }
            if (server.getKeyName() != null) {
                Optional.ofNullable(accessKeyNameToAccessKey.get(server.getKeyName()))
                        .map(AccessKey::getNameAndGuid)
                        .ifPresent(vm::setAccessKey);
            }
            if (server.getHost() != null) {
                // A non-null host enables the lookup, but the hypervisor hostname is used as the
                // address first, and the host only when the hostname is null.
                Optional.ofNullable(ProtectedEntityUtil.findHypervisorByAddress(hvs, Optional.ofNullable(server.getHypervisorHostname()).orElse(server.getHost())))
                        .ifPresent(hv -> vm.setHypervisor(hv.getNameAndGuid()));
            }
            return Optional.of(vm);
        } else {
            log.warn("Cannot find project: {} for instance {}[ID: {}] . It will be skipped", server.getTenantId(), server.getName(), server.getId());
            return Optional.empty();
        }
    }

    /**
     * The type is always KVM and the user always root. The cluster comes from the zone of the
     * compute service that runs this hypervisor, and the storage type is set only when that
     * cluster exists. Throws ServiceNotFoundException when no service in the list carries the
     * hypervisor's service ID.
     */
    public static Hypervisor toHypervisor(HypervisorManager hvm,
                                          org.openstack4j.model.compute.ext.Hypervisor apiHypervisor,
                                          Map<String, HypervisorCluster> hvClusterUuidToClusterMap,
                                          List<? extends Service> services) {
        var service = fetchService(apiHypervisor, services);
        Hypervisor hv = new Hypervisor();
        hv.setHost(apiHypervisor.getHypervisorHostname());
        hv.setType(HypervisorType.KVM);
        hv.setUser("root");
        hv.setHvManager(hvm.getNameAndGuid());
        hv.setSshKeyPath(hvm.getSshKeyPath());
        // For manager GUID "g1" and zone "nova" the key is "g1-nova", the same UUID
        // toHypervisorCluster gives that zone.
        var cluster = hvClusterUuidToClusterMap.get(String.format(UUID_FORMAT, hvm.getGuid(), service.getZone()));
        if (cluster != null){
            hv.setStorageType(StorageType.DEFAULT);
            hv.setCluster(cluster.getNameAndGuid());
        }
        return hv;
    }

    private static Service fetchService(org.openstack4j.model.compute.ext.Hypervisor apiHypervisor, List<? extends Service> services) {
        // Picks the first service whose ID equals the hypervisor's service ID; when there are
        // duplicates, the earlier entry wins.
        return services.stream().filter(s -> s.getId().equals(apiHypervisor.getService().getId())).findFirst()
                .orElseThrow(() -> new ServiceNotFoundException("Matching service for Hypervisor not found"));
    }

    /**
     * A Glance image is always recorded as the bootable image disk at /dev/vda. It is marked
     * supported only when Glance image download is enabled, and even then only if OPENSTACK_GLANCE
     * itself is supported.
     */
    public static VirtualMachineDisk glanceToVirtualMachineDisk(Image image,
                                                                NameAndGuid vmNG,
                                                                OpenStackSettings openStackSettings) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setVirtualMachine(vmNG);
        vmDisk.setSize(image.getSize());
        vmDisk.setPresent(true);
        vmDisk.setUuid(image.getId());
        vmDisk.setName(image.getName());
        vmDisk.setBootable(true);
        vmDisk.setDevicePath("/dev/vda");
        vmDisk.setFullDevicePath("/dev/vda");
        vmDisk.setImage(true);
        vmDisk.setType(VirtualMachineDiskType.OPENSTACK_GLANCE);
        if(openStackSettings.isOpenstackDownloadImageFromGlance()){
            vmDisk.setSupported(VirtualMachineDiskType.OPENSTACK_GLANCE.isSupported());
        }
        else{
            vmDisk.setSupported(false);
        }
        return vmDisk;
    }

    /**
     * The original storage is found through the resolved volume type, which is an external ID when
     * a type name matches and the raw type otherwise. The device path is the attachment for this
     * VM, or "" when there is none.
     */
    public static VirtualMachineDisk cinderToVirtualMachineDisk(Volume disk,
                                                                NameAndGuid vmNG,
                                                                String vmUuid,
                                                                List<FetcherVolumeType> volumeTypes,
                                                                Map<String, NameAndGuid> storageUuidtoLocalGuidMap) {
        var volumeType = getVolumeType(disk, volumeTypes);
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setVirtualMachine(vmNG);
        // Turns GiB into bytes; the long literals make the product long, so 10 GiB gives
        // 10737418240 without int overflow.
        vmDisk.setSize(disk.getSize() * 1024L * 1024L * 1024L);
        vmDisk.setPresent(true);
        vmDisk.setUuid(disk.getId());
        // A blank volume name falls back to the volume ID, so the disk name is never blank.
        vmDisk.setName(StringUtils.isBlank(disk.getName()) ? disk.getId() : disk.getName());
        vmDisk.setBootable(disk.bootable());
        vmDisk.setOriginalStorage(storageUuidtoLocalGuidMap.get(volumeType));
        var devicePath = findAttachment(disk.getAttachments(), vmUuid);
        vmDisk.setDevicePath(devicePath);
        vmDisk.setFullDevicePath(devicePath);
        vmDisk.setImage(false);
        vmDisk.setVolumeSource(disk.getImageRef());
        vmDisk.setVolumeType(volumeType);
        return setTypeAndSupport(vmDisk, VirtualMachineDiskType.OPENSTACK_CINDER);
    }

    /**
     * Maps the volume's type name to the external ID of the fetched type that has that name. When
     * no name matches, the volume's own type value is returned unchanged. If several types share a
     * name, any one of them may be returned.
     */
    private static String getVolumeType(Volume disk, List<FetcherVolumeType> volumeTypes) {
        return volumeTypes.stream()
                .filter(vt -> vt.getName().equals(disk.getVolumeType()))
                .map(FetcherVolumeType::getExternalId)
                .findAny()
                .orElse(disk.getVolumeType());
    }

    /**
     * Sets both type and supported flag from the one enum value, so they cannot disagree. Returns
     * the same disk so calls can be chained.
     */
    public static VirtualMachineDisk setTypeAndSupport(VirtualMachineDisk disk, VirtualMachineDiskType openstackEphemeral) {
        disk.setType(openstackEphemeral);
        disk.setSupported(openstackEphemeral.isSupported());
        return disk;
    }

    /**
     * Matches on the server ID of each attachment. Calling equals on vmUuid means a null server ID
     * just fails to match, but vmUuid itself must not be null.
     */
    private static String findAttachment(List<? extends VolumeAttachment> volumeAttachments, String vmUuid) {
        return volumeAttachments
                .stream()
                .filter(remote -> vmUuid.equals(remote.getServerId()))
                .findFirst()
                .map(VolumeAttachment::getDevice)
                .orElse("");
    }

    /**
     * The UUID is "<manager GUID>-<zone name>", so equal zone names under different managers give
     * distinct clusters. The name is the bare zone name.
     */
    public static HypervisorCluster toHypervisorCluster(HypervisorManager hypervisorManager, AvailabilityZone computeAZ) {
        var cluster = new HypervisorCluster();
        cluster.setUuid(String.format(UUID_FORMAT, hypervisorManager.getGuid(), computeAZ.getZoneName()));
        cluster.setName(computeAZ.getZoneName());
        cluster.setHvManager(hypervisorManager.getNameAndGuid());
        return cluster;
    }


    /**
     * With a pool, the UUID is "<GUID>-<backend>-<pool>" and the name is "<pool name>-<pool>";
     * without one, they are "<GUID>-<backend>" and the pool name. Capacities arrive in GiB and are
     * stored as bytes, and used space is total minus free: total 100 and free 40 give 60 GiB.
     * Every cluster in the map is linked to the storage.
     */
    public static HypervisorStorage toHypervisorStorage(VolumeBackendPool cinderBackend, NameAndGuid ng, Map<String, HypervisorCluster> clustersMap) {
        var backendInfo = cinderBackend.getCapabilities();
        var volumePool = extractVolumePool(backendInfo);
        var storage = new HypervisorStorage();
        var storageUuid = volumePool
                .map(pool -> String.format("%s-%s-%s", ng.getGuid(), backendInfo.getVolumeBackendName(), pool))
                .orElse(String.format(UUID_FORMAT, ng.getGuid(), backendInfo.getVolumeBackendName()));
        storage.setUuid(storageUuid);
        var storageName = volumePool
                .map(pool -> String.format(UUID_FORMAT, cinderBackend.getName(), pool))
                .orElse(cinderBackend.getName());
        storage.setName(storageName);
        storage.setTotalAvailableSpace(backendInfo.getTotalCapacityGb() * 1024L * 1024L * 1024L);
        storage.setTotalUsedSpace(storage.getTotalAvailableSpace() - backendInfo.getFreeCapacityGb() * 1024L * 1024L * 1024L);
        storage.setClusters(clustersMap.values().stream().map(HypervisorCluster::getNameAndGuid).collect(Collectors.toSet()));
        return storage;
    }

    /**
     * Prefers the explicit pool name; otherwise takes the text after the last colon of the
     * location info, so "a:b:pool1" gives "pool1". Empty when both values are null.
     */
    private static Optional<String> extractVolumePool(VolumeBackendPool.Capabilities volumeBackend) {
        return Optional.ofNullable(volumeBackend.getPoolname())
                .or(() -> Optional.ofNullable(volumeBackend.getLocationinfo())
                        .map(x -> StringUtils.substringAfterLast(x, ":")));
    }

    /**
     * Two lookups in the same map: the first uses the project's domain external ID, and the second
     * uses that entry's domain ID to pick the source domain. Both must find an entry, or the
     * chained call fails with a NullPointerException.
     */
    public static Project toProject(HypervisorManager hvManager, ProjectRecord project, Map<String, AuthenticationDomain> authenticationDomains) {
        var authenticationDomain = authenticationDomains.get(project.domainExternalId());
        return Project.builder()
                .uuid(project.externalId())
                .name(project.name())
                .sourceAuthenticationDomain(authenticationDomains.get(authenticationDomain.getDomainId()).getNameAndGuid())
                .active(project.enabled())
                .hvManager(hvManager.getNameAndGuid())
                .build();
    }

    /**
     * The UUID is "<flavor ID>:<manager GUID>", which keeps the same flavor distinct across
     * managers; getVmFlavorUuid removes the suffix again. RAM goes from MiB to bytes and disk from
     * GiB to bytes. The full flavor is stored as JSON so that toFlavor can rebuild it.
     */
    public static VmFlavor toVmFlavor(HypervisorManager hvManager, Flavor flavor, Map<String, Project> projectUuidToProjectMap, OpenStackSdkClient client) {
        return VmFlavor.builder()
                .uuid(flavor.getId() + ":" + hvManager.getGuid())
                .name(flavor.getName())
                .ram(DecimalByteUnitCalculator.MEBIBYTE.toBytes(flavor.getRam()))
                .vcpus(flavor.getVcpus())
                .totalDiskSpace(DecimalByteUnitCalculator.GIBIBYTE.toBytes(flavor.getDisk()))
                .hvManager(hvManager.getNameAndGuid())
                .shared(flavor.isPublic())
                .configuration(toVmFlavorConfiguration(flavor))
                .projects(getAccessibleProjects(flavor, projectUuidToProjectMap, client))
                .present(true)
                .build();
    }

    /**
     * Public flavors get an empty set. A null public flag is not TRUE, so such a flavor is treated
     * as private and its access list is queried. Tenants missing from the project map are dropped.
     */
    private static Set<NameAndGuid> getAccessibleProjects(Flavor flavor, Map<String, Project> projectUuidToProjectMap, OpenStackSdkClient client) {
        if (Boolean.TRUE.equals(flavor.isPublic())) {
            return Collections.emptySet();
        }
        return client.compute()
                .flavors()
                .listFlavorAccess(flavor.getId())
                .stream()
                .map(flavorAccess -> projectUuidToProjectMap.get(flavorAccess.getTenantId()))
                .filter(Objects::nonNull)
                .map(Project::getNameAndGuid)
                .collect(Collectors.toSet());
    }

    /**
     * Serializes every field of the flavor object with Gson; toFlavor reads this string back.
     */
    public static String toVmFlavorConfiguration(Flavor flavor) {
        Gson gson = new Gson();
        return gson.toJson(flavor);
    }

    /**
     * Returns the text before the first colon, for example "f1:g9" gives "f1". When there is no
     * colon, the whole UUID is returned.
     */
    public static String getVmFlavorUuid(VmFlavor vmFlavor) {
        return StringUtils.substringBefore(vmFlavor.getUuid(), ":");
    }

    /**
     * Deserializes into the concrete NovaFlavor class, because Gson cannot create the Flavor
     * interface.
     */
    public static Flavor toFlavor(VmFlavor vmFlavor) {
        Gson gson = new Gson();
        return gson.fromJson(vmFlavor.getConfiguration(), NovaFlavor.class);
    }

    public static AccessKey toAccessKey(HypervisorManager hvManager, KeyPairRecord keyPair, AuthenticationDomain authenticationDomain) {
        return AccessKey.builder()
                .name(keyPair.name())
                .uuid(keyPair.uuid())
                .userId(keyPair.userId())
                .publicKey(keyPair.publicKey())
                .hvManager(hvManager.getNameAndGuid())
                .type(fetchAccessKeyType(keyPair.publicKey()))
                .authenticationDomain(authenticationDomain.getNameAndGuid())
                .build();
    }

    /**
     * Only a key text that starts with the PEM certificate header counts as X.509; everything else
     * is treated as SSH. A null key throws.
     */
    public static AccessKeyType fetchAccessKeyType(final String publicKey) {
        if (publicKey.startsWith("-----BEGIN CERTIFICATE-----")) {
            return AccessKeyType.X509_CERTIFICATE;
        }
        return AccessKeyType.SSH;
    }

    public static AuthenticationDomain toAuthenticationDomain(HypervisorManager hvManager, Domain domain) {
        return AuthenticationDomain.builder()
                .name(domain.getName())
                .domainId(domain.getId())
                .hvManager(hvManager.getNameAndGuid())
                .build();
    }

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private OpenStackMapper() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Servers are matched to projects by tenant ID; a missing entry returns null, and
     * toVirtualMachine then skips the server.
     */
    private static Project getProject(Server server, Map<String, Project> projectUuidToProjectMap) {
        return projectUuidToProjectMap.get(server.getTenantId());
    }
}
