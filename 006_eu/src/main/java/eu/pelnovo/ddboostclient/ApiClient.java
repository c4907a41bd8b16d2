package eu.pelnovo.ddboostclient;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.http.HttpMethod;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * HTTP client of the appliance's REST API (okhttp + Gson). Every *Api class of this package sends its
 * calls through one instance; its base path is the appliance's address, e.g. https://host:3009.
 */
public class ApiClient {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private String basePath = "https://localhost:3009";
    private final Map<String, String> defaultHeaderMap = new HashMap<String, String>();
    private OkHttpClient httpClient;
    private JSON json;

    public ApiClient() {
        httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(60, TimeUnit.SECONDS);
        httpClient.setReadTimeout(60, TimeUnit.SECONDS);
        json = new JSON();
        setUserAgent("Swagger-Codegen/1.0.0/java");
    }

    public String getBasePath() {
        return basePath;
    }

    /**
     * @param basePath scheme, host and port of the appliance, with no trailing slash
     * @return this client
     */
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

    public JSON getJSON() {
        return json;
    }

    public ApiClient setUserAgent(String userAgent) {
        addDefaultHeader("User-Agent", userAgent);
        return this;
    }

    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaderMap.put(key, value);
        return this;
    }

    /**
     * Format the given parameter object into string.
     */
    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (b.length() > 0) {
                    b.append(",");
                }
                b.append(String.valueOf(o));
            }
            return b.toString();
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * A query parameter whose value is null is left out.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        if (name == null || name.isEmpty() || value == null) {
            return Collections.emptyList();
        }
        List<Pair> params = new ArrayList<Pair>();
        params.add(new Pair(name, parameterToString(value)));
        return params;
    }

    /**
     * Escape the given string to be used as URL query value or path segment.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * Builds the call: base path + path + query, the default headers, then the call's own headers
     * (those whose value is null are not sent), and the body as JSON.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams) throws ApiException {
        StringBuilder url = new StringBuilder(basePath).append(path);
        if (queryParams != null && !queryParams.isEmpty()) {
            String prefix = path.contains("?") ? "&" : "?";
            for (Pair param : queryParams) {
                if (param.getValue() != null) {
                    url.append(prefix);
                    prefix = "&";
                    url.append(escapeString(param.getName())).append("=").append(escapeString(param.getValue()));
                }
            }
        }
        Request.Builder reqBuilder = new Request.Builder().url(url.toString());
        reqBuilder.header("Accept", "application/json");
        for (Map.Entry<String, String> header : defaultHeaderMap.entrySet()) {
            reqBuilder.header(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            if (header.getValue() != null) {
                reqBuilder.header(header.getKey(), header.getValue());
            }
        }
        RequestBody reqBody = null;
        if (body != null) {
            reqBody = RequestBody.create(JSON_MEDIA_TYPE, json.serialize(body));
        } else if (HttpMethod.requiresRequestBody(method)) {
            reqBody = RequestBody.create(JSON_MEDIA_TYPE, "");
        }
        return httpClient.newCall(reqBuilder.method(method, reqBody).build());
    }

    /**
     * Runs the call. A 2xx status gives the body as returnType (null for no type or an empty body);
     * any other status throws ApiException with the body as its message.
     */
    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        try {
            Response response = call.execute();
            String body = response.body() != null ? response.body().string() : null;
            Map<String, List<String>> headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
            headers.putAll(response.headers().toMultimap());
            if (!response.isSuccessful()) {
                throw new ApiException(body != null && !body.isEmpty() ? body : response.message(), response.code(), headers, body);
            }
            T data = null;
            if (returnType != null && body != null && !body.isEmpty()) {
                try {
                    data = json.deserialize(body, returnType);
                } catch (RuntimeException e) {
                    throw new ApiException(e.getMessage(), e, response.code(), headers, body);
                }
            }
            return new ApiResponse<T>(response.code(), headers, data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }
}
