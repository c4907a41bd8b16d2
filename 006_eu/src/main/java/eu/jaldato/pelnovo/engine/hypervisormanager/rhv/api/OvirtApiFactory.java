/*
 * Chooses which OvirtApi implementation a caller gets by reading the new-connector feature toggle
 * on every call: JSON when it is enabled, XML otherwise.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.OvirtJsonApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.xml.OvirtXmlApi;

public class OvirtApiFactory {

    public static OvirtApi create(HypervisorManager hvManager, Task task) {
        if(OvirtNewConnectorRouter.createProd().isEnabled())
            return OvirtJsonApi.of(hvManager, task);
        return OvirtXmlApi.of(hvManager, task);
    }

    /**
     * When the toggle is on, rhvApi is ignored and a JSON API is built from hvManager and task;
     * when off, only rhvApi is used.
     */
    public static OvirtApi create(HypervisorManager hvManager, Task task, DefaultRhvApi rhvApi) {
        if(OvirtNewConnectorRouter.createProd().isEnabled())
            return OvirtJsonApi.of(hvManager, task);
        return OvirtXmlApi.of(rhvApi);
    }
}
