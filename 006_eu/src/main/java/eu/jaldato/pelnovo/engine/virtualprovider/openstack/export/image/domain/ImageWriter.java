/*
 * Declares the three ways an image can be written for export, as full content, an incremental
 * marker or an excluded marker, each giving backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public interface ImageWriter {

  List<BackupFile> writeFullContent(ImageGlance image);

  List<BackupFile> writeIncrementalMarker(ImageGlance image);

  List<BackupFile> writeExcludedMarker(ImageGlance image);
}
