/*
 * Contract with a single method that looks up an OpenStack backup destination by its uuid string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupDestination;

public interface OpenstackBackupDestinationRepository {

    OpenstackBackupDestination get(String uuid);
}
