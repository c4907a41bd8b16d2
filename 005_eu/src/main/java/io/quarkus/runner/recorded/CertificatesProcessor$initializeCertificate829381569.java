/*
 * Validates TLS certificates. It loads the TlsConfig mapping under "quarkus.tls", builds a
 * CertificateRecorder around it, and validates certificates using the TLS beans value from
 * "proxykey660" and the shutdown context. It then stores the recorder's supplier under
 * "proxykey663". The supplier is fetched only after validation returns, so if validation throws,
 * nothing is stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        TlsConfig tlsConfig = (TlsConfig) ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class,
                "quarkus.tls");
        RuntimeValue<TlsConfig> runtimeConfig = new RuntimeValue<>(tlsConfig);
        CertificateRecorder certificateRecorder = new CertificateRecorder(
                runtimeConfig);
        HashSet set;
        // A new, empty HashSet is passed as the first argument to validateCertificates.
        set = new HashSet();
        Object tlsBeans = (Object) context.getValue("proxykey660");
        Object shutdownContext = (Object) context.getValue("io.quarkus.runtime.ShutdownContext");
        // Both context values are cast at the call, to RuntimeValue and ShutdownContext, so
        // earlier steps must have stored values of those types.
        certificateRecorder.validateCertificates(((Set) set),
                ((RuntimeValue) tlsBeans),
                ((ShutdownContext) shutdownContext));
        context.putValue("proxykey663", certificateRecorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        Object[] blank = new Object[0];
        return blank;
    }

}
