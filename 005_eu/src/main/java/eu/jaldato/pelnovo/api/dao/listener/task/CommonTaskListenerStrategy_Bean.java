/*
 * Registers the task listener strategy with the Quarkus ArC container and builds its instances.
 * The constructor stores one supplier per dependency and fixes the bean's type set. Later,
 * create() makes a CommonTaskListenerStrategy with its no-argument constructor and fills its
 * twelve injected fields one by one from those suppliers. Callers asking for the bean through
 * get(CreationalContext) receive a single lazily built client proxy instead of the instance. The
 * proxy asks the application-scoped context for the real object, which that context obtains
 * through create(). The identifier string ties the bean, its proxy and equals() together.
 */
package eu.jaldato.pelnovo.api.dao.listener.task;

import eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.kernel.retry.executor.usecase.RetryPolicyExecutor;
import eu.jaldato.pelnovo.api.service.LegacyProtectedEntityService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskStrategyService;
import eu.jaldato.pelnovo.api.task.meta.router.TaskProgressCacheRouter;
import eu.jaldato.pelnovo.api.task.meta.router.WorkflowExecutionProgressCalculator;
import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;
import eu.jaldato.pelnovo.api.workflow.LegacyWorkflowExecutionService;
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

/**
 * Also implements Supplier, so the bean object can be handed out wherever a supplier of itself is
 * expected; see get().
 */
public class CommonTaskListenerStrategy_Bean implements InjectableBean<CommonTaskListenerStrategy>, java.util.function.Supplier {
  /**
   * Type set reported by getTypes(). It is filled once in the constructor and cannot change
   * afterwards, since Set.of gives an unmodifiable set.
   */
  private final java.util.Set types;

  /**
   * Cached client proxy, built on first request by proxy(). It is volatile so that a proxy written
   * by one thread is seen fully built by other threads.
   */
  private volatile CommonTaskListenerStrategy_ClientProxy proxy;
  /**
   * Each supplier yields an InjectableReferenceProvider for one field of the strategy. The
   * suppliers are only called in create(), so dependencies are resolved each time an instance is
   * created, not when this bean is built.
   */
  private final java.util.function.Supplier entityManagerSupplier;
  private final java.util.function.Supplier featureToggleClientSupplier;
  private final java.util.function.Supplier protectedEntityServiceSupplier;
  private final java.util.function.Supplier retryPolicyExecutorSupplier;
  private final java.util.function.Supplier stagingCleanupTaskStrategyServiceSupplier;
  private final java.util.function.Supplier storeFinalizationSupplier;
  private final java.util.function.Supplier taskProgressCacheRouterSupplier;
  private final java.util.function.Supplier taskServiceSupplier;
  private final java.util.function.Supplier workflowExecutionCommandUseCaseSupplier;
  private final java.util.function.Supplier workflowExecutionProgressCalculatorSupplier;
  private final java.util.function.Supplier workflowExecutionServiceSupplier;
  private final java.util.function.Supplier workflowStateServiceSupplier;

  private CommonTaskListenerStrategy_ClientProxy proxy() {
    // Reading the volatile field once into a local keeps the null check and the return on the same
    // reference. Two threads arriving together can each build a proxy and the later write wins;
    // both proxies look up the same bean by identifier.
    CommonTaskListenerStrategy_ClientProxy v = proxy;
    if (v == null) {
      // The identifier must match getIdentifier(), because the proxy finds this bean in the
      // container by that string.
      v = new CommonTaskListenerStrategy_ClientProxy("d4z-YnUdzvkZuqOLXFvktaYNUqI");
      proxy = v;
    }
    return v;
  }

