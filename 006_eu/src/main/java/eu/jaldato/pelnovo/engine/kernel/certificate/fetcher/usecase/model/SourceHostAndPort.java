/*
 * Immutable host and port pair whose boxed port may be null.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model;

import lombok.Value;

@Value
public class SourceHostAndPort {
    String sourceHost;
    Integer sourcePort;
}
