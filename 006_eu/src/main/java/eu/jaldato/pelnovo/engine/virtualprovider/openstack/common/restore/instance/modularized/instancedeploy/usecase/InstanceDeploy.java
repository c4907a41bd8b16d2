/*
 * Contract with one method that takes an ImportContext, an OpenstackRestoreContext and a
 * SecurityGroupRestorePolicy and returns an ImportContext to the caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;

public interface InstanceDeploy {

    /**
     * Whether the returned context is the one passed in or a new one is left to each
     * implementation.
     */
    ImportContext importServer(ImportContext importContext, OpenstackRestoreContext openstackRestoreContext, SecurityGroupRestorePolicy securityGroupRestorePolicy);

}