  public CommonTaskListenerStrategy_Bean(java.util.function.Supplier entityManagerSupplier, java.util.function.Supplier featureToggleClientSupplier, java.util.function.Supplier protectedEntityServiceSupplier, java.util.function.Supplier retryPolicyExecutorSupplier, java.util.function.Supplier stagingCleanupTaskStrategyServiceSupplier, java.util.function.Supplier storeFinalizationSupplier, java.util.function.Supplier taskProgressCacheRouterSupplier, java.util.function.Supplier taskServiceSupplier, java.util.function.Supplier workflowExecutionCommandUseCaseSupplier, java.util.function.Supplier workflowExecutionProgressCalculatorSupplier, java.util.function.Supplier workflowExecutionServiceSupplier, java.util.function.Supplier workflowStateServiceSupplier) {
    try {
      // Bean types are resolved through the thread context class loader
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loading with initialize set to false obtains the Class objects without running their
      // static initializers.
      Class databaseEventStrategyClass = Class.forName("eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy", false, contextClassLoader);
      Class strategyClass = Class.forName("eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy", false, contextClassLoader);
      // The types are DatabaseEventStrategy, the strategy class itself and Object, so injection
      // points of any of these three types can resolve to this bean.
      this.types = Set.of(databaseEventStrategyClass, strategyClass, Object.class);
      this.entityManagerSupplier = entityManagerSupplier;
      this.featureToggleClientSupplier = featureToggleClientSupplier;
      this.protectedEntityServiceSupplier = protectedEntityServiceSupplier;
      this.retryPolicyExecutorSupplier = retryPolicyExecutorSupplier;
      this.stagingCleanupTaskStrategyServiceSupplier = stagingCleanupTaskStrategyServiceSupplier;
      this.storeFinalizationSupplier = storeFinalizationSupplier;
      this.taskProgressCacheRouterSupplier = taskProgressCacheRouterSupplier;
      this.taskServiceSupplier = taskServiceSupplier;
      this.workflowExecutionCommandUseCaseSupplier = workflowExecutionCommandUseCaseSupplier;
      this.workflowExecutionProgressCalculatorSupplier = workflowExecutionProgressCalculatorSupplier;
      this.workflowExecutionServiceSupplier = workflowExecutionServiceSupplier;
      this.workflowStateServiceSupplier = workflowStateServiceSupplier;
    } catch (Throwable t) {
      // rethrow passes a checked ClassNotFoundException from Class.forName out unchanged, even
      // though the constructor declares no checked exceptions.
      throw rethrow(t);
    }
  }

