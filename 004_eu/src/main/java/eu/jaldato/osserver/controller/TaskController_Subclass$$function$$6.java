/*
 * Serves as the last step of the interceptor chain for delete, forwarding the task id to
 * delete$$superforward.
 */
package eu.jaldato.osserver.controller;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class TaskController_Subclass$$function$$6 implements BiFunction {
    
    @Override
    public Object apply(Object arc_instance0, Object arc_ctx0) {
        Object taskId =  ((InvocationContext) arc_ctx0).getParameters()[0];
        ((TaskController_Subclass) arc_instance0).delete$$superforward((String) taskId);
        // delete returns void, so the chain receives null as the result.
        return null;
    }
}
