/*
 * Forwards every RegisterNodeUseCase call to the application-scoped instance the Arc container
 * holds for one bean id. The bean and its scope context are resolved once, in the constructor. The
 * instance itself is looked up again on each call through delegate().
 */
package eu.jaldato.pelnovo.api.node.register.usecase;

import eu.jaldato.pelnovo.api.dto.node.NodeRegistrationResponse;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/*
* A client proxy for RegisterNodeUseCase.
*/
public class NodeRegistererConfiguration_ProducerMethod_getRegisterNodeUseCase_7oQ349tEjyplb42j5Uz3TjXyCRc_ClientProxy implements RegisterNodeUseCase, ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public NodeRegistererConfiguration_ProducerMethod_getRegisterNodeUseCase_7oQ349tEjyplb42j5Uz3TjXyCRc_ClientProxy(String beanId) {
    ArcContainer container = Arc.requireContainer();
    this.bean = container.bean(beanId);
    // Uses the first context registered for the bean's scope as the source of instances for every
    // later call.
    this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private RegisterNodeUseCase delegate(){
    // Nothing is cached in the proxy, so each call asks the context for the current instance.
    return (RegisterNodeUseCase) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public NodeRegistrationResponse register(NodeRegisterRequest request) {
    return delegate().register( request);
  }

  @Override
  public String toString() {
    // Also forwarded, so printing the proxy shows the underlying instance rather than the proxy.
    return delegate().toString();
  }

}
