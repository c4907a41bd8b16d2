/*
 * Calls `TaskController.updateState` with the String id in `parameters[0]` and the
 * TaskStateRequest in `parameters[1]`, returning the controller's result to the REST layer.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.TaskStateRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public  class TaskController$quarkusrestinvoker$updateState_5e1d3dce9f60e54d5ea44ccd6396d867b7aef944 implements EndpointInvoker {
	@Override
	public Object invoke(Object instance, Object[] parameters) {	
		
		
		String id = (String) parameters[0];
		TaskStateRequest request = (TaskStateRequest) parameters[1];
		return ((TaskController)instance).updateState(id,request);
	}
	}
