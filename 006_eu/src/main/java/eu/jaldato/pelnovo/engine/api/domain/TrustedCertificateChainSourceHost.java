package eu.jaldato.pelnovo.engine.api.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A host and port a trusted certificate chain was taken from; the port may be null.
 */
@Getter
@Setter
@NoArgsConstructor
public class TrustedCertificateChainSourceHost {
    private String host;
    private Integer port;
}
