/*
 * Keeps one QemuNbdSshService per hypervisor GUID in a lazily created process-wide instance. Tasks
 * on the same hypervisor therefore share one lock and do not race to attach images to the same
 * free device. Both instance creation and lookup are synchronized. Wait periods passed after the
 * first call for a hypervisor are ignored, because the cached service keeps the values it was
 * built with.
 */
package eu.jaldato.pelnovo.engine.service;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.HashMap;
import java.util.Map;

public class QemuNbdSshServiceFactory {

    private static QemuNbdSshServiceFactory instance;
    private Map<String, QemuNbdSshService> nbdSshServiceByHypervisor = new HashMap<>();

    private QemuNbdSshServiceFactory() {
    }

    public static QemuNbdSshService create(Task task, long availableNbdWaitPeriod, long connectQcow2ToNbdWaitPeriod) {
        QemuNbdSshServiceFactory factory = getInstance();
        return factory.createNbdSshService(task, availableNbdWaitPeriod, connectQcow2ToNbdWaitPeriod);
    }

    private static synchronized QemuNbdSshServiceFactory getInstance() {
        if (instance == null) {
            instance = new QemuNbdSshServiceFactory();
        }
        return instance;
    }

    /**
     * The GUID comes from task.getHypervisor(), so the task and its hypervisor must be non-null.
     * Entries are never removed, so the map grows with each distinct hypervisor seen.
     */
    public synchronized QemuNbdSshService createNbdSshService(Task task, long availableNbdWaitPeriod, long connectQcow2ToNbdWaitPeriod) {
        QemuNbdSshService qemuNbdSshService = nbdSshServiceByHypervisor.get(task.getHypervisor().getGuid());
        if (qemuNbdSshService != null) {
            return qemuNbdSshService;
        }

        QemuNbdSshService nbdSshService = new QemuNbdSshService(availableNbdWaitPeriod, connectQcow2ToNbdWaitPeriod);
        nbdSshServiceByHypervisor.put(task.getHypervisor().getGuid(), nbdSshService);

        return nbdSshService;
    }

}
