/*
 * Watches an editable text and, when one edit inserts a long span, scans that span for web URLs
 * under the service's base URL and passes them to launchUnfurl. The TextWatcher callbacks share
 * state in order: beforeTextChanged snapshots the old text and clears the span, onTextChanged
 * records the inserted span's start and length, and afterTextChanged reads both.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Matcher;

public final class SuggestionTextWatcher implements TextWatcher {
    public String previousText;
    public int start;
    public int count;
    public final UrlUnfurler controller;

    public SuggestionTextWatcher(UrlUnfurler urlUnfurler) {
        this.controller = urlUnfurler;
        this.previousText = "";
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs only if the text changed, more than 12 characters were inserted (a 13-character
        // paste qualifies, typing one character does not), and the controller is not replacing
        // text.
        if (!Intrinsics.areEqual(s.toString(), this.previousText) && this.count > 12 && !this.controller.getReplacing()) {
            // Scans only the inserted range; start 5 and count 20 give characters 5 through 24.
            String substring = s.toString().substring(start, count + start);
            ConfigPair urlDetector = this.controller.getService();
            List builder = CollectionsKt.createListBuilder();
            Matcher matcher = Patterns.WEB_URL.matcher(substring);
            while (matcher.find()) {
                String url = matcher.group();
                UrlBuilder urlBuilder = urlDetector.urlBuilder;
                if (StringsKt.startsWith(url, urlBuilder.baseUrl(), false)) {
                    // Character just past the base URL; it is null when the match equals the base
                    // URL exactly, and such a match is kept.
                    Character nextChar = StringsKt.getOrNull(url, urlBuilder.baseUrl().length());
                    if (nextChar != null) {
                        char charValue = nextChar.charValue();
                        // Skip matches where the prefix is followed by anything but a path, query or fragment start
                        if (charValue != '/' && charValue != '?' && charValue != '#') {
                            continue;
                        }
                    }
                    builder.add(url);
                }
            }
            List matchedUrls = CollectionsKt.build(builder);
            // An empty list is still passed on when nothing matched.
            LaunchBridgesKt.launchUnfurl(this.controller, matchedUrls);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.previousText = charSequence.toString();
        // Clears the span so values from an earlier edit are not read by afterTextChanged.
        start = 0;
        count = 0;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.start = start;
        this.count = count;
    }
}
