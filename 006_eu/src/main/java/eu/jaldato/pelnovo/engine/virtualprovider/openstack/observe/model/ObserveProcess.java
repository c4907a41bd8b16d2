/*
 * Enum with no constants; it types the process argument of the observe methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.observe.model;

public enum ObserveProcess {
    ;
}
