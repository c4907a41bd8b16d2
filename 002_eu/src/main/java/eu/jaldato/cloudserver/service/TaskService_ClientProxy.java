/*
 * Stands in for the application-scoped TaskService wherever it is injected. Each override shown
 * forwards its call to the real instance, which delegate() fetches from the application context on
 * every call, so this object holds no task state of its own. The bean field is final and set in
 * the constructor, and it can be null only while the object is still being built. If the
 * TaskService constructor calls one of these methods before the proxy's fields are assigned, the
 * null check sends the call to the inherited code on the proxy itself.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dto.CreateTaskRequest;
import eu.jaldato.cloudserver.dto.ProgressRequest;
import eu.jaldato.cloudserver.dto.TaskDTO;
import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

/**
 * As a subclass, it calls TaskService's no-argument constructor implicitly before its own fields
 * are set.
 */
public class TaskService_ClientProxy extends TaskService implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public TaskService_ClientProxy(String identifier) {
      // requireContainer fails if no container is running, so a proxy cannot be built outside one.
      ArcContainer container = Arc.requireContainer();
      // Looks up TaskService_Bean by the identifier that bean passed in. If the lookup gave null,
      // the next line's getScope call would throw, so a built proxy always has a bean.
      InjectableBean bean = container.bean(identifier);
      this.bean = bean;
      // Takes the first context registered for the bean's scope, which is application scope.
      this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
   }

   /**
    * Not cached: each call asks the context again. On the first call the context creates the
    * instance through the bean's create().
    */
   private TaskService delegate() {
      return (TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   /**
    * Exposes the real instance behind the proxy, creating it if needed.
    */
   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   /**
    * Like every method below, it falls back to the inherited code on this object only while bean
    * is null, and otherwise forwards the call with the same arguments.
    */
   public void updateTaskOptionalProperties(Task task, List properties, boolean flag) {
      if (this.bean == null) {
         super.updateTaskOptionalProperties(task, properties, flag);
      } else {
         this.delegate().updateTaskOptionalProperties(task, properties, flag);
      }
   }

   public void updateStagingSpaceMonitoringTimer(Task task) {
      if (this.bean == null) {
         super.updateStagingSpaceMonitoringTimer(task);
      } else {
         this.delegate().updateStagingSpaceMonitoringTimer(task);
      }
   }

   /**
    * The two-argument overload of incrementItemsAndTransferCounter. The three-argument one is
    * forwarded separately at the end of the class.
    */
   public void incrementItemsAndTransferCounter(Task task, long transferred) {
      if (this.bean == null) {
         super.incrementItemsAndTransferCounter(task, transferred);
      } else {
         this.delegate().incrementItemsAndTransferCounter(task, transferred);
      }
   }

   /**
    * isFinished has three overloads, taking a Task, a String guid or a TaskStateType. Each is
    * forwarded separately, and Java picks the overload at compile time from the argument type.
    */
   public boolean isFinished(Task task) {
      return this.bean == null ? super.isFinished(task) : this.delegate().isFinished(task);
   }

   public void throwIfIsFinished(Task task) {
      if (this.bean == null) {
         super.throwIfIsFinished(task);
      } else {
         this.delegate().throwIfIsFinished(task);
      }
   }

   public boolean allFinished() {
      return this.bean == null ? super.allFinished() : this.delegate().allFinished();
   }

   public void countNewCommand(Task task) {
      if (this.bean == null) {
         super.countNewCommand(task);
      } else {
         this.delegate().countNewCommand(task);
      }
   }

   public void delete(List tasks) {
      if (this.bean == null) {
         super.delete(tasks);
      } else {
         this.delegate().delete(tasks);
      }
   }

   public void addErrorCode(Task task, int errorCode) {
      if (this.bean == null) {
         super.addErrorCode(task, errorCode);
      } else {
         this.delegate().addErrorCode(task, errorCode);
      }
   }

   public boolean isCommandsTheEnd(Task task) {
      return this.bean == null ? super.isCommandsTheEnd(task) : this.delegate().isCommandsTheEnd(task);
   }

   public void convertToForceFullBackup(String guid) {
      if (this.bean == null) {
         super.convertToForceFullBackup(guid);
      } else {
         this.delegate().convertToForceFullBackup(guid);
      }
   }

   public List getAllTasks() {
      return this.bean == null ? super.getAllTasks() : this.delegate().getAllTasks();
   }

   public String getContextGuid(Task task) {
      return this.bean == null ? super.getContextGuid(task) : this.delegate().getContextGuid(task);
   }

   public boolean isFinished(String guid) {
      return this.bean == null ? super.isFinished(guid) : this.delegate().isFinished(guid);
   }

   /**
    * Returns whatever the real instance returns, so the Task objects a caller gets come from the
    * application-scoped service, not from the proxy.
    */
   public Task addTask(CreateTaskRequest request) {
      return this.bean == null ? super.addTask(request) : this.delegate().addTask(request);
   }

   public List getRunningTasks(String guid) {
      return this.bean == null ? super.getRunningTasks(guid) : this.delegate().getRunningTasks(guid);
   }

   public Task getTaskByGuid(String guid) {
      return this.bean == null ? super.getTaskByGuid(guid) : this.delegate().getTaskByGuid(guid);
   }

   public List getListByGuids(List guids) {
      return this.bean == null ? super.getListByGuids(guids) : this.delegate().getListByGuids(guids);
   }

   public TaskDTO getNextTask(String guid) {
      return this.bean == null ? super.getNextTask(guid) : this.delegate().getNextTask(guid);
   }

   public void finishTask(Task task, boolean success) {
      if (this.bean == null) {
         super.finishTask(task, success);
      } else {
         this.delegate().finishTask(task, success);
      }
   }

   public void updateLastReturnedGuidForDeleted(String taskGuid, String lastReturnedGuid) {
      if (this.bean == null) {
         super.updateLastReturnedGuidForDeleted(taskGuid, lastReturnedGuid);
      } else {
         this.delegate().updateLastReturnedGuidForDeleted(taskGuid, lastReturnedGuid);
      }
   }

   public boolean isFinished(TaskStateType state) {
      return this.bean == null ? super.isFinished(state) : this.delegate().isFinished(state);
   }

   public Task updateTaskProgress(String guid, ProgressRequest request) {
      return this.bean == null ? super.updateTaskProgress(guid, request) : this.delegate().updateTaskProgress(guid, request);
   }

   public void validateTaskSummary(TaskStateDTO state) {
      if (this.bean == null) {
         super.validateTaskSummary(state);
      } else {
         this.delegate().validateTaskSummary(state);
      }
   }

   public void addSyntheticTask(Task task) {
      if (this.bean == null) {
         super.addSyntheticTask(task);
      } else {
         this.delegate().addSyntheticTask(task);
      }
   }

   public Task updateTaskState(String guid, TaskStateDTO state) {
      return this.bean == null ? super.updateTaskState(guid, state) : this.delegate().updateTaskState(guid, state);
   }

   public void countNewCommandResult(Task task, boolean success) {
      if (this.bean == null) {
         super.countNewCommandResult(task, success);
      } else {
         this.delegate().countNewCommandResult(task, success);
      }
   }

   public void validateStagingSpace() {
      if (this.bean == null) {
         super.validateStagingSpace();
      } else {
         this.delegate().validateStagingSpace();
      }
   }

   public void removeSyntheticTask(Task task) {
      if (this.bean == null) {
         super.removeSyntheticTask(task);
      } else {
         this.delegate().removeSyntheticTask(task);
      }
   }

   /**
    * Forwards too, so printing the proxy shows the real instance's text and may trigger its
    * creation.
    */
   public String toString() {
      return this.bean == null ? super.toString() : this.delegate().toString();
   }

   /**
    * The three-argument overload, which passes items and transferred through unchanged.
    */
   public void incrementItemsAndTransferCounter(Task task, long items, long transferred) {
      if (this.bean == null) {
         super.incrementItemsAndTransferCounter(task, items, transferred);
      } else {
         this.delegate().incrementItemsAndTransferCounter(task, items, transferred);
      }
   }
}
