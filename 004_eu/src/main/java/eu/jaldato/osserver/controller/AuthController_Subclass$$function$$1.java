/*
 * Ends the interceptor chain for login by taking the LoginRequest from the invocation context's
 * first parameter and calling the uninterrupted superclass login.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.LoginRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class AuthController_Subclass$$function$$1 implements BiFunction {

  public Object apply(Object arg1, Object arg2) {
    InvocationContext ctx = (InvocationContext)arg2;
    LoginRequest request = (LoginRequest)ctx.getParameters()[0];
    return ((AuthController_Subclass)arg1).login$$superforward(request);
  }
}
