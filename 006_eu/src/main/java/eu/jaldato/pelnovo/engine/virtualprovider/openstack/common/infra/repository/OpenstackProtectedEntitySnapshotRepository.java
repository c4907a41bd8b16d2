/*
 * Contract with a single method that lists the protected-entity snapshot records tied to one
 * snapshot uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProtectedEntitySnapshot;

import java.util.List;

public interface OpenstackProtectedEntitySnapshotRepository {

    List<OpenstackProtectedEntitySnapshot> list(String snapshotUuid);
}
