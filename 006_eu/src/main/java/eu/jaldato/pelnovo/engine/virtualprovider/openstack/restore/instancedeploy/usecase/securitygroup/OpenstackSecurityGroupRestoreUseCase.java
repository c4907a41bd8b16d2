/*
 * Contract that restores the security groups named in a command and returns the resulting external
 * security group records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.model.ExternalSecurityGroup;

import java.util.List;

public interface OpenstackSecurityGroupRestoreUseCase {

    List<ExternalSecurityGroup> restore(OpenstackSecurityGroupCommand command);

}
