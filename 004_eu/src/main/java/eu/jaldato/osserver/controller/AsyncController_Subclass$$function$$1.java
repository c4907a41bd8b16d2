/*
 * Forwards an intercepted checkAsyncJob call to the superclass body. The ic parameter is reused to
 * hold the first invocation argument, which is cast to the task id, and the superclass result is
 * returned.
 */
package eu.jaldato.osserver.controller;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class AsyncController_Subclass$$function$$1
  implements BiFunction {

  @Override
  public Object apply(Object subclassInstance, Object ic) {
    Object result = null;
    ic = ((InvocationContext) ic).getParameters()[0];
    result = ((AsyncController_Subclass) subclassInstance).checkAsyncJob$$superforward((java.lang.String) ic);
    return result;
  }
}
