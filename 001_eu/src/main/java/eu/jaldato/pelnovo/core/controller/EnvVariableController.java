/*
 * Creates, reads, updates, deletes and lists environment variables for one application through the
 * generated REST client. The MapStruct mapper turns domain objects into request models and
 * responses back into EnvVariable. Every ApiException becomes the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.EnvVariable;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.EnvVariableMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.EnvVariableControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class EnvVariableController {

    private static final EnvVariableControllerApi API = new EnvVariableControllerApi();
    private static final EnvVariableMapper MAP = Mappers.getMapper(EnvVariableMapper.class);

    private EnvVariableController() {}

    public static List<EnvVariable> list(String applicationGuid) {
        try {
            // Only the last positional argument, the application guid, is set; the six before it
            // stay null.
            return MAP.toDomains(API.listEnvVariable(null, null, null, null,
                    null, null, applicationGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static EnvVariable get(String guid) {
        try {
            return MAP.toDomain(API.getEnvVariable(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static EnvVariable create(EnvVariable envVariable) {
        try {
            return MAP.toDomain(API.createEnvVariable(MAP.toRequest(envVariable)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static EnvVariable update(EnvVariable envVariable) {
        try {
            // The guid read from the domain object picks which record the server updates, so it
            // must be set before calling; the mapped request carries the new values.
            return MAP.toDomain(API.updateEnvVariable(envVariable.getGuid(), MAP.toRequest(envVariable)));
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
