package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The engine's MAC address pools and their ranges.
 */
public class OvirtMacPoolsResponse {

    @Getter
    @JsonProperty("mac_pool")
    @Setter(onMethod_ = {@JsonProperty("mac_pool")})
    private List<Pool> pools;

    @Setter
    public static class Pool {
        private String id;
        private String name;
        @JsonProperty("ranges")
        private Ranges ranges;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The ranges, unwrapped from {"ranges": {"range": [...]}}; null when the pool has none.
         */
        public List<Range> getRanges() {
            return ranges == null ? null : ranges.getRanges();
        }
    }

    @Getter
    @Setter
    public static class Ranges {
        @JsonProperty("range")
        @Setter(onMethod_ = {@JsonProperty("range")})
        private List<Range> ranges;
    }

    @Getter
    @Setter
    public static class Range {
        private String from;
        private String to;
    }
}
