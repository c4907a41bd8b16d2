/*
 * Calls `TaskController.delete` with `parameters[0]` cast to a String id, and returns null because
 * the method returns nothing.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public  class TaskController$quarkusrestinvoker$delete_5917fc45f5f8a20644543a1f5fa7b75c30efbfb2 implements EndpointInvoker {
	@Override
	public Object invoke(Object instance, Object[] parameters) {	
		
		
		String id = (String) parameters[0];
		((TaskController)instance).delete(id);
		return null;
	}
	}
