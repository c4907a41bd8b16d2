/*
 * Stands in for PurgeService wherever it is injected. Each overridden call looks up the
 * application-scoped instance in the container's context and forwards to it, so the proxy holds no
 * service state of its own.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.websocket.commands.util.EntityContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;

public class PurgeService_ClientProxy extends PurgeService implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public PurgeService_ClientProxy(String beanId) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanId);
    this.bean = bean;
    // Uses the first context registered for the bean's scope; Arc.requireContainer above fails if
    // the container is not running.
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }

  private PurgeService arc$delegate() {
    PurgeService delegate = (PurgeService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    return delegate;
  }

  public Object arc_contextualInstance() {
    return this.arc$delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public void dumpAllStoredPaths(EntityContext entityContext, String first, String second, Path path) {
    // bean is still null while the PurgeService superclass constructor runs, so calls made then
    // run the inherited code instead of looking up a delegate.
    if (this.bean == null) {
      super.dumpAllStoredPaths(entityContext, first, second, path);
    } else {
      PurgeService delegate = this.arc$delegate();
      delegate.dumpAllStoredPaths(entityContext, first, second, path);
    }
  }

  public String toString() {
    if (this.bean == null) return super.toString();

    PurgeService delegate = this.arc$delegate();
    return delegate.toString();
  }
}
