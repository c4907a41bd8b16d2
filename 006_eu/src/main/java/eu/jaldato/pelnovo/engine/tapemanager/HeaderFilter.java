package eu.jaldato.pelnovo.engine.tapemanager;

import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;

/**
 * Adds the guid of the running task, if any, as a header to requests sent to the Tape Manager.
 */
class HeaderFilter implements ClientRequestFilter {
    private static final String TASK_HEADER_KEY = "task";

    @Override
    public void filter(ClientRequestContext cr) {
        String taskGuid = ThreadContextUtil.getTaskGuid();
        // The header is added only when the current thread carries a task guid. putSingle replaces
        // any value already set under the same key.
        if (taskGuid != null) {
            cr.getHeaders().putSingle(TASK_HEADER_KEY, taskGuid);
        }
    }
}
