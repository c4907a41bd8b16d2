/*
 * Ends the interceptor chain for `dumpAllStoredPaths`: it unpacks id and request from the
 * InvocationContext parameters and calls the superforward method so that the superclass body runs,
 * returning null for the void method.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.DumpAllStoredPathsRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public  class PurgeController_Subclass$$function$$1 implements BiFunction {
	@Override
	public Object apply(Object instance, Object ctx) {
		
		Object[] params = ((InvocationContext) ctx).getParameters();
		String id = (String) params[0];
		DumpAllStoredPathsRequest request = (DumpAllStoredPathsRequest) params[1];
		((PurgeController_Subclass) instance).dumpAllStoredPaths$$superforward(id, request);
		return null;
	}
	}
