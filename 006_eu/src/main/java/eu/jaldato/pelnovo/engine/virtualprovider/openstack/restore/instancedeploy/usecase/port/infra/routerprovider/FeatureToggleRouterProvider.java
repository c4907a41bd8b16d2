/*
 * Answers the toggle query by creating a fresh SecurityGroupRestoreRouter on every call and
 * returning its createByToggle result, keeping no state between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.infra.routerprovider;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.SecurityGroupRestoreRouter;

public class FeatureToggleRouterProvider implements SecurityGroupRestoreRouterProvider {
    @Override
    public boolean createByToggle() {
        return SecurityGroupRestoreRouter.create().createByToggle();
    }

}
