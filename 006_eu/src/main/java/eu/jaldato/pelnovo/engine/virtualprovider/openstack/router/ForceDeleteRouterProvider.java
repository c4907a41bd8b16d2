/*
 * Exposes the force-delete-volumes toggle as a RouterProvider, building a new router each call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

public class ForceDeleteRouterProvider implements RouterProvider {


    @Override
    public boolean isEnabled() {
        return ForceDeleteVolumesRouter.createProd().createByToggle();
    }
}
