/*
 * An OkHttp 3 interceptor that ties each outgoing request to a general interceptor command. It
 * registers the request's URL and the command with the X.509 validator provider, then passes the
 * request on unchanged. Instances are built only through of, which rejects a null command or a
 * null provider.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.exception.CertificateHandlingInterceptorException;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.GeneralOkHttp3InterceptorCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideX509CertificateValidatorsUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceCommand;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class CertificateHandlingInterceptor implements Interceptor {

    private final ProvideX509CertificateValidatorsUseCase validatorProvider;
    private final GeneralOkHttp3InterceptorCommand command;

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // toString gives the whole URL, with scheme, host, port, path and query, as the
        // registration key input.
        String url = request.url().toString();
        // Registration runs before proceed, so it is done before the rest of the chain handles
        // this request. If it throws, the request is never sent.
        validatorProvider.registerVirtualProvider(RegisterCertificateSourceCommand.of(command, url));
        return chain.proceed(request);
    }

    /**
     * Missing arguments throw CertificateHandlingInterceptorException here, at build time, rather
     * than on the first request.
     */
    public static Interceptor of(GeneralOkHttp3InterceptorCommand command, ProvideX509CertificateValidatorsUseCase validatorProvider) {
        if(command == null) {
            throw new CertificateHandlingInterceptorException("Missing command");
        }
        if(validatorProvider == null) {
            throw new CertificateHandlingInterceptorException("Missing validator provider");
        }

        return new CertificateHandlingInterceptor(validatorProvider, command);
    }

    private CertificateHandlingInterceptor(ProvideX509CertificateValidatorsUseCase validatorProvider, GeneralOkHttp3InterceptorCommand command) {
        this.validatorProvider = validatorProvider;
        this.command = command;
    }
}
