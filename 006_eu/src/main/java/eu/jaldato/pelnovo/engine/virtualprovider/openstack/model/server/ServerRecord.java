/*
 * Converts a ServerResponse into an immutable record of a server's identity, addresses, image,
 * flavor, state and timing fields. The static factory copies most values straight across and hands
 * nested objects to the of methods of AddressesRecord, ImageRecord, FlavorRecord and FaultRecord.
 * Four private helpers handle the fields that need defaults or conversion. Links and security
 * groups become empty lists when absent, status falls back to UNRECOGNIZED, and disk config stays
 * null. Enum values are carried over through their constant names, so source constant names must
 * be strings the target type's fromString can resolve.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address.AddressesRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.fault.FaultRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.link.LinkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.DiskConfigType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.StatusType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The canonical constructor is called positionally in of, so the order of these components must
 * match the argument order there exactly; inserting or reordering a component means editing both
 * places.
 */
public record ServerRecord(String externalId,
                           String name,
                           AddressesRecord addresses,
                           List<LinkRecord> links,
                           String imageExternalId,
                           ImageRecord image,
                           String flavorExternalId,
                           FlavorRecord flavor,
                           String accessIPv4,
                           String accessIPv6,
                           String configDrive,
                           StatusType status,
                           Integer progress,
                           FaultRecord fault,
                           String tenantExternalId,
                           String userExternalId,
                           String keyName,
                           String hostExternalId,
                           Date updated,
                           Date created,
                           Map<String, String> metadata,
                           String taskState,
                           String powerState,
                           String vmState,
                           String host,
                           String instanceName,
                           String hypervisorHostname,
                           DiskConfigType diskConfig,
                           String availabilityZone,
                           Date launchedAt,
                           Date terminatedAt,
                           List<String> osExtendedVolumesAttached,
                           String uuid,
                           String adminPass,
                           List<ServerSecurityGroupRecord> securityGroups) {
    // Returns null for a null response instead of throwing, so callers must check the result.
    // Otherwise each component is read from the response in declaration order, with the four
    // helpers supplying the converted or defaulted values.
    public static ServerRecord of(ServerResponse serverResponse) {
        return serverResponse == null ? null :
                new ServerRecord(
                        serverResponse.getExternalId(),
                        serverResponse.getName(),
                        AddressesRecord.of(serverResponse.getAddresses()),
                        getLinks(serverResponse),
                        serverResponse.getImageExternalId(),
                        ImageRecord.of(serverResponse.getImage()),
                        serverResponse.getFlavorExternalId(),
                        FlavorRecord.of(serverResponse.getFlavor()),
                        serverResponse.getAccessIPv4(),
                        serverResponse.getAccessIPv6(),
                        serverResponse.getConfigDrive(),
                        getStatus(serverResponse),
                        serverResponse.getProgress(),
                        FaultRecord.of(serverResponse.getFault()),
                        serverResponse.getTenantExternalId(),
                        serverResponse.getUserExternalId(),
                        serverResponse.getKeyName(),
                        serverResponse.getHostExternalId(),
                        serverResponse.getUpdated(),
                        serverResponse.getCreated(),
                        serverResponse.getMetadata(),
                        serverResponse.getTaskState(),
                        serverResponse.getPowerState(),
                        serverResponse.getVmState(),
                        serverResponse.getHost(),
                        serverResponse.getInstanceName(),
                        serverResponse.getHypervisorHostname(),
                        getDiskConfig(serverResponse),
                        serverResponse.getAvailabilityZone(),
                        serverResponse.getLaunchedAt(),
                        serverResponse.getTerminatedAt(),
                        serverResponse.getOsExtendedVolumesAttached(),
                        serverResponse.getUuid(),
                        serverResponse.getAdminPass(),
                        getServerSecurityGroups(serverResponse));
    }

    // A null links list becomes an immutable empty list, so the record never holds null here.
    // Otherwise each element is mapped through LinkRecord.of, and Stream.toList returns an
    // unmodifiable list.
    private static List<LinkRecord> getLinks(ServerResponse serverResponse) {
        if (serverResponse.getLinks() == null) {
            return Collections.emptyList();
        }
        return serverResponse.getLinks()
                .stream()
                .map(LinkRecord::of)
                .toList();
    }

    // Same pattern as getLinks. A null entry in the source list stays a null entry here, because
    // ServerSecurityGroupRecord.of returns null for null input and Stream.toList accepts null
    // elements.
    private static List<ServerSecurityGroupRecord> getServerSecurityGroups(ServerResponse serverResponse) {
        if (serverResponse.getSecurityGroups() == null) {
            return Collections.emptyList();
        }
        return serverResponse.getSecurityGroups()
                .stream()
                .map(ServerSecurityGroupRecord::of)
                .toList();
    }

    // A missing status is reported as UNRECOGNIZED instead of null.
    private static StatusType getStatus(ServerResponse serverResponse) {
        if (serverResponse.getStatus() == null) {
            return StatusType.UNRECOGNIZED;
        }
        // The response's status enum is bridged by constant name; for example, a source constant
        // named ACTIVE is looked up as the string ACTIVE.
        return StatusType.fromString(serverResponse.getStatus().name());
    }

    // Unlike status, a missing disk config yields null, so readers of diskConfig must handle null.
    // A present value is looked up by its constant name, as in getStatus.
    private static DiskConfigType getDiskConfig(ServerResponse serverResponse) {
        if (serverResponse.getDiskConfig() == null) {
            return null;
        }
        return DiskConfigType.fromString(serverResponse.getDiskConfig().name());
    }
}
