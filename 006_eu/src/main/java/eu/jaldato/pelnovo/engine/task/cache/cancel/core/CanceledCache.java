/*
 * Keeps a process-wide map of canceled task ids. cancelTask fills it and isCanceled consumes
 * entries, while a daemon-named scheduler drops entries older than three hours.
 */
package eu.jaldato.pelnovo.engine.task.cache.cancel.core;

import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CanceledCache implements CanceledCacheValidator {
    private static final Logger log = LoggerFactory.getLogger(CanceledCache.class);

    /**
     * Static, so all instances and cancelTask share one map; each value is the cancel time in
     * epoch millis.
     */
    private static final ConcurrentMap<String, Long> canceledTaskIds = new ConcurrentHashMap<>();
    private static final long EXPIRATION_MILLIS = TimeUnit.HOURS.toMillis(3);

    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1,
            new NamedThreadFactory("canceled-cache-cleaner"));

    static {
        // The first sweep runs one hour after class load and then hourly, so an unread entry can
        // linger about four hours.
        scheduler.scheduleAtFixedRate(() -> {
            long now = System.currentTimeMillis();
            canceledTaskIds.forEach((taskId, timestamp) -> {
                if (now - timestamp > EXPIRATION_MILLIS) {
                    // The two-argument remove deletes only if the timestamp is unchanged, so a
                    // task canceled again during a sweep keeps its newer entry.
                    canceledTaskIds.remove(taskId, timestamp);
                }
            });
        }, 1, 1, TimeUnit.HOURS);
    }

    @Override
    public boolean isCanceled(String taskId) {
        log.debug(canceledTaskIds.toString());
        // Removing on read makes a cancel answer true once; a second check for that id returns
        // false.
        return canceledTaskIds.remove(taskId) != null;
    }

    public static void cancelTask(String taskId) {
        canceledTaskIds.put(taskId, System.currentTimeMillis());
    }
}
