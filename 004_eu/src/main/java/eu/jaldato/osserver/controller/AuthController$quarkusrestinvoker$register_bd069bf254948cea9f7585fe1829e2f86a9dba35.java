/*
 * Adapts a REST endpoint call to AuthController.register: the first parameter is cast to
 * RegisterRequest and whatever register returns is passed back unchanged to the caller.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.RegisterRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthController$quarkusrestinvoker$register_bd069bf254948cea9f7585fe1829e2f86a9dba35
  implements EndpointInvoker {

  @Override
  public Object invoke(Object instance, Object[] parameters) {
    Object result = null;
    RegisterRequest registerRequest = (RegisterRequest) parameters[0];
    result = ((AuthController) instance).register(registerRequest);
    return result;
  }
}
