/*
 * Carries the result of one HTTP call: a success flag, the status code, headers reduced to one
 * value per name, and body text, all created through a nested fluent builder.
 * OkHttpRequestExecutor fills responseBodyString but never responseJson. Its file download sets
 * only code and success, so the body, JSON and headers stay null there.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import java.util.Map;

public class HttpResponse {
    /**
     * When set by OkHttpRequestExecutor.execute, this follows OkHttp's Response.isSuccessful,
     * which is true for codes 200 to 299.
     */
    private boolean isSuccessful;
    private String responseBodyString;
    private String responseJson;
    /**
     * Holds one value per header name; for a name sent more than once, OkHttpRequestExecutor keeps
     * only the first value.
     */
    private Map<String, String> headers;
    private int code;

    HttpResponse(boolean isSuccessful, String responseBodyString, String responseJson, Map<String, String> headers, int code) {
        this.isSuccessful = isSuccessful;
        this.responseBodyString = responseBodyString;
        this.responseJson = responseJson;
        this.headers = headers;
        this.code = code;
    }

    public static HttpResponseBuilder builder() {
        return new HttpResponseBuilder();
    }

    public boolean isSuccessful() {
        return this.isSuccessful;
    }

    public String getResponseBodyString() {
        return this.responseBodyString;
    }

    public String getResponseJson() {
        return this.responseJson;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Unset fields default to false, null and 0, and build copies them into the response exactly
     * as they are.
     */
    public static class HttpResponseBuilder {
        private boolean isSuccessful;
        private String responseBodyString;
        private String responseJson;
        private Map<String, String> headers;
        private int code;

        HttpResponseBuilder() {
        }

        public HttpResponseBuilder isSuccessful(boolean isSuccessful) {
            this.isSuccessful = isSuccessful;
            return this;
        }

        public HttpResponseBuilder responseBodyString(String responseBodyString) {
            this.responseBodyString = responseBodyString;
            return this;
        }

        public HttpResponseBuilder responseJson(String responseJson) {
            this.responseJson = responseJson;
            return this;
        }

        public HttpResponseBuilder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public HttpResponseBuilder code(int code) {
            this.code = code;
            return this;
        }

        public HttpResponse build() {
            return new HttpResponse(this.isSuccessful, this.responseBodyString, this.responseJson, this.headers, this.code);
        }

        /**
         * Prints the whole body and every header value.
         */
        public String toString() {
            return "HttpResponse.HttpResponseBuilder(isSuccessful=" + this.isSuccessful + ", responseBodyString=" + this.responseBodyString + ", responseJson=" + this.responseJson + ", headers=" + this.headers + ", code=" + this.code + ")";
        }
    }
}
