/*
 * Builds display strings for a track format from string resources: a bitrate in megabits, and a
 * language label that combines a capitalized, localized language name with role names. Parts are
 * joined pairwise through the list-item resource, so the separator comes from resources, not from
 * code.
 */
package support;

import android.content.res.Resources;
import android.text.TextUtils;

import analytics.DrmFormat;

import com.google.android.exoplayer2.util.Util;
import com.lf.lfvtandroid.R;

import java.util.Locale;
import java.util.Objects;

/** Utility class for obtaining strings that describe media tracks. */
public class TrackNameFormatter implements WelraVexViewModel {
    public final Resources resources;

    /**
     * @param resources Resources used to obtain strings.
     */
    public TrackNameFormatter(Resources resources) {
        this.resources = Objects.requireNonNull(resources);
    }

    public final String buildBitrateString(DrmFormat drmFormat) {
        // A bitrate of -1 means unknown and yields an empty string; otherwise 2,500,000 becomes
        // 2.5 in the format string.
        if (drmFormat.bitrate == -1) {
            return "";
        }
        float bitrateInMbps = drmFormat.bitrate / 1000000f;
        return resources.getString(R.string.exo_track_bitrate, bitrateInMbps);
    }

    public final String buildLanguageString(DrmFormat drmFormat) {
        String displayName;
        // An empty language or the code "und" gives no language name, leaving only the roles or
        // the format's own label.
        if (TextUtils.isEmpty(drmFormat.language) || "und".equals(drmFormat.language)) {
            displayName = "";
        } else {
            // From SDK 21 the language is parsed as a BCP 47 tag; older versions treat it as a
            // plain language code.
            Locale languageLocale = Util.SDK_INT >= 21
                    ? Locale.forLanguageTag(drmFormat.language)
                    : new Locale(drmFormat.language);
            Locale defaultDisplayLocale = Util.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            displayName = languageLocale.getDisplayName(defaultDisplayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases only the first code point, so a surrogate pair is never split,
                    // and "français" becomes "Français".
                    int firstCodePointEnd = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, firstCodePointEnd)
                            .toUpperCase(defaultDisplayLocale)
                            + displayName.substring(firstCodePointEnd);
                } catch (IndexOutOfBoundsException e) {
                    // Keep the name without capitalization.
                }
            } else {
                displayName = "";
            }
        }
        // If neither the name nor the roles produce text, this falls back to the format's label,
        // or to an empty string when that label is null or empty.
        String label = joinNonEmpty(displayName, formatRoles(drmFormat));
        return TextUtils.isEmpty(label)
                ? (TextUtils.isEmpty(drmFormat.label) ? "" : drmFormat.label)
                : label;
    }

    /**
     * Each set flag adds its role in a fixed order (alternate, supplementary, commentary, closed
     * captions); the last role matches either of two bits in its mask.
     */
    public final String formatRoles(DrmFormat drmFormat) {
        String roles = "";
        if ((drmFormat.roleFlags & 2) != 0) {
            roles = resources.getString(R.string.exo_track_role_alternate);
        }
        if ((drmFormat.roleFlags & 4) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((drmFormat.roleFlags & 8) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((drmFormat.roleFlags & 0x440) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return roles;
    }

    /**
     * Skips empty items and folds the rest from left to right, so a, b, c becomes list(list(a, b),
     * c); a null item throws because its length is read.
     */
    public final String joinNonEmpty(String... items) {
        String itemList = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(itemList)) {
                    itemList = item;
                } else {
                    itemList = resources.getString(R.string.exo_item_list, itemList, item);
                }
            }
        }
        return itemList;
    }
}
