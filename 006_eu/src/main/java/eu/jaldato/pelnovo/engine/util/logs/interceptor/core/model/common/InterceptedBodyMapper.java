/*
 * Converts Apache HttpClient and OkHttp requests and responses into InterceptedBody snapshots, as
 * a MapStruct mapper whose logic lives wholly in default methods. Apache entities are read into
 * memory up to a 64 MiB limit and then swapped for a rebuilt entity, so the real request or
 * response can still be read. OkHttp bodies are copied through an okio Buffer or peekBody. Each
 * public entry point ends in a builder method that adds length, media type and encoding to the
 * bytes. A missing body becomes the empty text/plain body from createEmpty.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.apache.HttpEntityMapper;

import jakarta.ws.rs.core.MediaType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpRequestWrapper;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface InterceptedBodyMapper {

    Logger LOGGER = LogManager.getLogger();

    HttpEntityMapper HTTP_ENTITY_MAPPER = Mappers.getMapper(HttpEntityMapper.class);

    /**
     * 64 × 1024 × 1024 = 67,108,864 bytes; an entity declaring more is recorded with no content.
     */
    long MAX_BODY_LENGTH = 64L * 1024L * 1024L;

    /**
     * Only an HttpRequestWrapper around an entity-enclosing request has a body here; anything else
     * maps to the empty body. A content length of -1 (unknown) passes the size check, so such
     * entities are read fully. Reading consumes the entity's stream, which is why the original
     * request gets the entity recreated from the same bytes. Above the limit nothing is read and
     * the original entity stays.
     */
    public default InterceptedBody map(HttpRequest request) throws IOException {
        Optional<HttpEntity> fetchedEntity = fetchEntity(request);
        if (fetchedEntity.isEmpty()) {
            return createEmpty();
        }
        var entity = fetchedEntity.get();
        HttpEntity recreatedEntity;
        byte[] contentBytes;
        try {
            if (entity.getContentLength() <= MAX_BODY_LENGTH) {
                contentBytes = getContentBytes(entity);
                recreatedEntity = HTTP_ENTITY_MAPPER.recreate(entity, contentBytes);
            } else {
                contentBytes = new byte[0];
                recreatedEntity = entity;
            }
        } catch (java.io.IOException e) {
            return getInterceptorMessage(e);
        }
        ((HttpEntityEnclosingRequestBase) ((HttpRequestWrapper)request).getOriginal()).setEntity(recreatedEntity);
        return map(entity, contentBytes);
    }

    /**
     * The body is written into an in-memory okio Buffer and read back as bytes, and the buffer is
     * closed afterwards. An IOException from writeTo becomes an error body instead of propagating.
     */
    public default InterceptedBody map(Request request) throws IOException {
        RequestBody body = request.body();
        if (body == null) {
            return createEmpty();
        }
        byte[] contentBytes;
        try (var buffer = new Buffer()) {
            body.writeTo(buffer);
            contentBytes = buffer.readByteArray();
        } catch (java.io.IOException e) {
            return getInterceptorMessage(e);
        }
        return map(request, body, contentBytes);
    }

    /**
     * A message containing "stream closed" in any letter case gets its own text and is not logged;
     * every other failure is logged at trace level. Both results are text/plain with length 0 and
     * no encoding, so toStringContent decodes them as UTF-8.
     */
    private static InterceptedBody getInterceptorMessage(IOException e) {
        boolean streamClosed = e.getMessage() != null && e.getMessage().toLowerCase().contains("stream closed");
        if (streamClosed) {
            return InterceptedBody.builder()
                    .contentType(MediaType.TEXT_PLAIN_TYPE)
                    .content("Interceptor Error: cannot parse request body due stream is closed".getBytes())
                    .build();
        }
        LOGGER.trace("Cannot parse request body", e);
        return InterceptedBody.builder()
                .contentType(MediaType.TEXT_PLAIN_TYPE)
                .content("Interceptor Error: cannot parse request body".getBytes())
                .build();
    }


    private Optional<HttpEntity> fetchEntity(HttpRequest request) {
        if (!(request instanceof HttpRequestWrapper)) {
            return Optional.empty();
        }
        var httpRequest = ((HttpRequestWrapper) request).getOriginal();
        if (!(httpRequest instanceof HttpEntityEnclosingRequestBase)) {
            return Optional.empty();
        }
        var entity = ((HttpEntityEnclosingRequestBase) httpRequest).getEntity();
        return Optional.ofNullable(entity);
    }

    /**
     * Same size rule as the request path, but an IOException from reading propagates to the
     * caller. The recreated entity is set on the response so later readers still find a body after
     * its stream was consumed here.
     */
    public default InterceptedBody map(HttpResponse httpResponse) throws IOException {
        var entity = httpResponse.getEntity();
        if (entity == null) {
            return createEmpty();
        }
        HttpEntity recreatedEntity;
        byte[] contentBytes;
        if (entity.getContentLength() <= MAX_BODY_LENGTH) {
            contentBytes = getContentBytes(entity);
            recreatedEntity = HTTP_ENTITY_MAPPER.recreate(entity, contentBytes);
        } else {
            contentBytes = new byte[0];
            recreatedEntity = entity;
        }
        httpResponse.setEntity(recreatedEntity);

        return map(entity, contentBytes);
    }

    public default InterceptedBody map(Response response) throws IOException {
        // peekBody copies up to the given byte count without consuming the response body. With
        // Long.MAX_VALUE the whole body is buffered in memory, with no 64 MiB limit.
        var body = response.peekBody(Long.MAX_VALUE);
        byte[] contentBytes = body.bytes();
        return map(response, body, contentBytes);
    }

    /**
     * contentLength comes from the entity, not from bytes. An entity over the limit therefore
     * reports its declared size while content is empty, and an entity of unknown size reports -1.
     */
    public default InterceptedBody map(HttpEntity entity, byte[] bytes) throws IOException {
        if (entity == null) {
            return createEmpty();
        }

        var responseBodyBuilder = InterceptedBody.builder()
                .contentLength(entity.getContentLength());
        fetchContentType(entity).ifPresent(responseBodyBuilder::contentType);
        fetchEncoding(entity).ifPresent(responseBodyBuilder::contentEncoding);
        responseBodyBuilder.content(bytes);
        return responseBodyBuilder.build();
    }

    public default InterceptedBody map(Response response, ResponseBody body, byte[] bytes) throws IOException {
        if (body == null) {
            return createEmpty();
        }

        var responseBodyBuilder = InterceptedBody.builder()
                .contentLength(body.contentLength());
        fetchContentType(body).ifPresent(responseBodyBuilder::contentType);
        // The encoding is taken from the response's content-encoding header, because ResponseBody
        // carries none.
        fetchEncoding(response).ifPresent(responseBodyBuilder::contentEncoding);
        responseBodyBuilder.content(bytes);
        return responseBodyBuilder.build();
    }

    public default InterceptedBody map(Request request, RequestBody body, byte[] bytes) throws IOException {
        if (body == null) {
            return createEmpty();
        }
        
        var requestBodyBuilder = InterceptedBody.builder()
                .contentLength(body.contentLength());
        fetchContentType(body).ifPresent(requestBodyBuilder::contentType);
        fetchEncoding(request).ifPresent(requestBodyBuilder::contentEncoding);
        requestBodyBuilder.content(bytes);
        return requestBodyBuilder.build();
    }

    /**
     * toStringContent on this body returns the empty string.
     */
    public default InterceptedBody createEmpty() {
        return InterceptedBody.builder()
                .contentLength(0)
                .contentType(MediaType.TEXT_PLAIN_TYPE)
                .content("".getBytes())
                .build();
    }

    /**
     * The entity's stream is closed when done, so the entity cannot be read again unless it is
     * replaced. Bytes are copied in 1024-byte chunks. A null stream or a declared length over the
     * limit yields an empty array.
     */
    private byte[] getContentBytes(HttpEntity entity) throws IOException {
        try (InputStream inputStream = entity.getContent(); ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream()) {

            if (inputStream == null || entity.getContentLength() > MAX_BODY_LENGTH)
                return new byte[0];

            byte[] data = new byte[1024];
            int read;
            while ((read = inputStream.read(data, 0, data.length)) != -1) {
                byteArrayOutput.write(data, 0, read);
            }

            byteArrayOutput.flush();
            return byteArrayOutput.toByteArray();
        }
    }

    /**
     * The full header value is parsed by MediaType.valueOf, so parameters such as charset are
     * kept.
     */
    private Optional<MediaType> fetchContentType(HttpEntity entity) {
        return Optional.ofNullable(entity.getContentType())
                               .map(contentType -> MediaType.valueOf(contentType.getValue()));
    }

    /**
     * Only type and subtype are kept: "application/json; charset=utf-8" becomes application/json,
     * and the charset is dropped.
     */
    private Optional<MediaType> fetchContentType(ResponseBody body) {
        return Optional.ofNullable(body.contentType())
                               .map(contentType -> new MediaType(contentType.type(), contentType.subtype()));
    }

    private Optional<MediaType> fetchContentType(RequestBody body) {
        return Optional.ofNullable(body.contentType())
                               .map(contentType -> new MediaType(contentType.type(), contentType.subtype()));
    }

    private Optional<String> fetchEncoding(HttpEntity entity) {
        return Optional.ofNullable(entity.getContentEncoding()).map(NameValuePair::getValue);
    }

    /**
     * OkHttp looks up header names without regard to case, so a "Content-Encoding" header matches
     * too.
     */
    private Optional<String> fetchEncoding(Response response) {
        return Optional.ofNullable(response.header("content-encoding"));
    }
    private Optional<String> fetchEncoding(Request request) {
        return Optional.ofNullable(request.header("content-encoding"));
    }
}
