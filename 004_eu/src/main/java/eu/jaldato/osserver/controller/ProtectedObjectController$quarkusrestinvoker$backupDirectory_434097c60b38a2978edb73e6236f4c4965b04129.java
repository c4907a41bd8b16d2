/*
 * Adapts RESTEasy Reactive's generic EndpointInvoker call to
 * ProtectedObjectController.backupDirectory, casting the target to the controller and the two
 * positional arguments to String and List.
 */
package eu.jaldato.osserver.controller;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$backupDirectory_434097c60b38a2978edb73e6236f4c4965b04129 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        return ((ProtectedObjectController)o).backupDirectory((String)array[0], (List)array[1]);
    }
}
