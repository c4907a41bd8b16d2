/*
 * Ends the interceptor chain for update: it reads the name and request from the invocation
 * context's parameters, which interceptors may have replaced, calls the superclass update and
 * returns null.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class FeatureToggleController_Subclass$$function$$2 implements BiFunction {

  public Object apply(Object arg1, Object arg2) {
    InvocationContext ctx = (InvocationContext)arg2;
    Object[] args = ctx.getParameters();
    String name = (String)args[0];
    UpdateFeatureToggleRequest request = (UpdateFeatureToggleRequest)args[1];
    ((FeatureToggleController_Subclass)arg1).update$$superforward(name, request);
    return null;
  }
}
