/*
 * Package-private class without members, used as the element type of ObserveCache's entries list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe;

class ObserveEntry {
}
