package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived;

import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.Generated;

@Embeddable
public class ArchivedCloudWorkflowContext implements Serializable {
	String cloudServiceProviderName;
	String cloudServiceProviderGuid;

	@Generated
	public String getCloudServiceProviderName() {
		return this.cloudServiceProviderName;
	}

	@Generated
	public String getCloudServiceProviderGuid() {
		return this.cloudServiceProviderGuid;
	}

	@Generated
	public void setCloudServiceProviderName(final String cloudServiceProviderName) {
		this.cloudServiceProviderName = cloudServiceProviderName;
	}

	@Generated
	public void setCloudServiceProviderGuid(final String cloudServiceProviderGuid) {
		this.cloudServiceProviderGuid = cloudServiceProviderGuid;
	}
}
