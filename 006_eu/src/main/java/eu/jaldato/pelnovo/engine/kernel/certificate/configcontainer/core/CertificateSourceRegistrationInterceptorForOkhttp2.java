/*
 * The same registration as the OkHttp 3 certificate source interceptor, written against the OkHttp
 * 2 interceptor API in com.squareup.okhttp. Each request's URL is registered with the X.509
 * validator provider together with the fixed HTTPS certificate source, and the request then
 * proceeds unchanged. Instances are built only through of, which rejects null arguments.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.exception.CertificateHandlingInterceptorException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideX509CertificateValidatorsUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceCommand;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class CertificateSourceRegistrationInterceptorForOkhttp2 implements Interceptor {

    private final ProvideX509CertificateValidatorsUseCase validatorProvider;
    private final HttpsCertificateSource certificateSource;

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // toString gives the whole URL, scheme and host included, for the registration command.
        String url = request.url().toString();
        // Registration runs before proceed, so it is done before the rest of the chain handles
        // this request. If it throws, the request is never sent.
        validatorProvider.registerVirtualProvider(RegisterCertificateSourceCommand.of(certificateSource, url));
        return chain.proceed(request);
    }

    /**
     * Missing arguments throw CertificateHandlingInterceptorException at build time, not on the
     * first request.
     */
    public static Interceptor of(HttpsCertificateSource certificateSource, ProvideX509CertificateValidatorsUseCase validatorProvider) {
        if(certificateSource == null) {
            throw new CertificateHandlingInterceptorException("Missing certificate source");
        }
        if(validatorProvider == null) {
            throw new CertificateHandlingInterceptorException("Missing validator provider");
        }

        return new CertificateSourceRegistrationInterceptorForOkhttp2(validatorProvider, certificateSource);
    }

    private CertificateSourceRegistrationInterceptorForOkhttp2(ProvideX509CertificateValidatorsUseCase validatorProvider, HttpsCertificateSource certificateSource) {
        this.validatorProvider = validatorProvider;
        this.certificateSource = certificateSource;
    }
}
