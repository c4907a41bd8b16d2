/*
 * Holds one captured HTTP body as raw bytes, with its media type, content encoding and declared
 * length, and turns those bytes back into text for logging. Instances come from the nested
 * builder. toStringContent gunzips the bytes when the encoding is gzip and otherwise decodes them
 * as UTF-8. A gzip failure comes back as a message string rather than an exception.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

import jakarta.ws.rs.core.MediaType;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

public class InterceptedBody {

    private MediaType contentType;
    private String contentEncoding;
    private long contentLength;
    private byte[] content;

    /**
     * Returns null only when no bytes were set; an empty array gives "" on the plain path. The
     * gzip branch runs only for the exact lowercase value "gzip", so "GZIP" or "x-gzip" content is
     * decoded as UTF-8 as it stands.
     */
    public String toStringContent() {
        
        if (content == null) {
            return null;
        }
            
        if (isGzipCompressed()) {
            return decompressGzip();
        } 

        return new String(content, StandardCharsets.UTF_8);
    }

    /**
     * Any exception from reading, including one for bytes that are not valid gzip, is folded into
     * the returned text, so callers of toStringContent never see it thrown.
     */
    private String decompressGzip() {
        try {
            return decompressGzipContent(content);
        } catch (Exception e) {
            return "Failed to decompress gzip content: " + e.getMessage();
        }
    }

    private boolean isGzipCompressed() {
        return Objects.equals(contentEncoding, "gzip");
    }

    /**
     * Returns null for a null or empty array. readLine drops line terminators, so decompressed
     * text "a\nb" comes back as "ab".
     */
    private String decompressGzipContent(byte[] compressed) throws IOException {
        if (isContentPresent(compressed)) return null;

        try (GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(compressed));
             InputStreamReader reader = new InputStreamReader(gis, StandardCharsets.UTF_8);
             BufferedReader buffered = new BufferedReader(reader)
        ) {

            StringBuilder outStr = new StringBuilder();
            String line;
            while ((line = buffered.readLine()) != null) {
                outStr.append(line);
            }
            return outStr.toString();
        }
    }

    private static boolean isContentPresent(byte[] compressed) {
        return compressed == null || compressed.length == 0;
    }

    /**
     * Outside the package, instances are made through builder(). contentLength is stored as given
     * and is never checked against content.length.
     */
    InterceptedBody(MediaType contentType, String contentEncoding, long contentLength, byte[] content) {
        this.contentType = contentType;
        this.contentEncoding = contentEncoding;
        this.contentLength = contentLength;
        this.content = content;
    }
    
    public static InterceptedBodyBuilder builder() {
        return new InterceptedBodyBuilder();
    }

    public MediaType getContentType() {
      return this.contentType;
    }

    public String getContentEncoding() {
      return this.contentEncoding;
    }

    public long getContentLength() {
      return this.contentLength;
    }

    public byte[] getContent() {
      return this.content;
    }

    /**
     * Starts with null type, encoding and content and a length of 0. Each setter returns the same
     * builder, and each build call gives a new body sharing the same content array.
     */
    public static class InterceptedBodyBuilder {
        private MediaType contentType;
        private String contentEncoding;
        private long contentLength;
        private byte[] content;

        InterceptedBodyBuilder() {
        }

        public InterceptedBodyBuilder contentType(MediaType contentType) {
            this.contentType = contentType;
            return this;
        }

        public InterceptedBodyBuilder contentEncoding(String contentEncoding) {
            this.contentEncoding = contentEncoding;
            return this;
        }

        public InterceptedBodyBuilder contentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public InterceptedBodyBuilder content(byte[] content) {
            this.content = content;
            return this;
        }

        public InterceptedBody build() {
            return new InterceptedBody(this.contentType, this.contentEncoding, this.contentLength, this.content);
        }

        @Override
        public String toString() {
            // Prints every byte as a signed decimal number, so a large body gives a very long
            // string.
            return "InterceptedBody.InterceptedBodyBuilder(contentType=" + this.contentType + ", contentEncoding=" + this.contentEncoding + ", contentLength=" + this.contentLength + ", content=" + Arrays.toString(this.content) + ")";
        }
    }
}
