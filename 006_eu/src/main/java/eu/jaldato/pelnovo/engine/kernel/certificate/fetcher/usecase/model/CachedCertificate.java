package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model;

import java.time.OffsetDateTime;

import lombok.Value;

/**
 * One certificate of a chain as the node keeps it: its text (PEM, or "type key" for an SSH host
 * key) and its expiry, which is null when it has none.
 */
@Value
public class CachedCertificate {
    String value;
    OffsetDateTime notAfter;
}
