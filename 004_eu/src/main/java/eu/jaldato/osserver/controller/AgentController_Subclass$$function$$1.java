/*
 * Forwards an intercepted heartbeat call to the superclass body, reading the agent id from the
 * invocation context's first parameter and returning null.
 */
package eu.jaldato.osserver.controller;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class AgentController_Subclass$$function$$1
  implements BiFunction {

  public Object apply(Object subclassInstance, Object ic) {
    String agentId = (String) ((InvocationContext) ic)
      .getParameters()[0];
    ((AgentController_Subclass) subclassInstance).heartbeat$$superforward(agentId);
    return null;
  }
}
