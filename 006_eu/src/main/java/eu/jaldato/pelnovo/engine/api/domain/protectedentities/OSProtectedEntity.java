/*
 * Base class for OS-level entities; it holds an agent reference and a single backup policy slot.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class OSProtectedEntity extends ProtectedEntity {
    protected NameAndGuid osAgent;
    protected NameAndGuid osBackupPolicy;

    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {
        // The policy class is ignored; the reference is always stored in osBackupPolicy.
        setOsBackupPolicy(policy);
    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return osBackupPolicy;
    }
}
