/*
 * Stand-in for the mobile analytics SDK's ExperienceEvent (com.adobe.marketing.mobile edge), which
 * no registry here serves: an event's XDM part and free-form data, built with its Builder.
 */
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExperienceEvent {

    private final Map<String, Object> xdmData;
    private final Map<String, Object> data;

    private ExperienceEvent(Map<String, Object> xdmData, Map<String, Object> data) {
        this.xdmData = xdmData;
        this.data = data;
    }

    public Map<String, Object> getXdmSchema() {
        return xdmData;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public static final class Builder {

        private Map<String, Object> xdmData;
        private Map<String, Object> data;

        public Builder() {
        }

        public Builder setXdmSchema(Map<String, Object> xdmData) {
            this.xdmData = xdmData == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(xdmData));
            return this;
        }

        public Builder setData(Map<String, Object> data) {
            this.data = data == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(data));
            return this;
        }

        /** Like the SDK, an event needs its XDM part. */
        public ExperienceEvent build() {
            if (xdmData == null) {
                throw new IllegalStateException("ExperienceEvent needs XDM data");
            }
            return new ExperienceEvent(xdmData, data);
        }
    }
}
