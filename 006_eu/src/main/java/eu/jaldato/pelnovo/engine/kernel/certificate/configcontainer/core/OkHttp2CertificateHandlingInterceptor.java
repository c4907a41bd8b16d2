/*
 * An OkHttp 2 interceptor that registers each request's URL, together with a general OkHttp 2
 * interceptor command, with the X.509 validator provider, then passes the request on unchanged.
 * Unlike the OkHttp 3 variant, its of method accepts any arguments.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.GeneralOkHttp2InterceptorCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideX509CertificateValidatorsUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceCommand;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class OkHttp2CertificateHandlingInterceptor implements Interceptor {

    private final ProvideX509CertificateValidatorsUseCase validatorProvider;
    private final GeneralOkHttp2InterceptorCommand command;

    /**
     * No null checks are made, so a null provider surfaces as NullPointerException on the first
     * intercepted request.
     */
    public static Interceptor of(GeneralOkHttp2InterceptorCommand command, ProvideX509CertificateValidatorsUseCase validatorProvider) {
        return new OkHttp2CertificateHandlingInterceptor(validatorProvider, command);
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // Registration runs before proceed, so if it throws, the request is never sent.
        validatorProvider.registerVirtualProvider(RegisterCertificateSourceCommand.of(command, url));
        return chain.proceed(request);
    }

    private OkHttp2CertificateHandlingInterceptor(ProvideX509CertificateValidatorsUseCase validatorProvider, GeneralOkHttp2InterceptorCommand command) {
        this.validatorProvider = validatorProvider;
        this.command = command;
    }
}
