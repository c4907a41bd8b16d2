/*
 * Contract with a single method that looks up an OpenStack schedule record by its uuid string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSchedule;

public interface OpenstackScheduleRepository {

    OpenstackSchedule get(String uuid);
}
