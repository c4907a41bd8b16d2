/*
 * Base class for cloud entities; it holds the provider reference and type and one backup policy
 * slot shared by its subclasses.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class CloudProtectedEntity extends ProtectedEntity {
    protected NameAndGuid cloudServiceProvider;
    protected CloudServiceProviderType cloudServiceProviderType;
    protected NameAndGuid cloudBackupPolicy;

    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {
        setCloudBackupPolicy(policy);
    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return cloudBackupPolicy;
    }
}
