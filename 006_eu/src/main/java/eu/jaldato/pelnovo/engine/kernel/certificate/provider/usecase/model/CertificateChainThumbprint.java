/*
 * Immutable value holding one thumbprint string; Lombok's @Value generates the getter,
 * constructor, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import lombok.Value;

@Value
public class CertificateChainThumbprint {
    String thumbprint;
}
