/*
 * Wraps the generated command-execution-config client in static calls that read, list, create,
 * update and delete configurations, converting between domain objects and request or response
 * models through one shared mapper. Each call makes one remote request and rethrows an
 * ApiException as APIErrorException. Only update is synchronized, so concurrent updates through
 * this class run one at a time while the other calls may overlap them.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.AppCmdExecConfigMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppCmdExecControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class AppCmdExecConfigController {

    private static final AppCmdExecControllerApi API = new AppCmdExecControllerApi();
    private static final AppCmdExecConfigMapper MAP = Mappers.getMapper(AppCmdExecConfigMapper.class);

    private AppCmdExecConfigController(){
    }

    public static AppCmdExecConfig get(String guid) {
        try {
            return MAP.toDomain(API.getAppCmdExecConfig(guid));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppCmdExecConfig> list() {
        try {
            return MAP.toDomains(API.listAppCmdExecConfigs(null, null,
                    null, null, null, null));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppCmdExecConfig> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedAppCmdExecConfigs());
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppCmdExecConfig create(AppCmdExecConfig appCmdExecConfig) {
        try {
            return MAP.toDomain(API.createAppCmdExecConfig(MAP.toRequest(appCmdExecConfig)));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static AppCmdExecConfig update(AppCmdExecConfig appCmdExecConfig) {
        try {
            // The guid read from the passed object addresses the record, and the same object is
            // mapped into the request body, so it must carry a guid; a null argument fails with
            // NullPointerException before any request is sent.
            return MAP.toDomain(API.updateAppCmdExecConfig(appCmdExecConfig.getGuid(), MAP.toRequest(appCmdExecConfig)));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteAppCmdExecConfig(guid);
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
