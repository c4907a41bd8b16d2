/*
 * Ends the interceptor chain for release: it passes the one String parameter to the superclass
 * release, and because release is void it returns null.
 */
package eu.jaldato.osserver.controller;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class MetadataDatabaseController_Subclass$$function$$3 implements BiFunction<Object, InvocationContext, Object> {

    @Override
    public Object apply(Object target, InvocationContext ctx) {
        Object[] args = ctx.getParameters();
        ((MetadataDatabaseController_Subclass) target).release$$superforward((String) args[0]);
        return null;
    }
}
