/*
 * Serves as the last step of the interceptor chain for next, forwarding the first context
 * parameter, cast to String, to next$$superforward.
 */
package eu.jaldato.osserver.controller;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class TaskController_Subclass$$function$$4 implements BiFunction {
    @Override
    public Object apply(Object arc_instance0, Object arc_ctx0) {
        Object arg = ((InvocationContext) arc_ctx0).getParameters()[0];
        return ((TaskController_Subclass) arc_instance0).next$$superforward((String) arg);
    }
}
