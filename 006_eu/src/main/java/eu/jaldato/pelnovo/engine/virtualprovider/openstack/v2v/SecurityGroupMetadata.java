/*
 * JSON form of one security group, with the name under "name", the external id under "id" and the
 * rules under "security_group_rules". Instances are made only through the static of factories, and
 * the two-argument factory leaves the rules null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v.SecurityRuleMetadata;

class SecurityGroupMetadata {
    @JsonProperty("name")
    private String groupName;

    @JsonProperty("id")
    private String groupExternalId;

    /**
     * Null when the group is built without rules. A default Jackson ObjectMapper writes it as JSON
     * null rather than leaving it out.
     */
    @JsonProperty("security_group_rules")
    private List<SecurityRuleMetadata> securityRuleMetadata;

    public static SecurityGroupMetadata of(String groupName, String groupExternalId, List<SecurityRuleMetadata> securityRuleMetadata) {
        return new SecurityGroupMetadata(groupName, groupExternalId, securityRuleMetadata);
    }

    public static SecurityGroupMetadata of(String groupName, String groupExternalId) {
        return new SecurityGroupMetadata(groupName, groupExternalId, null);
    }

    private SecurityGroupMetadata() {
    }

    private SecurityGroupMetadata(String groupName, String groupExternalId, List<SecurityRuleMetadata> securityRuleMetadata) {
        this.groupName = groupName;
        this.groupExternalId = groupExternalId;
        this.securityRuleMetadata = securityRuleMetadata;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupExternalId() {
        return groupExternalId;
    }

    public List<SecurityRuleMetadata> getSecurityRuleMetadata() {
        return securityRuleMetadata;
    }
}
