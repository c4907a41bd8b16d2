/*
 * Carries one security group rule between the openstack4j model and the swagger inventory model.
 * The factory of copies ten values from the library rule. toDetailedInventoryGroupRule writes the
 * same ten values into a new inventory rule, so a rule passed through both keeps every field, with
 * the ids renamed to external ids.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup;

import io.swagger.client.model.DetailedInventorySecurityGroupRule;

import org.openstack4j.model.network.SecurityGroupRule;

public record SecurityGroupRuleRecord(String externalId,
                                      String direction,
                                      String etherType,
                                      Integer portRangeMax,
                                      Integer portRangeMin,
                                      String protocol,
                                      String remoteGroupExternalId,
                                      String remoteIpPrefix,
                                      String securityGroupExternalId,
                                      String description) {

    /**
     * The rule must not be null, as no check is made. The arguments are positional and
     * portRangeMax comes before portRangeMin, so swapping them would silently invert the range.
     */
    public static SecurityGroupRuleRecord of(SecurityGroupRule rule) {
        return new SecurityGroupRuleRecord(rule.getId(),
                rule.getDirection(),
                rule.getEtherType(),
                rule.getPortRangeMax(),
                rule.getPortRangeMin(),
                rule.getProtocol(),
                rule.getRemoteGroupId(),
                rule.getRemoteIpPrefix(),
                rule.getSecurityGroupId(),
                rule.getDescription());
    }

    /**
     * Each call builds a new inventory object through its setters. The record's values are copied
     * across in the same order as its components.
     */
    public DetailedInventorySecurityGroupRule toDetailedInventoryGroupRule() {
        DetailedInventorySecurityGroupRule sgr = new DetailedInventorySecurityGroupRule();
        sgr.setExternalId(externalId);
        sgr.setDirection(direction);
        sgr.setEtherType(etherType);
        sgr.setPortRangeMax(portRangeMax);
        sgr.setPortRangeMin(portRangeMin);
        sgr.setProtocol(protocol);
        sgr.setRemoteGroupExternalId(remoteGroupExternalId);
        sgr.setRemoteIpPrefix(remoteIpPrefix);
        sgr.setSecurityGroupExternalId(securityGroupExternalId);
        sgr.setDescription(description);
        return sgr;
    }

}
