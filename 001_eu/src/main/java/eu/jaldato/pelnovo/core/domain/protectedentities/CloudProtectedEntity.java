/*
 * Base for cloud-hosted entities, adding a provider reference, a provider type and a cloud backup
 * policy to ProtectedEntity.
 */
package eu.jaldato.pelnovo.core.domain.protectedentities;

import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class CloudProtectedEntity extends ProtectedEntity {

    protected NameAndGuid cloudServiceProvider;
    protected CloudServiceProviderType cloudServiceProviderType;
    protected CloudBackupPolicy cloudBackupPolicy;

    /**
     * Overload that takes a full CloudBackupPolicy and ignores policyClass; it goes through the
     * setter so that a subclass override of that setter receives the value.
     */
    public void setPolicy(CloudBackupPolicy policy, Class<? extends Policy> policyClass) {
        setCloudBackupPolicy(policy);
    }
}
