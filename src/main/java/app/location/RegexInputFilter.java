package app.location;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {
    private static final String tag = "U";
    private final Pattern pattern;

    public RegexInputFilter(String regex) {
        this(Pattern.compile(regex));
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence src, int i, int i2, Spanned dest, int i3, int i4) {
        // Tests the existing text with the whole new source appended, ignoring the start, end and
        // replaced range. Returning null accepts the edit, and "" rejects it.
        return this.pattern.matcher(dest.toString() + src).matches() ? null : "";
    }

    public RegexInputFilter(Pattern pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException(tag + " requires a regex.");
        }
        this.pattern = pattern;
    }
}
