/*
 * Writes progress through the registry's task repository, looked up on every call. The counted
 * variant stores OS-specific object counts alongside the percentage; the other stores only the
 * percentage.
 */
package eu.jaldato.pelnovo.engine.os.progress.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class OsTaskProgressSenderClient implements OsTaskProgressSender {
    public static OsTaskProgressSenderClient createProd(){
        return new OsTaskProgressSenderClient();
    }

    @Override
    public void sendProgress(Task task, int percent, long successFulObjectCount, long totalObjectCount) {
        Registry.repo().task().updateOSProgress(task, percent, successFulObjectCount, totalObjectCount);
    }

    @Override
    public void sendProgress(Task task, int percent) {
        Registry.repo().task().updateProgress(task, percent);
    }
}
