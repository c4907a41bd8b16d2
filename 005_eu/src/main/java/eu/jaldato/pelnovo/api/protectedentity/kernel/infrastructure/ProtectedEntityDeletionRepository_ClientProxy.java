/*
 * Stands in for the repository wherever it is injected. Each overridden public method fetches the
 * current application-scoped instance and forwards the call to it. The bean and its context are
 * resolved once, in the constructor, from the identifier the bean factory passes.
 */
package eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;

/**
 * ClientProxy for {@code eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure.ProtectedEntityDeletionRepository}
 */
public class ProtectedEntityDeletionRepository_ClientProxy extends ProtectedEntityDeletionRepository implements ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   public ProtectedEntityDeletionRepository_ClientProxy(String targetBeanId) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(targetBeanId);
    this.bean = bean;
    // Takes the first context registered for the bean's scope.
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }

  private ProtectedEntityDeletionRepository delegate() {
    // The instance is looked up on every call rather than cached in the proxy.
    return (ProtectedEntityDeletionRepository)ClientProxies.<ProtectedEntityDeletionRepository>getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean hasUnfinishedWorkflows(String guid, Collection excludedWorkflowGuids) {
    // With no bean there is no instance to reach, so the proxy's own inherited code runs instead.
    if(this.bean == null) {
      return super.hasUnfinishedWorkflows(guid, excludedWorkflowGuids);
    }
    return delegate().hasUnfinishedWorkflows(guid, excludedWorkflowGuids);
  }

  @Override
  public boolean hasOngoingTasks(String guid) {
    if(this.bean == null) {
      return super.hasOngoingTasks(guid);
    }
    return delegate().hasOngoingTasks(guid);
  }

  @Override
  public void lockExistingProtectedEntityForTaskCreation(String guid) {
    if(this.bean == null) {
      super.lockExistingProtectedEntityForTaskCreation(guid);
      return;
    }
    delegate().lockExistingProtectedEntityForTaskCreation(guid);
  }

  @Override
  public String toString() {
    if(this.bean == null) {
      return super.toString();
    }
    return delegate().toString();
  }

  /**
   * Only public methods are overridden; the private checks inside this method run on the delegate,
   * not on the proxy.
   */
  @Override
  public boolean lockAndCheckImmediateDeletionEligibility(String guid) {
    if(this.bean == null) {
      return super.lockAndCheckImmediateDeletionEligibility(guid);
    }
    return delegate().lockAndCheckImmediateDeletionEligibility(guid);
  }
}
