/*
 * Converts a security group record from the OpenStack model into a domain object that exposes only
 * getters publicly; instances come from the static of factory or from the builder. of copies the
 * record's fields, tags the result with the hypervisor manager id passed in, and converts every
 * rule through SecurityGroupRule.of. The builder collects values, and build hands them to the
 * package-private constructor in its parameter order.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.List;

public class SecurityGroup {
    /**
     * Fields have package access, so code in the same package can read or change them directly,
     * bypassing the getters.
     */
    String externalId;

    String name;

    String projectExternalId;

    String hypervisorManagerInternalId;

    String description;

    List<SecurityGroupRule> securityGroupRules;

    /**
     * Rules are mapped one by one and collected with Stream.toList, which yields an unmodifiable
     * list, so callers cannot add rules to the result; rules() must not return null, since it is
     * streamed directly.
     */
    public static SecurityGroup of(SecurityGroupRecord osSecurityGroup, String hypervisorManagerInternalId) {
        return SecurityGroup.builder()
                .externalId(osSecurityGroup.externalId())
                .name(osSecurityGroup.name())
                .projectExternalId(osSecurityGroup.projectExternalId())
                .hypervisorManagerInternalId(hypervisorManagerInternalId)
                .securityGroupRules(osSecurityGroup.rules().stream().map(SecurityGroupRule::of).toList())
                .description(osSecurityGroup.description())
                .build();
    }

    /**
     * Package-private, so code outside this package creates instances only through of or the
     * builder.
     */
    SecurityGroup(String externalId, String name, String projectExternalId, String hypervisorManagerInternalId, String description, List<SecurityGroupRule> securityGroupRules) {
        this.externalId = externalId;
        this.name = name;
        this.projectExternalId = projectExternalId;
        this.hypervisorManagerInternalId = hypervisorManagerInternalId;
        this.description = description;
        this.securityGroupRules = securityGroupRules;
    }

    public static SecurityGroupBuilder builder() {
        return new SecurityGroupBuilder();
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getName() {
        return this.name;
    }

    public String getProjectExternalId() {
        return this.projectExternalId;
    }

    public String getHypervisorManagerInternalId() {
        return this.hypervisorManagerInternalId;
    }

    public String getDescription() {
        return this.description;
    }

    public List<SecurityGroupRule> getSecurityGroupRules() {
        return this.securityGroupRules;
    }

    /**
     * Mutable and not reset by build, so one builder can produce several groups with the same
     * values.
     */
    public static class SecurityGroupBuilder {
        private String externalId;
        private String name;
        private String projectExternalId;
        private String hypervisorManagerInternalId;
        private String description;
        private List<SecurityGroupRule> securityGroupRules;

        SecurityGroupBuilder() {
        }

        public SecurityGroupBuilder externalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public SecurityGroupBuilder name(String name) {
            this.name = name;
            return this;
        }

        public SecurityGroupBuilder projectExternalId(String projectExternalId) {
            this.projectExternalId = projectExternalId;
            return this;
        }

        public SecurityGroupBuilder hypervisorManagerInternalId(String hypervisorManagerInternalId) {
            this.hypervisorManagerInternalId = hypervisorManagerInternalId;
            return this;
        }

        public SecurityGroupBuilder description(String description) {
            this.description = description;
            return this;
        }

        public SecurityGroupBuilder securityGroupRules(List<SecurityGroupRule> securityGroupRules) {
            this.securityGroupRules = securityGroupRules;
            return this;
        }

        /**
         * Fields never set stay null; each call creates a new SecurityGroup that shares the
         * builder's rule list reference.
         */
        public SecurityGroup build() {
            return new SecurityGroup(this.externalId, this.name, this.projectExternalId, this.hypervisorManagerInternalId, this.description, this.securityGroupRules);
        }

        /**
         * Describes the builder's pending values, not a built group.
         */
        @Override
        public String toString() {
            return "SecurityGroup.SecurityGroupBuilder(externalId=" + this.externalId + ", name=" + this.name + ", projectExternalId=" + this.projectExternalId + ", hypervisorManagerInternalId=" + this.hypervisorManagerInternalId + ", description=" + this.description + ", securityGroupRules=" + this.securityGroupRules + ")";
        }
    }
}
