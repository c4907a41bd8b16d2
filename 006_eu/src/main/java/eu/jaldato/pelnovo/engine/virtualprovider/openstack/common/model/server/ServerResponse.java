/*
 * Turns a compute server into one Jackson-bound response object whose JSON names follow the
 * compute API's server representation, including its colon-prefixed extension attributes. The
 * source is either a `Server` read through openstack4j or a `ServerCreate` request plus an id the
 * caller supplies. Three static factories fill a Lombok builder. Private helpers turn null link
 * and security-group lists into empty lists and map library enums onto local ones by constant
 * name. The class exposes only getters, and both constructors are private, so instances come from
 * the builder, the factories or Jackson.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressesResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.fault.FaultResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.link.LinkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.DiskConfigType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;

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

import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;

/**
 * The root name "server" only takes effect when the ObjectMapper wraps or unwraps root values.
 * `ignoreUnknown` lets payload fields with no matching property be dropped instead of failing
 * deserialisation. `toBuilder` allows copying an instance with some fields changed.
 */
@Builder(toBuilder = true)
@Getter
@JsonRootName("server")
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ServerResponse {

    /**
     * The provider's "id" is kept as `externalId`. The factories pass it through `ExternalId`
     * before storing it.
     */
    @JsonProperty("id")
    private String externalId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("addresses")
    private AddressesResponse addresses;
    @JsonProperty("links")
    private List<LinkResponse> links;
    /**
     * Image and flavor each carry both a bare id and a nested object. The two `Server` factories
     * fill both, while the `ServerCreate` factory fills only the image id.
     */
    @JsonProperty("image_id")
    private String imageExternalId;
    @JsonProperty("image")
    private ImageResponse image;
    @JsonProperty("flavor_id")
    private String flavorExternalId;
    @JsonProperty("flavor")
    private FlavorResponse flavor;
    @JsonProperty("accessIPv4")
    private String accessIPv4;
    @JsonProperty("accessIPv6")
    private String accessIPv6;
    @JsonProperty("config_drive")
    private String configDrive;
    @JsonProperty("status")
    private StatusType status;
    @JsonProperty("progress")
    private Integer progress;
    @JsonProperty("fault")
    private FaultResponse fault;
    @JsonProperty("tenant_id")
    private String tenantExternalId;
    @JsonProperty("user_id")
    private String userExternalId;
    @JsonProperty("key_name")
    private String keyName;
    @JsonProperty("host_id")
    private String hostExternalId;
    @JsonProperty("updated")
    private Date updated;
    @JsonProperty("created")
    private Date created;
    @JsonProperty("metadata")
    private Map<String, String> metadata;
    /**
     * Keys with a colon prefix are extension attribute names. They are read and written under
     * exactly these names, so renaming them breaks the JSON mapping.
     */
    @JsonProperty("OS-EXT-STS:task_state")
    private String taskState;
    @JsonProperty("OS-EXT-STS:power_state")
    private String powerState;
    @JsonProperty("OS-EXT-STS:vm_state")
    private String vmState;
    @JsonProperty("OS-EXT-SRV-ATTR:host")
    private String host;
    @JsonProperty("OS-EXT-SRV-ATTR:instance_name")
    private String instanceName;
    @JsonProperty("OS-EXT-SRV-ATTR:hypervisor_hostname")
    private String hypervisorHostname;
    @JsonProperty("OS-DCF:diskConfig")
    private DiskConfigType diskConfig;
    @JsonProperty("OS-EXT-AZ:availability_zone")
    private String availabilityZone;
    @JsonProperty("OS-SRV-USG:launched_at")
    private Date launchedAt;
    @JsonProperty("OS-SRV-USG:terminated_at")
    private Date terminatedAt;
    /**
     * Holds plain strings, copied as-is from the server in the `Server` factories and set to an
     * empty list in the `ServerCreate` factory.
     */
    @JsonProperty("os-extended-volumes:volumes_attached")
    private List<String> osExtendedVolumesAttached;
    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("adminPass")
    private String adminPass;
    @JsonProperty("security_groups")
    private List<ServerSecurityGroupResponse> securityGroups;


    /**
     * Returns null for a null server. Otherwise both `flavorExternalId` and `flavor` come from the
     * supplied `flavorResponse`, not from the server's own flavor, so a non-null server needs a
     * non-null `flavorResponse` or `getExternalId` throws. All other fields are copied or
     * converted exactly as in the single-argument overload.
     */
    public static ServerResponse of(Server server, FlavorResponse flavorResponse) {
        return server == null ? null : ServerResponse.builder()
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
                .progress(Integer.valueOf(server.getProgress()))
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
     * Same mapping as the two-argument overload, except the flavor id is taken from
     * `server.getFlavorId()` and the nested flavor from converting `server.getFlavor()`.
     */
    public static ServerResponse of(Server server) {
        return server == null ? null : ServerResponse.builder()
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
                .progress(Integer.valueOf(server.getProgress()))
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
     * A null link list becomes an empty list, so callers never see null here. Otherwise each link
     * is converted in order, for example two links give two `LinkResponse` entries, collected with
     * `Stream.toList()`, which yields an unmodifiable list.
     */
    private static List<LinkResponse> getLinks(Server server) {
        if (server.getLinks() == null) {
            return Collections.emptyList();
        }
        return server.getLinks().stream().map(LinkResponse::of).toList();
    }

    /**
     * Same null-to-empty rule as `getLinks`, applied to security groups, which differs from the
     * `ServerCreate` factory, where a null list stays null.
     */
    private static List<ServerSecurityGroupResponse> getServerSecurityGroups(Server server) {
        if (server.getSecurityGroups() == null) {
            return Collections.emptyList();
        }
        return server.getSecurityGroups().stream().map(ServerSecurityGroupResponse::of).toList();
    }

    /**
     * Missing status maps to `UNRECOGNIZED`. Otherwise the library enum's constant name is handed
     * to `StatusType.fromString`, so a server in state `ACTIVE` is looked up by the string
     * "ACTIVE".
     */
    private static StatusType getStatus(Server server) {
        if (server.getStatus() == null) {
            return StatusType.UNRECOGNIZED;
        }
        return StatusType.fromString(server.getStatus().name());
    }

    /**
     * Unlike status, a missing disk config stays null rather than mapping to a fallback constant.
     * A present one is matched by constant name through `DiskConfigType.fromString`.
     */
    private static DiskConfigType getDiskConfig(Server server) {
        if (server.getDiskConfig() == null) {
            return null;
        }
        return DiskConfigType.fromString(server.getDiskConfig().name());
    }

    /**
     * Builds a response from a create request rather than from a provider reply. The status is
     * always set to `ACTIVE`, `instanceName` repeats the request name, and attached volumes are an
     * empty list. Fields the request lacks, such as tenant, dates, progress, fault and the nested
     * image, are left null. Addresses, links and config drive are set to null explicitly.
     */
    public static ServerResponse of(ServerCreate serverCreate, String vmExternalId, FlavorResponse flavorResponse) {
        // Returns null only when `serverCreate` is null. Otherwise `vmExternalId` must be
        // non-null, and all underscores are removed before it reaches `ExternalId`, so "ab_cd_12"
        // becomes "abcd12".
        return serverCreate == null ? null : ServerResponse.builder()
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
                .securityGroups(serverCreate.getSecurityGroups() == null ? null :
                        serverCreate.getSecurityGroups().stream().map(ServerSecurityGroupResponse::of).collect(Collectors.toList()))
                .build();
    }
}
