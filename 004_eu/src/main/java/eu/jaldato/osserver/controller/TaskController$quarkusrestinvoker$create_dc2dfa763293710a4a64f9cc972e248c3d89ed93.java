/*
 * Lets the REST layer call `TaskController.create` directly: `parameters[0]` is cast to
 * CreateTaskRequest and the controller's result is returned unchanged.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.CreateTaskRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public  class TaskController$quarkusrestinvoker$create_dc2dfa763293710a4a64f9cc972e248c3d89ed93 implements EndpointInvoker {
	@Override
	public Object invoke(Object instance, Object[] parameters) {	
		
		
		CreateTaskRequest request = (CreateTaskRequest) parameters[0];
		return ((TaskController)instance).create(request);
	}
	}
