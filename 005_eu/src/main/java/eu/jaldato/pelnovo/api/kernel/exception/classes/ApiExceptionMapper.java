package eu.jaldato.pelnovo.api.kernel.exception.classes;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import java.util.Map;

/**
 * Answers an {@link ApiException} with its result code's status and the error JSON the clients parse
 * ({"errorCode": .., "message": ..}).
 */
@Provider
public class ApiExceptionMapper implements ExceptionMapper<ApiException> {

    @Override
    public Response toResponse(ApiException exception) {
        return Response.status(exception.getResultCode().getHttpStatus())
                .type(MediaType.APPLICATION_JSON)
                .entity(Map.of("errorCode", exception.getResultCode().name(),
                        "message", String.valueOf(exception.getMessage())))
                .build();
    }
}
