/*
 * Stands in for OptionalPropertiesService wherever it is injected and forwards get, update and
 * toString to the application-scoped instance held in the container's context. The constructor
 * resolves the bean from its identifier and picks a context for that bean's scope. Each forwarded
 * call asks ClientProxies for the delegate again instead of caching it.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("all")
public class OptionalPropertiesService_ClientProxy extends OptionalPropertiesService implements ClientProxy {

  private final InjectableBean bean;

  private final InjectableContext context;

  public OptionalPropertiesService_ClientProxy(String beanIdentifier) {
    ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanIdentifier);
    // Uses the first context registered for the bean's scope.
    this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
  }

  private OptionalPropertiesService arcDelegate() {
    return (OptionalPropertiesService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
  }

  public Object arc_contextualInstance() {
    return (Object)arcDelegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public void update(Task task, String s) {
    // bean is null only before this constructor assigns it. In that case the inherited method runs
    // on this object directly.
    if (bean == null) {
      super.update(task, s);
      return;
    }
    arcDelegate().update(task, s);
  }

  public String toString() {
    if (bean == null) {
      return super.toString();
    }
    // Forwarding toString shows the delegate's text, not the proxy's.
    return arcDelegate().toString();
  }

  public String get(Task task) {
    if (bean == null) {
      return super.get(task);
    }
    return arcDelegate().get(task);
  }


}
