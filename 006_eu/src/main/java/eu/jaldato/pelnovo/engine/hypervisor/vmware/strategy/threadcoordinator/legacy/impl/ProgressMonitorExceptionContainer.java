/*
 * Adapts a ProgressMonitor to the ExceptionContainer interface, creating the monitor from its
 * factory on first use so construction does no work. Each method delegates to that same lazily
 * created monitor.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.legacy.impl;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.legacy.ExceptionContainer;

import java.util.List;

public class ProgressMonitorExceptionContainer implements ExceptionContainer {
    private final ProgressMonitorFactory progressMonitorFactory;
    private ProgressMonitor progressMonitor;

    @Override
    public boolean hasExceptions() {
        return getProgressMonitor().hasExceptions();
    }

    @Override
    public void addException(Throwable exception) {
        getProgressMonitor().addException(exception);
    }

    @Override
    public List<Throwable> getExceptions() {
        return getProgressMonitor().getExceptions();
    }

    /**
     * Synchronized so that concurrent first calls create only one monitor. Once it is set, the
     * same instance is returned for the container's lifetime.
     */
    private synchronized ProgressMonitor getProgressMonitor() {
        if (progressMonitor == null) {
            this.progressMonitor = progressMonitorFactory.create();
        }
        return this.progressMonitor;
    }

    public ProgressMonitorExceptionContainer(ProgressMonitorFactory progressMonitorFactory) {
        this.progressMonitorFactory = progressMonitorFactory;
    }
}
