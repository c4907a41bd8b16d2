/*
 * Element type of CinderVolumeListOpenstack; it declares no fields or methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

public class CinderVolumeOpenstack {}
