/*
 * Declares the hypervisor manager operations that callers depend on, so code can take this
 * interface and use another implementation in its place. The static internalServer() factory
 * returns Production, and each Production method forwards its arguments unchanged to the matching
 * static method of HypervisorMgrController and returns that result. Caching, locking and the
 * conversion of ApiException to APIErrorException therefore all happen in the controller. Each
 * call to internalServer() builds a new Production, which holds no state, so instances are
 * interchangeable.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;

import java.util.List;

public interface HypervisorMgrRepository {
    HypervisorManager get(String guid);

    HypervisorManager getFromTask(Task task);

    String getPassword(String guid);

    List<HypervisorManager> list();

    HypervisorManager create(HypervisorManager hypervisor);

    HypervisorManager update(HypervisorManager hypervisor);

    void changePassword(String guid, String password);

    void changeAccessKey(String guid, String key);

    void changeSecretKey(String guid, String key);

    void delete(String guid);

    List<VirtualMachine> listVMs(String guid);

    List<Hypervisor> listHypervisors(String guid);

    AmazonKeys getKeys(String guid);

    String getAccessKey(String guid);

    String getHvmAzureClientSecret(String hvmGuid);

    /**
     * Gives callers the implementation backed by the REST server without naming the Production
     * class.
     */
    static HypervisorMgrRepository internalServer() {
        return new Production();
    }

    /**
     * Has no fields and adds no behaviour of its own; any exception from the controller passes
     * straight through to the caller.
     */
    class Production implements HypervisorMgrRepository {
        @Override
        public HypervisorManager get(String guid) {
            return HypervisorMgrController.get(guid);
        }

        @Override
        public HypervisorManager getFromTask(Task task) {
            // Returns null, not an exception, when the task has no hypervisor manager.
            return HypervisorMgrController.getFromTask(task);
        }

        @Override
        public String getPassword(String guid) {
            return HypervisorMgrController.getPassword(guid);
        }

        @Override
        public List<HypervisorManager> list() {
            return HypervisorMgrController.list();
        }

        @Override
        public HypervisorManager create(HypervisorManager hypervisor) {
            // The password set on the argument is not sent, because the controller replaces it
            // before creating the record.
            return HypervisorMgrController.create(hypervisor);
        }

        @Override
        public HypervisorManager update(HypervisorManager hypervisor) {
            // The lock is taken only inside the controller; this method itself takes none.
            return HypervisorMgrController.update(hypervisor);
        }

        @Override
        public void changePassword(String guid, String password) {
            // The raw argument is sent as the new value, wrapped in a string body by the
            // controller, the same as for changeAccessKey and changeSecretKey.
            HypervisorMgrController.changePassword(guid, password);
        }

        @Override
        public void changeAccessKey(String guid, String key) {
            HypervisorMgrController.changeAccessKey(guid, key);
        }

        @Override
        public void changeSecretKey(String guid, String key) {
            HypervisorMgrController.changeSecretKey(guid, key);
        }

        @Override
        public void delete(String guid) {
            HypervisorMgrController.delete(guid);
        }

        @Override
        public List<VirtualMachine> listVMs(String guid) {
            return HypervisorMgrController.listVMs(guid);
        }

        @Override
        public List<Hypervisor> listHypervisors(String guid) {
            return HypervisorMgrController.listHypervisors(guid);
        }

        @Override
        public AmazonKeys getKeys(String guid) {
            return HypervisorMgrController.getKeys(guid);
        }

        @Override
        public String getAccessKey(String guid) {
            return HypervisorMgrController.getAccessKey(guid);
        }

        @Override
        public String getHvmAzureClientSecret(String hvmGuid) {
            return HypervisorMgrController.getHvmAzureClientSecret(hvmGuid);
        }
    }
}
