/*
 * Maps the JSON body of a compute server-details reply onto a Lombok-built value object, renaming
 * provider keys such as "id" and "tenant_id" into this program's external-id fields. Jackson fills
 * the fields through the @JsonProperty names, and callers read them through generated getters or
 * build instances with the builder. Three hand-written accessors reshape data on the way out:
 * image lookups drop images that lack an id, the attached-volume list gets a second name hidden
 * from JSON, and fetchMeta copies the descriptive and user-editable fields into a separate
 * metadata object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.fault.FaultResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.link.LinkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.InstanceServerAdditionalMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerSecurityGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.DiskConfigType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonRootName("server")
@JsonIgnoreProperties(ignoreUnknown=true)
public class VirtualMachineDetailsResponse {
    @JsonProperty("name")
    private String name;

    /**
     * The provider's own server id; it is separate from the uuid field below, which is read from
     * its own key.
     */
    @JsonProperty("id")
    private String externalId;

    @JsonProperty("key_name")
    private String keyName;

    @JsonProperty("tenant_id")
    private String projectExternalId;

    @JsonProperty("os-extended-volumes:volumes_attached")
    private List<VolumeAttachedResponse> volumesAttached;

    @JsonProperty("OS-EXT-SRV-ATTR:host")
    @JsonAlias("os-ext-srv-attr:host")
    private String host;

    @JsonProperty("flavor")
    private FlavorResponse flavor;

    /**
     * Each JSON object key maps to its own list of addresses, so one key can carry several
     * entries.
     */
    @JsonProperty("addresses")
    private Map<String, List<AddressResponse>> addresses;

    @JsonProperty("image")
    private ImageResponse image;

    @JsonProperty("tags")
    private List<String> tags;

    @JsonProperty("OS-EXT-SRV-ATTR:instance_name")
    private String instanceName;

    @JsonProperty("OS-EXT-SRV-ATTR:hypervisor_hostname")
    private String hypervisorHostname;

    @JsonProperty("OS-EXT-AZ:availability_zone")
    private String availabilityZone;

    @JsonProperty("OS-EXT-SRV-ATTR:user_data")
    private String userData;

    @JsonProperty("config_drive")
    private String configDrive;

    @JsonProperty("locked_reason")
    private String lockedReason;

    @JsonProperty("locked")
    private Boolean locked;

    @JsonProperty("description")
    private String description;

    @JsonProperty("metadata")
    private Map<String, String> metadata;

    @JsonProperty("status")
    private String status;

    @JsonProperty("security_groups")
    private List<ServerSecurityGroupResponse> securityGroups;

    @JsonProperty("links")
    private List<LinkResponse> links;

    @JsonProperty("accessIPv4")
    private String accessIPv4;

    @JsonProperty("accessIPv6")
    private String accessIPv6;

    @JsonProperty("progress")
    private Integer progress;

    @JsonProperty("fault")
    private FaultResponse fault;

    @JsonProperty("user_id")
    private String userExternalId;

    @JsonProperty("hostId")
    private String hostExternalId;

    @JsonProperty("updated")
    private Date updated;

    @JsonProperty("created")
    private Date created;

    @JsonProperty("OS-EXT-STS:task_state")
    private String taskState;

    @JsonProperty("OS-EXT-STS:power_state")
    private String powerState;

    @JsonProperty("OS-EXT-STS:vm_state")
    private String vmState;

    @JsonProperty("OS-DCF:diskConfig")
    private DiskConfigType diskConfig;

    @JsonProperty("OS-SRV-USG:launched_at")
    private Date launchedAt;

    @JsonProperty("OS-SRV-USG:terminated_at")
    private Date terminatedAt;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("adminPass")
    private String adminPass;

    /**
     * Goes through getImage rather than the field, so an image with a blank id also yields null
     * here instead of the blank string.
     */
    public String getImageExternalId() {
        return getImage() == null ? null : getImage().getExternalId();
    }

    // An image without a usable id is treated as no image at all
    public ImageResponse getImage() {
        // Because this method exists, Lombok generates no getter of its own for image. Example: an
        // image whose id is "  " yields null, the same as a missing image.
        return image == null || image.getExternalId() == null || image.getExternalId().isBlank() ? null : image;
    }

    @JsonIgnore
    public List<VolumeAttachedResponse> getAttachedVolume() {
        return volumesAttached;
    }

    /**
     * Builds a new InstanceServerAdditionalMetadata on each call from seven fields; tags and
     * metadata go to the builder as the references held here, and null fields stay null.
     */
    public InstanceServerAdditionalMetadata fetchMeta() {
        return InstanceServerAdditionalMetadata.builder()
                .userData(this.userData)
                .configDrive(this.configDrive)
                .locked(this.locked)
                .lockedReason(this.lockedReason)
                .description(this.description)
                .tags(this.tags)
                .metadata(this.metadata)
                .build();
    }
}
