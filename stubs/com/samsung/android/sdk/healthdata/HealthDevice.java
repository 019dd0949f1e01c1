// Stand-in for the Samsung Health SDK's HealthDevice: a source device of records.
package com.samsung.android.sdk.healthdata;

/**
 * Seed, group, model and manufacturer getters are package-private here but public in the Samsung
 * Health SDK, whose HealthDevice also offers getCustomName.
 */
public class HealthDevice {
    private final String uuid;
    private final String seed;
    private final int group;
    private final String model;
    private final String manufacturer;

    HealthDevice(String uuid, String seed, int group, String model, String manufacturer) {
        this.uuid = uuid;
        this.seed = seed;
        this.group = group;
        this.model = model;
        this.manufacturer = manufacturer;
    }

    public String getUuid() {
        return uuid;
    }

    String getSeed() {
        return seed;
    }

    int getGroup() {
        return group;
    }

    String getModel() {
        return model;
    }

    String getManufacturer() {
        return manufacturer;
    }

    public static class Builder {
        private String seed;
        private int group;
        private String model;
        private String manufacturer;

        public Builder setDeviceSeed(String seed) {
            this.seed = seed;
            return this;
        }

        public Builder setGroup(int group) {
            this.group = group;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public HealthDevice build() {
            if (seed == null || seed.isEmpty()) {
                throw new IllegalArgumentException("Device seed is not set");
            }
            return new HealthDevice(null, seed, group, model, manufacturer);
        }
    }
}
