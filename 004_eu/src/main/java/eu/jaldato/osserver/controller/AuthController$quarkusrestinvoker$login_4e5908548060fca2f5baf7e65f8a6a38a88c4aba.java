/*
 * Adapts a REST endpoint call to AuthController.login: the first parameter is cast to LoginRequest
 * and the method's result is returned unchanged to the caller.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.LoginRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthController$quarkusrestinvoker$login_4e5908548060fca2f5baf7e65f8a6a38a88c4aba
  implements EndpointInvoker {

  @Override
  public Object invoke(Object instance, Object[] parameters) {
    Object result = null;
    LoginRequest loginRequest = (LoginRequest) parameters[0];
    result = ((AuthController) instance).login(loginRequest);
    return result;
  }
}
