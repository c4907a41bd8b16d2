/*
 * Calls `TaskController.updateBackupTaskProgress` with the String id in `parameters[0]` and the
 * BackupTaskProgressRequest in `parameters[1]`; a wrong order or type fails with
 * ClassCastException, and null is returned.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.BackupTaskProgressRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public  class TaskController$quarkusrestinvoker$updateBackupTaskProgress_2a59d7829041a0ea15df2b6ee0f4af74689d1b5c implements EndpointInvoker {
	@Override
	public Object invoke(Object instance, Object[] parameters) {	
		
		
		String id = (String) parameters[0];
		BackupTaskProgressRequest request = (BackupTaskProgressRequest) parameters[1];
		((TaskController)instance).updateBackupTaskProgress(id,request);
		return null;
	}
	}
