/*
 * Registers StoreFinalizationWorker as an application-scoped bean with the ArC container. It holds
 * eleven suppliers of reference providers, one for each injected field of the worker, and create
 * builds a worker and fills those fields from them. Lookups through get(context) return a lazily
 * built client proxy rather than a worker instance. The bean identifier string ties this bean, its
 * proxy and equality together.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.store.StoreTaskListenerStrategy;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.service.ArchivedBackupService;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.util.Set;
import java.util.function.Supplier;

public class StoreFinalizationWorker_Bean
   implements InjectableBean, Supplier
{
  /**
   * The bean types are the worker class and Object only.
   */
  private final Set types;
  /**
   * Volatile so a proxy built by one thread becomes visible to the others.
   */
  private volatile StoreFinalizationWorker_ClientProxy proxy;
  /**
   * The suppliers follow the worker's field names in alphabetical order: archives,
   * committedEffects, common, em, finalization, guard, monitor, stores, toggles, workflowState,
   * workflows. Constructor arguments must arrive in that same order.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier3;
  private final Supplier injectProviderSupplier4;
  private final Supplier injectProviderSupplier5;
  private final Supplier injectProviderSupplier6;
  private final Supplier injectProviderSupplier7;
  private final Supplier injectProviderSupplier8;
  private final Supplier injectProviderSupplier9;
  private final Supplier injectProviderSupplier10;
  private final Supplier injectProviderSupplier11;
  
  private StoreFinalizationWorker_ClientProxy proxy()
  {
    // The volatile field is read once into a local, so the check and the return see the same
    // value.
    StoreFinalizationWorker_ClientProxy result = proxy;
    
    if (result == null)
    {
      // Two threads that both find no proxy may each build one; each proxy resolves the same bean
      // identifier.
      proxy = result = new StoreFinalizationWorker_ClientProxy("E3hq9BmUfoQN79pBeP80_EayTLg");
    }
    return result;
  }

  public StoreFinalizationWorker_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6, Supplier injectProviderSupplier7, Supplier injectProviderSupplier8, Supplier injectProviderSupplier9, Supplier injectProviderSupplier10, Supplier injectProviderSupplier11)
  {
    try
    {
      // The false argument loads the class without running its static initialization, using the
      // thread's context class loader.
      Class cls = Class.forName("eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker", false, Thread.currentThread().getContextClassLoader());
      
      this.types = Set.of(cls, Object.class);
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;
      this.injectProviderSupplier4 = injectProviderSupplier4;
      this.injectProviderSupplier5 = injectProviderSupplier5;
      this.injectProviderSupplier6 = injectProviderSupplier6;
      this.injectProviderSupplier7 = injectProviderSupplier7;
      this.injectProviderSupplier8 = injectProviderSupplier8;
      this.injectProviderSupplier9 = injectProviderSupplier9;
      this.injectProviderSupplier10 = injectProviderSupplier10;
      this.injectProviderSupplier11 = injectProviderSupplier11;
    }
    catch (Throwable ex) {
      // Any failure, including a checked one such as ClassNotFoundException, leaves the
      // constructor as is without being wrapped.
      throw rethrow(ex);
    }
  }
  
  @Override
  public StoreFinalizationWorker create(CreationalContext context)
  {
    try
    {
      StoreFinalizationWorker result = new StoreFinalizationWorker();
      
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier1.get();
        
        result.archives = ((ArchivedBackupService)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.service.ArchivedBackupService eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.archives", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier2.get();
        
        result.committedEffects = ((CommittedLifecycleEffects)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.CommittedLifecycleEffects eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.committedEffects", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier3.get();
        
        result.common = ((CommonTaskListenerStrategy)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.common", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier4.get();
        
        result.em = ((EntityManager)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting jakarta.persistence.EntityManager eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.em", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier5.get();
        
        result.finalization = ((StoreFinalizationContext)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.finalization", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier6.get();
        
        result.guard = ((BackupMetadataGuard)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.guard", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier7.get();
        
        result.monitor = ((NodeMonitor)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.monitor", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier8.get();
        
        result.stores = ((StoreTaskListenerStrategy)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.dao.listener.task.store.StoreTaskListenerStrategy eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.stores", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier9.get();
        
        result.toggles = ((FeatureToggleClient)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.toggles", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier10.get();
        
        result.workflowState = ((WorkflowStateService)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.workflowState", e);
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier11.get();
        
        result.workflows = ((WorkflowExecutionCommandUseCase)provider.get(CreationalContextImpl.child(provider, context)));
        // The worker is returned only after the last of the eleven fields is set; any earlier
        // failure leaves no partly built instance behind.
        return result;
      }
      catch (RuntimeException e)
      {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationWorker.workflows", e);
      }
    }
    catch (Exception ex) {
      // Runtime exceptions, including the field-specific wrappers above, pass through unchanged,
      // while checked exceptions become a CreationException.
      if ((ex instanceof RuntimeException)) {
        throw ((RuntimeException)ex);
      }
      throw new CreationException(ex);
    }
  }

  @Override
  public Object get() {
    return this;
  }
  
  @Override
  public StoreFinalizationWorker get(CreationalContext context) {
    return proxy();
  }
  
  @Override
  public String getIdentifier() {
    return "E3hq9BmUfoQN79pBeP80_EayTLg";
  }
  
  @Override
  public Set getTypes() {
    return types;
  }
  
  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }
  
  @Override
  public Class getBeanClass() {
    return StoreFinalizationWorker.class;
  }
  
  @Override
  public boolean isSuppressed() {
    return false;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof InjectableBean)) return false;
    return ("E3hq9BmUfoQN79pBeP80_EayTLg").equals(((InjectableBean)other).getIdentifier());
  }
  
  @Override
  public int hashCode() {
    return -1326676116;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // Because of erasure, the cast to T is unchecked at run time, so any throwable is rethrown as
    // is. The declared return type only lets callers write throw rethrow(ex).
    throw (T) t;
  }
  
}
