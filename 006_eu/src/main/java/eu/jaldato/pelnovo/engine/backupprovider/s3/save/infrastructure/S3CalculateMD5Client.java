/*
 * Contract for computing a file's MD5 checksum and returning it as a string.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import java.io.File;

public interface S3CalculateMD5Client {

    String calculateMD5Sum(File file);

}
