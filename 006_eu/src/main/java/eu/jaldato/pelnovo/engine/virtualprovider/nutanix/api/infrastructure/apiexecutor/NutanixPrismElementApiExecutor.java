/*
 * Sends JSON requests to a Prism Element endpoint on port 9440 and passes each one to
 * enqueueAndRunWithPolicy with an error code and request settings. The public constructor builds
 * the headers, including the session cookie, along with a Jackson mapper and an ExternalRestApi
 * bound to them. The with* methods return new executors instead of changing this one. Each new
 * executor gets its own copy of the headers and a fresh ExternalRestApi, but shares the HTTP
 * client, mapper and base URL. Every exec method wraps its ExternalRestApi call in a lambda, so
 * the request is issued only when enqueueAndRunWithPolicy invokes it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.httpapi.ExternalRestApi;
import eu.jaldato.pelnovo.engine.util.TrustAllCerts;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ErrorResponseV4;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class NutanixPrismElementApiExecutor implements ApiExecutor {

  /**
   * Insertion-ordered headers handed to ExternalRestApi; each derived executor owns a separate
   * copy, so changes made for one never reach its base.
   */
  private final Map<String, String> requestHeaders;
  private final OkHttpClient httpClient;
  private final ObjectMapper mapper;
  private final String baseUrl;
  private final ExternalRestApi api;

  public NutanixPrismElementApiExecutor(
      String newBaseUrl, String jwtToken, OkHttpClientFactory httpClientFactory) {
    this.requestHeaders = new LinkedHashMap<>();
    requestHeaders.put("Accept", "application/json");
    requestHeaders.put("Content-Type", "application/json");
    // The session token is sent as a cookie
    requestHeaders.put("Cookie", "NTNX_IGW_SESSION=" + jwtToken);
    this.baseUrl = "https://" + newBaseUrl + ":9440" + "/api";
    this.mapper = prepareMapper();
    this.httpClient = httpClientFactory.createClient();
    // createRestApi reads baseUrl, requestHeaders, httpClient and mapper, so it must run after all
    // four are assigned or it would receive nulls.
    this.api = createRestApi();
  }

  private ObjectMapper prepareMapper() {
    ObjectMapper mapper = new ObjectMapper();
    // Null fields are left out of request bodies and null map entries are dropped; unknown
    // response fields are ignored rather than failing, but a single value where an array is
    // expected is rejected.
    mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
    mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    return mapper;
  }

  private OkHttpClient prepareHttpClient() {
    TrustAllCerts trustAllCerts = TrustAllCerts.getInstance();
    return new OkHttpClient.Builder()
        .cookieJar(CookieJar.NO_COOKIES)
        .authenticator(Authenticator.NONE)
        .sslSocketFactory(trustAllCerts.getSslContext().getSocketFactory(), trustAllCerts.getTrustManager())
        .hostnameVerifier(trustAllCerts.getAllHostsValid())
        .followRedirects(false)
        .followSslRedirects(false)
        .writeTimeout(300, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .connectTimeout(300, TimeUnit.SECONDS)
        .build();
  }

  private ExternalRestApi createRestApi() {
      return new ExternalRestApi(
              baseUrl,
              requestHeaders,
              httpClient,
              mapper,
              ErrorResponseV4.class);
  }

  @Override
  public NutanixPrismElementApiExecutor withRequestUuid(String requestUuid) {
    // Map.of rejects null values, so a null requestUuid throws NullPointerException here; the id
    // is layered on top of the current headers by the copying constructor.
    var extraHeaders = Map.of("NTNX-Request-Id", requestUuid);
    return new NutanixPrismElementApiExecutor(this, extraHeaders);
  }

  @Override
  public NutanixPrismElementApiExecutor withNoEtag() {
      // Copies the headers and drops If-Match in any letter case, then builds the ExternalRestApi
      // from that copy so requests go out without the ETag.
      Map<String, String> headers = new LinkedHashMap<>(requestHeaders);
      headers.keySet().removeIf(k -> k.equalsIgnoreCase("If-Match"));
      return new NutanixPrismElementApiExecutor(headers, httpClient, mapper, baseUrl,
          new ExternalRestApi(baseUrl, headers, httpClient, mapper, ErrorResponseV4.class));
  }

  @Override
  public NutanixPrismElementApiExecutor withExtraHeaders(Map<String, String> headers) {
      // A header already present under the exact same key is replaced by the new value; a null map
      // just yields a copy.
      return new NutanixPrismElementApiExecutor(this, headers);
  }

  @Override
  public String getEtag() {
      // Null when no header was added under the exact key "If-Match", as on an executor made by
      // the session-token constructor.
      return requestHeaders.get("If-Match");
  }

  @Override
  public <T> T execGet(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,
                        NutanixRequestSettings settings) throws IOException {
    // The policy result is cast to T unchecked, so a wrong response type surfaces as
    // ClassCastException where the caller uses the value.
    return (T) enqueueAndRunWithPolicy(() -> api.execGet(path, responseClass), errorCode, settings);
  }

  @Override
  public <T> T execGet(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,
                        NutanixRequestSettings settings, boolean printRequest, boolean printResponse)
          throws IOException
  {
    return (T) enqueueAndRunWithPolicy(() -> api.execGet(path, responseClass, printRequest, printResponse), errorCode, settings);
  }

  @Override
  public <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                         NutanixRequestSettings settings)
          throws IOException {
    return (T) enqueueAndRunWithPolicy(() -> api.execPost(path, request, responseClass), errorCode, settings);
  }

  @Override
  public <T> T execPost(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,
                         NutanixRequestSettings settings)
          throws IOException {
    return (T) enqueueAndRunWithPolicy(() -> api.execPost(path, responseClass), errorCode, settings);
  }

  @Override
  public <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                         NutanixRequestSettings settings, boolean useObjectMapper)
          throws IOException {
    // The two arguments before useObjectMapper are fixed to true here, unlike the overload that
    // takes printRequest and printResponse.
    return (T) enqueueAndRunWithPolicy(() -> api.execPost(path, request, responseClass, true, true, useObjectMapper),
            errorCode, settings);
  }

  @Override
  public <T> T execPost(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                         NutanixRequestSettings settings, boolean printRequest, boolean printResponse)
          throws IOException
  {
    return (T) enqueueAndRunWithPolicy(() -> api.execPost(path, request, responseClass, printRequest, printResponse), errorCode, settings);
  }

  @Override
  public <T> T execPatch(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                          NutanixRequestSettings settings)
          throws IOException {
    return (T) enqueueAndRunWithPolicy(() -> api.execPatch(path, request, responseClass), errorCode, settings);
  }

  @Override
  public <T> T execPut(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                        NutanixRequestSettings settings)
          throws IOException {
    return (T) enqueueAndRunWithPolicy(() -> api.execPut(path, request, responseClass), errorCode, settings);
  }

  @Override
  public <T> T execPut(String path, Object request, Class<T> responseClass, NutanixApiErrorCode errorCode,
                        NutanixRequestSettings settings, boolean useByteArrayBody)
          throws IOException {
    return (T) enqueueAndRunWithPolicy(() -> api.execPut(path, request, responseClass, true, true, useByteArrayBody),
            errorCode, settings);
  }

  @Override
  public <T> T execDelete(String path, Class<T> responseClass, NutanixApiErrorCode errorCode,
                           NutanixRequestSettings settings)
          throws IOException {
    return (T) enqueueAndRunWithPolicy(() -> api.execDelete(path, responseClass), errorCode, settings);
  }

  /**
   * Shares base URL, mapper and client with base, copies its headers so base stays untouched, and
   * lets extraHeaders override entries with equal keys.
   */
  private NutanixPrismElementApiExecutor(NutanixPrismElementApiExecutor base, Map<String, String> extraHeaders) {
    this.baseUrl = base.baseUrl;
    this.mapper = base.mapper;
    this.httpClient = base.httpClient;

    this.requestHeaders = new LinkedHashMap<>(base.requestHeaders);

    if(extraHeaders != null) {
      this.requestHeaders.putAll(extraHeaders);
    }

    // Built only after the merge, so the new ExternalRestApi sees the combined headers rather than
    // the base's.
    this.api = createRestApi();
  }

  /**
   * Keeps the given map and api without copying, so later edits to that map reach this executor;
   * api should be built from the same headers and baseUrl, or getEtag and the actual requests
   * could disagree.
   */
  public NutanixPrismElementApiExecutor(Map<String, String> requestHeaders, OkHttpClient httpClient,
                                        ObjectMapper mapper, String baseUrl, ExternalRestApi api) {
    this.requestHeaders = requestHeaders;
    this.httpClient = httpClient;
    this.mapper = mapper;
    this.baseUrl = baseUrl;
    this.api = api;
  }

}
