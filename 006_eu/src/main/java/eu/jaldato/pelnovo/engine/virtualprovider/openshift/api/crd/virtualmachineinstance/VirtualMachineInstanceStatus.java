/*
 * Mutable holder for the status section of a virtual machine instance resource, filled by Jackson
 * from JSON or assembled with the Lombok builder; most nested sections stay untyped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineInstanceStatus {

    /**
     * The JSON key is upper-case, unlike the getter-derived name "vsockcid".
     */
    @JsonProperty("VSOCKCID")
    private Integer vsockcid;
    /**
     * Untyped fields receive Jackson's default maps and lists.
     */
    private Object activePods;
    private List<Object> conditions;
    private Object currentCPUTopology;
    private String evacuationNodeName;
    private String fsFreezeStatus;
    private Object guestOSInfo;
    private List<Object> interfaces;
    private Object kernelBootStatus;
    private String launcherContainerImageVersion;
    private Object machine;
    private Object memory;
    private String migrationMethod;
    private Object migrationState;
    private String migrationTransport;
    private String nodeName;
    private String phase;
    private List<Object> phaseTransitionTimestamps;
    private String qosClass;
    private String reason;
    private Integer runtimeUser;
    private Object topologyHints;
    private String virtualMachineRevisionName;
    private List<Object> volumeStatus;
}
