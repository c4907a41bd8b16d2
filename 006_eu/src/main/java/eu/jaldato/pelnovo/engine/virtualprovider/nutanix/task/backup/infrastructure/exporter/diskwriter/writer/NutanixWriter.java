/*
 * Defines the one operation every disk writer exposes: perform the whole write and report a
 * WriterResult, failing with IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.writer;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterResult;

import java.io.IOException;

public interface NutanixWriter {
  WriterResult write() throws IOException;
}
