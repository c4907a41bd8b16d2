/*
 * Record describing one security group rule: its external id, its group's external id, direction,
 * ether type, protocol, remote IP prefix, remote group id and description, plus a port range. Both
 * port bounds are boxed Integers, so either one may be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public record OpenstackSecurityGroupRuleRequest(String externalId,
                                                String securityGroupExternalId,
                                                String direction,
                                                String etherType,
                                                Integer portRangeMax,
                                                Integer portRangeMin,
                                                String protocol,
                                                String remoteIpPrefix,
                                                String remoteGroupId,
                                                String description) {

}
