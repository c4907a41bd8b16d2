/*
 * Adapts a REST endpoint call to AuthController.reRegister: the first parameter is cast to
 * ReRegisterRequest and whatever reRegister returns is passed back unchanged.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.ReRegisterRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthController$quarkusrestinvoker$reRegister_559cae03dcde56d6c24a611690610102233c3cc5
  implements EndpointInvoker {

  @Override
  public Object invoke(Object instance, Object[] parameters) {
    Object result = null;
    ReRegisterRequest reRegisterRequest = (ReRegisterRequest) parameters[0];
    result = ((AuthController) instance).reRegister(reRegisterRequest);
    return result;
  }
}
