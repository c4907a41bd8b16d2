/*
 * Holds the protocol name for TLS 1.3 as a shared constant, and the class cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate;

public final class TlsConstants {

    public static final String TLS_VERSION_1_3 = "TLSv1.3";

    private TlsConstants() {
    }

}
