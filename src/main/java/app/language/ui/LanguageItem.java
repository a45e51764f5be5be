/*
 * Plain holder: flag, name and code are fixed at construction, while selected starts false and is
 * the only field that changes; flagRes may be null.
 */
package app.language.ui;

/**
 * One row of the language list: its flag, its name, its locale code and whether it is the chosen
 * one.
 */
public final class LanguageItem {
    public final Integer flagRes;
    public final String name;
    public final String code;
    public boolean selected;

    public LanguageItem(Integer flagRes, String name, String code) {
        this.flagRes = flagRes;
        this.name = name;
        this.code = code;
    }
}
