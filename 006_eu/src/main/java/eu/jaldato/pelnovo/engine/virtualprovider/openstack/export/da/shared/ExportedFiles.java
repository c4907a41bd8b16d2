/*
 * Empty class with no fields or methods, used as the element type of ExportResult.exportedFiles.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared;

public class ExportedFiles {

}
