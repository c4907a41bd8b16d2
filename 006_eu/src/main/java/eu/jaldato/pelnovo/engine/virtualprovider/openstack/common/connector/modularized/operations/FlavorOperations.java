/*
 * Declares flavor operations: listing all, private or public flavors as FlavorResponse, reading
 * and creating single FlavorRecord entries, granting a project access, and deleting.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import java.util.List;

import org.openstack4j.model.compute.Flavor;

public interface FlavorOperations {

    List<FlavorResponse> list();

    List<FlavorResponse> listPrivate();

    List<FlavorResponse> listPublic();

    List<String> listProjects(String id);

    FlavorRecord get(String id);

    /**
     * Takes an openstack4j Flavor as input but returns this code's own FlavorRecord rather than
     * the library type.
     */
    FlavorRecord create(Flavor flavor);

    void addProjectAccess(String flavorId, String projectId);

    boolean delete(String id);
}
