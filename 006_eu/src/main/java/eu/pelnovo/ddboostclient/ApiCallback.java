/*
 * Callback for an asynchronous API call. Failure and success receive the status code and the
 * response headers; progress reports bytes done against content length.
 */
package eu.pelnovo.ddboostclient;

import java.util.List;
import java.util.Map;

public interface ApiCallback<T> {
    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);
    public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    public void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    public void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
