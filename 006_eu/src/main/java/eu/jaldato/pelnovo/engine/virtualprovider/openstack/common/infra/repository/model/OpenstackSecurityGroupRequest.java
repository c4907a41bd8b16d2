/*
 * Record carrying a security group's external id, name, owning project external id, hypervisor
 * manager internal id and description, together with the list of rule requests that belong to it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import java.util.List;

public record OpenstackSecurityGroupRequest(String externalId,
                                            String name,
                                            String projectExternalId,
                                            String hypervisorManagerInternalId,
                                            String description,
                                            List<OpenstackSecurityGroupRuleRequest> securityGroupRules) {

}
