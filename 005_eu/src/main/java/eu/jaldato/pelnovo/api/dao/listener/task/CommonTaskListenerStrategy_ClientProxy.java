/*
 * Stands in for the application-scoped CommonTaskListenerStrategy. Each overridden listener method
 * looks up the current contextual instance and forwards the call to it, so holders of the proxy
 * always reach the one shared instance held by the context.
 */
package eu.jaldato.pelnovo.api.dao.listener.task;

import eu.jaldato.pelnovo.api.entity.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostUpdateEvent;

public class CommonTaskListenerStrategy_ClientProxy extends CommonTaskListenerStrategy implements ClientProxy {
  private final InjectableBean bean;
  private final InjectableContext context;

  public CommonTaskListenerStrategy_ClientProxy(String beanId) {
    // Arc.requireContainer fails if the container is not running, so the proxy can only be built
    // after startup. The context used is the first one registered for the bean's scope.
    ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanId);
    this.context = container.getContexts(bean.getScope()).get(0);
  }

  private CommonTaskListenerStrategy delegate() {
    // The delegate is resolved on every call rather than cached, letting the context create the
    // instance on first use through the bean's create().
    return (CommonTaskListenerStrategy) ClientProxies.getApplicationScopedDelegate(context, this.bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return (Object) delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public void postDelete(PostDeleteEvent event) {
    // bean is still null only while the superclass constructor runs, before this class's fields
    // are assigned; such calls run the proxy's own inherited code.
    if (bean == null) {
      super.postDelete(event);
    } else {
      delegate().postDelete(event);
    }
  }

  @Override
  public void updateWorkflowExecutionLegacy(Task task) {
    if (bean == null) {
      super.updateWorkflowExecutionLegacy(task);
    } else {
      delegate().updateWorkflowExecutionLegacy(task);
    }
  }

  @Override
  public void postInsert(PostInsertEvent event) {
    if (bean == null) {
      super.postInsert(event);
    } else {
      delegate().postInsert(event);
    }
  }

  @Override
  public String toString() {
    if (bean == null) {
      return super.toString();
    }
    return delegate().toString();
  }

  @Override
  public void postUpdate(PostUpdateEvent event) {
    if (bean == null) {
      super.postUpdate(event);
    } else {
      delegate().postUpdate(event);
    }
  }

  @Override
  public void postUpdateForLockedTask(PostUpdateEvent event, Task lockedTask) {
    if (bean == null) {
      super.postUpdateForLockedTask(event, lockedTask);
    } else {
      delegate().postUpdateForLockedTask(event, lockedTask);
    }
  }
}
