package d6;

/** Stand-in for the colour-picker library's wheel renderer choice; only the circle wheel (1) is drawn. */
public class c_2 {
    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 f(int type) {
        return new c_2(type);
    }
}
