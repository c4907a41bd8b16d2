/*
 * Creates a fresh self-signed TLS key and certificate for the S3 server under <storagePath>/.certs
 * by running commands through the CommandExecutor. create() follows a fixed order: remove any old
 * .certs directory, recreate it, run openssl to write both files into it, hand the whole directory
 * to a fixed user and group, then return the three paths as an S3ServerCertificate. An IOException
 * from any step stops the sequence and is rethrown as an S3ServerCertificateClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception.S3ServerCertificateClientException;

import java.io.IOException;
import java.util.List;

public class DefaultS3ServerCertificateClient implements S3ServerCertificateClient {
    private final CommandExecutor executor;

    private static final String SUDO = "sudo";
    private static final String OPENSSL = "openssl";
    private static final String S3_SERVER_CERTIFICATE_DIRECTORY = ".certs";
    private static final String S3_SERVER_PRIVATE_KEY_FILE = "private.key";
    private static final String S3_SERVER_CERTIFICATE_FILE = "public.crt";

    @Override
    public S3ServerCertificate create(String storagePath) {
        try {
            // Example: storagePath /srv/s3 gives /srv/s3/.certs, /srv/s3/.certs/private.key and
            // /srv/s3/.certs/public.crt. Parts are joined with a plain slash, so a trailing slash
            // on storagePath yields a double slash.
            var certificateDirectory = String.format("%s/%s", storagePath, S3_SERVER_CERTIFICATE_DIRECTORY);
            var privateKeyFile = String.format("%s/%s", certificateDirectory, S3_SERVER_PRIVATE_KEY_FILE);
            var certificateFile = String.format("%s/%s", certificateDirectory, S3_SERVER_CERTIFICATE_FILE);
            // Removing the directory first means no key or certificate from an earlier run
            // survives alongside the new pair.
            removeDirectoryIfExists(certificateDirectory);
            createDirectory(certificateDirectory);
            generateCertificate(privateKeyFile, certificateFile);
            // Ownership is changed last because mkdir and openssl run under sudo, which by default
            // leaves the new files owned by root.
            setOwnerForDirectory(certificateDirectory);
            return S3ServerCertificate.of(certificateDirectory, privateKeyFile, certificateFile);
        } catch (IOException e) {
            throw new S3ServerCertificateClientException(e);
        }
    }

    private void removeDirectoryIfExists(String directory) throws IOException {
        var command = List.of(SUDO, "rm", "-rf", directory);
        executor.exec(command);
    }

    private void createDirectory(String directory) throws IOException {
        var command = List.of(SUDO, "mkdir", "-p", directory);
        executor.exec(command);
    }

    private void setOwnerForDirectory(String directory) throws IOException {
        var command = List.of(SUDO, "chown", "-R", "pelnovo:pelnovo", directory);
        executor.exec(command);
    }

    private void generateCertificate(String privateKeyFile, String certificateFile) throws IOException {
        // Joined into a single bash command line, these arguments request a self-signed
        // certificate valid for 365 days. It comes with a new unencrypted (-nodes) 2048-bit RSA
        // key and subject CN=localhost. $1 and $2 stay quoted so bash expands each path as one
        // word.
        var openSslCommand = List.of(
                OPENSSL,
                "req",
                "-x509",
                "-nodes",
                "-days",
                "365",
                "-newkey",
                "rsa:2048",
                "-keyout",
                "\"$1\"",
                "-out",
                "\"$2\"",
                "-subj",
                "\"/CN=localhost\""
        );

        // the file paths are passed as positional shell arguments
        var command = List.of(SUDO, "/bin/bash", "-c", String.join(" ", openSslCommand), "bash", privateKeyFile, certificateFile);
        executor.exec(command);
    }

    public static DefaultS3ServerCertificateClient of() {
        var executor = new CommandExecutor();
        return new DefaultS3ServerCertificateClient(executor);
    }

    private DefaultS3ServerCertificateClient(CommandExecutor executor) {
        this.executor = executor;
    }

}
