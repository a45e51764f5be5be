package mapping;

/** Stand-in for the value type that app.media.util.ConcatUtil's mapping casts to (no member is called). */
public interface MappedValue {
}
