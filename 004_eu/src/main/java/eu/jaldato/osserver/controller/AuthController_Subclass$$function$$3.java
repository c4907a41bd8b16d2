/*
 * Ends the interceptor chain for register by taking the RegisterRequest from the invocation
 * context's first parameter and calling the superclass register directly.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.RegisterRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class AuthController_Subclass$$function$$3 implements BiFunction {

  public Object apply(Object arg1, Object arg2) {
    InvocationContext ctx = (InvocationContext)arg2;
    RegisterRequest request = (RegisterRequest)ctx.getParameters()[0];
    return ((AuthController_Subclass)arg1).register$$superforward(request);
  }
}
