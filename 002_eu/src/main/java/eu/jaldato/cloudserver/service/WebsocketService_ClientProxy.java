/*
 * Forwards each WebsocketService method it overrides to the one application-scoped
 * WebsocketService instance, so every injected caller shares that instance and its state. The
 * constructor looks up the bean by identifier and keeps the first context for its scope. Each call
 * then fetches the instance from that context and invokes the same method with the same arguments,
 * returning its result. Because the lookup happens per call, the proxy can exist before the
 * service has been created.
 */
package eu.jaldato.cloudserver.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class WebsocketService_ClientProxy extends WebsocketService implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public WebsocketService_ClientProxy(java.lang.String beanId) {
        // Arc.requireContainer fails when no container is running, so the proxy can only be built
        // once the container is up.
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // Keeps the first context registered for the bean's scope and uses it for every later
        // call.
        this.context = container.getContexts(bean.getScope()).get(0);
    }


    /**
     * Resolves the contextual instance on each call rather than caching it, so every method
     * reaches the context's current instance.
     */
    private WebsocketService arc$delegate() {
        return (WebsocketService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint getWebsocketServerEndpoint() {
        // During the superclass constructor bean is not yet assigned, so a call made there runs
        // the inherited getter on the proxy itself.
        if (bean == null) {
            return super.getWebsocketServerEndpoint();
        } else {
            return arc$delegate().getWebsocketServerEndpoint();
        }
    }

    /**
     * Getters also go to the delegate, so they return the shared instance's values, not fields of
     * the proxy object.
     */
    public eu.jaldato.cloudserver.service.TaskService getTaskService() {
        if (bean == null) {
            return super.getTaskService();
        } else {
            return arc$delegate().getTaskService();
        }
    }

    public eu.jaldato.cloudserver.db.DBPreviewConnectionHolder getDbPreviewConnectionHolder() {
        if (bean == null) {
            return super.getDbPreviewConnectionHolder();
        } else {
            return arc$delegate().getDbPreviewConnectionHolder();
        }
    }

    /**
     * The command is passed by reference, so changes the delegate makes to it are visible to the
     * caller.
     */
    public void awaitCommand(eu.jaldato.cloudserver.websocket.commands.WebsocketCommand command) {
        if (bean == null) {
            super.awaitCommand(command);
        } else {
            arc$delegate().awaitCommand(command);
        }
    }

    /**
     * files and error pass through as given, nulls included; the raw List type means no element
     * type is checked here.
     */
    public void restoreFilesResult(java.lang.String id, java.util.List files, eu.jaldato.cloudserver.enums.ResultError error) {
        if (bean == null) {
            super.restoreFilesResult(id,files,error);
        } else {
            arc$delegate().restoreFilesResult(id,files,error);
        }
    }

    /**
     * All thirteen arguments pass in the same order; the boxed flag, offset and limit may be null
     * and reach the delegate unchanged.
     */
    public eu.jaldato.cloudserver.dto.ResultWithPagination getChildren(eu.jaldato.cloudserver.task.Task task, java.lang.String parent, java.lang.String path, java.lang.String name, java.sql.Timestamp createdFrom, java.sql.Timestamp createdTo, java.lang.Boolean flag, java.lang.Long offset, java.lang.Long limit, java.sql.Timestamp modifiedFrom, java.sql.Timestamp modifiedTo, java.lang.String sort, eu.jaldato.cloudserver.enums.FilterObjects filter) {
        if (bean == null) {
            return super.getChildren(task,parent,path,name,createdFrom,createdTo,flag,offset,limit,modifiedFrom,modifiedTo,sort,filter);
        } else {
            return arc$delegate().getChildren(task,parent,path,name,createdFrom,createdTo,flag,offset,limit,modifiedFrom,modifiedTo,sort,filter);
        }
    }

    public eu.jaldato.cloudserver.dto.ProtectedObjectDetailsForUI getFile(eu.jaldato.cloudserver.task.Task task, java.lang.String fileId) {
        if (bean == null) {
            return super.getFile(task,fileId);
        } else {
            return arc$delegate().getFile(task,fileId);
        }
    }

    /**
     * The boolean comes straight back from the delegate; the proxy adds no logic.
     */
    public boolean registerResponse(eu.jaldato.cloudserver.websocket.commands.WebsocketCommand command) {
        if (bean == null) {
            return super.registerResponse(command);
        } else {
            return arc$delegate().registerResponse(command);
        }
    }

    public eu.jaldato.cloudserver.db.DBObjects getDbObjects() {
        if (bean == null) {
            return super.getDbObjects();
        } else {
            return arc$delegate().getDbObjects();
        }
    }

    public void storeFilesResult(java.lang.String id, java.util.List files, eu.jaldato.cloudserver.enums.ResultError error) {
        if (bean == null) {
            super.storeFilesResult(id,files,error);
        } else {
            arc$delegate().storeFilesResult(id,files,error);
        }
    }

    public void commandCleanup(eu.jaldato.cloudserver.websocket.commands.WebsocketCommand command) {
        if (bean == null) {
            super.commandCleanup(command);
        } else {
            arc$delegate().commandCleanup(command);
        }
    }

    /**
     * Returns the delegate's result as is.
     */
    public eu.jaldato.cloudserver.websocket.commands.WebsocketCommand consumeCommandResponse(eu.jaldato.cloudserver.websocket.commands.WebsocketCommand command) {
        if (bean == null) {
            return super.consumeCommandResponse(command);
        } else {
            return arc$delegate().consumeCommandResponse(command);
        }
    }

    public eu.jaldato.cloudserver.task.Task generatePreviewTaskFromContext(eu.jaldato.cloudserver.websocket.commands.util.EntityContext entityContext) {
        if (bean == null) {
            return super.generatePreviewTaskFromContext(entityContext);
        } else {
            return arc$delegate().generatePreviewTaskFromContext(entityContext);
        }
    }

    public void registerCommand(eu.jaldato.cloudserver.websocket.commands.WebsocketCommand command) {
        if (bean == null) {
            super.registerCommand(command);
        } else {
            arc$delegate().registerCommand(command);
        }
    }

    /**
     * success and error are forwarded separately and unchanged; the proxy does not reconcile them.
     */
    public void deletedFilesProcess(java.lang.String id, java.util.List files, boolean success, eu.jaldato.cloudserver.enums.ResultError error) {
        if (bean == null) {
            super.deletedFilesProcess(id,files,success,error);
        } else {
            arc$delegate().deletedFilesProcess(id,files,success,error);
        }
    }

    /**
     * Forwarded as well, so logging the proxy resolves the instance and prints its text.
     */
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }

    /**
     * type and name reach the delegate unchanged along with the task and entity context.
     */
    public java.util.List getContainerFolderForFeatures(eu.jaldato.cloudserver.task.Task task, eu.jaldato.cloudserver.websocket.commands.util.EntityContext entityContext, eu.jaldato.cloudserver.enums.VPProtectedEntityType type, java.lang.String name) {
        if (bean == null) {
            return super.getContainerFolderForFeatures(task,entityContext,type,name);
        } else {
            return arc$delegate().getContainerFolderForFeatures(task,entityContext,type,name);
        }
    }

    public eu.jaldato.cloudserver.dto.StorageUsage getStorageUsage(eu.jaldato.cloudserver.websocket.commands.util.EntityContext entityContext) {
        if (bean == null) {
            return super.getStorageUsage(entityContext);
        } else {
            return arc$delegate().getStorageUsage(entityContext);
        }
    }

    public java.lang.String getPreview(eu.jaldato.cloudserver.task.Task task, java.lang.String fileId) {
        // bean is set once construction ends, because the constructor dereferences it, so after
        // that this branch always forwards.
        if (bean == null) {
            return super.getPreview(task,fileId);
        } else {
            return arc$delegate().getPreview(task,fileId);
        }
    }
}
