/*
 * Selects between a full export and an incremental export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

/*package-private*/ enum ExportMode {
    FULL, INCREMENTAL
}
