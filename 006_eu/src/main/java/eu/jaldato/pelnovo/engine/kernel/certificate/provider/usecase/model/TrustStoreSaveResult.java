/*
 * Immutable save result holding only whether certificate verification is enabled.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import lombok.Value;

@Value
public class TrustStoreSaveResult {
    boolean certificateVerificationEnabled;
}
