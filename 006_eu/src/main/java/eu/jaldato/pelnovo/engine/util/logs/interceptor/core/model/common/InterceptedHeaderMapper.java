/*
 * Converts Apache HttpClient headers and OkHttp Headers into InterceptedHeader name/value pairs,
 * as a MapStruct mapper interface whose methods all have default bodies. The array overload
 * delegates to the list overload, which drops null entries and returns an unmodifiable list, or an
 * empty list for a null input. The OkHttp overload returns a mutable list in iteration order,
 * empty for null.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Headers;

import org.apache.http.Header;
import org.mapstruct.Mapper;

@Mapper
public interface InterceptedHeaderMapper {

   default List<InterceptedHeader> map(Header[] headers) {
        return map(Arrays.asList(headers));
    }

    default List<InterceptedHeader> map(List<Header> headers) {
        if (headers == null) return List.of();
        return headers.stream()
                .filter(Objects::nonNull)
                .map(this::map)
                .collect(Collectors.toUnmodifiableList());
    }
    default List<InterceptedHeader> map(Headers headers) {
        ArrayList<InterceptedHeader> interceptedHeaders = new ArrayList<>();
        if (headers != null){
            headers
                    .iterator()
                    .forEachRemaining(header -> interceptedHeaders.add(new InterceptedHeader(header.getFirst(), header.getSecond())));
        }

       return interceptedHeaders;
    }
    default InterceptedHeader map(Header header) {
        return new InterceptedHeader(header.getName(), header.getValue());
    }

}
