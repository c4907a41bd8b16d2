/*
 * Mutable holder for one cached workflow execution: its GUID plus five sub-contexts for the
 * virtual environment, storage, application, cloud and operating system. WorkflowContextCache
 * stores instances by GUID, changes single values inside the sub-contexts through these getters,
 * and hands the wrapper to the mapper to rebuild a WorkflowExecution. The getters return the live
 * objects, so changing them changes the cached state.
 */
package eu.jaldato.pelnovo.engine.cache.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.ApplicationWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CloudWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.OSWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.StorageWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.VirtualEnvironmentWorkflowContext;

public class WorkflowContextCacheWrapper {

    /**
     * Changing guid after the wrapper is cached does not move it; the map still holds it under the
     * GUID used when it was put.
     */
    private String guid;
    /**
     * All fields start null. updateContext dereferences the sub-context for its chosen case, so
     * that sub-context must already be filled before the update.
     */
    private VirtualEnvironmentWorkflowContext virtualEnvironmentContext;
    private StorageWorkflowContext storageContext;
    private ApplicationWorkflowContext applicationContext;
    private CloudWorkflowContext cloudContext;
    private OSWorkflowContext osContext;

    public String getGuid() {
        return guid;
    }

    public VirtualEnvironmentWorkflowContext getVirtualEnvironmentContext() {
        return virtualEnvironmentContext;
    }

    public StorageWorkflowContext getStorageContext() {
        return storageContext;
    }

    public ApplicationWorkflowContext getApplicationContext() {
        return applicationContext;
    }

    public CloudWorkflowContext getCloudContext() {
        return cloudContext;
    }

    public OSWorkflowContext getOsContext() {
        return osContext;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setVirtualEnvironmentContext(VirtualEnvironmentWorkflowContext virtualEnvironmentContext) {
        this.virtualEnvironmentContext = virtualEnvironmentContext;
    }

    public void setStorageContext(StorageWorkflowContext storageContext) {
        this.storageContext = storageContext;
    }

    public void setApplicationContext(ApplicationWorkflowContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void setCloudContext(CloudWorkflowContext cloudContext) {
        this.cloudContext = cloudContext;
    }

    public void setOsContext(OSWorkflowContext osContext) {
        this.osContext = osContext;
    }
}
