/*
 * Stores values in log4j2's per-thread ThreadContext under ThreadContextKey names; putTask tags
 * the current thread's log lines with a task guid.
 */
package eu.jaldato.pelnovo.vmware.service.utils;

import eu.jaldato.pelnovo.vmware.service.enums.ThreadContextKey;

import org.apache.logging.log4j.ThreadContext;

public class ThreadContextUtil {

    private ThreadContextUtil() {}

    public static void put(ThreadContextKey contextKey, String value) {
        ThreadContext.put(contextKey.getName(), value);
    }

    public static void putTask(String guid) {
        put(ThreadContextKey.TASK, guid);
    }

}
