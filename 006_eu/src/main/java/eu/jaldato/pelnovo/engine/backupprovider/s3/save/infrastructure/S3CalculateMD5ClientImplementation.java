/*
 * Computes a file's MD5 digest by streaming the file through an 8 KiB buffer and returns the
 * digest as a Base64 string. Any failure while opening or reading the file is logged and rethrown
 * as S3CalculateMD5SumException. Instances come only from the static of() factory.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.s3.save.core.exception.S3CalculateMD5SumException;

import java.io.File;
import java.io.FileInputStream;
import java.util.Base64;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3CalculateMD5ClientImplementation implements S3CalculateMD5Client {

    private static final Logger log = LogManager.getLogger(S3CalculateMD5ClientImplementation.class);

    @Override
    public String calculateMD5Sum(File file) {
        // getMd5Digest returns a new MessageDigest on each call, so calls do not share digest
        // state.
        var messageDigest = DigestUtils.getMd5Digest();

        try (var input = new FileInputStream(file)) {
            var buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop, and only the bytes actually
            // read are fed to the digest.
            while ((read = input.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
            }
        } catch (Exception e) {
            log.error("Cannot add MD5 to file. Impossible to put retention lock and upload file.", e);
            throw new S3CalculateMD5SumException(e);
        }

        // MD5 gives 16 bytes, so the Base64 text is 24 characters, ending in two padding
        // characters.
        byte[] md5sum = messageDigest.digest();
        return Base64.getEncoder().encodeToString(md5sum);
    }

    public static S3CalculateMD5ClientImplementation of() {
        return new S3CalculateMD5ClientImplementation();
    }

    private S3CalculateMD5ClientImplementation() {
    }

}
