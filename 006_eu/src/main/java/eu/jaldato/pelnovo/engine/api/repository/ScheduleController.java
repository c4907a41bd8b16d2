/*
 * Static wrappers for the schedule endpoints: get, list, create, update and delete. Domain
 * schedules are turned into request models by the mapper and replies back into domain objects. Any
 * ApiException becomes an APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.mapper.ScheduleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ScheduleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class ScheduleController {
    private static final ScheduleControllerApi API = new ScheduleControllerApi();
    private static final ScheduleMapper MAP = Mappers.getMapper(ScheduleMapper.class);

    private ScheduleController() {
    }

    public static Schedule get(String guid) {
        try {
            return MAP.toDomain(API.getSchedule(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * All eleven filter arguments are null, so every schedule the endpoint returns is listed.
     */
    public static List<Schedule> list() {
        try {
            return MAP.toDomains(API.listSchedules(null,null,
                    null,null,null,
                    null,null,null,
                    null,null,null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static Schedule create(Schedule backupSchedule) {
        try {
            var request = MAP.toRequest(backupSchedule);
            // The second argument of the generated call is left null.
            return MAP.toDomain(API.createSchedule(request, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on the class, so concurrent updates through this class run one at a time within
     * the JVM, while get, list, create and delete are not serialized. The schedule's own guid
     * picks the record to update, so it must be set.
     */
    public static synchronized Schedule update(Schedule backupSchedule) {
        try {
            var request = MAP.toRequest(backupSchedule);
            return MAP.toDomain(API.updateSchedule(backupSchedule.getGuid(), request, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Returns nothing; success is signalled only by the absence of an exception.
     */
    public static void delete(String guid) {
        try {
            API.deleteSchedule(guid, null);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
