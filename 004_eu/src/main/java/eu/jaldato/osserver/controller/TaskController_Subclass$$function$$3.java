/*
 * Serves as the last step of the interceptor chain for create, passing the single request
 * parameter from the invocation context to create$$superforward.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.CreateTaskRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class TaskController_Subclass$$function$$3 implements BiFunction {
    @Override
    public Object apply(Object arc_instance0, Object arc_ctx0) {
        Object arc_params0 = ((InvocationContext) arc_ctx0).getParameters()[0];
        return ((TaskController_Subclass) arc_instance0).create$$superforward((CreateTaskRequest) arc_params0);
    }
}
