/*
 * Chooses a tag fetcher at runtime by trying to build the vApi-backed fetcher from the given
 * manager and task; if that constructor throws, a warning is logged and a fetcher that always
 * returns no tags is used instead.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.vmware.tag;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareTagFetcherFactory {

    private static final Logger log = LogManager.getLogger(VmwareTagFetcherFactory.class);

    public VmwareTagFetcher create(HypervisorManager hypervisorManager, Task task) {
        try {
            return new VmwareTagFetcherVapiPresent(hypervisorManager, task);
        } catch (Exception e) {
            log.warn("Error while initializing tag fetcher - assuming vApi is not available", e);
            return new VmwareTagFetcherVapiNotPresent();
        }
    }

}
