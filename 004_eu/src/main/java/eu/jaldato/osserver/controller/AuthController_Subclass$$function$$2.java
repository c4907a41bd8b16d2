/*
 * Ends the interceptor chain for reRegister by taking the ReRegisterRequest from the invocation
 * context's first parameter and calling the superclass reRegister directly.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.ReRegisterRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class AuthController_Subclass$$function$$2 implements BiFunction {

  public Object apply(Object arg1, Object arg2) {
    InvocationContext ctx = (InvocationContext)arg2;
    ReRegisterRequest request = (ReRegisterRequest)ctx.getParameters()[0];
    return ((AuthController_Subclass)arg1).reRegister$$superforward(request);
  }
}
