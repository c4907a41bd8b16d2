/*
 * Wraps log4j's ThreadContext so values are stored under the names of ThreadContextKey constants
 * for the current thread, which lets log lines carry the task guid; clear removes every entry, not
 * only the task key.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;

import org.apache.logging.log4j.ThreadContext;

public class ThreadContextUtil {

    private ThreadContextUtil() {
    }

    public static void push(ThreadContextKey contextKey, String value) {
        ThreadContext.put(contextKey.getName(), value);
    }

    public static void pushTask(String guid) {
        push(ThreadContextKey.TASK, guid);
    }

    public static String getTaskGuid() {
        return ThreadContext.get(ThreadContextKey.TASK.getName());
    }

    public static void clear(){
        ThreadContext.clearAll();
    }
}
