/*
 * Carries a security group rule's eleven values as an immutable record; of builds one from a
 * MetadataSecurityGroupRuleResponse, and that class's of(record) converts back, field for field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.metadata;

public record MetadataSecurityGroupRuleRecord(String externalId,
                                              String direction,
                                              String etherType,
                                              Integer portRangeMax,
                                              Integer portRangeMin,
                                              String protocol,
                                              String remoteGroupExternalId,
                                              String remoteIpPrefix,
                                              String securityGroupExternalId,
                                              String tenantExternalId,
                                              String description) {

    /**
     * Returns null for a null response instead of throwing, and otherwise passes each getter
     * result to the constructor by position. Most components are Strings and both port bounds are
     * Integer, so a swapped argument still compiles; the order here must follow the component
     * list, with portRangeMax before portRangeMin.
     */
    public static MetadataSecurityGroupRuleRecord of(MetadataSecurityGroupRuleResponse metadataSecurityGroupRule) {
        return (metadataSecurityGroupRule == null ? null : new MetadataSecurityGroupRuleRecord(
                metadataSecurityGroupRule.getExternalId(),
                metadataSecurityGroupRule.getDirection(),
                metadataSecurityGroupRule.getEtherType(),
                metadataSecurityGroupRule.getPortRangeMax(),
                metadataSecurityGroupRule.getPortRangeMin(),
                metadataSecurityGroupRule.getProtocol(),
                metadataSecurityGroupRule.getRemoteGroupExternalId(),
                metadataSecurityGroupRule.getRemoteIpPrefix(),
                metadataSecurityGroupRule.getSecurityGroupExternalId(),
                metadataSecurityGroupRule.getTenantExternalId(),
                metadataSecurityGroupRule.getDescription()));
    }
}
