/*
 * Stands in for LockemSettingsController wherever it is injected, forwarding get, save and
 * toString to the instance held by the application context. The constructor looks up the bean by
 * identifier in the running container and keeps the first context registered for its scope. Each
 * call then asks ClientProxies for the delegate instead of caching it. If bean is null, a call
 * falls back to the superclass body.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class LockemSettingsController_ClientProxy
    extends
        eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController
    implements
        ClientProxy
{


  private final InjectableBean bean;

  private final InjectableContext context;

  public LockemSettingsController_ClientProxy(java.lang.String beanId) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanId);
    this.bean = bean;
    // Uses the first context registered for the bean's scope.
    this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController arc$delegate() {
    // The delegate is fetched on every call, so the proxy always reaches the instance the context
    // currently holds.
    return (eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController) ClientProxies.getApplicationScopedDelegate(context,bean);
  }

  public java.lang.Object arc_contextualInstance() {
    return (eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController) arc$delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  // Delegates to the contextual instance
  public eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Settings save(
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Settings request) {
    if (bean == null) {
      // bean is still null while the superclass constructor runs, so a call made then uses the
      // superclass body.
      return super.save(request);
    }
    return (eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Settings) arc$delegate().save(request); 
  }

  public java.lang.String toString() {
    if (bean == null) {
      return super.toString();
    }
    return arc$delegate().toString();
  }

  public eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Settings get() {
    if (bean == null) {
      return super.get();
    }
    return (eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Settings) arc$delegate().get(); 
  }
}
