/*
 * Declares hypervisor lookups, listing, create, update and delete, plus per-hypervisor storage and
 * virtual machine queries, as an interface with a stateless Production implementation returned by
 * internalServer(). Each Production method passes its arguments unchanged to the static method of
 * the same name on HypervisorController and returns its result, so all behaviour, including error
 * handling, comes from that class.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;
import java.util.Optional;

public interface HypervisorRepository {
    Hypervisor get(String guid);

    /**
     * Unlike the single-GUID get, this lookup by host and manager GUID reports absence through an
     * empty Optional.
     */
    Optional<Hypervisor> get(String host, String hypervisorManagerGuid);

    Hypervisor getFromTask(Task task);

    String getPassword(String guid);

    List<HypervisorStorage> getStorages(String guid);

    List<Hypervisor> listDetailed();

    /**
     * There are two overloads: one filters by a manager's internal id string, and the other takes
     * the manager object itself.
     */
    List<Hypervisor> list(String hvmInternalId);

    List<Hypervisor> list(HypervisorManager hvm);

    Hypervisor create(Hypervisor hypervisor);

    Hypervisor update(Hypervisor hypervisor);

    void delete(String guid);

    List<VirtualMachine> listVMs(String guid);

    /**
     * Returns a new Production on each call; it holds no fields, so any instance serves.
     */
    static HypervisorRepository internalServer() {
        return new Production();
    }

    /**
     * Any method added to the interface needs a forwarding override here, or this concrete class
     * stops compiling.
     */
    class Production implements HypervisorRepository {
        @Override
        public Hypervisor get(String guid) {
            return HypervisorController.get(guid);
        }

        @Override
        public Optional<Hypervisor> get(String host, String hypervisorManagerGuid) {
            return HypervisorController.get(host, hypervisorManagerGuid);
        }

        @Override
        public Hypervisor getFromTask(Task task) {
            return HypervisorController.getFromTask(task);
        }

        @Override
        public String getPassword(String guid) {
            return HypervisorController.getPassword(guid);
        }

        @Override
        public List<HypervisorStorage> getStorages(String guid) {
            return HypervisorController.getStorages(guid);
        }

        @Override
        public List<Hypervisor> listDetailed() {
            return HypervisorController.listDetailed();
        }

        @Override
        public List<Hypervisor> list(String hvmInternalId) {
            return HypervisorController.list(hvmInternalId);
        }

        @Override
        public List<Hypervisor> list(HypervisorManager hvm) {
            return HypervisorController.list(hvm);
        }

        @Override
        public Hypervisor create(Hypervisor hypervisor) {
            return HypervisorController.create(hypervisor);
        }

        @Override
        public Hypervisor update(Hypervisor hypervisor) {
            return HypervisorController.update(hypervisor);
        }

        @Override
        public void delete(String guid) {
            HypervisorController.delete(guid);
        }

        @Override
        public List<VirtualMachine> listVMs(String guid) {
            return HypervisorController.listVMs(guid);
        }
    }
}
