/*
 * Declares no operations; NicRestApi implements it without adding members.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.networkinterfacecard;

public interface NicClient {
}
