/*
 * Forwards both ServiceService lookups to the application-scoped instance held by the container's
 * context. It fetches that instance afresh on each call, so the proxy keeps no state of its own.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.enums.ServiceFeature;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ServiceService_ClientProxy extends ServiceService implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public ServiceService_ClientProxy(String beanId) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanId);
    this.bean = bean;
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }

  private ServiceService arc$delegate() {
    ServiceService delegate = (ServiceService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    return delegate;
  }

  public Object arc_contextualInstance() {
    return this.arc$delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public String containerPathForFeature(ServiceFeature feature) {
    // While the superclass constructor runs, bean is not yet assigned, so calls made then run the
    // inherited method directly.
    if (this.bean == null) {
      return super.containerPathForFeature(feature);
    } else {
      ServiceService delegate = this.arc$delegate();
      // Inside the delegate, containerPathForFeature calls containerNameForFeature on itself, not
      // on this proxy; for EXCHANGE_MAILBOX the result is "/office365/mailbox".
      String result = delegate.containerPathForFeature(feature);
      return result;
    }
  }

  public String toString() {
    if (this.bean == null) return super.toString();

    ServiceService delegate = this.arc$delegate();
    return delegate.toString();
  }

  public String containerNameForFeature(ServiceFeature feature) {
    if (this.bean == null) {
      return super.containerNameForFeature(feature);
    } else {
      // Follows the same forwarding pattern; with TEAMS_CHANNEL the delegate returns "teams", as
      // it does for every TEAMS variant.
      ServiceService delegate = this.arc$delegate();
      String result = delegate.containerNameForFeature(feature);
      return result;
    }
  }
}
