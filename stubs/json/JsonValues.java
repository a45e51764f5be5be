package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a JsonReader value parser: reads the next value, a number as a Double, an object
 * as a Map and an array as a List. A read failure is thrown as an IllegalStateException.
 */
public final class JsonValues {
    public interface Parser {
        Object parse(JsonReader reader);
    }

    /** Reads a plain value: a string, number, boolean or null. */
    public static Object parseValue(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case STRING:
                    return reader.nextString();
                case NUMBER:
                    return reader.nextDouble();
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    throw new IllegalStateException("Expected a plain value but was " + reader.peek());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a value that may hold objects and arrays at any depth. */
    public static Object parseNestedValue(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                    Map<String, Object> map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        map.put(reader.nextName(), parseNestedValue(reader));
                    }
                    reader.endObject();
                    return map;
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(parseNestedValue(reader));
                    }
                    reader.endArray();
                    return list;
                default:
                    return parseValue(reader);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
