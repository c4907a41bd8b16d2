/*
 * Mutable holder pairing a certificate value with its expiry time; Lombok generates a getter and
 * setter for both fields.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import java.time.OffsetDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TrustedCertificate {
    private String value;
    private OffsetDateTime notAfter;
    public TrustedCertificate(String value, OffsetDateTime notAfter) {
        this.value = value;
        this.notAfter = notAfter;
    }

    public TrustedCertificate() {
    }
}
