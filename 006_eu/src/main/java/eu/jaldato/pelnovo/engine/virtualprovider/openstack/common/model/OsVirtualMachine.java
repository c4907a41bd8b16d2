/*
 * Holds an OpenStack virtual machine's identity, placement, network, volume and flavor data as a
 * mutable Lombok-built value. Static factories fill it from a REST detail response, an openstack4j
 * Server, a domain VirtualMachine, or just a name and host. Private helpers turn a missing address
 * map or volume list into an empty list, and a missing flavor into null flavor fields. Instances
 * can be turned back into a domain VirtualMachine or a VmDto, each of which carries only a subset
 * of the fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.AddressResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerSecurityGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.openstack4j.model.compute.Address;
import org.openstack4j.model.compute.Server;

@Getter
@Setter
@Builder(toBuilder = true)
public class OsVirtualMachine {
    /**
     * Lombok's NonNull makes the builder's build() throw NullPointerException when externalId,
     * macAddress or attachments is null, which is why every factory sets those three, using empty
     * lists where the source has no data.
     */
    @NonNull
    private String externalId;
    private String imageExternalId;
    private String name;
    private String instanceName;
    private String keyPairName;
    private String projectExternalId;
    private String availabilityZone;
    private String hvHostName;
    private String host;
    private StatusType status;
    @NonNull
    private List<String> macAddress;
    private List<String> networkNames;
    private List<String> tags;
    private HypervisorManagerType hvmType;
    @NonNull
    private List<Attachment> attachments;

    private List<ServerSecurityGroupResponse> serverSecurityGroupsResponse;

    private String flavorOriginalName;
    private String flavorExternalId;
    private Integer flavorVcpus;
    private Long flavorRam;
    private Long flavorDisk;

    /**
     * Maps a REST detail response without setting hvmType or security groups. Each flavor-derived
     * field is null when the response has no flavor, and otherwise comes from that flavor. Unlike
     * the Server-based factories, it also fills tags and the vCPU, RAM and disk values.
     */
    public static OsVirtualMachine of(VirtualMachineDetailsResponse vmResponse) {
        return OsVirtualMachine.builder()
                .externalId(vmResponse.getExternalId())
                .flavorOriginalName(safeFlavorAccess(vmResponse, FlavorResponse::getName))
                .flavorExternalId(safeFlavorAccess(vmResponse, FlavorResponse::getExternalId))
                .imageExternalId(vmResponse.getImageExternalId())
                .name(vmResponse.getName())
                .instanceName(vmResponse.getInstanceName())
                .availabilityZone(vmResponse.getAvailabilityZone())
                .hvHostName(vmResponse.getHypervisorHostname())
                .macAddress(getMacAddresses(vmResponse))
                .networkNames(getNetworkNames(vmResponse))
                .keyPairName(vmResponse.getKeyName())
                .projectExternalId(vmResponse.getProjectExternalId())
                .attachments(mapAttachments(vmResponse.getAttachedVolume()))
                .host(vmResponse.getHost())
                .tags(vmResponse.getTags())
                .flavorVcpus(safeFlavorAccess(vmResponse, FlavorResponse::getVcpus))
                .flavorRam(safeFlavorAccess(vmResponse, FlavorResponse::getRam))
                .flavorDisk(safeFlavorAccess(vmResponse, OsVirtualMachine::extractDiskSpace))
                .status(StatusType.from(vmResponse.getStatus()))
                .build();
    }

    /**
     * Same mapping as the one-argument detail-response factory, but it also records the given
     * hypervisor manager type.
     */
    public static OsVirtualMachine of(VirtualMachineDetailsResponse vmResponse, HypervisorManagerType hvmType) {
        return OsVirtualMachine.builder()
                .externalId(vmResponse.getExternalId())
                .flavorOriginalName(safeFlavorAccess(vmResponse, FlavorResponse::getName))
                .flavorExternalId(safeFlavorAccess(vmResponse, FlavorResponse::getExternalId))
                .imageExternalId(vmResponse.getImageExternalId())
                .name(vmResponse.getName())
                .instanceName(vmResponse.getInstanceName())
                .availabilityZone(vmResponse.getAvailabilityZone())
                .hvHostName(vmResponse.getHypervisorHostname())
                .macAddress(getMacAddresses(vmResponse))
                .networkNames(getNetworkNames(vmResponse))
                .keyPairName(vmResponse.getKeyName())
                .projectExternalId(vmResponse.getProjectExternalId())
                .attachments(mapAttachments(vmResponse.getAttachedVolume()))
                .host(vmResponse.getHost())
                .tags(vmResponse.getTags())
                .flavorVcpus(safeFlavorAccess(vmResponse, FlavorResponse::getVcpus))
                .flavorRam(safeFlavorAccess(vmResponse, FlavorResponse::getRam))
                .flavorDisk(safeFlavorAccess(vmResponse, OsVirtualMachine::extractDiskSpace))
                .status(StatusType.from(vmResponse.getStatus()))
                .hvmType(hvmType)
                .build();
    }


    /**
     * Maps an openstack4j Server and sets hvmType but not security groups, tags or flavor sizes.
     * Flavor and image IDs fall back to null when the server has no flavor or image object.
     */
    public static OsVirtualMachine of(Server server, HypervisorManagerType hvmType) {
        if (server.getFlavorId() != null) {
            server.getFlavor();
        }
        return OsVirtualMachine.builder()
                .externalId(server.getId())
                .hvmType(hvmType)
                .macAddress(getMacAddress(server))
                .networkNames(getNetworkNames(server))
                .hvHostName(server.getHypervisorHostname())
                .flavorExternalId(server.getFlavor()!=null? server.getFlavor().getId() : null)
                .flavorOriginalName(server.getFlavor()!=null? server.getFlavor().getName() : null)
                .imageExternalId(server.getImage()!=null? server.getImage().getId() : null)
                .name(server.getName())
                .instanceName(server.getInstanceName())
                .keyPairName(server.getKeyName())
                .projectExternalId(server.getTenantId())
                .attachments(mapOsAttachments(server.getOsExtendedVolumesAttached()))
                .availabilityZone(server.getAvailabilityZone())
                .host(server.getHost())
                .status(StatusType.from(server.getStatus() != null ? server.getStatus().name() : null))
                .build();
    }

    /**
     * Maps an openstack4j Server like the overload that takes hvmType, but leaves hvmType null and
     * instead converts each security group via ServerSecurityGroupResponse.of. The security-group
     * list is null when the server reports none.
     */
    public static OsVirtualMachine of(Server server) {
        if (server.getFlavorId() != null) {
            server.getFlavor();
        }
        return OsVirtualMachine.builder()
                .externalId(server.getId())
                .macAddress(getMacAddress(server))
                .networkNames(getNetworkNames(server))
                .hvHostName(server.getHypervisorHostname())
                .flavorOriginalName(server.getFlavor() != null ? server.getFlavor().getName() : null)
                .flavorExternalId(server.getFlavor() != null ? server.getFlavor().getId() : null)
                .imageExternalId(server.getImage()!=null? server.getImage().getId() : null)
                .name(server.getName())
                .instanceName(server.getInstanceName())
                .keyPairName(server.getKeyName())
                .projectExternalId(server.getTenantId())
                .attachments(mapOsAttachments(server.getOsExtendedVolumesAttached()))
                .availabilityZone(server.getAvailabilityZone())
                .host(server.getHost())
                .status(StatusType.from(server.getStatus() != null ? server.getStatus().name() : null))
                .serverSecurityGroupsResponse(server.getSecurityGroups() != null ? server.getSecurityGroups().stream()
                                .map(ServerSecurityGroupResponse::of)
                                .toList() :
                        null)
                .build();
    }

    /**
     * Builds from the domain VirtualMachine using the caller's attachment list. The MAC list is
     * empty, and status, network, project and host fields stay null. hvHostName and
     * flavorOriginalName are null when the VM has no hypervisor manager or flavor.
     */
    public static OsVirtualMachine of(VirtualMachine vm, List<Attachment> attachments) {
        return OsVirtualMachine.builder()
                .externalId(vm.getUuid())
                .macAddress(List.of())
                .attachments(attachments)
                .hvmType(vm.getHvmType())
                .hvHostName(vm.getHypervisorManager() != null ? vm.getHypervisorManager().getName() : null)
                .flavorOriginalName(vm.getVmFlavor() != null ? vm.getVmFlavor().getName() : null)
                .imageExternalId(null)  // no image info available here
                .name(vm.getName())
                .build();
    }

    /**
     * Builds a stub that carries only a name and a host, with the host copied into both host and
     * hvHostName. Its externalId is derived from the name, so "node1" becomes "node1-id". hvmType
     * stays null, so toVmDto cannot be called on the result.
     */
    public static OsVirtualMachine ofHostOnly(String name, String host) {
        return OsVirtualMachine.builder()
                .externalId(name + "-id")
                .name(name)
                .host(host)
                .hvHostName(host)
                .macAddress(List.of())
                .attachments(List.of())
                .build();
    }

    /**
     * Returns the network names as the keys of the server's address map, in that map's iteration
     * order. It returns an empty list when either the address container or its inner map is null.
     */
    private static List<String> getNetworkNames(Server osVm) {
        if (osVm.getAddresses() == null) {
            return List.of();
        }
        if (osVm.getAddresses().getAddresses() == null) {
            return List.of();
        }
        return osVm.getAddresses()
                .getAddresses()
                .keySet()
                .stream()
                .toList();
    }

    /**
     * Flattens the addresses of every network into one list of MAC strings, one per address entry.
     * Duplicates are kept, so two addresses with the same MAC yield two entries. The list is empty
     * when the address data is absent.
     */
    private static List<String> getMacAddress(Server osVm) {
        if (osVm.getAddresses() == null) {
            return List.of();
        }
        if (osVm.getAddresses().getAddresses() == null) {
            return List.of();
        }

        return osVm.getAddresses().getAddresses()
                .values()
                .stream()
                .flatMap(address -> address.stream()
                        .map(Address::getMacAddr))
                .toList();
    }

    /**
     * Works like the Server variant, but the REST response exposes the network-to-addresses map
     * directly, so only one null check is needed.
     */
    private static List<String> getMacAddresses(VirtualMachineDetailsResponse osVm) {
        if (osVm.getAddresses() == null) {
            return List.of();
        }
        return osVm.getAddresses()
                .values()
                .stream()
                .flatMap(address -> address.stream()
                        .map(AddressResponse::getMacAddr))
                .toList();
    }

    /**
     * The network names are the address map's keys, and the list is empty when the response has no
     * addresses.
     */
    private static List<String> getNetworkNames(VirtualMachineDetailsResponse osVm) {
        if (osVm.getAddresses() == null) {
            return List.of();
        }
        return osVm.getAddresses()
                .keySet()
                .stream()
                .toList();
    }

    /**
     * Turns each attached-volume response into an Attachment keyed by its id. It returns an
     * immutable empty list for null or empty input, and a collected list otherwise.
     */
    private static List<Attachment> mapAttachments(final List<VolumeAttachedResponse> attachedVolume) {
        if (attachedVolume == null || CollectionUtils.isEmpty(attachedVolume)) {
            return List.of();
        }
        return attachedVolume
                .stream()
                .map(attachedResponse -> Attachment.of(attachedResponse.getId()))
                .collect(Collectors.toList());
    }

    /**
     * openstack4j exposes attached volumes as plain ID strings, so each string becomes an
     * Attachment directly. Null or empty input gives an empty list.
     */
    private static List<Attachment> mapOsAttachments(final List<String> attachedVolume) {
        if (attachedVolume == null || CollectionUtils.isEmpty(attachedVolume)) {
            return List.of();
        }
        return attachedVolume
                .stream()
                .map(Attachment::of)
                .collect(Collectors.toList());
    }

    /**
     * Only the external ID, stored as the UUID, and the name are carried over to the domain
     * object. Every other field is dropped.
     */
    public VirtualMachine toVirtualMachine() {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(getExternalId());
        vm.setName(getName());
        return vm;
    }

    @Override
    public String toString() {
        // Only the ID, name and attachments are printed, so two instances with different placement
        // or flavor print the same.
        return String.format(
                "OsVirtualMachine[externalId='%s', name='%s', attachments='%s']",
                externalId,
                name,
                attachments
        );
    }

    /**
     * Reads hvmType.toString(), so hvmType must be set. It is null for the one-argument factories
     * and for ofHostOnly.
     */
    public VmDto toVmDto() {
        return new VmDto(
                null,
                this.externalId,
                this.name,
                this.hvmType.toString(),
                true
        );
    }

    /**
     * Returns null when the response has no flavor. Because Optional.map treats a null result as
     * empty, it also returns null when the extractor itself yields null.
     */
    private static <T> T safeFlavorAccess(VirtualMachineDetailsResponse vmResponse, Function<FlavorResponse, T> extractor) {
        return Optional.ofNullable(vmResponse.getFlavor())
                .map(extractor)
                .orElse(null);
    }

    /**
     * Narrows whatever Number the flavor reports to a Long via longValue, and returns null when no
     * total disk space is given.
     */
    private static Long extractDiskSpace(FlavorResponse flavor) {
        return Optional.ofNullable(flavor.getTotalDiskSpace())
                .map(Number::longValue)
                .orElse(null);
    }
}
