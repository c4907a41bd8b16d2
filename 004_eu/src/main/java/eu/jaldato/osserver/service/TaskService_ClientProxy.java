/*
 * Stands in for TaskService at injection points: it extends TaskService so it can be assigned
 * wherever one is expected, and forwards each overridden call to the single application-scoped
 * instance kept by the container. Every call looks that instance up again through the stored
 * context, so the real TaskService is resolved on use, not when the proxy is made. While the bean
 * field is still null, calls run the inherited TaskService code on the proxy object itself.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dto.BackupTaskProgressRequest;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.dto.TaskStateRequest;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

/**
 * The implicit super() call needs TaskService to have an accessible no-argument constructor; the
 * proxy's own inherited TaskService state stays at whatever that constructor sets.
 */
public class TaskService_ClientProxy extends TaskService implements ClientProxy {
   /**
    * Assigned only after TaskService's constructor has returned, so it still reads null if that
    * constructor calls an overridden method; that is when the super fallback runs.
    */
   private final InjectableBean<TaskService> bean;
   /**
    * First context registered for the bean's scope, the application context; the instance is
    * fetched from it on every call, not stored in the proxy.
    */
   private final InjectableContext context;

   /**
    * Each forwarding method has this shape: with bean set, resolve the current application-scoped
    * instance and call the same method on it; otherwise call the inherited implementation.
    */
   public Task next(String contextGuid) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).next(contextGuid) : super.next(contextGuid);
   }

   /**
    * An ApiException thrown by the target's validation reaches the caller unchanged, since the
    * proxy neither catches nor wraps it.
    */
   public void validateUpdateStateRequest(String guid, TaskStateRequest updateStateRequest) throws ApiException {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).validateUpdateStateRequest(guid, updateStateRequest);
      } else {
         super.validateUpdateStateRequest(guid, updateStateRequest);
      }

   }

   /**
    * toString is forwarded too, so printing or logging the proxy shows the target's text and
    * resolves the target instance.
    */
   public String toString() {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).toString() : super.toString();
   }

   public void closeDBAndUpdateTask(Task task) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).closeDBAndUpdateTask(task);
      } else {
         super.closeDBAndUpdateTask(task);
      }

   }

   public boolean isFinished(String contextGuid) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).isFinished(contextGuid) : super.isFinished(contextGuid);
   }

   public void delete(String contextGuid) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).delete(contextGuid);
      } else {
         super.delete(contextGuid);
      }

   }

   /**
    * Each updateState overload forwards to the same overload on the target, so when TaskService
    * calls one overload from another, that call runs on the target and not back through this
    * proxy.
    */
   public void updateState(String guid, TaskStateType state) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).updateState(guid, state);
      } else {
         super.updateState(guid, state);
      }

   }

   public void updateState(String guid, TaskStateType state, List<TaskStateErrorCodeDTO> errorCodes) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).updateState(guid, state, errorCodes);
      } else {
         super.updateState(guid, state, errorCodes);
      }

   }

   public String getContextGuid(Task task) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).getContextGuid(task) : super.getContextGuid(task);
   }

   public void countNewCommand(Task task) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).countNewCommand(task);
      } else {
         super.countNewCommand(task);
      }

   }

   /**
    * The two updateProgress overloads are chosen at compile time by the request type, backup or
    * restore, and each forwards to its exact match on the target.
    */
   public void updateProgress(Task task, BackupTaskProgressRequest backupTaskProgressRequest) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).updateProgress(task, backupTaskProgressRequest);
      } else {
         super.updateProgress(task, backupTaskProgressRequest);
      }

   }

   public void incrementTotalDirectories(Task task) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).incrementTotalDirectories(task);
      } else {
         super.incrementTotalDirectories(task);
      }

   }

   public void addErrorCode(String guid, ErrorCode errorCode) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).addErrorCode(guid, errorCode);
      } else {
         super.addErrorCode(guid, errorCode);
      }

   }

   /**
    * The Task and String isFinished overloads are forwarded separately, each resolving the target
    * on its own.
    */
   public boolean isFinished(Task task) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).isFinished(task) : super.isFinished(task);
   }

   public void updateProgress(Task task, RestoreTaskProgressRequest restoreTaskProgressRequest) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).updateProgress(task, restoreTaskProgressRequest);
      } else {
         super.updateProgress(task, restoreTaskProgressRequest);
      }

   }

   public boolean isCommandsTheEnd(Task task) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).isCommandsTheEnd(task) : super.isCommandsTheEnd(task);
   }

   public void countNewCommandResult(Task task, boolean success) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).countNewCommandResult(task, success);
      } else {
         super.countNewCommandResult(task, success);
      }

   }

   public void updateStagingSpaceMonitoringTimer(Task task) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).updateStagingSpaceMonitoringTimer(task);
      } else {
         super.updateStagingSpaceMonitoringTimer(task);
      }

   }

   public List<RuleBackupDestination> findRuleBackupDestinations(Task task) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).findRuleBackupDestinations(task) : super.findRuleBackupDestinations(task);
   }

   /**
    * This create takes a CreateTaskRequest and is a TaskService method; it is unrelated to
    * TaskService_Bean.create, which builds the service itself.
    */
   public Task create(CreateTaskRequest createRequest) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).create(createRequest) : super.create(createRequest);
   }

   public void updateState(String guid, TaskStateType state, List<TaskStateErrorCodeDTO> errorCodes, Optional<Long> clientId) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).updateState(guid, state, errorCodes, clientId);
      } else {
         super.updateState(guid, state, errorCodes, clientId);
      }

   }

   public boolean allFinished() {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).allFinished() : super.allFinished();
   }

   public Task getByGuid(String guid) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).getByGuid(guid) : super.getByGuid(guid);
   }

   public Task getByGuidThrowIfFinished(String guid) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).getByGuidThrowIfFinished(guid) : super.getByGuidThrowIfFinished(guid);
   }

   public void removeSyntheticTask(Task task) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).removeSyntheticTask(task);
      } else {
         super.removeSyntheticTask(task);
      }

   }

   public List<String> getRunningTasks(String poolGuid) {
      return this.bean != null ? ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).getRunningTasks(poolGuid) : super.getRunningTasks(poolGuid);
   }

   public void addSyntheticTask(Task task) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).addSyntheticTask(task);
      } else {
         super.addSyntheticTask(task);
      }

   }

   public void countTotalFilesAndSizes(Task task, List<MetadataDTO> metadataList) {
      if (this.bean != null) {
         ((TaskService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean)).countTotalFilesAndSizes(task, metadataList);
      } else {
         super.countTotalFilesAndSizes(task, metadataList);
      }

   }

   /**
    * Returns the real instance behind the proxy by the same lookup the forwarding methods use, but
    * makes it directly with no fallback for a null bean.
    */
   public Object arc_contextualInstance() {
      return ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   /**
    * The descriptor whose identifier was passed to the constructor, giving access to the bean's
    * scope and types.
    */
   public InjectableBean arc_bean() {
      return this.bean;
   }

   /**
    * Needs a running container: Arc.container() supplies it, bean(beanId) finds the descriptor by
    * the identifier TaskService_Bean passes in, and the first context for that bean's scope is
    * kept for all later lookups.
    */
   public TaskService_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(beanId);
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }
}
