/*
 * Serves as the last step of the interceptor chain for updateBackupTaskProgress, reading guid and
 * the progress request from the context parameters by position and forwarding them to the
 * superforward method.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.BackupTaskProgressRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class TaskController_Subclass$$function$$7 implements BiFunction {
    
    @Override
    public Object apply(Object arc_instance0, Object arc_ctx0) {
        Object[] arc_params0 = ((InvocationContext) arc_ctx0).getParameters();
        Object guid = arc_params0[0];
        Object backupTaskProgressRequest = arc_params0[1];
        ((TaskController_Subclass) arc_instance0).updateBackupTaskProgress$$superforward((String) guid,(BackupTaskProgressRequest) backupTaskProgressRequest);
        // Returns null because the forwarded method is void.
        return null;
    }
}
