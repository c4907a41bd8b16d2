/*
 * Flat value for one security group rule that also names its project and group by external id. It
 * declares no methods, so its accessors, equality and hashing are the record defaults over all
 * eleven components.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup;

public record SecurityRuleRecord(String externalId,
                                 String projectExternalId,
                                 String securityGroupExternalId,
                                 String direction,
                                 String etherType,
                                 Integer portRangeMx,
                                 Integer portRangeMin,
                                 String protocol,
                                 String remoteIpPrefix,
                                 String remoteGroupId,
                                 String description) {
}
