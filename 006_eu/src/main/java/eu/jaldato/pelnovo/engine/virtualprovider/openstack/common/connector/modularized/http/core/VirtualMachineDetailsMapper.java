/*
 * Turns a Nova server detail response into the engine's ServerResponse, copying most fields
 * directly and reshaping a few. Addresses become per-network lists of AddressResponse, attached
 * volumes are reduced to their ids, and the image keeps only its id. The flavor is rebuilt with
 * RAM and disk in bytes, plus a JSON copy of the flavor as it was received. toServerResponse is
 * the only public entry point and calls the private toAddresses and toFlavor helpers; nothing is
 * shared between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressesResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class VirtualMachineDetailsMapper {

    /**
     * Null input yields null. The flavor is read once, so its id and its converted form come from
     * the same object. Status goes through StatusType.from, and the project id is stored as the
     * tenant id.
     */
    public static ServerResponse toServerResponse(VirtualMachineDetailsResponse virtualMachineDetailsResponse) {
        if (virtualMachineDetailsResponse == null) return null;

        FlavorResponse flavor = virtualMachineDetailsResponse.getFlavor();
        // The image object only serves as a presence check: when it is present, a new
        // ImageResponse carries just the image external id, and no other image details are copied.
        // A null volume list becomes an empty list; otherwise only each volume's id is kept.
        return ServerResponse.builder()
                .externalId(virtualMachineDetailsResponse.getExternalId())
                .name(virtualMachineDetailsResponse.getName())
                .addresses(toAddresses(virtualMachineDetailsResponse))
                .links(virtualMachineDetailsResponse.getLinks())
                .imageExternalId(virtualMachineDetailsResponse.getImageExternalId())
                .image(virtualMachineDetailsResponse.getImage() == null ? null : ImageResponse.builder()
                        .externalId(virtualMachineDetailsResponse.getImageExternalId())
                        .build())
                .flavorExternalId(flavor == null ? null : flavor.getExternalId())
                .flavor(toFlavor(flavor))
                .accessIPv4(virtualMachineDetailsResponse.getAccessIPv4())
                .accessIPv6(virtualMachineDetailsResponse.getAccessIPv6())
                .configDrive(virtualMachineDetailsResponse.getConfigDrive())
                .status(StatusType.from(virtualMachineDetailsResponse.getStatus()))
                .progress(virtualMachineDetailsResponse.getProgress())
                .fault(virtualMachineDetailsResponse.getFault())
                .tenantExternalId(virtualMachineDetailsResponse.getProjectExternalId())
                .userExternalId(virtualMachineDetailsResponse.getUserExternalId())
                .keyName(virtualMachineDetailsResponse.getKeyName())
                .hostExternalId(virtualMachineDetailsResponse.getHostExternalId())
                .updated(virtualMachineDetailsResponse.getUpdated())
                .created(virtualMachineDetailsResponse.getCreated())
                .metadata(virtualMachineDetailsResponse.getMetadata())
                .taskState(virtualMachineDetailsResponse.getTaskState())
                .powerState(virtualMachineDetailsResponse.getPowerState())
                .vmState(virtualMachineDetailsResponse.getVmState())
                .host(virtualMachineDetailsResponse.getHost())
                .instanceName(virtualMachineDetailsResponse.getInstanceName())
                .hypervisorHostname(virtualMachineDetailsResponse.getHypervisorHostname())
                .diskConfig(virtualMachineDetailsResponse.getDiskConfig())
                .availabilityZone(virtualMachineDetailsResponse.getAvailabilityZone())
                .launchedAt(virtualMachineDetailsResponse.getLaunchedAt())
                .terminatedAt(virtualMachineDetailsResponse.getTerminatedAt())
                .osExtendedVolumesAttached(virtualMachineDetailsResponse.getAttachedVolume() == null
                        ? List.of()
                        : virtualMachineDetailsResponse.getAttachedVolume().stream()
                        .map(VolumeAttachedResponse::getId)
                        .toList())
                .uuid(virtualMachineDetailsResponse.getUuid())
                .adminPass(virtualMachineDetailsResponse.getAdminPass())
                .securityGroups(virtualMachineDetailsResponse.getSecurityGroups())
                .build();
    }

    /**
     * Null addresses give AddressesResponse.DEFAULT rather than null. Otherwise every network key
     * is kept and its address list is converted entry by entry. Keys come from a map, so
     * Collectors.toMap never sees duplicates. A null list under a key becomes an empty list, which
     * also keeps toMap from failing on a null value.
     */
    private static AddressesResponse toAddresses(VirtualMachineDetailsResponse virtualMachineDetailsResponse) {
        if (virtualMachineDetailsResponse.getAddresses() == null) {
            return AddressesResponse.DEFAULT;
        }

        return AddressesResponse.of(virtualMachineDetailsResponse.getAddresses()
                .entrySet()
                .stream()
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        entry -> entry.getValue() == null
                                ? List.of()
                                : entry.getValue().stream()
                                .map(address -> eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressResponse.builder()
                                        .address(address.getAddr())
                                        .macAddress(address.getMacAddr())
                                        .version(address.getVersion())
                                        .type(address.getType())
                                        .build())
                                .toList())));
    }

    // Nova reports RAM in MiB and disk in GiB; both are converted to bytes
    private static FlavorResponse toFlavor(FlavorResponse flavorResponse) {
        if (flavorResponse == null) {
            return null;
        }

        // The flavor is serialised to JSON before the builder runs, so configuration holds the RAM
        // and disk values as received rather than the byte values. Other fields carry over through
        // toBuilder, and a new ObjectMapper is created on each call. Any exception, whether from
        // serialisation or from unit conversion, is rethrown as OpenstackHttpClientException with
        // the cause attached.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            String flavorConfiguration = objectMapper.writeValueAsString(flavorResponse);

            return flavorResponse.toBuilder()
                    .ram(flavorResponse.getRam() == null
                            ? null
                            : DecimalByteUnitCalculator.MEBIBYTE.toBytes(flavorResponse.getRam().longValue()))
                    .totalDiskSpace(flavorResponse.getTotalDiskSpace() == null
                            ? null
                            : DecimalByteUnitCalculator.GIBIBYTE.toBytes(flavorResponse.getTotalDiskSpace().longValue()))
                    .configuration(flavorConfiguration)
                    .build();
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to map Nova flavor", e);
        }
    }

    /**
     * A private constructor keeps this static-only mapper from being instantiated.
     */
    private VirtualMachineDetailsMapper() {
    }
}
