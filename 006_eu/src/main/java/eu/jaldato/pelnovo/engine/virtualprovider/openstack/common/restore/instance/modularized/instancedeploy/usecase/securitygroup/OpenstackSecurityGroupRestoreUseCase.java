/*
 * Contract for restoring the security groups in a command, returning the resulting external
 * security groups as a list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.model.ExternalSecurityGroup;

import java.util.List;

public interface OpenstackSecurityGroupRestoreUseCase{
    List<ExternalSecurityGroup> restore(OpenstackSecurityGroupCommand command);
}
