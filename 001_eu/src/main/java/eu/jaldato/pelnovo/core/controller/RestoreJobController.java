/*
 * Fetches restore jobs through the generated client, either singly by guid or as a list filtered
 * by protected entities, status and recovery plan. Results are mapped with RestoreJobMapper, and
 * ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.RestoreJob;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.RestoreJobMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.RestoreJobControllerApi;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class RestoreJobController {

    private static final RestoreJobControllerApi API = new RestoreJobControllerApi();
    private static final RestoreJobMapper MAP = Mappers.getMapper(RestoreJobMapper.class);

    /**
     * Always calls the server, since there is no cached copy to consult.
     */
    public static RestoreJob get(String guid) {
        try {
            return MAP.toDomain(
                    API.getRestoreJob(guid)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Passes an empty list, which sends no protected-entity filter.
     */
    public static List<RestoreJob> list() {
        return list(Collections.emptyList(), null, null);
    }

    /**
     * Each guid is sent as its own protectedEntity value (its String.valueOf text). A null list
     * throws NullPointerException.
     */
    public static List<RestoreJob> list(
            List<Object> protectedEntityGuids,
            String statusList,
            String recoveryPlan
    ) {
        try {
            // The converted guids go in the eighth argument, statusList in the ninth and
            // recoveryPlan in the tenth. Stream.toList yields an unmodifiable list, and a null
            // element becomes the text null through String.valueOf(Object).
            return MAP.toDomains(
                    API.listRestoreJobs(null, null, null, null, null, null, null,
                            protectedEntityGuids.stream().map(String::valueOf).toList(),
                            statusList,
                            recoveryPlan, null, null,
                            null, null, null, null, null, null
                    )
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
