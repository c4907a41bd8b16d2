package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vm;

import com.fasterxml.jackson.annotation.JsonProperty;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.StatusMessageV3;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The status of a v3 VM: the state of the last operation on it (COMPLETE, PENDING, RUNNING, ERROR), its messages,
 * and its resources as they are.
 */
@Getter
@Setter
public class VmStatus {
    @JsonProperty("state")
    private String state;

    @JsonProperty("name")
    private String name;

    @JsonProperty("message_list")
    private List<StatusMessageV3> messageList;

    @JsonProperty("resources")
    private VmResourcesV3 resources;

    @Override
    public String toString() {
        return "VmStatus(state=" + state + ", name=" + name + ", resources=" + resources + ")";
    }
}
