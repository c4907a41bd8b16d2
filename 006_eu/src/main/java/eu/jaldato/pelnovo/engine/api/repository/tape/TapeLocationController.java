/*
 * Fetches one tape location by guid through the generated TapeLocationControllerApi client and
 * maps it to the domain TapeLocation. Any ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLocation;
import eu.jaldato.pelnovo.engine.api.mapper.tapemanager.TapeLocationMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeLocationControllerApi;

import org.mapstruct.factory.Mappers;

@Deprecated
class TapeLocationController {

    private final static TapeLocationControllerApi API = new TapeLocationControllerApi();
    /**
     * The client and the mapper are static and shared by all calls. The private constructor keeps
     * the class from being instantiated.
     */
    private final static TapeLocationMapper MAP = Mappers.getMapper(TapeLocationMapper.class);

    public static TapeLocation get(String guid) {
        try {
            return MAP.toDomain(API.getTapeLocation(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private TapeLocationController() {}
}
