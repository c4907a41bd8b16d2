/*
 * Validates TLS certificates at startup and then publishes the recorder's supplier under
 * "proxykey150". The `quarkus.tls` mapping is read and wrapped for the recorder first.
 * validateCertificates then receives an empty set, the RuntimeValue stored under "proxykey146" and
 * the shutdown context. getSupplier is called only after validation returns, so a validation
 * exception leaves the key unset.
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
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        CertificateRecorder recorder;
        TlsConfig configMapping = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(TlsConfig.class, "quarkus.tls");
        RuntimeValue<TlsConfig> tlsConfigRuntimeValue = new RuntimeValue<TlsConfig>(configMapping);
        recorder = new CertificateRecorder(tlsConfigRuntimeValue);
        HashSet<Object> set = new HashSet<Object>();
        // The set is passed empty. The other two arguments must already be in the context from
        // earlier tasks.
        recorder.validateCertificates((Set) set, (RuntimeValue) context.getValue("proxykey146"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey150", recorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
