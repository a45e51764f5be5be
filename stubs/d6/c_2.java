package d6;

/** Stand-in for the colour-picker library's wheel renderer choice; only the circle wheel is drawn, whatever the type. */
public class c_2 {
    private c_2() {
    }

    public static c_2 f(int type) {
        return new c_2();
    }
}
