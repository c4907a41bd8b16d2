/*
 * Exposes TimeoutSkipRouter as a RouterProvider, building a new router on each call and returning
 * its createByToggle result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.skiptomeoutrouter.TimeoutSkipRouter;

public class TimeoutSkipRouterProvider implements RouterProvider {



    @Override
    public boolean isEnabled() {
        return TimeoutSkipRouter.create().createByToggle();
    }
}
