/*
 * Declares connectivity checks for backup destinations, storage providers, hypervisor managers,
 * hypervisors and tape managers. Every default throws UnsupportedOperationException, so an
 * implementer overrides only the checks it supports, and calling any other check throws.
 */
package eu.jaldato.pelnovo.engine.task.interfaces;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.File;

public interface IConnectivity {


    default void checkBackupDestinationConnectivity(File backupStorageLocationFile, Task task) {throw new UnsupportedOperationException();}
    /**
     * This overload with a progress monitor does not delegate to the two-argument one, so each
     * must be overridden separately.
     */
    default void checkBackupDestinationConnectivity(File backupStorageLocationFile, Task task, AbstractProgressMonitor progressMonitor) {throw new UnsupportedOperationException();}

    default void checkStorageProviderConnectivity() { throw new UnsupportedOperationException(); }

    default void checkHypervisorManagerConnectivity() { throw new UnsupportedOperationException(); }

    default void checkHypervisorConnectivity() { throw new UnsupportedOperationException(); }

    default void checkTapeManagerConnectivity() { throw new UnsupportedOperationException(); }

}
