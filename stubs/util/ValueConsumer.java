package util;

/** Stand-in for the media player's Consumer: takes one value. */
public interface ValueConsumer {
    void accept(Object value);
}
