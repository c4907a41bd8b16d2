/*
 * Reads the OpenShift request timeout from node properties in seconds, checks that it lies between
 * 10 and 60 inclusive, and returns it in milliseconds. Instances come from the two factories, one
 * building its own property fetcher and one taking a supplied fetcher. The property is read on
 * every call, so a changed value takes effect without rebuilding the client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.infrastructure;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.infrastructure.exception.ResourceClientValuesClientException;

public class DefaultResourceClientValuesClient implements ResourceClientValuesClient {

    private final NodePropertiesFetcher nodePropertiesFetcher;

    @Override
    public int getRequestTimeout() {
        nodePropertiesFetcher.getProperty(NodeProperty.OPENSHIFT_REQUEST_TIMEOUT_SECONDS);
        String timeout = nodePropertiesFetcher.getProperty(NodeProperty.OPENSHIFT_REQUEST_TIMEOUT_SECONDS);
        // A missing or non-numeric property fails here with NumberFormatException rather than the
        // validation exception below.
        var requestTimeout = Integer.parseInt(timeout);
        // Bounds are inclusive: 10 and 60 pass, while 9 or 61 throw.
        if (requestTimeout > 60)
            throw new ResourceClientValuesClientException("OpenShift request timeout is greater than 60 seconds");
        else if (requestTimeout < 10) {
            throw new ResourceClientValuesClientException("OpenShift request timeout is lesser than 10 seconds");
        }
        // Converts seconds to milliseconds, so a setting of 30 returns 30000.
        return requestTimeout * 1000;
    }

    public static DefaultResourceClientValuesClient of() {
        var nodePropertiesFetcher = new NodePropertiesFetcher();
        return new DefaultResourceClientValuesClient(nodePropertiesFetcher);
    }

    public static DefaultResourceClientValuesClient of(NodePropertiesFetcher nodePropertiesFetcher) {
        return new DefaultResourceClientValuesClient(nodePropertiesFetcher);
    }

    private DefaultResourceClientValuesClient(NodePropertiesFetcher nodePropertiesFetcher) {
        this.nodePropertiesFetcher = nodePropertiesFetcher;
    }
}
