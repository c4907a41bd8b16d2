/*
 * Loads the full command-execution configuration linked to an application. The application is
 * first looked up by GUID through ApplicationController, and the GUID of its linked config is read
 * from it. That config is then fetched over the generated REST client and converted into the
 * domain type by the MapStruct mapper. The client and the mapper are single static instances
 * shared by all callers.
 */
package eu.jaldato.pelnovo.core.util;

import eu.jaldato.pelnovo.core.controller.ApplicationController;
import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.AppCmdExecConfigMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppCmdExecControllerApi;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

public class ProtectedEntityUtil {

    private static final String DATE_FORMAT_FOR_VM_NAME = "__yyyy-MM-dd__HH.mm.ss";
    private static final Logger logger = LogManager.getLogger();
    private static final AppCmdExecControllerApi API = new AppCmdExecControllerApi();
    private static final AppCmdExecConfigMapper MAP = Mappers.getMapper(AppCmdExecConfigMapper.class);
    private static final String PROTECTED_ENTITY_NAME_IS_NOT_SET = "Protected entity name is not set: %s";
    private ProtectedEntityUtil() {
    }

    /**
     * The application must already have a config linked, because that config's GUID is read
     * without a check. An ApiException from the remote call is rethrown as APIErrorException.
     */
    public static AppCmdExecConfig fetchAppConfigObject(String appGuid){
        Application app = ApplicationController.get(appGuid);
        String configGuid = app.getAppCmdExecConfig().getGuid();
        try {
            return MAP.toDomain(API.getAppCmdExecConfig(configGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }

    }
}
