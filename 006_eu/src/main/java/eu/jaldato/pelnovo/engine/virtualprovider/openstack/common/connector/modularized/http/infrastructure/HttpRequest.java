/*
 * Pairs an OkHttp Request with an optional JSON body string, with both fields set only through the
 * constructor or the nested builder. toBuilder copies both fields into a fresh builder, so a
 * changed request can be built without touching this one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import okhttp3.Request;

public class HttpRequest {
    private Request request;
    private String jsonBody;

    HttpRequest(Request request, String jsonBody) {
        this.request = request;
        this.jsonBody = jsonBody;
    }

    public static HttpRequestBuilder builder() {
        return new HttpRequestBuilder();
    }

    public HttpRequestBuilder toBuilder() {
        return new HttpRequestBuilder().request(request).jsonBody(jsonBody);
    }

    public Request getRequest() {
        return this.request;
    }

    public String getJsonBody() {
        return this.jsonBody;
    }

    /**
     * Each setter returns the builder for chaining. build passes whatever is set, including nulls,
     * straight to the constructor with no checks.
     */
    public static class HttpRequestBuilder {
        private Request request;
        private String jsonBody;

        HttpRequestBuilder() {
        }

        public HttpRequestBuilder request(Request request) {
            this.request = request;
            return this;
        }

        public HttpRequestBuilder jsonBody(String jsonBody) {
            this.jsonBody = jsonBody;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this.request, this.jsonBody);
        }

        /**
         * The full JSON body appears in this text, so its length and contents go wherever the
         * string is logged.
         */
        public String toString() {
            return "HttpRequest.HttpRequestBuilder(request=" + this.request + ", jsonBody=" + this.jsonBody + ")";
        }
    }
}
