/*
 * Stands in for AgentConfigService wherever it is injected. It subclasses the service and forwards
 * each public method to the application-scoped instance held by the container's context, which it
 * looks up on every call through the bean it found by identifier.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dto.AgentConfigDTO;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.Instant;

public class AgentConfigService_ClientProxy extends AgentConfigService implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public AgentConfigService_ClientProxy(String identifier) {
      ArcContainer container = Arc.requireContainer();
      InjectableBean bean = container.bean(identifier);
      this.bean = bean;
      // Takes the first context registered for the bean's scope.
      this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
   }

   private AgentConfigService arc$delegate() {
      return (AgentConfigService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public Instant getLastUpdateTimeForAgent() {
      // Subclass fields are still null while the superclass constructor runs, so calls made then
      // fall back to the inherited code on the proxy itself.
      return this.bean == null ? super.getLastUpdateTimeForAgent() : this.arc$delegate().getLastUpdateTimeForAgent();
   }

   public String toString() {
      return this.bean == null ? super.toString() : this.arc$delegate().toString();
   }

   public AgentConfigDTO getForAgent() {
      return this.bean == null ? super.getForAgent() : this.arc$delegate().getForAgent();
   }
}
