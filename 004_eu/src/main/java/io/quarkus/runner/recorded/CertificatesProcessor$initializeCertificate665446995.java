/*
 * Validates TLS certificates at startup and publishes a supplier from the same recorder. The task
 * loads the "quarkus.tls" mapping, takes the RuntimeValue stored under proxykey147 and the
 * shutdown context, and calls validateCertificates with an empty name set. Only after that does it
 * call getSupplier on the same recorder and store the result under proxykey150.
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

public class CertificatesProcessor$initializeCertificate665446995 implements StartupTask {


    public CertificatesProcessor$initializeCertificate665446995() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        CertificateRecorder recorder = null;
        recorder = new CertificateRecorder();
        Set names = null;
        // This empty set is the first argument to validateCertificates.
        names = new HashSet();
        TlsConfig tlsConfig = null;
        tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        RuntimeValue runtimeValue = null;
        runtimeValue = (RuntimeValue) context.getValue("proxykey147");
        ShutdownContext shutdownContext = null;
        shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.validateCertificates(names, tlsConfig, runtimeValue, shutdownContext);
        Object supplier = null;
        // getSupplier takes no arguments, so the same recorder instance and the call order after
        // validation are kept.
        supplier = recorder.getSupplier();
        context.putValue("proxykey150", supplier);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
