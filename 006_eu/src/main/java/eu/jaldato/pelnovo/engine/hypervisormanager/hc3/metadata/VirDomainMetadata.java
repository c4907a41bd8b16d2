/*
 * JSON form of a backed-up domain that Jackson reads and writes through HC3MetadataUtil. Lombok's
 * @Data supplies the getters and setters the mappers call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class VirDomainMetadata {

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("operatingSystem")
    private String operatingSystem;

    @JsonProperty("mem")
    private Long mem;

    @JsonProperty("numVCPU")
    private Integer numVCPU;

    @JsonProperty("blockDevs")
    private BlockDeviceMetadata[] blockDevs;

    @JsonProperty("netDevs")
    private NetDeviceMetadata[] netDevs;

    @JsonProperty("tags")
    private String tags;

    @JsonProperty("bootDevices")
    private String[] bootDevices;

    @JsonProperty("machineType")
    private String machineType;

    @JsonProperty("cpuType")
    private String cpuType;

    /**
     * Only readVmMetadataChangedRegions reads this field. The VirDomain mappers skip it, so files
     * written by writeVirDomain leave it null.
     */
    @JsonProperty("changedRegions")
    private ChangedRegionsMetadata[] changedRegions;
}
