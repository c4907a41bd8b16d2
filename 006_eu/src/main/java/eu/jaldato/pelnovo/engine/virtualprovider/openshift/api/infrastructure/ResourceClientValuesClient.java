/*
 * Declares the single request timeout value that resource client settings supply.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.infrastructure;

public interface ResourceClientValuesClient {

    int getRequestTimeout();
}
