/*
 * Forwards each GenerateNameUseCase call to the instance the Arc container currently holds for a
 * bean found by identifier, so callers keep one stable reference while the container decides which
 * instance serves it.
 */
package eu.jaldato.pelnovo.api.protectedentity.virtualmachine.namegenerator.generate.usecase;

import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.namegenerator.restrict.usecase.NameRestrictionPolicy;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class NameGeneratorConfiguration_ProducerMethod_configure_r12JLZTCfef31X08XikuTIdthwY_ClientProxy
    implements GenerateNameUseCase, ClientProxy {

  private final InjectableBean bean;

  private final InjectableContext context;

  public NameGeneratorConfiguration_ProducerMethod_configure_r12JLZTCfef31X08XikuTIdthwY_ClientProxy(
      java.lang.String beanIdentifier) {
    ArcContainer container = Arc.requireContainer();
    InjectableBean bean = container.bean(beanIdentifier);
    this.bean = bean;
    // Only the first context registered for the bean's scope is kept, and an empty list would fail
    // here, at construction.
    this.context = container.getContexts(bean.getScope()).get(0);
  }

  private GenerateNameUseCase delegate() {
    // This is resolved again on every call rather than cached, so each call reaches whatever
    // instance that context holds now.
    return (GenerateNameUseCase) ClientProxies.getApplicationScopedDelegate(context, bean);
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
  public java.lang.String generate(GenerateNameRequest generateNameRequest,
                                   NameRestrictionPolicy restrictionPolicy) {
    return delegate().generate(generateNameRequest, restrictionPolicy);
  }

  @Override
  public String toString() {
    // Printing the proxy shows the delegate's text, not the proxy's.
    return delegate().toString();
  }
}
