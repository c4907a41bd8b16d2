/*
 * Computes the Base64-encoded SHA-256 digest of a file's contents, streaming it in 8 KB chunks so
 * the file never has to fit in memory. Any failure opening or reading the file is logged and
 * rethrown as S3CalculateSha256ChecksumException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.exception.S3CalculateSha256ChecksumException;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Base64;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class S3CalculateSha256ChecksumClient implements S3CalculateChecksumClient {

    @Override
    public String calculate(File file) {
        MessageDigest messageDigest = DigestUtils.getSha256Digest();
        try (FileInputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file; a zero-byte file skips the loop and yields the
            // digest of empty input.
            while ((read = input.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
            }
        } catch (Exception e) {
            log.error("Cannot add SHA256 to file. Impossible to put retention lock and upload file.", e);
            throw new S3CalculateSha256ChecksumException(e);
        }
        byte[] checksumSha256 = messageDigest.digest();
        // A 32-byte digest becomes a 44-character Base64 string.
        return Base64.getEncoder().encodeToString(checksumSha256);
    }

    public static S3CalculateSha256ChecksumClient of() {
        return new S3CalculateSha256ChecksumClient();
    }

    private static final Logger log = LogManager.getLogger(S3CalculateSha256ChecksumClient.class);
}
