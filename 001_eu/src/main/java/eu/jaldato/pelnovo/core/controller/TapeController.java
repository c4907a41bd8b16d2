/*
 * Wraps the tape endpoints of the server API as static calls, mapping replies to domain Tape
 * objects and rethrowing each ApiException as an unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Tape;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.TapeMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class TapeController {

    private static final TapeControllerApi API = new TapeControllerApi();
    private static final TapeMapper MAP = Mappers.getMapper(TapeMapper.class);

    public static Tape getTape(String tapeGuid) {
        try {
            return MAP.toDomain(API.getTape(tapeGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Tape> getTapeList() {
        try {
            // Passes null for all fourteen filters of listTapes.
            return MAP.toDomains(API.listTapes(null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Calls the not-present-tape update with the body from toRequest; the target is picked by
     * tapeGuid, not by the Tape object.
     */
    public static Tape updateTape(String tapeGuid, Tape tape) {
        try {
            return MAP.toDomain(API.updateNotPresentTape(tapeGuid, MAP.toRequest(tape)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Differs from updateTape in both endpoint and mapping: toChangeRequest builds the body for
     * updateTapeState, again addressed by tapeGuid.
     */
    public static Tape updateTapeState(String tapeGuid, Tape tape) {
        try {
            return MAP.toDomain(API.updateTapeState(tapeGuid, MAP.toChangeRequest(tape)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns nothing; a failed delete surfaces as APIErrorException.
     */
    public static void deleteTape(String tapeGuid) {
        try {
            API.deleteTape(tapeGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
