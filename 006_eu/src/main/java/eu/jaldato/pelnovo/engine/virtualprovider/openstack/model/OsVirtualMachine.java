/*
 * Builds a mutable snapshot of an OpenStack server from one of several sources: the connector's
 * VirtualMachineDetailsResponse, an openstack4j Server, the engine's VirtualMachine domain object,
 * or just a name and host. Every factory goes through the Lombok builder, whose build() rejects a
 * null externalId, macAddress or attachments, so each factory supplies empty lists rather than
 * null for those. Private helpers flatten address maps into network names and MAC lists and turn
 * volume ids into Attachment values. The result can be turned back into a VirtualMachine or a
 * VmDto.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.AddressResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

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
import org.openstack4j.model.compute.Flavor;
import org.openstack4j.model.compute.Server;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

@Builder(toBuilder = true)
@Getter
@Setter
public class OsVirtualMachine {
    /**
     * Required: build() throws NullPointerException when this field, macAddress or attachments is
     * null.
     */
    @NonNull private String externalId;
    private String imageExternalId;
    private String name;
    private String instanceName;
    private String keyPairName;
    private String projectExternalId;
    private String availabilityZone;
    private String hvHostName;
    private String host;
    @NonNull private List<String> macAddress;
    private List<String> networkNames;
    private List<String> tags;
    /**
     * Set only by the Server-with-type and VirtualMachine factories; toVmDto needs it non-null.
     */
    private HypervisorManagerType hvmType;
    @NonNull private List<Attachment> attachments;
    /**
     * Flavor details; the three numeric ones are filled only by the single-argument response
     * factory, and all stay null when that response has no flavor.
     */
    private String flavorOriginalName;
    private String flavorExternalId;
    private Integer flavorVcpus;
    private Long flavorRam;
    private Long flavorDisk;

    /**
     * Fullest mapping: every flavor field goes through safeFlavorAccess, so a response without a
     * flavor yields nulls there instead of throwing. hvmType is left null.
     */
    public static OsVirtualMachine of(VirtualMachineDetailsResponse vmResponse) {
        return builder()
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
                .build();
    }

    /**
     * Reads the flavor straight from server.getFlavor(), guarding each read with a null check, and
     * takes the project from the tenant id. Tags and numeric flavor sizes are not read on this
     * path and stay null.
     */
    public static OsVirtualMachine of(Server server, HypervisorManagerType hvmType) {
        Flavor flavor = server.getFlavorId() != null ? server.getFlavor() : null;
        return builder()
                .externalId(server.getId())
                .hvmType(hvmType)
                .macAddress(getMacAddress(server))
                .networkNames(getNetworkNames(server))
                .hvHostName(server.getHypervisorHostname())
                .flavorExternalId(server.getFlavor() != null ? server.getFlavor().getId() : null)
                .flavorOriginalName(server.getFlavor() != null ? server.getFlavor().getName() : null)
                .imageExternalId(server.getImage() != null ? server.getImage().getId() : null)
                .name(server.getName())
                .instanceName(server.getInstanceName())
                .keyPairName(server.getKeyName())
                .projectExternalId(server.getTenantId())
                .attachments(mapOsAttachments(server.getOsExtendedVolumesAttached()))
                .availabilityZone(server.getAvailabilityZone())
                .host(server.getHost())
                .build();
    }

    /**
     * Same mapping as the two-argument Server factory but without hvmType; here the flavor is
     * fetched only when the server reports a flavor id, otherwise both flavor fields stay null.
     */
    public static OsVirtualMachine of(Server server) {
        Flavor flavor = server.getFlavorId() != null ? server.getFlavor() : null;
        return builder()
                .externalId(server.getId())
                .macAddress(getMacAddress(server))
                .networkNames(getNetworkNames(server))
                .hvHostName(server.getHypervisorHostname())
                .flavorOriginalName(flavor != null ? flavor.getName() : null)
                .flavorExternalId(flavor != null ? flavor.getId() : null)
                .imageExternalId(server.getImage() != null ? server.getImage().getId() : null)
                .name(server.getName())
                .instanceName(server.getInstanceName())
                .keyPairName(server.getKeyName())
                .projectExternalId(server.getTenantId())
                .attachments(mapOsAttachments(server.getOsExtendedVolumesAttached()))
                .availabilityZone(server.getAvailabilityZone())
                .host(server.getHost())
                .build();
    }

    /**
     * For callers that resolved the flavor separately; a null flavor leaves flavor name and id
     * null. Instance name, zone, hypervisor host and network names are not copied.
     */
    public static OsVirtualMachine of(VirtualMachineDetailsResponse vmResponse, Flavor flavor) {
        return builder()
                .externalId(vmResponse.getExternalId())
                .flavorOriginalName(flavor != null ? flavor.getName() : null)
                .flavorExternalId(flavor != null ? flavor.getId() : null)
                .imageExternalId(vmResponse.getImageExternalId())
                .name(vmResponse.getName())
                .macAddress(getMacAddresses(vmResponse))
                .keyPairName(vmResponse.getKeyName())
                .projectExternalId(vmResponse.getProjectExternalId())
                .attachments(mapAttachments(vmResponse.getAttachedVolume()))
                .host(vmResponse.getHost())
                .tags(vmResponse.getTags())
                .build();
    }

    /**
     * Maps from the engine's domain object: the uuid becomes the external id, the hypervisor
     * manager's name is used as hvHostName, and MAC addresses are an empty list so build() accepts
     * them.
     */
    public static OsVirtualMachine of(VirtualMachine vm, List<Attachment> attachments) {
        return builder()
                .externalId(vm.getUuid())
                .macAddress(List.of())
                .attachments(attachments)
                .hvmType(vm.getHvmType())
                .hvHostName(vm.getHypervisorManager() != null ? vm.getHypervisorManager().getName() : null)
                .flavorOriginalName(vm.getVmFlavor() != null ? vm.getVmFlavor().getName() : null)
                .imageExternalId(null)
                .name(vm.getName())
                .build();
    }

    /**
     * Minimal instance when only a name and host are known: the external id is derived from the
     * name, e.g. name "web1" gives "web1-id", and host fills both host and hvHostName.
     */
    public static OsVirtualMachine ofHostOnly(String name, String host) {
        return builder()
                .externalId(name + "-id")
                .name(name)
                .host(host)
                .hvHostName(host)
                .macAddress(List.of())
                .attachments(List.of())
                .build();
    }

    /**
     * The keys of the server's address map are the network names; a missing Addresses object or
     * inner map gives an empty list.
     */
    private static List<String> getNetworkNames(Server osVm) {
        if (osVm.getAddresses() == null) return List.of();
        if (osVm.getAddresses().getAddresses() == null) return List.of();

        return osVm.getAddresses().getAddresses().keySet().stream().toList();
    }

    /**
     * Flattens every address on every network into its MAC, one entry per address, so a MAC listed
     * under two addresses appears twice; nothing is de-duplicated.
     */
    private static List<String> getMacAddress(Server osVm) {
        if (osVm.getAddresses() == null) return List.of();
        if (osVm.getAddresses().getAddresses() == null) return List.of();

        return osVm.getAddresses().getAddresses().values().stream()
                .flatMap(address -> address.stream().map(Address::getMacAddr))
                .toList();
    }

    /**
     * Same flattening for the connector response, whose addresses are a map directly; a null map
     * gives an empty list.
     */
    private static List<String> getMacAddresses(VirtualMachineDetailsResponse osVm) {
        if (osVm.getAddresses() == null) return List.of();

        return osVm.getAddresses().values().stream()
                .flatMap(address -> address.stream().map(AddressResponse::getMacAddr))
                .toList();
    }

    private static List<String> getNetworkNames(VirtualMachineDetailsResponse osVm) {
        if (osVm.getAddresses() == null) return List.of();

        return osVm.getAddresses().keySet().stream().toList();
    }

    /**
     * Keeps only each attached volume's id, passed to Attachment.of; null or empty input gives an
     * empty list.
     */
    private static List<Attachment> mapAttachments(List<VolumeAttachedResponse> attachedVolume) {
        if (attachedVolume == null || CollectionUtils.isEmpty(attachedVolume)) return List.of();

        return attachedVolume.stream()
                .map(attachedResponse -> Attachment.of(attachedResponse.getId()))
                .collect(Collectors.toList());
    }

    /**
     * Volume ids arrive as plain strings here, so each is passed to Attachment.of directly.
     */
    private static List<Attachment> mapOsAttachments(List<String> attachedVolume) {
        if (attachedVolume == null || CollectionUtils.isEmpty(attachedVolume)) return List.of();

        return attachedVolume.stream().map(Attachment::of).collect(Collectors.toList());
    }

    /**
     * Carries over only the external id, as uuid, and the name; every other field is dropped.
     */
    public VirtualMachine toVirtualMachine() {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(getExternalId());
        vm.setName(getName());

        return vm;
    }

    @Override
    public String toString() {
        return String.format("OsVirtualMachine[externalId='%s', name='%s', attachments='%s']", externalId, name, attachments);
    }

    /**
     * hvmType.toString() throws NullPointerException when hvmType was never set, as with
     * ofHostOnly or the response-based factories.
     */
    public VmDto toVmDto() {
        return new VmDto(null, externalId, name, hvmType.toString(), true);
    }

    /**
     * Applies the extractor only when the response carries a flavor, otherwise returns null; the
     * extractor itself may also return null.
     */
    private static <T> T safeFlavorAccess(VirtualMachineDetailsResponse vmResponse, Function<FlavorResponse, T> extractor) {
        return Optional.ofNullable(vmResponse.getFlavor())
                .map(extractor)
                .orElse(null);
    }

    /**
     * Converts the flavor's total disk space with Number.longValue, so a fractional value such as
     * a Double 20.7 becomes 20; a missing value stays null.
     */
    private static Long extractDiskSpace(FlavorResponse flavor) {
        return Optional.ofNullable(flavor.getTotalDiskSpace())
                .map(Number::longValue)
                .orElse(null);
    }
}
