/*
 * Ends the interceptor chain for list by calling the superclass list directly; the invocation
 * context is not used.
 */
package eu.jaldato.osserver.controller;

import java.util.function.BiFunction;

public class FeatureToggleController_Subclass$$function$$1 implements BiFunction {

  public Object apply(Object arg1, Object arg2) {
    return ((FeatureToggleController_Subclass)arg1).list$$superforward();
  }
}
