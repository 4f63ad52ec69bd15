package app.util.text.check;

/**
 * Text checks shared by the forms.
 */
public class TextCheck {

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
