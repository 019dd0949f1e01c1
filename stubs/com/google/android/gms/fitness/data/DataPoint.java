// Stand-in for Google Fit's DataPoint: the field values of one data source over a time interval
// (or at one time).
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Map<Field, Value> values = new LinkedHashMap<>();
    private long startNanos;
    private long endNanos;

    DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        for (Field f : dataSource.getDataType().getFields()) {
            values.put(f, new Value(f.getFormat()));
        }
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public Value getValue(Field field) {
        Value v = values.get(field);
        if (v == null) {
            throw new IllegalArgumentException(field + " not a field of " + dataSource.getDataType());
        }
        return v;
    }

    public DataPoint setTimeInterval(long start, long end, TimeUnit unit) {
        startNanos = unit.toNanos(start);
        endNanos = unit.toNanos(end);
        return this;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final DataPoint point;

        Builder(DataSource dataSource) {
            point = new DataPoint(dataSource);
        }

        public Builder setField(Field field, int value) {
            point.getValue(field).setInt(value);
            return this;
        }

        public Builder setField(Field field, float value) {
            point.getValue(field).setFloat(value);
            return this;
        }

        public Builder setField(Field field, String value) {
            point.getValue(field).setString(value);
            return this;
        }

        /** Sets the float fields of the type in order. */
        public Builder setFloatValues(float... values) {
            List<Field> fields = point.dataSource.getDataType().getFields();
            if (values.length != fields.size()) {
                throw new IllegalArgumentException("Expected " + fields.size() + " values, got " + values.length);
            }
            for (int i = 0; i < values.length; i++) {
                point.getValue(fields.get(i)).setFloat(values[i]);
            }
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            point.setTimeInterval(start, end, unit);
            return this;
        }

        public Builder setTimestamp(long time, TimeUnit unit) {
            point.setTimeInterval(time, time, unit);
            return this;
        }

        public DataPoint build() {
            if (point.endNanos < point.startNanos) {
                throw new IllegalStateException("Start time is after end time");
            }
            return point;
        }
    }
}
