/*
 * Stands in for the application-scoped WebsocketService wherever it is injected. Each public
 * method asks the ArC container for the current contextual instance and forwards the call to it,
 * with the same arguments and return value. The bean and its context are resolved once in the
 * constructor and kept in final fields. Every later call goes through arc$delegate instead of a
 * stored instance, so the proxy itself holds no service state. The bean != null checks exist
 * because Java assigns subclass fields only after the superclass constructor returns. If the
 * WebsocketService constructor calls one of these methods, bean is still null and the inherited
 * body runs on the proxy.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;
import eu.jaldato.osserver.websocket.commands.util.EntityContext;
import eu.jaldato.osserver.worker.ObjectStoreWorker;

import io.quarkus.arc.InjectableBean;

import java.sql.Timestamp;
import java.util.List;

public class WebsocketService_ClientProxy extends WebsocketService implements io.quarkus.arc.ClientProxy {

    /**
     * Metadata of the proxied bean, found by identifier; it is null only while the
     * WebsocketService constructor is still running.
     */
    private final io.quarkus.arc.InjectableBean<WebsocketService> bean;
    /**
     * The first context registered for the bean's scope; the live instance is fetched from it on
     * every forwarded call.
     */
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Looks the bean up by its identifier. A lookup that finds nothing makes bean.getScope() throw
     * NullPointerException here, before any method can be called.
     */
    public WebsocketService_ClientProxy(String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = (io.quarkus.arc.InjectableBean)container.bean(beanIdentifier);
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Fetches the instance on each call instead of caching it, so every call reaches the instance
     * the application context currently holds.
     */
    private WebsocketService arc$delegate() {
        InjectableBean<WebsocketService> bean = this.bean;
        return (WebsocketService)io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the underlying service instance, not this proxy, for callers that need the real
     * object.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Every method below follows the same pattern: with a bean, the call goes to the delegate;
     * without one, the inherited WebsocketService body runs on this proxy.
     */
    public void deletedFilesProcess(String executionGuid, List<DeleteFilesObject> statuses, boolean passwordJobFinished) {
        if (bean != null) {
            arc$delegate().deletedFilesProcess(executionGuid, statuses, passwordJobFinished);
        } else {
            super.deletedFilesProcess(executionGuid, statuses, passwordJobFinished);
        }
    }

    public void restoreFilesResult(String executionGuid, List<MetadataDTO> partFilesGuid) {
        if (bean != null) {
            arc$delegate().restoreFilesResult(executionGuid, partFilesGuid);
        } else {
            super.restoreFilesResult(executionGuid, partFilesGuid);
        }
    }

    public boolean registerResponse(WebsocketCommand command) {
        if (bean != null) {
            return arc$delegate().registerResponse(command);
        } else {
            return super.registerResponse(command);
        }
    }

    /**
     * Getters for collaborators must be forwarded too. Reading them on the proxy would see the
     * proxy's own inherited fields, which this constructor never sets.
     */
    public DBObjects getDbObjects() {
        if (bean != null) {
            return arc$delegate().getDbObjects();
        } else {
            return super.getDbObjects();
        }
    }

    /**
     * toString is forwarded as well, so printing the proxy shows the real service's text rather
     * than the proxy's.
     */
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void commandCleanup(WebsocketCommand command) {
        if (bean != null) {
            arc$delegate().commandCleanup(command);
        } else {
            super.commandCleanup(command);
        }
    }

    public List<Long> listAvailableBackups(Task task, BackupDestinationRoleType role) {
        if (bean != null) {
            return arc$delegate().listAvailableBackups(task, role);
        } else {
            return super.listAvailableBackups(task, role);
        }
    }

    /**
     * All eleven arguments pass through in declared order. If the WebsocketService signature
     * changes, this override must change with it, or calls will bypass the delegate.
     */
    public ResultWithPagination<List<ProtectedObjectReadTableDTO>> findProtectedObjectDetailsForParent(Task task, String mediumGuid, String serverGuid, String parentId, Timestamp backupTimestamp, Boolean showFailedJobs, Long offset, Long limit, String objectName, FilterObjects filteredColumns, BackupDestinationRoleType role) {
        if (bean != null) {
            return arc$delegate().findProtectedObjectDetailsForParent(task, mediumGuid, serverGuid, parentId, backupTimestamp, showFailedJobs, offset, limit, objectName, filteredColumns, role);
        } else {
            return super.findProtectedObjectDetailsForParent(task, mediumGuid, serverGuid, parentId, backupTimestamp, showFailedJobs, offset, limit, objectName, filteredColumns, role);
        }
    }

    public void failTask(String executionGuid, int failureCode, String failureMsg) {
        if (bean != null) {
            arc$delegate().failTask(executionGuid, failureCode, failureMsg);
        } else {
            super.failTask(executionGuid, failureCode, failureMsg);
        }
    }

    public ResultWithPagination<List<ProtectedObjectDetailsForUI>> listChildren(Task task, String mediumGuid, String serverGuid, String parentId, Timestamp versionTimestamp, Timestamp minChangeDate, Boolean showDeleted, Long offset, Long limit, String objectName, FilterObjects filteredColumns, BackupDestinationRoleType role) {
        if (bean != null) {
            return arc$delegate().listChildren(task, mediumGuid, serverGuid, parentId, versionTimestamp, minChangeDate, showDeleted, offset, limit, objectName, filteredColumns, role);
        } else {
            return super.listChildren(task, mediumGuid, serverGuid, parentId, versionTimestamp, minChangeDate, showDeleted, offset, limit, objectName, filteredColumns, role);
        }
    }

    public WebsocketServerEndpoint getWebsocketServerEndpoint() {
        if (bean != null) {
            return arc$delegate().getWebsocketServerEndpoint();
        } else {
            return super.getWebsocketServerEndpoint();
        }
    }

    public List<ProtectedObjectVersionDetailsForUI> findAllPOVersions(Task task, String objectGuid, BackupDestinationRoleType role) {
        if (bean != null) {
            return arc$delegate().findAllPOVersions(task, objectGuid, role);
        } else {
            return super.findAllPOVersions(task, objectGuid, role);
        }
    }

    public Task generatePreviewTaskFromContext(EntityContext entityContext) {
        if (bean != null) {
            return arc$delegate().generatePreviewTaskFromContext(entityContext);
        } else {
            return super.generatePreviewTaskFromContext(entityContext);
        }
    }

    public TaskService getTaskService() {
        if (bean != null) {
            return arc$delegate().getTaskService();
        } else {
            return super.getTaskService();
        }
    }

    public DBPreviewConnectionHolder getDbPreviewConnectionHolder() {
        if (bean != null) {
            return arc$delegate().getDbPreviewConnectionHolder();
        } else {
            return super.getDbPreviewConnectionHolder();
        }
    }

    public void clearFailedStoreFilesResult(String storeFilesGuid, List<StoreFilesResultObjectMetadataDTO> statuses) {
        if (bean != null) {
            arc$delegate().clearFailedStoreFilesResult(storeFilesGuid, statuses);
        } else {
            super.clearFailedStoreFilesResult(storeFilesGuid, statuses);
        }
    }

    /**
     * registerCommand, awaitCommand, registerResponse, consumeCommandResponse and commandCleanup
     * all reach the same delegate instance. Any command bookkeeping they share therefore lives in
     * the one scoped service, not in the proxy.
     */
    public void awaitCommand(WebsocketCommand command) {
        if (bean != null) {
            arc$delegate().awaitCommand(command);
        } else {
            super.awaitCommand(command);
        }
    }

    /**
     * The command is handed over unchanged; the proxy keeps no record of registered commands.
     */
    public void registerCommand(WebsocketCommand command) {
        if (bean != null) {
            arc$delegate().registerCommand(command);
        } else {
            super.registerCommand(command);
        }
    }

    public String findRootGuid(Task task) {
        if (bean != null) {
            return arc$delegate().findRootGuid(task);
        } else {
            return super.findRootGuid(task);
        }
    }

    public void storeFilesResult(String storeFilesGuid, List<StoreFilesResultObjectMetadataDTO> partFilesGuid) {
        if (bean != null) {
            arc$delegate().storeFilesResult(storeFilesGuid, partFilesGuid);
        } else {
            super.storeFilesResult(storeFilesGuid, partFilesGuid);
        }
    }

    public ObjectStoreWorker getObjectStoreWorker() {
        if (bean != null) {
            return arc$delegate().getObjectStoreWorker();
        } else {
            return super.getObjectStoreWorker();
        }
    }

    /**
     * The returned command comes from the delegate as is; the proxy neither copies nor wraps it.
     */
    public WebsocketCommand consumeCommandResponse(WebsocketCommand command) {
        if (bean != null) {
            return arc$delegate().consumeCommandResponse(command);
        } else {
            return super.consumeCommandResponse(command);
        }
    }
}
