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
        // Tests the text that would result from replacing the range [i3, i4) of the existing text
        // with src[i, i2). Returning null accepts the edit, and "" rejects it.
        String result = dest.subSequence(0, i3).toString() + src.subSequence(i, i2) + dest.subSequence(i4, dest.length());
        return this.pattern.matcher(result).matches() ? null : "";
    }

    public RegexInputFilter(Pattern pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException(tag + " requires a regex.");
        }
        this.pattern = pattern;
    }
}
