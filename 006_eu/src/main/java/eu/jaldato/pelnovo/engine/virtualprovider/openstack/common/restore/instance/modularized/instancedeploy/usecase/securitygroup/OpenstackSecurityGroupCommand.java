/*
 * Carries the security groups to restore and the target project's external id into the security
 * group restore use case. The static factory checks every group before building an instance, while
 * the public no-argument constructor builds one with both fields left null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.exception.SecurityGroupException;

import java.util.List;

public class OpenstackSecurityGroupCommand {

    private List<SecurityGroupRecord> securityGroups;
    private String restoreProjectExternalId;

    public static OpenstackSecurityGroupCommand of(List<SecurityGroupRecord> securityGroups,
                                                   String restoreProjectExternalId) {
        // Each group is checked together with the project id, so an empty list skips validation
        // entirely and even a null or blank project id is accepted.
        for (SecurityGroupRecord securityGroup : securityGroups) {
            validate(securityGroup.name(), securityGroup.externalId(), restoreProjectExternalId);
        }

        return new OpenstackSecurityGroupCommand(securityGroups, restoreProjectExternalId);
    }

    private static void validate(String groupName, String groupExternalId, String restoreProjectExternalId) {
        // Name and project id must be non-blank, but the group external id is only required to be
        // non-empty, so a whitespace-only external id passes.
        boolean isValid = groupName != null && !groupName.isBlank() && groupExternalId != null && !groupExternalId.isEmpty() &&
                          restoreProjectExternalId != null && !restoreProjectExternalId.isBlank();

        if (!isValid)
            throw new SecurityGroupException("One of the parameters is missing ");
    }

    private OpenstackSecurityGroupCommand(List<SecurityGroupRecord> securityGroups, String restoreProjectExternalId) {
        this.securityGroups = securityGroups;
        this.restoreProjectExternalId = restoreProjectExternalId;
    }

    /**
     * Performs no validation; both getters return null until something else fills the fields.
     */
    public OpenstackSecurityGroupCommand() {
    }

    public List<SecurityGroupRecord> getSecurityGroups() {
        return securityGroups;
    }

    public String getRestoreProjectExternalId() {
        return restoreProjectExternalId;
    }
}
