/*
 * Describes one security group for the JSON metadata, under the keys "name", "id" and
 * "security_group_rules". Instances come only from the two factories or, through the private
 * no-argument constructor, from Jackson. Every field is read-only once built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class SecurityGroupMetadata {

    @JsonProperty("name")
    private String groupName;

    @JsonProperty("id")
    private String groupExternalId;

    @JsonProperty("security_group_rules")
    private List<SecurityRuleMetadata> securityRuleMetadata;

    public static SecurityGroupMetadata of(String groupName, String groupExternalId, List<SecurityRuleMetadata> securityRuleMetadata) {
        return new SecurityGroupMetadata(groupName, groupExternalId, securityRuleMetadata);
    }

    /**
     * This form leaves the rule list null, and a default mapper writes that as
     * "security_group_rules": null.
     */
    public static SecurityGroupMetadata of(String groupName, String groupExternalId) {
        return new SecurityGroupMetadata(groupName, groupExternalId, null);
    }

    private SecurityGroupMetadata() {
        // Needed by Jackson;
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
