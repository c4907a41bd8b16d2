/*
 * Static CRUD and filtered listing for schedules over the generated schedule client, mapping with
 * ScheduleMapper and rethrowing ApiException as APIErrorException. The three listings differ only
 * in the eighth listSchedules argument, the schedule type, which is fixed, absent or taken from
 * the caller.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.enums.ScheduleType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ScheduleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ScheduleControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ScheduleController {

    private static final ScheduleControllerApi API = new ScheduleControllerApi();
    private static final ScheduleMapper MAP = Mappers.getMapper(ScheduleMapper.class);

    public static Schedule get(String guid) {
        try {
            return MAP.toDomain(API.getSchedule(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Schedule> listCloudSchedules() {
        try {
            // Sends the literal type text CLOUD_BACKUP in the same eighth slot that listSchedules
            // fills from ScheduleType.toString.
            return MAP.toDomains(API.listSchedules(null, null, null, null, null, null, null, "CLOUD_BACKUP", null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Schedule> list() {
        try {
            return MAP.toDomains(API.listSchedules(null, null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static Schedule create(Schedule backupSchedule) {
        try {
            // Create, update and delete each pass null as the trailing argument of their API call.
            return MAP.toDomain(API.createSchedule(MAP.toRequest(backupSchedule), null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on the class, so only one schedule update runs at a time in this process. The
     * target guid comes from the schedule passed in.
     */
    public static synchronized Schedule update(Schedule backupSchedule) {
        try {
            return MAP.toDomain(API.updateSchedule(backupSchedule.getGuid(), MAP.toRequest(backupSchedule), null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteSchedule(guid, null);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Schedule> listSchedules(ScheduleType schedType) {
        try {
            // A null schedType sends null in the type slot, which makes this the same request as
            // list(). Otherwise the enum constant's toString text is sent.
            return MAP.toDomains(API.listSchedules(null, null, null, null, null, null, null, schedType==null?null:schedType.toString(), null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

}
