/*
 * Lets PolicyRuleFilterService be injected as a proxy. Each of match, directoryMatch, fileMatch
 * and toString fetches the application-scoped instance from the context captured at construction.
 * It passes the arguments through unchanged and returns the instance's result.
 */
package eu.jaldato.osserver.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class PolicyRuleFilterService_ClientProxy
  extends PolicyRuleFilterService
  implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public PolicyRuleFilterService_ClientProxy(final String arcInit) {
    final ArcContainer arcContainer = Arc.container();
    this.bean = arcContainer.bean(arcInit);
    // Uses the first context registered for the bean's scope; that same context serves every later
    // call.
    this.context = arcContainer.getContexts(bean.getScope()).get(0);
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  /**
   * Looks up the instance anew on every call instead of caching it, so the context stays the
   * single owner of the object.
   */
  private PolicyRuleFilterService arc$delegate() {
    final InjectableBean bean = this.bean;
    return (PolicyRuleFilterService) ClientProxies.<PolicyRuleFilterService> getApplicationScopedDelegate(this.context, bean);
  }

  public String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    }
    else {
      return super.toString();
    }
  }

  public boolean match(final String value, final String otherValue,
                       final boolean flag) {
    // While bean is null, which happens during superclass construction, the call runs the
    // inherited logic on this object instead of reaching the shared instance.
    if (bean != null) {
      return arc$delegate().match(value, otherValue, flag);
    }
    else {
      return super.match(value, otherValue, flag);
    }
  }

  public boolean directoryMatch(final List<String> list, final List<String> otherList,
                                final String value) {
    if (bean != null) {
      return arc$delegate().directoryMatch(list, otherList, value);
    }
    else {
      return super.directoryMatch(list, otherList, value);
    }
  }

  public boolean fileMatch(final List<String> list, final List<String> otherList,
                           final String value) {
    if (bean != null) {
      return arc$delegate().fileMatch(list, otherList, value);
    }
    else {
      return super.fileMatch(list, otherList, value);
    }
  }
}
