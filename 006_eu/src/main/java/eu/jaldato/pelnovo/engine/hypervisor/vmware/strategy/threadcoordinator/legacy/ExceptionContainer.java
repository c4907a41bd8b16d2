/*
 * Stores exceptions raised by coordinated threads and lets callers check for them and list them.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.legacy;

import java.util.List;

public interface ExceptionContainer {
    boolean hasExceptions();

    void addException(Throwable throwable);

    List<Throwable> getExceptions();
}
