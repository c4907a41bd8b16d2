/*
 * Loads tape managers from the remote API, but get first checks the workflow execution bound to
 * the current thread. getCachedTapeManager reads the workflow execution guid from the log4j
 * ThreadContext, looks that execution up in WorkflowContextCache and returns its tape manager. get
 * uses that object only when its guid equals the requested one; otherwise it calls getTapeManager
 * on the client. getSecretKey and the list query always go to the client, and every ApiException
 * is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.tapemanager.TapeManagerMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeManagerControllerApi;

import java.util.List;
import java.util.Objects;

import lombok.Builder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

@Deprecated
class TapeManagerController {

    private static final Logger log = LogManager.getLogger(TapeManagerController.class);

    private final static TapeManagerControllerApi API = new TapeManagerControllerApi();
    private final static TapeManagerMapper MAP = Mappers.getMapper(TapeManagerMapper.class);

    public static TapeManager get(String guid) {
        TapeManager tapeManager = getCachedTapeManager();
        // Example: if the thread's cached manager has guid "A", get("A") returns it with no HTTP
        // call, while get("B") falls through to the client. Objects.equals also counts two null
        // guids as equal.
        if (tapeManager != null && Objects.equals(tapeManager.getGuid(), guid)) {
            return tapeManager;
        }
        try {
            return MAP.toDomain(API.getTapeManager(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * No cache is consulted here. Each call asks the server for the key and returns the string as
     * is, without mapping.
     */
    public static String getSecretKey(String guid) {
        try {
            return API.getTapeManagerSecretKey(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeManager> list() {
        return QueryBuilder.builder().build().list();
    }

    private static TapeManager getCachedTapeManager() {
        // The key is read from the calling thread's ThreadContext. The cache can only match when
        // that thread has the workflow execution guid set.
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext
                .get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            log.debug("Tape Manager for workflow execution {} was not found in the cache", ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
            return null;
        }
        // If the tape context holds no tape manager, this returns null and get falls back to the
        // remote call.
        return workflowExecution.getTapeContext().getTapeManager();
    }

    /**
     * Lombok generates builder(). Fields left unset stay null and are passed by position to
     * listTapeManagers.
     */
    @Builder
    public static class QueryBuilder {
        private final String page;
        private final String size;
        private final String nameLike;
        private final String filter;
        private final String orderBy;
        private final String direction;

        public List<TapeManager> list() {
            try {
                return MAP.toDomainsDetailed(API.listTapeManagers(page, size, nameLike, filter, orderBy, direction));
            } catch (ApiException ex) {
                throw new APIErrorException(ex);
            }
        }
    }

    private TapeManagerController() {}
}
