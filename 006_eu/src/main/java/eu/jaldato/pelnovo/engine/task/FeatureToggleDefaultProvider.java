/*
 * Answers the inventory feature questions by reading two toggle routers: security-group restore
 * for security group sync, and multiple-domain support for multi-domain support.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.MultipleDomainSupportRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.SecurityGroupRestoreRouter;

public class FeatureToggleDefaultProvider implements InventoryFeatureToggleProvider {

    @Override
    public boolean isSecurityGroupSyncEnabled() {
        return SecurityGroupRestoreRouter.create().createByToggle();
    }

    @Override
    public boolean isMultiDomainSupportEnabled() {
        return MultipleDomainSupportRouter.createProd().createByToggle();
    }
}
