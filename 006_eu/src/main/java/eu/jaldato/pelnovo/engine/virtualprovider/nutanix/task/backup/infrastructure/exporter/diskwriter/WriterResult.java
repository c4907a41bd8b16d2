/*
 * Holds the outcome of writing one disk image (disk name, sizes, bytes written, timings and output
 * path), with Lombok generating accessors, equality, a builder and both constructors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder(toBuilder = true)
@Data // for hashCode & equals
@NoArgsConstructor
@AllArgsConstructor
public class WriterResult {
  private String diskName;
  private long totalSizeBytes;
  private long logicalSizeBytes;
  private long writtenBytes;
  private long timeMillis;
  private long timeStartMillis;
  private long timeEndMillis;
  private String path;
}
