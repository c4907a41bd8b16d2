/*
 * Stand-in for the vSphere Automation SDK (vAPI / cis) class of the same name, which no package
 * registry serves. It holds only the members that the node calls; see StubFactory for what a call
 * does in this build.
 */
package com.vmware.vapi.protocol;

import java.security.KeyStore;

public final class HttpConfiguration {

    private final SslConfiguration sslConfiguration;

    private HttpConfiguration(SslConfiguration sslConfiguration) {
        this.sslConfiguration = sslConfiguration;
    }

    public SslConfiguration getSslConfiguration() {
        return sslConfiguration;
    }

    public static final class Builder {
        private SslConfiguration sslConfiguration;

        public Builder setSslConfiguration(SslConfiguration sslConfiguration) {
            this.sslConfiguration = sslConfiguration;
            return this;
        }

        public HttpConfiguration getConfig() {
            return new HttpConfiguration(sslConfiguration);
        }
    }

    /**
     * TLS settings of the vAPI client: a trust store, or no certificate and host name checks at all.
     */
    public static final class SslConfiguration {
        private final KeyStore trustStore;
        private final boolean certificateValidationDisabled;
        private final boolean hostnameVerificationDisabled;

        private SslConfiguration(KeyStore trustStore, boolean certificateValidationDisabled, boolean hostnameVerificationDisabled) {
            this.trustStore = trustStore;
            this.certificateValidationDisabled = certificateValidationDisabled;
            this.hostnameVerificationDisabled = hostnameVerificationDisabled;
        }

        public KeyStore getTrustStore() {
            return trustStore;
        }

        public boolean isCertificateValidationDisabled() {
            return certificateValidationDisabled;
        }

        public boolean isHostnameVerificationDisabled() {
            return hostnameVerificationDisabled;
        }

        public static final class Builder {
            private KeyStore trustStore;
            private boolean certificateValidationDisabled;
            private boolean hostnameVerificationDisabled;

            public Builder setTrustStore(KeyStore trustStore) {
                this.trustStore = trustStore;
                return this;
            }

            public Builder disableCertificateValidation() {
                this.certificateValidationDisabled = true;
                return this;
            }

            public Builder disableHostnameVerification() {
                this.hostnameVerificationDisabled = true;
                return this;
            }

            public SslConfiguration getConfig() {
                return new SslConfiguration(trustStore, certificateValidationDisabled, hostnameVerificationDisabled);
            }
        }
    }
}
