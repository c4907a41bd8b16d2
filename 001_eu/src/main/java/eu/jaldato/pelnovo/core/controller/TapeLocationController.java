/*
 * Wraps the Swagger client's tape-location API in static calls that create, read, list, update and
 * delete tape locations. Responses are converted to the domain TapeLocation. All methods share one
 * client and one MapStruct mapper. Every ApiException is rethrown as the unchecked
 * APIErrorException, so callers never handle checked client errors.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.TapeLocation;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.TapeLocationMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeLocationControllerApi;
import io.swagger.client.model.TapeLocationRequest;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

/**
 * Lombok generates the only constructor as private, so the class is used solely through its static
 * methods.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class TapeLocationController {

    /**
     * One client instance is created once per class load and shared by every method below.
     */
    private static final TapeLocationControllerApi API = new TapeLocationControllerApi();
    private static final TapeLocationMapper MAP = Mappers.getMapper(TapeLocationMapper.class);

    public static TapeLocation createTapeLocation(TapeLocationRequest tapeLocationRequest) {
        try {
            return MAP.toDomain(API.createTapeLocation(tapeLocationRequest));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TapeLocation getTapeLocation(String tapeLocationGuid) {
        try {
            return MAP.toDomain(API.getTapeLocation(tapeLocationGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeLocation> getTapeLocationList() {
        try {
            // This method supplies no value for any of the six list parameters, in the client
            // method's positional order, and maps the whole returned list.
            return MAP.toDomains(API.listTapeLocations(null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static TapeLocation updateTapeLocation(String tapeLocationGuid, TapeLocation tapeLocation) {
        try {
            // The domain object is mapped back into a request body before sending. The
            // tapeLocationGuid argument is what selects the location to update.
            return MAP.toDomain(API.updateTapeLocation1(tapeLocationGuid, MAP.toRequest(tapeLocation)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void deleteTapeLocation(String tapeLocationGuid) {
        try {
            API.deleteTapeLocation(tapeLocationGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
