/*
 * Prepares the state for a developer workout-details screen for one device type, all inside the
 * constructor. It publishes a title, an icon and a list of DataItems through LiveData, and the
 * icon is looked up from the title that was just set. It prefills a DevWorkoutResultModel with the
 * current UTC time, a 30-minute duration and the profile's unit flag. It also decodes an embedded
 * Base64 text into decodedExample and strips the common leading indentation from it, using isBlank
 * and isWhitespace. Because the constructor calls setValue, it has to run on the main thread.
 */
package app.devmode;

import android.app.Application;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.equipment.EquipmentCatalog;
import format.StringFormatter;
import presets.PresetItemFactory;
import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class DevWorkoutDetailsViewModel extends BaseViewModel {

    /**
     * Read-only view of mutableTitle, assigned right after it.
     */
    public final LiveData<String> title;

    /**
     * Read-only view of mutableImageRes.
     */
    public final LiveData<Integer> imageRes;

    public final MutableLiveData<String> mutableTitle;

    public final MutableLiveData<Integer> mutableImageRes;

    /**
     * Set once, as the last step of the constructor.
     */
    public final MutableLiveData<List<DataItem>> mutableItems;

    /**
     * A new random UUID string for each view model instance.
     */
    public final String sessionId;

    public String decodedExample;
    public final DevWorkoutResultModel result;
    /**
     * The pattern writes a literal Z, so the output is only correct because the time zone is set
     * to UTC before the first format call.
     */
    public final SimpleDateFormat dateFormat;
    public final boolean isMetric;
    /**
     * Chooses the title resource, and the value 95 switches the distance item to a floors item.
     */
    public final int deviceType;

    public DevWorkoutDetailsViewModel(@NonNull Application application, int deviceType) {
        super(application);
        this.deviceType = deviceType;
        mutableTitle = new MutableLiveData<>();
        title = mutableTitle;
        // Placeholder icon that is replaced once the title is known.
        mutableImageRes = new MutableLiveData<>(R.drawable.ic_treamill_s);
        imageRes = mutableImageRes;
        mutableItems = new MutableLiveData<>();
        sessionId = UUID.randomUUID().toString();
        // Mask 63 is 1+2+4+8+16+32, so every field takes its default: date "", calorie 0, distance
        // 0.0, duration 0, isMetric true and steps 0. Later lines overwrite date, duration and
        // isMetric.
        result = new DevWorkoutResultModel(null, 0, 0.0, 0, false, 0, 63);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

        Exerciser profile = (Exerciser) ExerciserRepository.getInstance().authState.getValue();
        // If there is no profile, units stays null.
        Exerciser.Units units = profile != null ? profile.getCurrentUnit() : null;

        // Writing the constant first keeps the comparison safe on null units, so isMetric is true
        // only when a profile exists and its unit is METRIC.
        isMetric = Exerciser.Units.METRIC == units;

        String base64Example =
                "PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0iVVRGLTgiPz4KPHdvcmtvdXQ+CiAgICA8dmVyc2lvbj4yLjA8L3ZlcnNpb24+CiAgICA8Y3JlYXRlLWRhdGU+MjAyMi0xMC0xOVQwMTozMjowMVo8L2NyZWF0ZS1kYXRlPgogICAgPG1vZGlmeS1kYXRlPjIwMjItMTAtMTlUMDE6MzI6MDFaPC9tb2RpZnktZGF0ZT4KICAgIDxkZXZpY2UtaW5mbz4KICAgICAgICA8ZGV2aWNlLXR5cGU+OTc8L2RldmljZS10eXBlPgogICAgICAgIDxjb25zb2xlLXR5cGU+MDwvY29uc29sZS10eXBlPgogICAgICAgIDxndWlkPnFxdXNkc2Rpcy1kZmU0MndhamhmamxzLWl1aWFmdHd1b2prbGlqZG1tPC9ndWlkPgogICAgPC9kZXZpY2UtaW5mbz4KICAgIDx1c2VyLXByb2ZpbGUvPgogICAgPHdvcmtvdXQtcHJlc2V0PgogICAgICAgIDxwcm9ncmFtLXR5cGU+MTwvcHJvZ3JhbS10eXBlPgogICAgICAgIDx3b3Jrb3V0LW5hbWU+UXVpY2sgU3RhcnQ8L3dvcmtvdXQtbmFtZT4KICAgICAgICA8Z29hbC10eXBlPjE8L2dvYWwtdHlwZT4KICAgICAgICA8Z29hbC12YWx1ZT4xODAwLjAwMDAwMDwvZ29hbC12YWx1ZT4KICAgICAgICA8bGV2ZWw+MDwvbGV2ZWw+CiAgICA8L3dvcmtvdXQtcHJlc2V0PgogICAgPHZpdm8tYmxvY2svPgogICAgPHdvcmtvdXQtc3VtbWFyeT4KICAgICAgICA8ZGF0ZS10aW1lPjIwMjItMTAtMTlUMDE6MzI6MDFaPC9kYXRlLXRpbWU+CiAgICAgICAgPGVsYXBzZWQtdGltZT4zNjAwPC9lbGFwc2VkLXRpbWU+CiAgICAgICAgPGNhbG9yaWVzPjEwMDwvY2Fsb3JpZXM+CiAgICAgICAgPGRpc3RhbmNlIHVuaXRzPSIwIj4xLjAwPC9kaXN0YW5jZT4KICAgICAgICA8ZGlzdGFuY2UtY2xpbWJlZCB1bml0cz0iMSI+MzY8L2Rpc3RhbmNlLWNsaW1iZWQ+CiAgICAgICAgPGF2ZXJhZ2Utc3BlZWQgdW5pdHM9IjAiPjEwPC9hdmVyYWdlLXNwZWVkPgogICAgICAgIDxhdmVyYWdlLXBhY2UgdW5pdHM9IjAiPjExOjMwPC9hdmVyYWdlLXBhY2U+CiAgICAgICAgPGF2ZXJhZ2UtaW5jbGluZT4wPC9hdmVyYWdlLWluY2xpbmU+CiAgICAgICAgPGF2ZXJhZ2UtbGV2ZWw+MDwvYXZlcmFnZS1sZXZlbD4KICAgICAgICA8YXZlcmFnZS1oZWFydC1yYXRlPjYyPC9hdmVyYWdlLWhlYXJ0LXJhdGU+CiAgICAgICAgPGF2ZXJhZ2UtbWV0cz45LjQ8L2F2ZXJhZ2UtbWV0cz4KICAgICAgICA8YXZlcmFnZS13YXR0cz4xNzkuOTwvYXZlcmFnZS13YXR0cz4KICAgICAgICA8YXZlcmFnZS1ycG0+MzgyPC9hdmVyYWdlLXJwbT4KICAgICAgICA8YXZlcmFnZS1zdHJpZGUtbGVuZ3RoIHVuaXRzPSIwIj4xODwvYXZlcmFnZS1zdHJpZGUtbGVuZ3RoPgogICAgPC93b3Jrb3V0LXN1bW1hcnk+CiAgICA8d29ya291dC1kZXRhaWw+CiAgICAgICAgPHNwZWVkPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjAsMCwxLDE0LDE1LDE2LDE3LDE4LDE5PC9lbGFwc2VkLXNlY29uZHM+CiAgICAgICAgICAgIDxzcGVlZC1jaGFuZ2UgdW5pdHM9IjAiPjAuOSwwLDAuOSwxLjUsMi4xLDMuNCw0LjYsNS44LDYuOTwvc3BlZWQtY2hhbmdlPgogICAgICAgIDwvc3BlZWQ+CiAgICAgICAgPGRpc3RhbmNlPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjA8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPGRpc3RhbmNlLWNoYW5nZSB1bml0cz0iMCI+MC4wMDwvZGlzdGFuY2UtY2hhbmdlPgogICAgICAgIDwvZGlzdGFuY2U+CiAgICAgICAgPGRpc3RhbmNlLWNsaW1iZWQ+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCw5LDE1LDE3LDE4LDIwLDIxLDIyLDIzLDI0LDI1LDI2LDI3LDI4LDI5LDMwLDMxLDMyLDMzLDM1LDM2LDM3LDM4LDM5LDQwLDQxLDQyLDQzLDQ0LDQ1LDQ2LDQ3LDQ4LDUwLDUxLDUyLDUzPC9lbGFwc2VkLXNlY29uZHM+CiAgICAgICAgICAgIDxkaXN0YW5jZS1jbGltYmVkLWNoYW5nZSB1bml0cz0iMCI+MCwxLDIsMyw0LDUsNiw3LDgsOSwxMCwxMSwxMiwxMywxNCwxNSwxNiwxNywxOCwxOSwyMCwyMSwyMiwyMywyNCwyNSwyNiwyNywyOCwyOSwzMCwzMSwzMiwzMywzNCwzNSwzNjwvZGlzdGFuY2UtY2xpbWJlZC1jaGFuZ2U+CiAgICAgICAgPC9kaXN0YW5jZS1jbGltYmVkPgogICAgICAgIDxpbmNsaW5lPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjA8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPGluY2xpbmUtY2hhbmdlPjA8L2luY2xpbmUtY2hhbmdlPgogICAgICAgIDwvaW5jbGluZT4KICAgICAgICA8bGV2ZWw+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCwxNCwxNSwxNiwxNywxOCwxOTwvZWxhcHNlZC1zZWNvbmRzPgogICAgICAgICAgICA8bGV2ZWwtY2hhbmdlPjAsMSwzLDUsNyw5LDEwPC9sZXZlbC1jaGFuZ2U+CiAgICAgICAgPC9sZXZlbD4KICAgICAgICA8Y2Fsb3JpZXM+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCwxNywyMSwyNSwyOSwzMiwzNiw0MCw0NCw0Nyw1MTwvZWxhcHNlZC1zZWNvbmRzPgogICAgICAgICAgICA8Y2Fsb3JpZXMtY2hhbmdlPjAsMSwyLDMsNCw1LDYsNyw4LDksMTA8L2NhbG9yaWVzLWNoYW5nZT4KICAgICAgICA8L2NhbG9yaWVzPgogICAgICAgIDxoZWFydC1yYXRlPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjA8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPGhlYXJ0LXJhdGUtY2hhbmdlPjA8L2hlYXJ0LXJhdGUtY2hhbmdlPgogICAgICAgIDwvaGVhcnQtcmF0ZT4KICAgICAgICA8d2F0dHM+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCwwLDEsMTQsMTUsMTYsMTcsMTgsMTk8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPHdhdHRzLWNoYW5nZT4zMCwwLDMwLDUyLDc1LDExOSwxNjQsMjA2LDI0NTwvd2F0dHMtY2hhbmdlPgogICAgICAgIDwvd2F0dHM+CiAgICAgICAgPG1ldHM+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MCwwLDEsMTQsMTUsMTYsMTcsMTgsMTk8L2VsYXBzZWQtc2Vjb25kcz4KICAgICAgICAgICAgPG1ldHMtY2hhbmdlPjIuMCwwLjAsMi4wLDMuMCw0LjAsNi4wLDguMCwxMC4wLDEyLjA8L21ldHMtY2hhbmdlPgogICAgICAgIDwvbWV0cz4KICAgICAgICA8cnBtPgogICAgICAgICAgICA8ZWxhcHNlZC1zZWNvbmRzPjAsMCwxLDE0LDE1LDE2LDE3LDE4LDE5PC9lbGFwc2VkLXNlY29uZHM+CiAgICAgICAgICAgIDxycG0tY2hhbmdlPjg2LDAsODYsMTQzLDIwMSwzMTUsNDMwLDUzOCw2Mzk8L3JwbS1jaGFuZ2U+CiAgICAgICAgPC9ycG0+CiAgICAgICAgPHN0cmlkZS1sZW5ndGg+CiAgICAgICAgICAgIDxlbGFwc2VkLXNlY29uZHM+MTguMDwvZWxhcHNlZC1zZWNvbmRzPgogICAgICAgICAgICA8c3RyaWRlLWxlbmd0aC1jaGFuZ2UgdW5pdHM9IjAiPjE4LjAsMC4wLDE4LjA8L3N0cmlkZS1sZW5ndGgtY2hhbmdlPgogICAgICAgIDwvc3RyaWRlLWxlbmd0aD4KICAgIDwvd29ya291dC1kZXRhaWw+Cjwvd29ya291dD4=";

        // The bytes are decoded with NO_WRAP and turned into text as UTF-8.
        String decodedText = new String(Base64.decode(base64Example, Base64.NO_WRAP), StandardCharsets.UTF_8);

        // Strip the common leading indent of the non-blank lines and drop a blank first/last line
        List<String> lines = Arrays.asList(decodedText.split("\r\n|\n|\r", -1));
        // -1 means no non-blank line has been measured yet.
        int minIndent = -1;
        for (String line : lines) {
            // Blank lines are skipped so that their whitespace does not set the minimum.
            if (isBlank(line)) {
                continue;
            }
            int indent = 0;
            while (indent < line.length() && isWhitespace(line.charAt(indent))) {
                indent++;
            }
            if (minIndent == -1 || indent < minIndent) {
                minIndent = indent;
            }
        }
        // If every line is blank, the minimum falls back to 0, so the substring call below never
        // gets -1.
        if (minIndent == -1) {
            minIndent = 0;
        }
        // The split uses limit -1 and the pattern tries \r\n first. This keeps trailing empty
        // strings and counts CRLF as one break, so lastIndex really is the final line.
        int lastIndex = lines.size() - 1;
        StringBuilder builder = new StringBuilder(decodedText.length());
        int appended = 0;
        for (int index = 0; index < lines.size(); index++) {
            String line = lines.get(index);
            // Only a blank first or last line is dropped; blank lines in the middle are kept,
            // trimmed to at most their own length.
            if ((index == 0 || index == lastIndex) && isBlank(line)) {
                continue;
            }
            // Lines are joined with \n, whatever the original line breaks were, and no trailing
            // newline is added.
            if (appended > 0) {
                builder.append("\n");
            }
            // Math.min guards lines shorter than minIndent. For example, lines "", "  a", "    b",
            // "" give minIndent 2 and the result "a\n  b".
            builder.append(line.substring(Math.min(minIndent, line.length())));
            appended++;
        }
        decodedExample = builder.toString();
        // This must come before the format call further down, or the date is written in the
        // device's zone with a misleading Z.
        dateFormat.setTimeZone(StringFormatter.utcTimeZone);

        EquipmentCatalog equipmentCatalog = EquipmentCatalog.INSTANCE;
        // setValue updates the value at once, so the next line reads the new title when it picks
        // the icon; reversing the two lines would look up the icon by a null title.
        mutableTitle.setValue(application.getString(equipmentCatalog.getTitleRes(this.deviceType)));
        mutableImageRes.setValue(equipmentCatalog.getIconForName(title.getValue()));
        
        Exerciser userProfile = (Exerciser) ExerciserRepository.getInstance().authState.getValue();
        // A missing profile gives null units, which are passed on to the distance item.
        Exerciser.Units currentProfileUnits = userProfile != null ? userProfile.getCurrentUnit() : null;

        PresetItemFactory presetItemFactory = PresetItemFactory.INSTANCE;
        // The list order is date, workout-details header, time item, then the distance or floors
        // item, then calories.
        List<DataItem> itemList = CollectionUtilsKt.arrayListOf(
                presetItemFactory.createDateItem(),
                new SectionHeaderItem(R.string.workout_details),
                PresetItemFactory.createHourTimeItemWithDefaults(presetItemFactory, 0, 30 * 60, 1)
        );

        // Only deviceType 95 gets the floors item; every other value gets a distance item in the
        // profile's units.
        if (this.deviceType == 95) {
            itemList.add(presetItemFactory.createFloorsItem("1"));
        } else {
            itemList.add(presetItemFactory.createDistanceItemFromMeters(currentProfileUnits, null));
        }


        itemList.add(presetItemFactory.createCaloriesItem("100", 9999f, 1f));

        // Stores the current instant as UTC text in the pattern above.
        result.date = dateFormat.format(new Date());

        // 1800, the same 30 * 60 passed to the time item.
        result.duration = 30 * 60; // 30 minutes
        // Replaces the true default from mask 63 with the profile's real unit setting.
        result.isMetric = isMetric;

        // Published last, so observers receive the complete list in a single update.
        mutableItems.setValue(itemList);
    }

    /**
     * Returns true for an empty string, and for a string made only of characters that isWhitespace
     * accepts.
     */
    private static boolean isBlank(String line) {
        for (int i = 0; i < line.length(); i++) {
            if (!isWhitespace(line.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isWhitespace(char c) {
        // isSpaceChar adds no-break spaces, which Character.isWhitespace excludes, so those count
        // as indentation too.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
