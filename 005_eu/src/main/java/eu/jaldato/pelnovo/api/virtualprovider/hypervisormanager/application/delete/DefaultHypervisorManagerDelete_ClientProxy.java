/*
 * Client proxy for DefaultHypervisorManagerDelete. It subclasses the class so it fits wherever
 * that type is injected, and forwards delete and toString to the application-scoped instance it
 * finds through the bean's context on each call.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DefaultHypervisorManagerDelete_ClientProxy extends DefaultHypervisorManagerDelete implements ClientProxy {

  private final InjectableBean bean;

  private final InjectableContext context;

  public DefaultHypervisorManagerDelete_ClientProxy(String beanIdentifier) {
    ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanIdentifier);
    this.context = container.getContexts(bean.getScope()).get(0);
  }

  private DefaultHypervisorManagerDelete arc$delegate() {
    // Uses the application-scoped lookup, which matches the scope the bean reports.
    return (DefaultHypervisorManagerDelete) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  // method: delete
  @Override
  public void delete(String p1){
    // With no bean resolved, the call runs the inherited implementation on this object itself
    // instead of on a delegate.
    if (bean == null) {
      super.delete(p1);
    }else {
      arc$delegate().delete(p1);
    }
  }

  // method: toString
  public String toString(){
    if (bean == null) {
      return super.toString();
    }
    return arc$delegate().toString();
  }

}
