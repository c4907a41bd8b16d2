/*
 * Registers the default Apache logging interceptor with the openstack4j HttpClientFactory; the
 * private constructor keeps this static utility from being instantiated.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.apache.ApacheLogsInterceptor;

import org.openstack4j.connectors.httpclient.HttpClientFactory;

public class HttpClientsLoggingUtil {

    public static void enableLoggingForApacheHttpClient() {
        HttpClientFactory.registerInterceptor(ApacheLogsInterceptor.createDefault());
    }

    private HttpClientsLoggingUtil() {
        //hide
    }
}
