/*
 * A MapStruct mapper interface whose default and private methods rebuild an Apache HttpEntity from
 * content bytes that were read earlier. It keeps the content type, chunking and any encoding other
 * than gzip.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.apache;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.entity.EntityBuilder;
import org.apache.http.entity.ContentType;
import org.mapstruct.Mapper;

@Mapper
public interface HttpEntityMapper {

    /**
     * Builds a replacement entity from bytes that were already read. It copies the content type,
     * chunking and encoding; gzip content is decompressed and loses its encoding. A null entity
     * gives null.
     */
    default HttpEntity recreate(HttpEntity entityToRecreate, byte[] entityContent) throws IOException {
        if (entityToRecreate == null) {
            return null;
        }

        EntityBuilder entityBuilder = EntityBuilder.create()
                .setContentType(fetchContentType(entityToRecreate))
                .setStream(getInputStream(entityContent, entityToRecreate));
        if (entityToRecreate.isChunked()) {
            entityBuilder.chunked();
        }
        fetchEncoding(entityToRecreate).ifPresent(entityBuilder::setContentEncoding);

        return entityBuilder.build();
    }

    private static InputStream getInputStream(byte[] entityContent, HttpEntity entityToRecreate) throws IOException {
        if (isCompressed(entityToRecreate)) {
            // The bytes are copied, so later changes to the caller's array don't reach the new
            // entity; the GZIPInputStream constructor reads the gzip header at once and throws
            // IOException if the bytes aren't gzip.
            return new GZIPInputStream(new ByteArrayInputStream(entityContent.clone()));
        }
        return new ByteArrayInputStream(entityContent.clone());
    }

    private static boolean isCompressed(HttpEntity entityToRecreate) {
        // The match ignores case, so "GZIP" counts as gzip, while other encodings such as
        // "deflate" are left compressed and kept on the entity.
        return entityToRecreate.getContentEncoding() != null &&
                entityToRecreate.getContentEncoding().getValue().equalsIgnoreCase("gzip");
    }

    private ContentType fetchContentType(HttpEntity entity) {
        Header contentType = entity.getContentType();
        // A missing Content-Type header falls back to ContentType.DEFAULT_TEXT rather than leaving
        // the rebuilt entity without a type.
        return contentType == null ? ContentType.DEFAULT_TEXT : ContentType.parse(contentType.getValue());
    }

    private Optional<String> fetchEncoding(HttpEntity entity) {
        Header encoding = entity.getContentEncoding();
        // Gzip is dropped because getInputStream already decompresses those bytes; keeping the
        // header would describe the content as still compressed.
        if (encoding == null || isCompressed(entity)) {
            return Optional.empty();
        }
        return Optional.of(encoding.getValue());
    }
}
