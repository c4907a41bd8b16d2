/*
 * Reports progress for a local task, either with object counts or as a bare percentage.
 */
package eu.jaldato.pelnovo.engine.os.progress.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface OsTaskProgressSender {
    void sendProgress(Task task, int percent, long successFulObjectCount, long totalObjectCount);

    void sendProgress(Task task, int percent);
}
