/*
 * Forwards calls on MigrationService, initAsync and toString, to the single application-scoped
 * instance. It resolves that instance through the bean and context it finds by identifier at
 * construction.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class MigrationService_ClientProxy
  extends MigrationService
  implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public MigrationService_ClientProxy(final String arcInit) {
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
   * Each call asks the context again, so the proxy holds no instance and the context decides when
   * one is created.
   */
  private MigrationService arc$delegate() {
    final InjectableBean bean = this.bean;
    return (MigrationService) ClientProxies.<MigrationService> getApplicationScopedDelegate(this.context, bean);
  }

  public String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    }
    else {
      return super.toString();
    }
  }

  public void initAsync(final Task task) {
    // Falls back to the superclass body only while bean is still unset, during superclass
    // construction.
    if (bean != null) {
      arc$delegate().initAsync(task);
    }
    else {
      super.initAsync(task);
    }
  }
}
