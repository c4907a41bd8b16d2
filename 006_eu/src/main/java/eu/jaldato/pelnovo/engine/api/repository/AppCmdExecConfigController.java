/*
 * Fetches and changes application command execution configs over the REST client, mapping between
 * API and domain types and wrapping ApiException in APIErrorException. Only get checks the
 * workflow context cache first. It reads the current thread's workflow execution guid from the
 * Log4j ThreadContext, uses it to pick a cached WorkflowExecution, and returns that execution's
 * config when the guids match. Every other method always sends a request.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.AppCmdExecConfigMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppCmdExecControllerApi;

import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

@Deprecated
class AppCmdExecConfigController {

    private static final Logger log = LogManager.getLogger(AppCmdExecConfigController.class);

    private AppCmdExecConfigController() {
    }

    private static final AppCmdExecControllerApi API = new AppCmdExecControllerApi();

    private static final AppCmdExecConfigMapper MAP = Mappers.getMapper(AppCmdExecConfigMapper.class);

    public static AppCmdExecConfig get(String guid) {
        // The cache is checked before any request, so a thread whose workflow context already
        // holds this config skips the server round trip.
        AppCmdExecConfig appCmdExecConfig = getCachedAppCmdExecConfig();
        // Objects.equals accepts a null guid on either side. A different guid, or no cached
        // config, falls through to the API.
        if (appCmdExecConfig != null && Objects.equals(appCmdExecConfig.getGuid(), guid)) {
            return appCmdExecConfig;
        }
        try {
            return MAP.toDomain(API.getAppCmdExecConfig(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppCmdExecConfig> list() {
        try {
            return MAP.toDomains(API.listAppCmdExecConfigs(null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppCmdExecConfig> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedAppCmdExecConfigs());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppCmdExecConfig create(AppCmdExecConfig config) {
        try {
            return MAP.toDomain(API.createAppCmdExecConfig(MAP.toRequest(config)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * static synchronized makes update calls in this process run one at a time. It does not
     * refresh the cached config that get may return.
     */
    public static synchronized AppCmdExecConfig update(AppCmdExecConfig config) {
        try {
            return MAP.toDomain(API.updateAppCmdExecConfig(config.getGuid(), MAP.toRequest(config)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteAppCmdExecConfig(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private static AppCmdExecConfig getCachedAppCmdExecConfig() {
        // ThreadContext is per thread, so which execution is found depends on the workflow
        // execution guid the calling thread has recorded.
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            // The key is read a second time, only for the log message.
            log.debug("App Cmd Exec Config for workflow execution {} was not found in the cache", ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
            return null;
        }
        // May return null if the application context holds no config. In that case get falls back
        // to the API.
        return workflowExecution.getApplicationContext().getAppCmdExecConfig();
    }
}
