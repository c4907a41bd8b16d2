/*
 * Stands in for a HypervisorManagerDeleteUseCase bean and forwards delete and toString calls to
 * the instance held by the bean's context. The constructor resolves the bean by identifier and
 * picks the context for its scope once. Each forwarded call then looks the delegate up again, so
 * holders of this object never keep a direct reference to the instance.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_ClientProxy implements HypervisorManagerDeleteUseCase, ClientProxy {

  private final InjectableBean bean;

  private final InjectableContext context;

  public HypervisorManagerDeleteRouter_ProducerMethod_hypervisorManagerDeleteRouter_MjKud0HRjwVInycGQ5H0FpjTHMs_ClientProxy(String beanIdentifier) {
    ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanIdentifier);
    // Only the first context registered for the bean's scope is kept.
    this.context = container.getContexts(bean.getScope()).get(0);
  }

  private HypervisorManagerDeleteUseCase arc$delegate() {
    // The lookup runs on every call, not once, so a replaced or recreated instance is picked up.
    return (HypervisorManagerDeleteUseCase) ClientProxies.getSingleContextDelegate(context, bean);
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
    arc$delegate().delete(p1);
  }

  // method: toString
  public String toString(){
    return arc$delegate().toString();
  }

}
