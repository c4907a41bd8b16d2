package eu.pelnovo.hypervclient;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP client of the Hyper-V agent: builds the calls of the *Api classes on one OkHttp client and
 * base path, sends bodies as JSON and decodes JSON answers with Gson. Every call carries the
 * node's task guid in the "sbr-task-guid" header when one is given.
 */
public class ApiClient {

    public static final String TASK_GUID_HEADER = "sbr-task-guid";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private String basePath = "http://localhost";
    private OkHttpClient httpClient = new OkHttpClient();
    private boolean verifyingSsl = true;
    private final Gson json = new Gson();

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public boolean isVerifyingSsl() {
        return verifyingSsl;
    }

    /**
     * Kept as a setting only: certificate checks are done by the SSL settings of the HTTP client
     * that is set.
     */
    public ApiClient setVerifyingSsl(boolean verifyingSsl) {
        this.verifyingSsl = verifyingSsl;
        return this;
    }

    public Gson getJson() {
        return json;
    }

    /**
     * URL-encodes a path segment; spaces become %20.
     */
    public String escapeString(String value) {
        try {
            return URLEncoder.encode(value, "utf8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * A null value gives no parameter.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        if (name == null || name.isEmpty() || value == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new Pair(name, String.valueOf(value)));
    }

    /**
     * A multipart body with the file as its "file" part.
     */
    public RequestBody fileBody(File file) {
        return new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(OCTET_STREAM, file))
                .build();
    }

    public Call buildCall(String path, String method, List<Pair> queryParams, Object body, String taskGuid) throws ApiException {
        Map<String, String> headers = new HashMap<>();
        if (taskGuid != null) {
            headers.put(TASK_GUID_HEADER, taskGuid);
        }
        return buildCall(path, method, queryParams, null, body, headers, null, new String[0], null);
    }

    /**
     * Form parameters are sent URL-encoded, and only when there is no body. authNames and
     * progressRequestListener are not used: authentication is added by the HTTP client's
     * interceptors.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body,
                          Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames,
                          Object progressRequestListener) throws ApiException {
        HttpUrl base = HttpUrl.parse(basePath + path);
        if (base == null) {
            throw new ApiException("Invalid URL: " + basePath + path, null);
        }
        HttpUrl.Builder url = base.newBuilder();
        addQuery(url, queryParams);
        addQuery(url, collectionQueryParams);
        Request.Builder request = new Request.Builder().url(url.build());
        if (headerParams != null) {
            headerParams.forEach(request::header);
        }
        RequestBody requestBody = null;
        if (body != null) {
            requestBody = body instanceof RequestBody ? (RequestBody) body : RequestBody.create(JSON, json.toJson(body));
        } else if (formParams != null && !formParams.isEmpty()) {
            FormEncodingBuilder form = new FormEncodingBuilder();
            formParams.forEach((name, value) -> form.add(name, String.valueOf(value)));
            requestBody = form.build();
        } else if ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) {
            requestBody = RequestBody.create(JSON, "");
        }
        request.method(method, requestBody);
        return httpClient.newCall(request.build());
    }

    public ApiResponse<Void> execute(Call call) throws ApiException {
        return execute(call, null);
    }

    /**
     * Runs the call; a status outside 2xx raises ApiException with the status and body. A null
     * return type or an empty body gives null data.
     */
    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        try {
            Response response = call.execute();
            String body = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), response.message(), response.headers().toMultimap(), body);
            }
            T data = null;
            if (returnType != null && body != null && !body.isEmpty()) {
                data = deserialize(body, returnType);
            }
            return new ApiResponse<>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    public <T> T invoke(String path, String method, List<Pair> queryParams, Object body, String taskGuid, Type returnType) throws ApiException {
        ApiResponse<T> response = execute(buildCall(path, method, queryParams, body, taskGuid), returnType);
        return response.getData();
    }

    /**
     * A String result that is not a JSON string (e.g. a plain-text answer) is returned as it came.
     */
    @SuppressWarnings("unchecked")
    private <T> T deserialize(String body, Type returnType) throws ApiException {
        try {
            return json.fromJson(body, returnType);
        } catch (JsonParseException e) {
            if (String.class.equals(returnType)) {
                return (T) body;
            }
            throw new ApiException(body, e);
        }
    }

    private static void addQuery(HttpUrl.Builder url, List<Pair> params) {
        if (params != null) {
            params.forEach(pair -> url.addQueryParameter(pair.getName(), pair.getValue()));
        }
    }
}
