/*
 * Rewrites a name with a regular expression replacement and reports in eventData whether the name
 * changed; the value is set only when it did. For example, pattern \d+ with replacement # turns
 * item12 into item#. The name item stays the same and is reported as not applied.
 */
package com.welvitro.testing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("WeakerAccess")
class RegexReplaceFilter implements ActionCallback {
    private String pattern;
    private Pattern compiledPattern;
    private String replacement;

    RegexReplaceFilter(String pattern, String replacement)
    {
        this.pattern = pattern;
        this.replacement = replacement;

        compiledPattern = null;
    }

    public void onAction(String name, FilterResult eventData)
    {
        if (name == null || replacement == null) {
            eventData.applied = false;
            return;
        }

        try {
            if (compiledPattern == null) {
                // Compiled lazily on first use; an invalid pattern disables the filter.
                compiledPattern = Pattern.compile(pattern);
            }
        } catch (Exception e) {
            // Clearing the replacement makes every later call return early, so a bad pattern is
            // compiled only once.
            replacement = null;
        }

        if (compiledPattern == null) {
            eventData.applied = false;
            return;
        } else {
            Matcher m = compiledPattern.matcher(name);
            String replaceResult = m.replaceAll(replacement);
            if (replaceResult.equals(name)) {
                eventData.applied = false;
                return;
            }

            eventData.value = replaceResult;
            eventData.applied = true;
        }
    }
}
