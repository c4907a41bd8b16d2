/*
 * Stands in for the application-scoped WorkflowExpirer. Each call, including toString, asks the
 * application context for the current instance of the bean found by identifier and forwards to it,
 * so the proxy keeps no instance of its own.
 */
package eu.jaldato.pelnovo.api.workflow.expiry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_ClientProxy implements WorkflowExpirer, ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_ClientProxy(String beanId) {
    ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanId);
    // Uses the first context registered for the bean's scope.
    this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private WorkflowExpirer arc$delegate() {
    return (WorkflowExpirer) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  public ExpiryResult expireForNode(String nodeId){
    return arc$delegate().expireForNode(nodeId);
  }
  public String toString(){
    return arc$delegate().toString();
  }
  public ExpiryResult expireAll(){
    return arc$delegate().expireAll();
  }

  /**
   * Lets callers such as producer beans reach the underlying expirer instead of the proxy.
   */
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

}
