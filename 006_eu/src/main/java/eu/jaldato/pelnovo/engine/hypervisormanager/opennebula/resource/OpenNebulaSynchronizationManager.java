/*
 * Serializes work per VM through a process-wide singleton. Each VM uuid maps to its own lock
 * object, so tasks for the same VM run one at a time while different VMs proceed in parallel.
 * Before each task runs, the VM's status is checked under that lock. Only the connector from the
 * first getInstance call is used to build the shared status checker; later connectors are ignored.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export.OpenNebulaVmStatusChecker;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export.VmStatusChecker;

import java.util.HashMap;
import java.util.Map;

public class OpenNebulaSynchronizationManager {

    private static OpenNebulaSynchronizationManager instance;
    private final Map<String, Object> vmLocks = new HashMap<>();
    private static VmStatusChecker statusChecker;

    private OpenNebulaSynchronizationManager() {

    }

    public static synchronized OpenNebulaSynchronizationManager getInstance(OpenNebulaConnector connector) {
        if (instance == null) {
            instance = new OpenNebulaSynchronizationManager();
            statusChecker = OpenNebulaVmStatusChecker.of(connector, new OpenNebulaExportTimeoutPolicy());
        }
        return instance;
    }

    public void runTaskWithLock(String vmUuidToLockOn, Runnable task) {
        synchronized(getVmLock(vmUuidToLockOn)) {
            // The uuid must be a decimal integer; otherwise Integer.valueOf throws while the lock
            // is still held, and the task never runs.
            statusChecker.ensureVmIsInCompatibleStatus(Integer.valueOf(vmUuidToLockOn));
            task.run();
        }
    }

    public <T> T runTaskWithLock(String vmUuidToLockOn, TaskExecutor<T> executor) {
        synchronized(getVmLock(vmUuidToLockOn)) {
            statusChecker.ensureVmIsInCompatibleStatus(Integer.valueOf(vmUuidToLockOn));
            return executor.execute();
        }
    }

    /**
     * Lock objects are created on first use and kept in the map, so repeated calls for one uuid
     * always return the same monitor. The map's own monitor guards creation, since HashMap is not
     * thread-safe.
     */
    private Object getVmLock(String vmUuid) {
        synchronized (vmLocks) {
            return vmLocks.computeIfAbsent(vmUuid, (uuid) -> new Object());
        }
    }

    @FunctionalInterface
    public static interface TaskExecutor<T> {
        T execute();
    }
}
