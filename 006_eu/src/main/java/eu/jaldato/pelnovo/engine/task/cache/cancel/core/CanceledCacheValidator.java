/*
 * Read side of the cancellation cache, which reports whether a task was canceled.
 */
package eu.jaldato.pelnovo.engine.task.cache.cancel.core;

public interface CanceledCacheValidator {

    boolean isCanceled(String taskId);

}
