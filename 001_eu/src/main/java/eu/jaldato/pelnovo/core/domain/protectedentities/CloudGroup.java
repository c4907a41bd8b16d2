/*
 * Describes a cloud group, which may be a Teams group, with the external ids that link it to its
 * site and its own policy and provider fields.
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
public class CloudGroup extends CloudProtectedEntity {

    private String externalSourceId;
    private String siteExternalSourceId;
    private String siteGuid;
    private boolean teamsGroup;

    /**
     * These fields hide the inherited ones of the same name, and the Lombok accessors here
     * override the parent's, so the inherited setPolicy(CloudBackupPolicy, ...) stores into this
     * field.
     */
    private CloudBackupPolicy cloudBackupPolicy;
    private NameAndGuid cloudServiceProvider;
    private CloudServiceProviderType cloudServiceProviderType;

    @Override
    public String toString() {
        return "GROUP " + name;
    }

    /**
     * Ignores the NameAndGuid form; a group's policy is held as a CloudBackupPolicy instead.
     */
    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {

    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return null;
    }
}
