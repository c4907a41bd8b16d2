/*
 * Serves as the last step of the interceptor chain for allFinished, which takes no parameters, so
 * the context is never read.
 */
package eu.jaldato.osserver.controller;

import java.util.function.BiFunction;

public class TaskController_Subclass$$function$$2 implements BiFunction {
    
    @Override
    public Object apply(Object arc_instance0, Object arc_ctx0) {
        return ((TaskController_Subclass) arc_instance0).allFinished$$superforward();
    }
}
