/*
 * Contract for computing a checksum string from a file's contents.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import java.io.File;

public interface S3CalculateChecksumClient {
    String calculate(File file);
}
