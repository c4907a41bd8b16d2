/*
 * Subclass of Messages handed to callers in place of the real bean. Each lookup is forwarded to
 * the instance held by the application scope context found in the constructor. A null bean field
 * marks calls made while the Messages constructor is still running.
 */
package eu.jaldato.cloudserver.helper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class Messages_ClientProxy extends Messages implements ClientProxy {

   private final InjectableBean bean;
   private final InjectableContext context;

   public Messages_ClientProxy(String beanIdentifier) {
      ArcContainer container = Arc.requireContainer();
      this.bean = container.bean(beanIdentifier);
      this.context = container.getContexts(bean.getScope()).get(0);
   }

   private Messages delegate() {
      return (Messages) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   /**
    * With bean null, super.getByErrorCode reads this proxy's own errorTranslations field.
    * Otherwise the delegate answers from the file it loaded.
    */
   public String getByErrorCode(int errorCode) {
      return bean == null ? super.getByErrorCode(errorCode) : delegate().getByErrorCode(errorCode);
   }

   public String toString() {
      return bean == null ? super.toString() : delegate().toString();
   }
}
