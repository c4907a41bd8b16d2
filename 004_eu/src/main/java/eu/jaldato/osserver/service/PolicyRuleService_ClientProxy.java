/*
 * Forwards findNonMatchingObjectsAndDelete and toString from the injected proxy to the single
 * application-scoped PolicyRuleService. It reaches that instance through the bean and context it
 * bound by identifier at construction.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class PolicyRuleService_ClientProxy
  extends PolicyRuleService
  implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public PolicyRuleService_ClientProxy(final String arcInit) {
    final ArcContainer arcContainer = Arc.container();
    this.bean = arcContainer.bean(arcInit);
    this.context = arcContainer.getContexts(bean.getScope()).get(0);
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  /**
   * Resolves the instance on each call; the first call through any proxy makes the context create
   * it.
   */
  private PolicyRuleService arc$delegate() {
    final InjectableBean bean = this.bean;
    return (PolicyRuleService) ClientProxies.<PolicyRuleService> getApplicationScopedDelegate(this.context, bean);
  }

  public String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    }
    else {
      return super.toString();
    }
  }

  public void findNonMatchingObjectsAndDelete(final Task task) {
    // The superclass path runs only before this class's constructor has set bean, for example for
    // calls made inside the superclass constructor.
    if (bean != null) {
      arc$delegate().findNonMatchingObjectsAndDelete(task);
    }
    else {
      super.findNonMatchingObjectsAndDelete(task);
    }
  }
}
