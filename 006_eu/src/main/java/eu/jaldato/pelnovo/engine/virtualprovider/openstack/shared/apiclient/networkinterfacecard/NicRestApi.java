/*
 * Implementation of NicClient that has no fields or methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.networkinterfacecard;

public class NicRestApi implements NicClient {
}
