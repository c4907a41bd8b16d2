package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.schedule;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;

import java.util.List;

/**
 * Handles all operations related to Schedule entities.
 */
public interface ScheduleClient {
    Schedule get(String guid);

    /**
     * Lists only the schedules of one protected entity guid.
     */
    List<Schedule> listSchedules(String protectedEntityGuid);
}
