/*
 * Wraps the generated REST client for restore jobs in static calls that return domain objects.
 * Each call sends one request, or two for adding a warning, through the shared API instance,
 * converts the reply with the MapStruct mapper, and rethrows any ApiException as an
 * APIErrorException. Adding a warning first reads the job, then appends to its warning list and
 * sends the whole list back.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.RestoreJob;
import eu.jaldato.pelnovo.engine.api.mapper.RestoreJobMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.RestoreJobControllerApi;
import io.swagger.client.model.LongDTO;
import io.swagger.client.model.StringDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class RestoreJobController {
    private static final RestoreJobControllerApi API = new RestoreJobControllerApi();
    private static final RestoreJobMapper MAP = Mappers.getMapper(RestoreJobMapper.class);

    /**
     * Fetches one restore job by guid and maps the client model to the domain type.
     */
    public static RestoreJob get(String guid) {
        try {
            return MAP.toDomain(API.getRestoreJob(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Lists restore jobs with none of the three filter values supplied.
     */
    public static List<RestoreJob> list() {
        return list(null, null, null);
    }

    /**
     * The generated method takes 18 positional arguments, and only positions 8 to 10 are filled:
     * the protected entity is wrapped as a one-element list, then status and recovery plan. A null
     * protected entity stays null instead of becoming a list that holds null.
     */
    public static List<RestoreJob> list(String protectedEntity, String status, String recoveryPlan) {
        try {
            return MAP.toDomains(API.listRestoreJobs(null, null, null, null, null, null,
                    null, protectedEntity == null ? null : List.of(protectedEntity), status, recoveryPlan, null, null,
                    null, null, null, null, null, null
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Replaces the job's whole warning list with the current list plus the new entry, so the
     * result holds every earlier warning.
     */
    public static RestoreJob addWarning(String guid, String warning) {
        List<StringDTO> warningDTOs = prepareWarningsRequest(guid, warning);
        try {
            return MAP.toDomain(API.setRestoreJobWarnings(guid, warningDTOs));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The size goes in the request body wrapped in a LongDTO rather than as a bare long.
     */
    public static RestoreJob updateRestoreJobSize(String guid, long size) {
        try {
            LongDTO sizeDTO = new LongDTO();
            sizeDTO.setValue(size);
            return MAP.toDomain(API.updateRestoreSize(guid, sizeDTO));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Costs an extra GET for the job. The new warning is appended to the list the mapper returned,
     * so that list must be modifiable. Duplicates are not checked: adding "disk slow" twice sends
     * two entries.
     */
    private static List<StringDTO> prepareWarningsRequest(String guid, String warning) {
        RestoreJob restoreJob = get(guid);
        List<String> warnings = restoreJob.getWarnings();
        warnings.add(warning);
        return MAP.toStringDTOs(warnings);
    }

    private RestoreJobController() {
    }
}
