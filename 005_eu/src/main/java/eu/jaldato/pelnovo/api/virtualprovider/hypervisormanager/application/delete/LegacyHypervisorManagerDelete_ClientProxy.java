/*
 * Stands in for the application-scoped LegacyHypervisorManagerDelete. It looks up the bean by
 * identifier, and the first context of its scope, once. After that, delete and toString ask that
 * context for the current instance on each call and forward to it. arc_contextualInstance returns
 * the same resolved instance.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class LegacyHypervisorManagerDelete_ClientProxy extends LegacyHypervisorManagerDelete
    implements ClientProxy {

  private final InjectableBean<?> bean;

  private final InjectableContext context;

  public LegacyHypervisorManagerDelete_ClientProxy(String beanId) {
    ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanId);
    this.context = container.getContexts(bean.getScope()).get(0);
  }

  private LegacyHypervisorManagerDelete arc$delegate() {
    return (LegacyHypervisorManagerDelete) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean<?> arc_bean() {
    return bean;
  }

  @Override
  public void delete(String guid) {
    // With no bean, the superclass method runs on the proxy itself, whose service field is null.
    if (bean == null) {
      super.delete(guid);
    } else {
      arc$delegate().delete(guid);
    }
  }

  @Override
  public String toString() {
    return (bean == null) ? super.toString() : arc$delegate().toString();
  }

}
