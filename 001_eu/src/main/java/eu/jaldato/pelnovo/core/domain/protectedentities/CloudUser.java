/*
 * Describes a cloud user with an email, an external id and a purpose, and keeps a
 * CloudBackupPolicy in its own policy field.
 */
package eu.jaldato.pelnovo.core.domain.protectedentities;

import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CloudUserPurpose;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudUser extends CloudProtectedEntity {

    private String email;
    private String externalSourceId;
    private CloudUserPurpose userPurpose;
    /**
     * Separate from the inherited cloudBackupPolicy: the inherited setPolicy(CloudBackupPolicy,
     * ...) writes that field, while getCloudBackupPolicyCLI reads this one.
     */
    private CloudBackupPolicy policy;

    @Override
    public String toString() {
        return "USER " + name;
    }

    public CloudBackupPolicy getCloudBackupPolicyCLI() {
        return policy;
    }

    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {

    }

    /**
     * Returns null whatever either policy field holds.
     */
    @Override
    public NameAndGuid getBackupPolicy() {
        return null;
    }
}
