/*
 * Forwards an EndpointInvoker call to PurgeController.dumpAllStoredPaths, casting its arguments to
 * String and DumpAllStoredPathsRequest, and always returns null, discarding any result.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.DumpAllStoredPathsRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PurgeController$quarkusrestinvoker$dumpAllStoredPaths_7db1d9c23504593051aef80acdf715ca116d5dd2 implements EndpointInvoker
{
    @Override
    public Object invoke(final Object o, final Object[] array) {
        ((PurgeController)o).dumpAllStoredPaths((String)array[0], (DumpAllStoredPathsRequest)array[1]);
        return null;
    }
}
