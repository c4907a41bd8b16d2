/*
 * Stands in for the MetadataDatabaseService wherever it is injected. The constructor binds the
 * bean by identifier and takes the first context registered for the bean's scope. Each overridden
 * method looks up the current contextual instance and forwards the call, so the real instance is
 * created only on first use.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;

public class MetadataDatabaseService_ClientProxy
  extends MetadataDatabaseService
  implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public MetadataDatabaseService_ClientProxy(final String arcInit) {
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
   * Asks the context on every call instead of caching, so the context stays the single owner of
   * the instance.
   */
  private MetadataDatabaseService arc$delegate() {
    final InjectableBean bean = this.bean;
    return (MetadataDatabaseService) ClientProxies.<MetadataDatabaseService> getApplicationScopedDelegate(this.context, bean);
  }

  public void prepareFile(final Task task) {
    // bean is still null while the superclass constructor runs, because this field is set after
    // that constructor returns; calls made then run the superclass body on the proxy itself.
    if (bean != null) {
      arc$delegate().prepareFile(task);
    }
    else {
      super.prepareFile(task);
    }
  }

  public Path getMetadataDatabaseRecoveryPath(final Task task) {
    if (bean != null) {
      return arc$delegate().getMetadataDatabaseRecoveryPath(task);
    }
    else {
      return super.getMetadataDatabaseRecoveryPath(task);
    }
  }

  public String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    }
    else {
      return super.toString();
    }
  }

  public void releaseFile(final Task task) {
    if (bean != null) {
      arc$delegate().releaseFile(task);
    }
    else {
      super.releaseFile(task);
    }
  }
}
