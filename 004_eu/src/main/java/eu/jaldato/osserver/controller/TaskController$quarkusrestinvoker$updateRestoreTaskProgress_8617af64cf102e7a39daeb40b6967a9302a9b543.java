/*
 * Calls `TaskController.updateRestoreTaskProgress` with the String id in `parameters[0]` and the
 * RestoreTaskProgressRequest in `parameters[1]`; a wrong order or type fails with
 * ClassCastException, and null is returned.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public  class TaskController$quarkusrestinvoker$updateRestoreTaskProgress_8617af64cf102e7a39daeb40b6967a9302a9b543 implements EndpointInvoker {
	@Override
	public Object invoke(Object instance, Object[] parameters) {	
		
		
		String id = (String) parameters[0];
		RestoreTaskProgressRequest request = (RestoreTaskProgressRequest) parameters[1];
		((TaskController)instance).updateRestoreTaskProgress(id,request);
		return null;
	}
	}
