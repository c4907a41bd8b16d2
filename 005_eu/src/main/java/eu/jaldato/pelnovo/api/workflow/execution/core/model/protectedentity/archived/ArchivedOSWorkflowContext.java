package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived;

import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.Generated;

@Embeddable
public class ArchivedOSWorkflowContext implements Serializable {
    String osAgentName;
    String osAgentGuid;

    @Generated
    public String getOsAgentName() {
        return this.osAgentName;
    }

    @Generated
    public String getOsAgentGuid() {
        return this.osAgentGuid;
    }

    @Generated
    public void setOsAgentName(final String osAgentName) {
        this.osAgentName = osAgentName;
    }

    @Generated
    public void setOsAgentGuid(final String osAgentGuid) {
        this.osAgentGuid = osAgentGuid;
    }
}
