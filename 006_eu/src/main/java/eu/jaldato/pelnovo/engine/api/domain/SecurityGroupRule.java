/*
 * Converts a security group rule record from the OpenStack model into a domain object, copying
 * each field as it is through a builder into the package-private constructor. Direction, ether
 * type and protocol remain plain strings with no validation, and both port bounds are nullable
 * Integers. Two record accessors feed differently named fields: portRangeMax fills portRangeMx and
 * remoteGroupExternalId fills remoteGroupId.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRuleRecord;

public class SecurityGroupRule {
    /**
     * Package access, so same-package code can reach these fields without the getters.
     */
    String externalId;

    String securityGroupExternalId;

    String direction;

    String etherType;

    /**
     * Boxed, so a null from the record passes through unchanged; unboxing either port bound
     * without a null check throws NullPointerException.
     */
    Integer portRangeMx;

    Integer portRangeMin;

    String protocol;

    String remoteIpPrefix;

    String remoteGroupId;

    String description;

    /**
     * Called once per rule by SecurityGroup.of. Every value is copied without conversion; only the
     * names differ for the max port and the remote group id, so a search for portRangeMax or
     * remoteGroupExternalId here finds the accessor, not the field.
     */
    public static SecurityGroupRule of(SecurityGroupRuleRecord securityRuleRecord) {
        return SecurityGroupRule.builder()
                .externalId(securityRuleRecord.externalId())
                .securityGroupExternalId(securityRuleRecord.securityGroupExternalId())
                .direction(securityRuleRecord.direction())
                .etherType(securityRuleRecord.etherType())
                .portRangeMx(securityRuleRecord.portRangeMax())
                .portRangeMin(securityRuleRecord.portRangeMin())
                .protocol(securityRuleRecord.protocol())
                .remoteIpPrefix(securityRuleRecord.remoteIpPrefix())
                .remoteGroupId(securityRuleRecord.remoteGroupExternalId())
                .description(securityRuleRecord.description())
                .build();
    }

    /**
     * portRangeMx comes before portRangeMin and both are Integer, so swapping the two arguments
     * would still compile and exchange the bounds; build keeps this order.
     */
    SecurityGroupRule(String externalId, String securityGroupExternalId, String direction, String etherType, Integer portRangeMx, Integer portRangeMin, String protocol, String remoteIpPrefix, String remoteGroupId, String description) {
        this.externalId = externalId;
        this.securityGroupExternalId = securityGroupExternalId;
        this.direction = direction;
        this.etherType = etherType;
        this.portRangeMx = portRangeMx;
        this.portRangeMin = portRangeMin;
        this.protocol = protocol;
        this.remoteIpPrefix = remoteIpPrefix;
        this.remoteGroupId = remoteGroupId;
        this.description = description;
    }

    /**
     * Each call returns a fresh builder whose fields are all null.
     */
    public static SecurityGroupRuleBuilder builder() {
        return new SecurityGroupRuleBuilder();
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getSecurityGroupExternalId() {
        return this.securityGroupExternalId;
    }

    public String getDirection() {
        return this.direction;
    }

    public String getEtherType() {
        return this.etherType;
    }

    /**
     * Returns the value that of copied from the record's portRangeMax.
     */
    public Integer getPortRangeMx() {
        return this.portRangeMx;
    }

    public Integer getPortRangeMin() {
        return this.portRangeMin;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public String getRemoteIpPrefix() {
        return this.remoteIpPrefix;
    }

    public String getRemoteGroupId() {
        return this.remoteGroupId;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Not reset by build, so it can be reused to create several rules with the same values.
     */
    public static class SecurityGroupRuleBuilder {
        private String externalId;
        private String securityGroupExternalId;
        private String direction;
        private String etherType;
        private Integer portRangeMx;
        private Integer portRangeMin;
        private String protocol;
        private String remoteIpPrefix;
        private String remoteGroupId;
        private String description;

        SecurityGroupRuleBuilder() {
        }

        public SecurityGroupRuleBuilder externalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public SecurityGroupRuleBuilder securityGroupExternalId(String securityGroupExternalId) {
            this.securityGroupExternalId = securityGroupExternalId;
            return this;
        }

        public SecurityGroupRuleBuilder direction(String direction) {
            this.direction = direction;
            return this;
        }

        public SecurityGroupRuleBuilder etherType(String etherType) {
            this.etherType = etherType;
            return this;
        }

        /**
         * of passes the record's portRangeMax here.
         */
        public SecurityGroupRuleBuilder portRangeMx(Integer portRangeMx) {
            this.portRangeMx = portRangeMx;
            return this;
        }

        public SecurityGroupRuleBuilder portRangeMin(Integer portRangeMin) {
            this.portRangeMin = portRangeMin;
            return this;
        }

        public SecurityGroupRuleBuilder protocol(String protocol) {
            this.protocol = protocol;
            return this;
        }

        public SecurityGroupRuleBuilder remoteIpPrefix(String remoteIpPrefix) {
            this.remoteIpPrefix = remoteIpPrefix;
            return this;
        }

        public SecurityGroupRuleBuilder remoteGroupId(String remoteGroupId) {
            this.remoteGroupId = remoteGroupId;
            return this;
        }

        public SecurityGroupRuleBuilder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * Unset fields become null in the rule; no field is required, so a rule without externalId
         * or direction is accepted.
         */
        public SecurityGroupRule build() {
            return new SecurityGroupRule(this.externalId, this.securityGroupExternalId, this.direction, this.etherType, this.portRangeMx, this.portRangeMin, this.protocol, this.remoteIpPrefix, this.remoteGroupId, this.description);
        }

        /**
         * Lists every pending builder value by name, printing null for unset ones.
         */
        @Override
        public String toString() {
            return "SecurityGroupRule.SecurityGroupRuleBuilder(externalId=" + this.externalId + ", securityGroupExternalId=" + this.securityGroupExternalId + ", direction=" + this.direction + ", etherType=" + this.etherType + ", portRangeMx=" + this.portRangeMx + ", portRangeMin=" + this.portRangeMin + ", protocol=" + this.protocol + ", remoteIpPrefix=" + this.remoteIpPrefix + ", remoteGroupId=" + this.remoteGroupId + ", description=" + this.description + ")";
        }
    }
}
