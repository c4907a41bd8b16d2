/*
 * A concrete class that uses every default of DiskAttachmentExportStrategy unchanged.
 */
package eu.jaldato.pelnovo.engine.datamanager;

public class DiskAttachmentExportStrategyImpl implements DiskAttachmentExportStrategy {}
