/*
 * Declares an empty package-private class with no fields or methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

class GlanceController {}
