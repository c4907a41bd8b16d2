/*
 * Single boolean switch, implemented by the force-delete and timeout-skip providers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

public interface RouterProvider {

    boolean isEnabled();

}
