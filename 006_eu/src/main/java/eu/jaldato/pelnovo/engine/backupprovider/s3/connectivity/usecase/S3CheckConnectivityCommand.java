/*
 * Immutable holder for a source file, a task and a progress monitor, handed as one argument to the
 * connectivity check use case.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.File;

public class S3CheckConnectivityCommand {
    private final File sourceFile;
    private final Task task;
    private final AbstractProgressMonitor monitor;

    public static S3CheckConnectivityCommand of(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        return new S3CheckConnectivityCommand(sourceFile, task, monitor);
    }

    public File getSourceFile() {
        return sourceFile;
    }

    public Task getTask() {
        return task;
    }

    public AbstractProgressMonitor getMonitor() {
        return monitor;
    }

    /**
     * The constructor is private, so instances come only from the static of factory; none of the
     * three values is checked for null here, and the getters return them as given.
     */
    private S3CheckConnectivityCommand(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        this.sourceFile = sourceFile;
        this.task = task;
        this.monitor = monitor;
    }
}
