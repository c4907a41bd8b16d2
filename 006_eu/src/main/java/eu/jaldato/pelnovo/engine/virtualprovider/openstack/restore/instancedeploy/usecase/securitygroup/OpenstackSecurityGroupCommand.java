/*
 * Validates security group records together with the restore project id, then wraps them for a
 * security group restore. Every record is checked before the object is built, so one bad record
 * rejects the whole list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.exception.SecurityGroupException;

import java.util.List;

public class OpenstackSecurityGroupCommand {
    private List<SecurityGroupRecord> securityGroups;
    private String restoreProjectExternalId;


    public static OpenstackSecurityGroupCommand of(List<SecurityGroupRecord> securityGroups, String restoreProjectExternalId) {
        // A null list throws NullPointerException here, and an empty list skips validation
        // entirely, so even a blank project id is accepted.
        for(final var securityGroup : securityGroups){
            validate(securityGroup.name(), securityGroup.externalId(), restoreProjectExternalId);
        }
        return new OpenstackSecurityGroupCommand(securityGroups, restoreProjectExternalId);
    }

    private static void validate(final String groupName, final String groupExternalId, final String restoreProjectExternalId) {
        // The name and the project id must be non-blank, but the group's external id only needs to
        // be non-empty, so a whitespace-only id such as " " passes.
        if (groupName == null || groupName.isBlank() || groupExternalId == null ||  groupExternalId.isEmpty()
            || restoreProjectExternalId == null || restoreProjectExternalId.isBlank()) {
            throw new SecurityGroupException("One of the parameters is missing ");

        }
    }

    private OpenstackSecurityGroupCommand(List<SecurityGroupRecord> securityGroups, String restoreProjectExternalId) {
        this.securityGroups = securityGroups;
        this.restoreProjectExternalId = restoreProjectExternalId;
    }

    public OpenstackSecurityGroupCommand() {
    }

    public List<SecurityGroupRecord> getSecurityGroups() {
        return securityGroups;
    }

    public String getRestoreProjectExternalId() {
        return restoreProjectExternalId;
    }
}
