/*
 * Describes a cloud site: its links to a group and a parent by external id, its access level, type
 * and web URL, and its presence and policy fields.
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
public class CloudSite extends CloudProtectedEntity {

    private String groupExternalSourceId;
    private String groupGuid;
    private String parentExternalSourceId;
    private String accessLevel;
    private String siteType;
    private String externalSourceId;
    private String webUrl;

    /**
     * These hide the inherited fields, and the generated accessors override the parent's, so the
     * inherited setPolicy overload writes here.
     */
    private CloudBackupPolicy cloudBackupPolicy;
    private NameAndGuid cloudServiceProvider;
    private CloudServiceProviderType cloudServiceProviderType;
    /**
     * Lombok's isPresent for this field overrides the base version, which always returns true, so
     * a site is present only after setPresent(true); the default is false.
     */
    private boolean present;

    @Override
    public String toString() {
        return "SITE " + name;
    }

    /**
     * Ignores its arguments, so the site keeps its current policy.
     */
    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {

    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return null;
    }
}
