/*
 * Decides whether an export opens a transfer API and moves data directly or through staging. The
 * decision uses a fixed reason and an API-support state that can change. The support state is
 * settled later through resolveTransferSupport, and isDirect throws while a SUPPORTED_CAPABILITY
 * decision still has UNDEFINED support.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.Entity;

import java.util.Objects;

@Entity
public final class ExportTransferDecision {

    private final Reason reason;

    private TransferApiSupport apiSupport;

    public ExportTransferDecision(Reason reason, TransferApiSupport apiSupport) {
        this.reason = Objects.requireNonNull(reason, "Transfer decision reason is required");
        this.apiSupport = Objects.requireNonNull(apiSupport, "Transfer API support is required");
    }

    void resolveTransferSupport(boolean supported) {
        // Other reasons never change the support state. UNSUPPORTED is final once reached, while
        // UNDEFINED or SUPPORTED can still be overwritten.
        if (reason != Reason.SUPPORTED_CAPABILITY || apiSupport == TransferApiSupport.UNSUPPORTED) {
            return;
        }
        apiSupport = supported ? TransferApiSupport.SUPPORTED : TransferApiSupport.UNSUPPORTED;
    }

    public boolean shouldOpenTransferApi() {
        // Returns true while support is still UNDEFINED, so the API can be opened even though
        // support is not yet known.
        return reason == Reason.SUPPORTED_CAPABILITY && apiSupport != TransferApiSupport.UNSUPPORTED;
    }

    public boolean isDirect() {
        return mode() == TransferMode.DIRECT;
    }

    private TransferMode mode() {
        // Any reason other than SUPPORTED_CAPABILITY means staging, whatever the support state is.
        if (reason != Reason.SUPPORTED_CAPABILITY) {
            return TransferMode.STAGING;
        }
        return switch (apiSupport) {
            case SUPPORTED -> TransferMode.DIRECT;
            case UNSUPPORTED -> TransferMode.STAGING;
            case UNDEFINED -> throw new IllegalStateException("Transfer API support not resolved");
        };
    }

    public enum Reason {
        MASTER_TOGGLE_DISABLED,
        NO_SUPPORTED_CAPABILITY,
        SUPPORTED_CAPABILITY
    }

    public enum TransferApiSupport {
        UNDEFINED,
        SUPPORTED,
        UNSUPPORTED
    }

    private enum TransferMode {
        DIRECT,
        STAGING
    }
}
