package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import lombok.Value;

/**
 * A cached SSH host key: its type (e.g. "ssh-rsa"), the Base64 key as stored, and the decoded key
 * bytes.
 */
@Value
public class SshFingerprint {
    String type;
    String value;
    byte[] decodedValue;
}
