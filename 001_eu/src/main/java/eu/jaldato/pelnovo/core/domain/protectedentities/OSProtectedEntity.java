/*
 * Base for entities reached through an OS agent, storing the backup policy as a NameAndGuid
 * reference.
 */
package eu.jaldato.pelnovo.core.domain.protectedentities;

import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class OSProtectedEntity extends ProtectedEntity {


    protected NameAndGuid osAgent;
    protected NameAndGuid osBackupPolicy;

    /**
     * Stores policy as the OS backup policy that getBackupPolicy returns; policyClass is not
     * consulted.
     */
    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {
        setOsBackupPolicy(policy);
    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return osBackupPolicy;
    }
}
