/*
 * Forwards display and toString of FeatureToggleBannerService to the instance its application
 * context holds for the bean. That instance is resolved on each call from the bean and context
 * fixed in the constructor.
 */
package eu.jaldato.osserver.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class FeatureToggleBannerService_ClientProxy extends FeatureToggleBannerService implements ClientProxy {
   private final InjectableBean bean;

   private final InjectableContext context;

   /**
    * Fails with NullPointerException when the container has no bean under beanIdentifier.
    */
   public FeatureToggleBannerService_ClientProxy(String beanIdentifier) {
      ArcContainer container;
      InjectableBean bean;
      InjectableContext context;
      container = Arc.container();
      bean = container.bean(beanIdentifier);
      this.bean = bean;
      context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
      this.context = context;
   }

   private FeatureToggleBannerService arc$delegate() {
      InjectableBean bean = this.bean;
      return (FeatureToggleBannerService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   /**
    * Returns the instance behind the proxy, not the proxy itself.
    */
   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public String toString() {
      if (this.bean != null) {
         FeatureToggleBannerService delegate = this.arc$delegate();
         return delegate.toString();
      } else {
         return super.toString();
      }
   }

   /**
    * Falls back to the inherited display while bean is unset, that is, during the superclass
    * constructor that runs before this constructor's body.
    */
   public void display() {
      if (this.bean != null) {
         FeatureToggleBannerService delegate = this.arc$delegate();
         delegate.display();
      } else {
         super.display();
      }
   }
}
