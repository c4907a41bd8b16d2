/*
 * Adapts an EndpointInvoker call to ProtectedObjectController.backupTransfer, casting the four
 * positional arguments to three Strings and a byte array and returning the controller's Response
 * unchanged.
 */
package eu.jaldato.osserver.controller;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtectedObjectController$quarkusrestinvoker$backupTransfer_cd0dca8919b6c31a5ebdea44bce6485c31cea756 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        return ((ProtectedObjectController)o).backupTransfer((String)array[0], (String)array[1], (String)array[2], (byte[])array[3]);
    }
}
