/*
 * Maps compute-server data from three sources into one response object that Jackson can read or
 * write under a "server" root: an openstack4j Server, a ServerRecord, or a ServerCreate request.
 * Each static of factory returns null for a null source. Otherwise it fills the Lombok builder and
 * hands nested parts to the of methods of the address, image, flavor, fault, link and
 * security-group response types. The Server and ServerRecord variants share private helpers that
 * turn null lists into empty ones and convert status and disk-config enums by constant name. The
 * ServerCreate variant builds a response before the server exists, so it fills only request fields
 * and a fixed status.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.address.AddressesResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.fault.FaultResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.link.LinkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.DiskConfigType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.StatusType;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;

/**
 * Both constructors are private, so code outside the class gets instances through the builder, the
 * of factories or Jackson. Jackson can use a private no-arg constructor and the annotated private
 * fields. There are no setters, but toBuilder gives a way to copy an instance with changes. The
 * root name takes effect only when the ObjectMapper has root wrapping enabled, and JSON properties
 * with no matching field are dropped.
 */
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonRootName("server")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerResponse {

    /**
     * Several Java names differ from their JSON keys. Here the key "id" binds to externalId, and
     * the of factories pass every source id through ExternalId before storing it.
     */
    @JsonProperty("id")
    String externalId;
    @JsonProperty("name")
    String name;
    @JsonProperty("addresses")
    AddressesResponse addresses;
    @JsonProperty("links")
    List<LinkResponse> links;
    @JsonProperty("image_id")
    String imageExternalId;
    @JsonProperty("image")
    ImageResponse image;
    @JsonProperty("flavor_id")
    String flavorExternalId;
    @JsonProperty("flavor")
    FlavorResponse flavor;
    @JsonProperty("accessIPv4")
    String accessIPv4;
    @JsonProperty("accessIPv6")
    String accessIPv6;
    @JsonProperty("config_drive")
    String configDrive;
    /**
     * Every of factory sets this to a non-null value: UNRECOGNIZED when the source has no status,
     * or ACTIVE for a create request. Only Jackson can leave it null, when the JSON has no status
     * key.
     */
    @JsonProperty("status")
    StatusType status;
    @JsonProperty("progress")
    Integer progress;
    @JsonProperty("fault")
    FaultResponse fault;
    @JsonProperty("tenant_id")
    String tenantExternalId;
    @JsonProperty("user_id")
    String userExternalId;
    @JsonProperty("key_name")
    String keyName;
    @JsonProperty("host_id")
    String hostExternalId;
    @JsonProperty("updated")
    Date updated;
    @JsonProperty("created")
    Date created;
    @JsonProperty("metadata")
    Map<String, String> metadata;
    /**
     * Keys with prefixes such as OS-EXT-STS or OS-EXT-SRV-ATTR are OpenStack compute extension
     * attributes. They are kept as plain strings, except diskConfig, which becomes an enum.
     */
    @JsonProperty("OS-EXT-STS:task_state")
    String taskState;
    @JsonProperty("OS-EXT-STS:power_state")
    String powerState;
    @JsonProperty("OS-EXT-STS:vm_state")
    String vmState;
    @JsonProperty("OS-EXT-SRV-ATTR:host")
    String host;
    @JsonProperty("OS-EXT-SRV-ATTR:instance_name")
    String instanceName;
    @JsonProperty("OS-EXT-SRV-ATTR:hypervisor_hostname")
    String hypervisorHostname;
    /**
     * Unlike status, this stays null when the source has no disk config, because getDiskConfig
     * returns null instead of a default.
     */
    @JsonProperty("OS-DCF:diskConfig")
    DiskConfigType diskConfig;
    @JsonProperty("OS-EXT-AZ:availability_zone")
    String availabilityZone;
    @JsonProperty("OS-SRV-USG:launched_at")
    Date launchedAt;
    @JsonProperty("OS-SRV-USG:terminated_at")
    Date terminatedAt;
    @JsonProperty("os-extended-volumes:volumes_attached")
    List<String> osExtendedVolumesAttached;
    @JsonProperty("uuid")
    String uuid;
    @JsonProperty("adminPass")
    String adminPass;
    @JsonProperty("security_groups")
    List<ServerSecurityGroupResponse> securityGroups;

    /**
     * Works like of(Server), except the flavor comes from the caller's flavorResponse instead of
     * server.getFlavor(). The flavor id is read from flavorResponse.getExternalId(). Only server
     * is null-checked, so a non-null server with a null flavorResponse throws NullPointerException
     * when getExternalId is called.
     */
    public static ServerResponse of(Server server, FlavorResponse flavorResponse) {
        return server == null
                ? null
                : ServerResponse.builder()
                .externalId(ExternalId.of(server.getId()).value())
                .name(server.getName())
                .addresses(AddressesResponse.of(server.getAddresses()))
                .links(getLinks(server))
                .imageExternalId(server.getImageId())
                .image(ImageResponse.of(server.getImage()))
                .flavorExternalId(flavorResponse.getExternalId())
                .flavor(flavorResponse)
                .accessIPv4(server.getAccessIPv4())
                .accessIPv6(server.getAccessIPv6())
                .configDrive(server.getConfigDrive())
                .status(getStatus(server))
                .progress(server.getProgress())
                .fault(FaultResponse.of(server.getFault()))
                .tenantExternalId(server.getTenantId())
                .userExternalId(server.getUserId())
                .keyName(server.getKeyName())
                .hostExternalId(server.getHostId())
                .updated(server.getUpdated())
                .created(server.getCreated())
                .metadata(server.getMetadata())
                .taskState(server.getTaskState())
                .powerState(server.getPowerState())
                .vmState(server.getVmState())
                .host(server.getHost())
                .instanceName(server.getInstanceName())
                .hypervisorHostname(server.getHypervisorHostname())
                .diskConfig(getDiskConfig(server))
                .availabilityZone(server.getAvailabilityZone())
                .launchedAt(server.getLaunchedAt())
                .terminatedAt(server.getTerminatedAt())
                .osExtendedVolumesAttached(server.getOsExtendedVolumesAttached())
                .uuid(server.getUuid())
                .adminPass(server.getAdminPass())
                .securityGroups(getServerSecurityGroups(server))
                .build();
    }

    /**
     * Takes the flavor from the server itself: flavorExternalId from getFlavorId and the nested
     * flavor from FlavorResponse.of(server.getFlavor()). Links and security groups always come
     * back as lists, empty when the server has none.
     */
    public static ServerResponse of(Server server) {
        return server == null
                ? null
                : ServerResponse.builder()
                .externalId(ExternalId.of(server.getId()).value())
                .name(server.getName())
                .addresses(AddressesResponse.of(server.getAddresses()))
                .links(getLinks(server))
                .imageExternalId(server.getImageId())
                .image(ImageResponse.of(server.getImage()))
                .flavorExternalId(server.getFlavorId())
                .flavor(FlavorResponse.of(server.getFlavor()))
                .accessIPv4(server.getAccessIPv4())
                .accessIPv6(server.getAccessIPv6())
                .configDrive(server.getConfigDrive())
                .status(getStatus(server))
                .progress(server.getProgress())
                .fault(FaultResponse.of(server.getFault()))
                .tenantExternalId(server.getTenantId())
                .userExternalId(server.getUserId())
                .keyName(server.getKeyName())
                .hostExternalId(server.getHostId())
                .updated(server.getUpdated())
                .created(server.getCreated())
                .metadata(server.getMetadata())
                .taskState(server.getTaskState())
                .powerState(server.getPowerState())
                .vmState(server.getVmState())
                .host(server.getHost())
                .instanceName(server.getInstanceName())
                .hypervisorHostname(server.getHypervisorHostname())
                .diskConfig(getDiskConfig(server))
                .availabilityZone(server.getAvailabilityZone())
                .launchedAt(server.getLaunchedAt())
                .terminatedAt(server.getTerminatedAt())
                .osExtendedVolumesAttached(server.getOsExtendedVolumesAttached())
                .uuid(server.getUuid())
                .adminPass(server.getAdminPass())
                .securityGroups(getServerSecurityGroups(server))
                .build();
    }

    /**
     * Mirrors of(Server) field for field, reading from record accessors instead of getters. The
     * record's status and disk config are converted by their name(), the same way as for a Server.
     */
    public static ServerResponse of(ServerRecord serverRecord) {
        return serverRecord == null
                ? null
                : ServerResponse.builder()
                .externalId(ExternalId.of(serverRecord.externalId()).value())
                .name(serverRecord.name())
                .addresses(AddressesResponse.of(serverRecord.addresses()))
                .links(getLinks(serverRecord))
                .imageExternalId(serverRecord.imageExternalId())
                .image(ImageResponse.of(serverRecord.image()))
                .flavorExternalId(serverRecord.flavorExternalId())
                .flavor(FlavorResponse.of(serverRecord.flavor()))
                .accessIPv4(serverRecord.accessIPv4())
                .accessIPv6(serverRecord.accessIPv6())
                .configDrive(serverRecord.configDrive())
                .status(getStatus(serverRecord))
                .progress(serverRecord.progress())
                .fault(FaultResponse.of(serverRecord.fault()))
                .tenantExternalId(serverRecord.tenantExternalId())
                .userExternalId(serverRecord.userExternalId())
                .keyName(serverRecord.keyName())
                .hostExternalId(serverRecord.hostExternalId())
                .updated(serverRecord.updated())
                .created(serverRecord.created())
                .metadata(serverRecord.metadata())
                .taskState(serverRecord.taskState())
                .powerState(serverRecord.powerState())
                .vmState(serverRecord.vmState())
                .host(serverRecord.host())
                .instanceName(serverRecord.instanceName())
                .hypervisorHostname(serverRecord.hypervisorHostname())
                .diskConfig(getDiskConfig(serverRecord))
                .availabilityZone(serverRecord.availabilityZone())
                .launchedAt(serverRecord.launchedAt())
                .terminatedAt(serverRecord.terminatedAt())
                .osExtendedVolumesAttached(serverRecord.osExtendedVolumesAttached())
                .uuid(serverRecord.uuid())
                .adminPass(serverRecord.adminPass())
                .securityGroups(getServerSecurityGroups(serverRecord))
                .build();
    }

    /**
     * Never returns null, so callers can iterate without a check. A server with two links yields
     * two LinkResponse objects in the same order. Stream.toList gives an unmodifiable list.
     */
    private static List<LinkResponse> getLinks(Server server) {
        if (server.getLinks() == null) {
            return Collections.emptyList();
        }
        return server.getLinks().stream().map(LinkResponse::of).toList();
    }

    /**
     * Same null-to-empty rule as the Server overload, applied to the record's links.
     */
    private static List<LinkResponse> getLinks(ServerRecord serverRecord) {
        if (serverRecord.links() == null) {
            return Collections.emptyList();
        }
        return serverRecord.links().stream().map(LinkResponse::of).toList();
    }

    /**
     * A null security-group list becomes an empty list. Otherwise each group is mapped in order
     * into an unmodifiable list.
     */
    private static List<ServerSecurityGroupResponse> getServerSecurityGroups(Server server) {
        if (server.getSecurityGroups() == null) {
            return Collections.emptyList();
        }
        return server.getSecurityGroups().stream().map(ServerSecurityGroupResponse::of).toList();
    }

    /**
     * Same rule as the Server overload, applied to the record's security groups.
     */
    private static List<ServerSecurityGroupResponse> getServerSecurityGroups(ServerRecord serverRecord) {
        if (serverRecord.securityGroups() == null) {
            return Collections.emptyList();
        }
        return serverRecord.securityGroups().stream().map(ServerSecurityGroupResponse::of).toList();
    }

    /**
     * Maps a missing status to UNRECOGNIZED, so responses built from a Server always carry a
     * status. Otherwise the constant name is passed as text: a status whose name() is "ACTIVE"
     * reaches StatusType.fromString as "ACTIVE".
     */
    private static StatusType getStatus(Server server) {
        if (server.getStatus() == null) {
            return StatusType.UNRECOGNIZED;
        }
        return StatusType.fromString(server.getStatus().name());
    }

    /**
     * Same conversion for a record: null becomes UNRECOGNIZED, and anything else goes through
     * fromString by constant name.
     */
    private static StatusType getStatus(ServerRecord serverRecord) {
        if (serverRecord.status() == null) {
            return StatusType.UNRECOGNIZED;
        }
        return StatusType.fromString(serverRecord.status().name());
    }

    /**
     * A null disk config stays null, while status gets a default. Otherwise the constant name is
     * converted through DiskConfigType.fromString.
     */
    private static DiskConfigType getDiskConfig(Server server) {
        if (server.getDiskConfig() == null) {
            return null;
        }
        return DiskConfigType.fromString(server.getDiskConfig().name());
    }

    /**
     * Record counterpart of the Server overload, with the same null-stays-null rule.
     */
    private static DiskConfigType getDiskConfig(ServerRecord serverRecord) {
        if (serverRecord.diskConfig() == null) {
            return null;
        }
        return DiskConfigType.fromString(serverRecord.diskConfig().name());
    }

    /**
     * Builds a response from a create request before any server data exists. Only serverCreate is
     * null-checked, so vmExternalId must be non-null or replace throws. Fields the builder never
     * sets here, such as image, progress, fault, dates, task and power states, stay null.
     */
    public static ServerResponse of(ServerCreate serverCreate, String vmExternalId, FlavorResponse flavorResponse) {
        return serverCreate == null
                ? null
                : ServerResponse.builder()
                .externalId(ExternalId.of(vmExternalId.replace("_", "")).value())
                .name(serverCreate.getName())
                .addresses(null)
                .links(null)
                .imageExternalId(serverCreate.getImageRef())
                .flavorExternalId(serverCreate.getFlavorRef())
                .flavor(flavorResponse)
                .accessIPv4(serverCreate.getAccessIPv4())
                .accessIPv6(serverCreate.getAccessIPv6())
                .configDrive(null)
                .status(StatusType.ACTIVE)
                .keyName(serverCreate.getKeyName())
                .metadata(serverCreate.getMetaData())
                .instanceName(serverCreate.getName())
                .availabilityZone(serverCreate.getAvailabilityZone())
                .adminPass(serverCreate.getAdminPass())
                .osExtendedVolumesAttached(List.of())
                .securityGroups(
                        serverCreate.getSecurityGroups() == null ? null : serverCreate.getSecurityGroups()
                        .stream()
                        .map(ServerSecurityGroupResponse::of)
                        .collect(Collectors.toList()))
                .build();
    }
}
