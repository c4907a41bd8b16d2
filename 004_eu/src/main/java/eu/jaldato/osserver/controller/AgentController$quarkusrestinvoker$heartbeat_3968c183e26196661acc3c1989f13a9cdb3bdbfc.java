/*
 * Adapts a REST endpoint call to AgentController.heartbeat, taking the agent id from the first
 * parameter; the result stays null because heartbeat returns nothing.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AgentController$quarkusrestinvoker$heartbeat_3968c183e26196661acc3c1989f13a9cdb3bdbfc
  implements EndpointInvoker {

  @Override
  public Object invoke(Object instance, Object[] parameters) {
    Object result = null;
    String agentId = (String) parameters[0];
    ((AgentController) instance).heartbeat(agentId);
    return result;
  }
}
