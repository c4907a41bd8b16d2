package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;
import eu.jaldato.pelnovo.engine.api.mapper.EnvVariableMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.EnvVariableControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Purpose of this class is to delegate a message represented by DTO to the proper service
 * using concrete implementation of API interface.
 * <p>
 * It also capable of obtaining data from a service, adapts its DTOs into a domain model,
 * and returns the results.
 */
@Deprecated
class EnvVariableController {

    /**
     * Every method here rethrows ApiException as the unchecked APIErrorException.
     */
    private static final EnvVariableControllerApi API = new EnvVariableControllerApi();

    private static final EnvVariableMapper MAP = Mappers.getMapper(EnvVariableMapper.class);

    private EnvVariableController() {
    }

    /**
     * Only appGuid is passed as a filter; the remaining arguments are left null.
     */
    public static List<EnvVariable> list(String appGuid) {
        try {
            return MAP.toDomains(
                    API.listEnvVariable(null, null, null, null,
                            null, null, appGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static EnvVariable get(String guid) {
        try {
            return MAP.toDomain(
                    API.getEnvVariable(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns the server's response mapped back to the domain, not the argument.
     */
    public static EnvVariable create(EnvVariable envVar) {
        try {
            return MAP.toDomain(
                    API.createEnvVariable(
                            MAP.toRequest(envVar)
                    ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The GUID addressed comes from envVar itself, so it must be set before calling.
     */
    public static EnvVariable update(EnvVariable envVar) {
        try {
            return MAP.toDomain(
                    API.updateEnvVariable(envVar.getGuid(),
                            MAP.toRequest(envVar)
                    ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteEnvVariable(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
