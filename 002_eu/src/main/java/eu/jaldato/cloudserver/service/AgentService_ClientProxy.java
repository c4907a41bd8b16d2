/*
 * Stands in for AgentService at injection points. It subclasses the service and forwards every
 * public method, with its arguments and result, to the application-scoped instance held by the
 * container's context. The bean is found by identifier once in the constructor, but the target
 * instance is looked up again on every call through arc$delegate.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dto.AgentRegistrationRequest;
import eu.jaldato.cloudserver.task.Agent;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class AgentService_ClientProxy extends AgentService implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public AgentService_ClientProxy(String identifier) {
      ArcContainer container = Arc.requireContainer();
      InjectableBean bean = container.bean(identifier);
      this.bean = bean;
      // Uses the first context registered for the bean's scope.
      this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
   }

   private AgentService arc$delegate() {
      // Fetches the instance from the context on each call instead of keeping a reference to it in
      // a field.
      return (AgentService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public Agent addAgent(AgentRegistrationRequest request) {
      // The bean field is still null while AgentService's constructor runs, since subclass fields
      // are assigned after it; calls made then run the inherited code on the proxy itself instead
      // of forwarding.
      return this.bean == null ? super.addAgent(request) : this.arc$delegate().addAgent(request);
   }

   public void resetAgentState(String guid) {
      if (this.bean == null) {
         super.resetAgentState(guid);
      } else {
         this.arc$delegate().resetAgentState(guid);
      }
   }

   public void checkVersionCompatibility(String agentVersion) {
      if (this.bean == null) {
         super.checkVersionCompatibility(agentVersion);
      } else {
         this.arc$delegate().checkVersionCompatibility(agentVersion);
      }
   }

   /**
    * The raw List matches the inherited List<Agent> after erasure.
    */
   public List getAllAgents() {
      return this.bean == null ? super.getAllAgents() : this.arc$delegate().getAllAgents();
   }

   public String toString() {
      return this.bean == null ? super.toString() : this.arc$delegate().toString();
   }

   public void updateAgent(String guid, AgentRegistrationRequest request) {
      if (this.bean == null) {
         super.updateAgent(guid, request);
      } else {
         this.arc$delegate().updateAgent(guid, request);
      }
   }

   public void updateLastSeen(String agentGuid) {
      if (this.bean == null) {
         super.updateLastSeen(agentGuid);
      } else {
         this.arc$delegate().updateLastSeen(agentGuid);
      }
   }

   public void deactivateAgent(String guid) {
      if (this.bean == null) {
         super.deactivateAgent(guid);
      } else {
         this.arc$delegate().deactivateAgent(guid);
      }
   }

   public Agent getAgentByGuid(String guid) {
      return this.bean == null ? super.getAgentByGuid(guid) : this.arc$delegate().getAgentByGuid(guid);
   }
}
