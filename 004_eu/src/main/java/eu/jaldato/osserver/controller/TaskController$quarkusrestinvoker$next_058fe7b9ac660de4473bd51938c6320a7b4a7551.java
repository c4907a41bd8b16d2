/*
 * Calls `TaskController.next` with `parameters[0]` cast to a String id and returns its result
 * unchanged to the REST layer.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public  class TaskController$quarkusrestinvoker$next_058fe7b9ac660de4473bd51938c6320a7b4a7551 implements EndpointInvoker {
	@Override
	public Object invoke(Object instance, Object[] parameters) {	
		
		
		String id = (String) parameters[0];
		return ((TaskController)instance).next(id);
	}
	}
