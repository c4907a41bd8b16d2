/*
 * Stands in for the application-scoped DefaultTaskMetadataCache: it subclasses it and overrides
 * each cache method to forward to the instance held by the bean's context. The constructor looks
 * up the bean by identifier and takes the first context registered for its scope. arc$delegate
 * resolves the target on every call instead of caching it, so each call reaches whatever instance
 * that context holds. When bean is null, a call runs the inherited method on this proxy's own
 * fields, which the implicit no-argument super constructor leaves unset.
 */
package eu.jaldato.pelnovo.api.task.meta.application;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.task.meta.application.dto.TaskMetadataRequest;
import eu.jaldato.pelnovo.api.task.meta.application.dto.TaskMetadataResponse;
import eu.jaldato.pelnovo.api.task.meta.application.dto.TaskProgressDto;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.ProcessedEntities;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.TaskMetadataDto;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.WorkflowTaskMetadata;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Iterator;
import java.util.List;

/**
 * Extending the concrete class lets the proxy be injected wherever DefaultTaskMetadataCache or its
 * interface is expected.
 */
public class DefaultTaskMetadataCache_ClientProxy extends DefaultTaskMetadataCache implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public DefaultTaskMetadataCache_ClientProxy(String beanIdentifier) {
      // Fails if no container is running, so the proxy can be built only after the container has
      // started.
      ArcContainer container = Arc.requireContainer();
      this.bean = container.bean(beanIdentifier);
      // Uses the first context registered for the bean's scope.
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   private DefaultTaskMetadataCache arc$delegate() {
      // Asks the application context for the bean's instance on each call; the container handles
      // any creation.
      return (DefaultTaskMetadataCache)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   /**
    * Lets code that holds the proxy reach the real instance, the same unwrapping the producer bean
    * does on its router proxy.
    */
   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public TaskProgressDto progress(String taskGuid) {
      // The same null check guards every forwarding method below, so all calls follow this
      // pattern.
      if (this.bean == null) {
         return super.progress(taskGuid);
      } else {
         return this.arc$delegate().progress(taskGuid);
      }
   }

   public WorkflowTaskMetadata metadataByWorkflow(String workflowGuid) {
      if (this.bean == null) {
         return super.metadataByWorkflow(workflowGuid);
      } else {
         return this.arc$delegate().metadataByWorkflow(workflowGuid);
      }
   }

   public TaskMetadataResponse metadata(String guid) {
      if (this.bean == null) {
         return super.metadata(guid);
      } else {
         return this.arc$delegate().metadata(guid);
      }
   }

   public void updateState(String taskGuid, TaskState state, String statusInfo) {
      if (this.bean == null) {
         super.updateState(taskGuid, state, statusInfo);
      } else {
         this.arc$delegate().updateState(taskGuid, state, statusInfo);
      }
   }

   public boolean contains(String taskGuid) {
      if (this.bean == null) {
         return super.contains(taskGuid);
      } else {
         return this.arc$delegate().contains(taskGuid);
      }
   }

   public void updateState(String taskGuid, TaskState state) {
      if (this.bean == null) {
         super.updateState(taskGuid, state);
      } else {
         this.arc$delegate().updateState(taskGuid, state);
      }
   }

   public List findNotDoneWithNode(String node) {
      if (this.bean == null) {
         return super.findNotDoneWithNode(node);
      } else {
         return this.arc$delegate().findNotDoneWithNode(node);
      }
   }

   /**
    * Delegating toString makes the proxy print as the underlying instance instead of as itself.
    */
   public String toString() {
      if (this.bean == null) {
         return super.toString();
      } else {
         return this.arc$delegate().toString();
      }
   }

   public void remove(String taskGuid) {
      if (this.bean == null) {
         super.remove(taskGuid);
      } else {
         this.arc$delegate().remove(taskGuid);
      }
   }

   public ProcessedEntities processedEntities() {
      if (this.bean == null) {
         return super.processedEntities();
      } else {
         return this.arc$delegate().processedEntities();
      }
   }

   /**
    * Forwarded like the other methods, so the repository copy fills the shared instance's source,
    * not this proxy's fields.
    */
   public void initialize() {
      if (this.bean == null) {
         super.initialize();
      } else {
         this.arc$delegate().initialize();
      }
   }

   /**
    * The raw Iterator return type still carries the delegate's string guids unchanged.
    */
   public Iterator pollQueuedGuids() {
      if (this.bean == null) {
         return super.pollQueuedGuids();
      } else {
         return this.arc$delegate().pollQueuedGuids();
      }
   }

   /**
    * The delegate takes the entity locks, and the proxy adds no locking of its own.
    */
   public boolean readyForNodeAssignment(String taskGuid) {
      if (this.bean == null) {
         return super.readyForNodeAssignment(taskGuid);
      } else {
         return this.arc$delegate().readyForNodeAssignment(taskGuid);
      }
   }

   public void submit(TaskMetadataRequest request) {
      if (this.bean == null) {
         super.submit(request);
      } else {
         this.arc$delegate().submit(request);
      }
   }

   public void updateProgress(String taskGuid, double progress) {
      if (this.bean == null) {
         super.updateProgress(taskGuid, progress);
      } else {
         this.arc$delegate().updateProgress(taskGuid, progress);
      }
   }

   /**
    * Delegated without a null check, so a missing guid behaves exactly as it does in the
    * underlying find.
    */
   public TaskMetadataDto find(String taskGuid) {
      if (this.bean == null) {
         return super.find(taskGuid);
      } else {
         return this.arc$delegate().find(taskGuid);
      }
   }

   /**
    * Returns the delegate's iterator directly, with no copying or wrapping.
    */
   public Iterator pollAll() {
      if (this.bean == null) {
         return super.pollAll();
      } else {
         return this.arc$delegate().pollAll();
      }
   }
}