  @Override
  public CommonTaskListenerStrategy create(CreationalContext creationalContext) {
    CommonTaskListenerStrategy bean = null;
    try {
      // The strategy is built with its no-argument constructor and receives its dependencies
      // afterwards by direct field assignment, so those fields must stay reachable from this
      // package.
      bean = new CommonTaskListenerStrategy();
      try {
        // Every dependency follows the same pattern: fetch the provider, then ask it for an
        // instance under a child of the passed creational context, so dependent objects are bound
        // to this instance's context. A RuntimeException is wrapped with the field's type and
        // name, which shows which of the twelve fields could not be injected. Fields are filled in
        // this fixed order, and the first failure stops the rest.
        InjectableReferenceProvider provider0 = (InjectableReferenceProvider) entityManagerSupplier.get();
        bean.entityManager = (EntityManager) provider0.get(CreationalContextImpl.child(provider0, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting jakarta.persistence.EntityManager eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.entityManager", e);
      }
      try {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) featureToggleClientSupplier.get();
        bean.featureToggleClient = (FeatureToggleClient) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.featureToggleClient", e);
      }
      try {
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) protectedEntityServiceSupplier.get();
        bean.protectedEntityService = (LegacyProtectedEntityService) provider2.get(CreationalContextImpl.child(provider2, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.service.LegacyProtectedEntityService eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.protectedEntityService", e);
      }
      try {
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) retryPolicyExecutorSupplier.get();
        bean.retryPolicyExecutor = (RetryPolicyExecutor) provider3.get(CreationalContextImpl.child(provider3, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.kernel.retry.executor.usecase.RetryPolicyExecutor eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.retryPolicyExecutor", e);
      }
      try {
        InjectableReferenceProvider provider4 = (InjectableReferenceProvider) stagingCleanupTaskStrategyServiceSupplier.get();
        bean.stagingCleanupTaskStrategyService = (StagingCleanupTaskStrategyService) provider4.get(CreationalContextImpl.child(provider4, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskStrategyService eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.stagingCleanupTaskStrategyService", e);
      }
      try {
        InjectableReferenceProvider provider5 = (InjectableReferenceProvider) storeFinalizationSupplier.get();
        bean.storeFinalization = (StoreFinalizationContext) provider5.get(CreationalContextImpl.child(provider5, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.storeFinalization", e);
      }
      try {
        InjectableReferenceProvider provider6 = (InjectableReferenceProvider) taskProgressCacheRouterSupplier.get();
        bean.taskProgressCacheRouter = (TaskProgressCacheRouter) provider6.get(CreationalContextImpl.child(provider6, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.meta.router.TaskProgressCacheRouter eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.taskProgressCacheRouter", e);
      }
      try {
        InjectableReferenceProvider provider7 = (InjectableReferenceProvider) taskServiceSupplier.get();
        bean.taskService = (LegacyTaskService) provider7.get(CreationalContextImpl.child(provider7, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.service.LegacyTaskService eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.taskService", e);
      }
      try {
        InjectableReferenceProvider provider8 = (InjectableReferenceProvider) workflowExecutionCommandUseCaseSupplier.get();
        bean.workflowExecutionCommandUseCase = (WorkflowExecutionCommandUseCase) provider8.get(CreationalContextImpl.child(provider8, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.workflowExecutionCommandUseCase", e);
      }
      try {
        InjectableReferenceProvider provider9 = (InjectableReferenceProvider) workflowExecutionProgressCalculatorSupplier.get();
        bean.workflowExecutionProgressCalculator = (WorkflowExecutionProgressCalculator) provider9.get(CreationalContextImpl.child(provider9, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.task.meta.router.WorkflowExecutionProgressCalculator eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.workflowExecutionProgressCalculator", e);
      }
      try {
        InjectableReferenceProvider provider10 = (InjectableReferenceProvider) workflowExecutionServiceSupplier.get();
        bean.workflowExecutionService = (LegacyWorkflowExecutionService) provider10.get(CreationalContextImpl.child(provider10, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.workflow.LegacyWorkflowExecutionService eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.workflowExecutionService", e);
      }
      try {
        InjectableReferenceProvider provider11 = (InjectableReferenceProvider) workflowStateServiceSupplier.get();
        bean.workflowStateService = (WorkflowStateService) provider11.get(CreationalContextImpl.child(provider11, creationalContext));
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy.workflowStateService", e);
      }
      // All twelve fields are set at this point, and no further setup runs before the object is
      // returned.
      return bean;
    } catch (Exception e) {
      // RuntimeExceptions, including the wrapped injection failures, pass through unchanged; any
      // checked exception is wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  @Override
  public Object get() {
    // Returns the bean itself, so this object serves as the supplier of its own bean definition.
    return this;
  }

  @Override
  public CommonTaskListenerStrategy get(CreationalContext creationalContext) {
    // Always hands out the shared client proxy, never a fresh instance. The creational context
    // goes unused here because the real instance is created by the application-scoped context
    // through create().
    return proxy();
  }

  @Override
  public String getIdentifier() {
    // Must equal the string in proxy() and equals(); changing one without the others breaks proxy
    // lookup and bean equality.
    return "d4z-YnUdzvkZuqOLXFvktaYNUqI";
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    // The proxy reads this scope to pick the context that holds the single shared instance.
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return CommonTaskListenerStrategy.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Equality is by identifier alone, so any InjectableBean reporting the same identifier counts
    // as equal to this one, whatever its class.
    if (!(o instanceof InjectableBean)) {
      return false;
    }
    return "d4z-YnUdzvkZuqOLXFvktaYNUqI".equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal instances of this class hashing alike, since their equality
    // depends only on the fixed identifier.
    return -64921027;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is not checked at run time, so the original throwable, checked or not, is
    // thrown as is. The RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
