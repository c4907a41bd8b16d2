/*
 * Maps a virtual domain record to and from JSON, with each field bound to the JSON key of the same
 * name. Nested block and network devices bind through their own types, and Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class VirDomain {

    @JsonProperty("uuid") private String uuid;
    @JsonProperty("nodeUUID") private String nodeUUID;
    @JsonProperty("name") private String name;
    @JsonProperty("description") private String description;
    @JsonProperty("operatingSystem") private String operatingSystem;
    @JsonProperty("state") private VirDomainState state;
    @JsonProperty("desiredDisposition") private VirDomainDisposition desiredDisposition;
    @JsonProperty("mem") private Long mem;
    @JsonProperty("numVCPU") private Integer numVCPU;
    @JsonProperty("blockDevs") private VirDomainBlockDevice[] blockDevs;
    @JsonProperty("netDevs") private VirDomainNetDevice[] netDevs;
    /**
     * Unlike the array-typed fields, tags is held as one String, so Jackson expects a single
     * string value here.
     */
    @JsonProperty("tags") private String tags;
    @JsonProperty("bootDevices") private String[] bootDevices;
    @JsonProperty("snapUUIDs") private String[] snapUUIDs;
    @JsonProperty("machineType") private String machineType;
    @JsonProperty("cpuType") private String cpuType;
    @JsonProperty("lastSeenRunningOnNodeUUID") private String lastSeenRunningOnNodeUUID;

}
