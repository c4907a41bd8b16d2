/*
 * Serves as the last step of the interceptor chain for updateState, calling the superclass logic
 * through updateState$$superforward.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.TaskStateRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class TaskController_Subclass$$function$$1 implements BiFunction {
    
    @Override
    public Object apply(Object arc_instance0, Object arc_ctx0) {
        Object[] arc_params1 = ((InvocationContext) arc_ctx0).getParameters();
        // Position matters: guid comes first, then the task state, as in updateState's signature.
        Object guid = arc_params1[0];
        Object taskState = arc_params1[1];
        return ((TaskController_Subclass) arc_instance0).updateState$$superforward((String) guid, (TaskStateRequest) taskState);
    }
}
