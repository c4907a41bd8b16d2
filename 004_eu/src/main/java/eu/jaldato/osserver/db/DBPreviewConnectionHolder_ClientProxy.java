/*
 * Forwards registerOpening, closeImmediately, action and toString to the application-scoped
 * DBPreviewConnectionHolder that the ArC context holds. Injected references therefore stay fixed
 * while the instance is created on first use. If bean is null, the inherited code runs on the
 * proxy itself.
 */
package eu.jaldato.osserver.db;

import eu.jaldato.osserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DBPreviewConnectionHolder_ClientProxy
  extends DBPreviewConnectionHolder
  implements ClientProxy
{
  private final InjectableBean bean;
  private final InjectableContext context;
  
  public DBPreviewConnectionHolder_ClientProxy(String identifier)
  {
    ArcContainer container = Arc.container();this.bean = container.bean(identifier);
    // Keeps the first context registered for the bean's scope.
    this.context = ((InjectableContext)container.getContexts(this.bean.getScope()).get(0));
  }
  
  /**
   * Fetches the contextual instance on every call, creating it through the bean's create the first
   * time.
   */
  private DBPreviewConnectionHolder arcDelegate()
  {
    InjectableContext context = this.context;InjectableBean bean = this.bean;
    return (DBPreviewConnectionHolder)ClientProxies.getApplicationScopedDelegate(context, bean);
  }
  
  public Object arc_contextualInstance()
  {
    return arcDelegate();
  }
  
  public InjectableBean arc_bean()
  {
    return this.bean;
  }
  
  public void registerOpening(Task task)
  {
    // The bean field is only null while the superclass constructor is still running, before this
    // constructor assigns it.
    if (this.bean != null) {
      arcDelegate().registerOpening(task);
    } else {
        super.registerOpening(task);
    }
  }
  
  public void closeImmediately(Task task)
  {
    if (this.bean != null) {
      arcDelegate().closeImmediately(task);
    } else  {
        super.closeImmediately(task);
    }
  }
  
  public String toString()
  {
    return this.bean != null ? arcDelegate().toString() : super.toString();
  }
  
  /**
   * action is also reached through the scheduled invoker, which obtains the instance from the
   * container itself.
   */
  public void action()
  {
    if (this.bean != null) {
      arcDelegate().action();
    } else{
        super.action();
    }
  }
}
