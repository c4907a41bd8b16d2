/*
 * Serves schedule lookups from the repositories behind Registry.repo(), where a single schedule is
 * read from the schedule repository by its guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.schedule;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class ScheduleRestApi implements ScheduleClient {

    @Override
    public Schedule get(String guid) {
        return Registry.repo().schedule().get(guid);
    }

    @Override
    public List<Schedule> listSchedules(String protectedEntityGuid) {
        // The schedules of a protected entity come from the vmBackupPolicy repository, not from
        // the schedule repository.
        return Registry.repo().vmBackupPolicy().listSchedules(protectedEntityGuid);
    }
}
