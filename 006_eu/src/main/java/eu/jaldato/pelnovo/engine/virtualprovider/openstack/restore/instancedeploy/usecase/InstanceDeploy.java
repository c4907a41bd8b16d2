/*
 * Declares the one import step for a server, which takes the import context, the task and the
 * security group policy to apply, and returns an ImportContext.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;

public interface InstanceDeploy {

    ImportContext importServer(ImportContext importContext,
                               Task task,
                               SecurityGroupRestorePolicy securityGroupRestorePolicy);

}
