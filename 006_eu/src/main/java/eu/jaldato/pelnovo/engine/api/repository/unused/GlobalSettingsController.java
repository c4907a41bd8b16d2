/*
 * Fetches the general settings on each call through the generated GlobalSettingsControllerApi and
 * maps them to the domain GlobalSettings with the shared MapStruct mapper.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.GlobalSettings;
import eu.jaldato.pelnovo.engine.api.mapper.GlobalSettingsMapper;

import io.swagger.client.api.GlobalSettingsControllerApi;

import org.mapstruct.factory.Mappers;

@Deprecated
class GlobalSettingsController {
    private static final GlobalSettingsControllerApi API = new GlobalSettingsControllerApi();
    private static final GlobalSettingsMapper MAP = Mappers.getMapper(GlobalSettingsMapper.class);


    private GlobalSettingsController() {
    }

    static public GlobalSettings get() {
        try {
            // The catch below takes any Exception, not only ApiException, so a failure raised
            // while mapping is also wrapped in APIErrorException.
            return MAP.toDomain(API.getGeneralSettings());
        } catch (Exception e) {
            throw new APIErrorException(e);
        }
    }
}
