/*
 * Stands in for TaskDAO wherever it is injected. It extends TaskDAO, and each overridden method
 * looks up the current application-scoped instance and forwards the call with the same arguments
 * and result. The bean and context it needs come from the container by the identifier passed in,
 * which TaskDAO_Bean supplies when it first builds this proxy. No per-call state lives here, so
 * callers share one proxy while the container decides when the real TaskDAO is created.
 */
package eu.jaldato.osserver.dao.task;

public class TaskDAO_ClientProxy extends eu.jaldato.osserver.dao.task.TaskDAO implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;

    private final io.quarkus.arc.InjectableContext context;

    /**
     * Needs a running container that knows the identifier; the first context registered for the
     * bean's scope is the one used for every later lookup.
     */
    public TaskDAO_ClientProxy(java.lang.String beanIdentifier) {
        this.bean = io.quarkus.arc.Arc.container().bean(beanIdentifier);
        this.context = io.quarkus.arc.Arc.container().getContexts(bean.getScope()).get(0);
    }

    /**
     * Asks the application-scoped context for the bean's contextual instance on each call, so the
     * real TaskDAO is made when a call is first forwarded rather than when the proxy is built.
     */
    private TaskDAO arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        return (TaskDAO) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Exposes the real instance behind the proxy, creating it if needed.
     */
    public java.lang.Object arc_contextualInstance() {
        
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public void processedObject(java.lang.String _taskGuid, eu.jaldato.osserver.enums.ObjectType _objectType, boolean _isFullBackup, long _size) {
        // bean is null only while the TaskDAO superclass constructor is still running, before this
        // constructor assigns it; a call made then runs this object's own inherited code instead
        // of the delegate.
        if (this.bean != null) {
            arc$delegate().processedObject(_taskGuid,_objectType,_isFullBackup,_size);
        } else {
            super.processedObject(_taskGuid,_objectType,_isFullBackup,_size);
        }
    }

    public void addTotalFiles(java.lang.String _taskGuid, long _totalFiles, long _filesNumber) {
        if (this.bean != null) {
            arc$delegate().addTotalFiles(_taskGuid,_totalFiles,_filesNumber);
        } else {
            super.addTotalFiles(_taskGuid,_totalFiles,_filesNumber);
        }
    }

    /**
     * toString is forwarded too, so printing the proxy shows the real instance.
     */
    public java.lang.String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void updateInProgress(java.lang.String _taskGuid, boolean _inProgress) {
        if (this.bean != null) {
            arc$delegate().updateInProgress(_taskGuid,_inProgress);
        } else {
            super.updateInProgress(_taskGuid,_inProgress);
        }
    }

    public void delete(java.lang.String _guid) {
        if (this.bean != null) {
            arc$delegate().delete(_guid);
        } else {
            super.delete(_guid);
        }
    }

    public void addTotalDirectories(java.lang.String _taskGuid, long _totalDirs) {
        if (this.bean != null) {
            arc$delegate().addTotalDirectories(_taskGuid,_totalDirs);
        } else {
            super.addTotalDirectories(_taskGuid,_totalDirs);
        }
    }

    public void insert(eu.jaldato.osserver.task.Task _task) {
        if (this.bean != null) {
            arc$delegate().insert(_task);
        } else {
            super.insert(_task);
        }
    }

    public boolean allFinished() {
        if (this.bean != null) {
            return arc$delegate().allFinished();
        } else {
            return super.allFinished();
        }
    }

    /**
     * The update function is handed over as it is, so it runs inside the delegate's update on that
     * instance's data.
     */
    public void update(java.lang.String _taskGuid, java.util.function.Consumer<eu.jaldato.osserver.dao.task.TaskDB> _updateFunction) {
        if (this.bean != null) {
            arc$delegate().update(_taskGuid,_updateFunction);
        } else {
            super.update(_taskGuid,_updateFunction);
        }
    }

    public void processedObject(java.lang.String _taskGuid, eu.jaldato.osserver.enums.ObjectType _objectType, boolean _ok) {
        if (this.bean != null) {
            arc$delegate().processedObject(_taskGuid,_objectType,_ok);
        } else {
            super.processedObject(_taskGuid,_objectType,_ok);
        }
    }

    public java.util.List<eu.jaldato.osserver.task.Task> fetchByAgentGuid(java.lang.String _agentGuid) {
        if (this.bean != null) {
            return arc$delegate().fetchByAgentGuid(_agentGuid);
        } else {
            return super.fetchByAgentGuid(_agentGuid);
        }
    }

    public void transferredSize(java.lang.String _taskGuid, long _size) {
        if (this.bean != null) {
            arc$delegate().transferredSize(_taskGuid,_size);
        } else {
            super.transferredSize(_taskGuid,_size);
        }
    }

    public eu.jaldato.osserver.task.Task fetchByGuid(java.lang.String _guid) {
        if (this.bean != null) {
            return arc$delegate().fetchByGuid(_guid);
        } else {
            return super.fetchByGuid(_guid);
        }
    }

    public java.util.List<eu.jaldato.osserver.task.Task> fetchInProgressBackupTasks() {
        if (this.bean != null) {
            return arc$delegate().fetchInProgressBackupTasks();
        } else {
            return super.fetchInProgressBackupTasks();
        }
    }

    /**
     * As with update, the consumer goes to the delegate unchanged and the returned Task comes
     * straight from it.
     */
    public eu.jaldato.osserver.task.Task findNextTaskAndUpdate(java.lang.String _userGuid, java.util.function.Consumer<eu.jaldato.osserver.dao.task.TaskDB> _updateFunction) {
        if (this.bean != null) {
            return arc$delegate().findNextTaskAndUpdate(_userGuid,_updateFunction);
        } else {
            return super.findNextTaskAndUpdate(_userGuid,_updateFunction);
        }
    }

    /**
     * The filter predicate is passed through unchanged and the delegate's answer is returned.
     */
    public boolean check(java.lang.String _userGuid, java.util.function.Predicate<eu.jaldato.osserver.dao.task.TaskDB> _filterFunction) {
        if (this.bean != null) {
            return arc$delegate().check(_userGuid,_filterFunction);
        } else {
            return super.check(_userGuid,_filterFunction);
        }
    }
}
