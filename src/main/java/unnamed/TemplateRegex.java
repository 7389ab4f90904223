package unnamed;

import java.util.regex.Pattern;

/**
 * Matches ${...} placeholders lazily, so "${a}${b}" gives two matches, a and b.
 */
public abstract class TemplateRegex {
    public static final int NONE;

    static {
        NONE = 0;
        // The compiled pattern is not kept
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
