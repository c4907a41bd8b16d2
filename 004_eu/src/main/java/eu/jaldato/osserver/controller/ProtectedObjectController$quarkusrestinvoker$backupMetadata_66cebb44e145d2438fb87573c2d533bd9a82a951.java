/*
 * Adapts an EndpointInvoker call to ProtectedObjectController.backupMetadata, casting the target
 * to the controller and the two positional arguments to String and List, and returning its result.
 */
package eu.jaldato.osserver.controller;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$backupMetadata_66cebb44e145d2438fb87573c2d533bd9a82a951 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        return ((ProtectedObjectController)o).backupMetadata((String)array[0], (List)array[1]);
    }
}
