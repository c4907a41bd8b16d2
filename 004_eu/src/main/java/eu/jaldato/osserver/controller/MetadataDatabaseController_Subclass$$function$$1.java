/*
 * Ends the interceptor chain for prepare: it takes the one String parameter from the invocation
 * context and calls the superclass prepare without interception.
 */
package eu.jaldato.osserver.controller;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class MetadataDatabaseController_Subclass$$function$$1 implements BiFunction<Object, InvocationContext, Object> {

    @Override
    public Object apply(Object target, InvocationContext ctx) {
        Object[] args = ctx.getParameters();
        return ((MetadataDatabaseController_Subclass) target).prepare$$superforward((String) args[0]);
    }

}
