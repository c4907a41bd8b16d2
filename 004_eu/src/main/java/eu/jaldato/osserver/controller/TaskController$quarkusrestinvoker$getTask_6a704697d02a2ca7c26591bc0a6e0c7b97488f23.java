/*
 * Calls `TaskController.getTask` with `parameters[0]` cast to a String id and returns its result
 * unchanged to the REST layer.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public  class TaskController$quarkusrestinvoker$getTask_6a704697d02a2ca7c26591bc0a6e0c7b97488f23 implements EndpointInvoker {
	@Override
	public Object invoke(Object instance, Object[] parameters) {	
		
		
		String id = (String) parameters[0];
		return ((TaskController)instance).getTask(id);
	}
	}
