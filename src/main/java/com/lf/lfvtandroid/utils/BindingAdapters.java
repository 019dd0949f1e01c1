/*
 * Binding adapters and converters for data-binding layouts: they set margins, tint, remote images,
 * styled text and cursor position from bound values, and turn numbers and dates into
 * locale-formatted strings and back. Every method is static and stands alone; the number
 * converters share the locale read from DateUtils. The InverseMethod pairs let two-way bindings
 * parse user text with the same formatter family that produced it, so each format and its parse
 * must stay matched. setSpannedText copies the string into a span builder, layers underline,
 * color, bold and size spans, and inserts an inline icon last.
 */
package com.lf.lfvtandroid.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseMethod;
import androidx.databinding.adapters.Converters;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;

public class BindingAdapters {
    @BindingAdapter({"app:marginLeft", "app:marginRight"})
    public static void setMargin(View view, float marginLeft, float marginRight) {
        // The cast assumes the parent's layout params support margins; any other params throw
        // ClassCastException. Only left and right change, top and bottom are copied back, and
        // floats are rounded, so 12.5 becomes 13.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        params.setMargins(Math.round(marginLeft), params.topMargin, Math.round(marginRight), params.bottomMargin);
        // Setting the params again is what triggers a new layout pass; changing params alone is not
        // picked up.
        view.setLayoutParams(params);
    }

    @BindingAdapter({"app:tint"})
    public static void setTintCompat(ImageView imageView, int tintColor) {
        // Converts a color int into a color state list and applies it as the image tint
        imageView.setImageTintList(Converters.convertColorToColorStateList(tintColor));
    }

    /**
     * With requireAll false any subset may be bound; unbound drawables arrive as null and are
     * skipped.
     */
    @BindingAdapter(value = { "app:imageUrl", "app:placeholder", "app:error" }, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeholderDrawable, Drawable errorDrawable)
    {
        if (url != null && !url.isEmpty()) {
            // Format Picasso request
            RequestCreator request = Picasso.get().load(url);

            // Add placeholder if applicable
            if (placeholderDrawable != null) {
                request = request.placeholder(placeholderDrawable);
            }

            // Add error if applicable
            if (errorDrawable != null) {
                request = request.error(errorDrawable);
            }

            // Set image
            request.into(view);
        } else {
            // Cancelling first keeps an earlier load still in flight from landing in this view;
            // the placeholder, possibly null, then replaces the shown image.
            Picasso.get().cancelRequest(view);
            view.setImageDrawable(placeholderDrawable);
        }
    }

    /**
     * All eight attributes must be bound for this adapter to apply. Tag lookups run on the
     * original string, which matches the builder text until the icon insert at the end.
     */
    @BindingAdapter({"app:spannedText", "app:underlineTextTag", "app:boldTags", "app:boldSize", "app:textSpaceImage",  "app:textIconTag", "app:underlineTags", "app:textLinkColorPrimary"})
    public static void setSpannedText(TextView textView, String dynamicString, String hyperLinkTag,
                                      String boldTagsCommaSeparated, Float resizeTextRatioBoldTags,
                                      Drawable drawableToShowAsTextIcon, String textIconImageSpanTag,
                                      String underlineText, Boolean useTextLinkColorPrimary) {
         if (dynamicString == null) return;
        SpannableStringBuilder htmlBuilder = new SpannableStringBuilder(dynamicString);

        if (hyperLinkTag != null) {
            int startIndexOfLink = dynamicString.indexOf(hyperLinkTag);
            int endIndexOfLink = startIndexOfLink + hyperLinkTag.length();
            // indexOf gives -1 when the tag is absent, and nothing is styled. Only the first match
            // is styled, and a null primary flag counts as false, giving the textLink color.
            if (startIndexOfLink >= 0) {
                // Underline clickable text
                htmlBuilder.setSpan(new UnderlineSpan(), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Detect Primary Flag
                int desiredColor = useTextLinkColorPrimary != null && useTextLinkColorPrimary ?
                        ContextCompat.getColor(textView.getContext(), R.color.primary) :
                        ContextCompat.getColor(textView.getContext(), R.color.textLink);

                // Color clickable text
                htmlBuilder.setSpan(new ForegroundColorSpan(desiredColor), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        if (underlineText != null) {
            // Split on commas without trimming, so "Terms, Privacy" searches for " Privacy" with
            // its space; each tag is underlined and bolded at its first match only.
            String[] underlineArray = underlineText.split(",");
            for (String tag: underlineArray) {
                int startIndexOfTag = dynamicString.indexOf(tag);
                int endIndexOfTag= startIndexOfTag + tag.length();
                if (startIndexOfTag >= 0) {
                    // Underline clickable text
                    htmlBuilder.setSpan(new UnderlineSpan(), startIndexOfTag, endIndexOfTag, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Bold
                   htmlBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfTag, endIndexOfTag, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        if (boldTagsCommaSeparated != null && !boldTagsCommaSeparated.isEmpty()) {
            String[] splitArray = boldTagsCommaSeparated.split(",");
            for (String tag : splitArray){

                int indexOfTag = dynamicString.indexOf(tag);
                int indexOfTagStart = indexOfTag + tag.length();

                // The length check keeps an empty entry, as from "a,,b", out of the loop, since
                // indexOf of an empty string never returns -1. Searching again from indexOfTag+1
                // also finds overlapping matches: "aa" in "aaa" is bolded at 0 and 1. A ratio of
                // 1.2 draws bold tags 20% larger.
                while(indexOfTag >= 0 && tag.length() > 0){
                    htmlBuilder.setSpan(new StyleSpan(Typeface.BOLD), indexOfTag, indexOfTagStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (resizeTextRatioBoldTags != null) htmlBuilder.setSpan(new RelativeSizeSpan(resizeTextRatioBoldTags), indexOfTag, indexOfTagStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    indexOfTag = dynamicString.indexOf(tag, indexOfTag+1);
                    indexOfTagStart = indexOfTag + tag.length();
                }
            }
        }

        // If passed properly, add imagespan at text displayed
        if (drawableToShowAsTextIcon != null && textIconImageSpanTag != null) {
            int startIndexOfTagIcon = dynamicString.indexOf(textIconImageSpanTag);
            int endIndexOfTagIcon = startIndexOfTagIcon + 1;
            if (startIndexOfTagIcon >= 0) {
                // Add padding to icon placement
                htmlBuilder.insert(startIndexOfTagIcon, "  ");

                // Ensure bounds
                drawableToShowAsTextIcon.setBounds(0,0, drawableToShowAsTextIcon.getIntrinsicWidth(), drawableToShowAsTextIcon.getIntrinsicHeight());

                VerticalImageSpan imageSpan = new VerticalImageSpan(drawableToShowAsTextIcon);

                htmlBuilder.setSpan(imageSpan, startIndexOfTagIcon, endIndexOfTagIcon, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(htmlBuilder);
    }

    /**
     * Moves the cursor of an EditText to the end of its text
     */
    @BindingAdapter({"app:requestCursorToEnd"})
    public static void requestFocus(EditText editText, Integer lastSelectedPosition) {
        // The bound value is not read; each call moves the cursor after the last character.
        editText.setSelection(editText.getText().length());
    }

    // An overloaded version of the requestFocus method for Float values
    @BindingAdapter({"app:requestCursorToEnd"})
    public static void requestFocus(EditText editText, Float lastSelectedPosition) {
        editText.setSelection(editText.getText().length());
    }

    // An overloaded version of the requestFocus method for String values
    @BindingAdapter({"app:requestCursorToEnd"})
    public static void requestFocusString(EditText editText, String lastSelectedPosition) {
        editText.setSelection(editText.getText().length());
    }

    /**
    * Number formatting
    * */
    @InverseMethod("formattedStringToNumber")
    public static String formatNumber(Integer value) {
        // Grouping follows the DateUtils locale: 12345 is "12,345" in English. Null gives "",
        // which formattedStringToNumber cannot parse and turns into 0.
        return (value!= null) ? NumberFormat.getInstance(DateUtils.INSTANCE.getCurrentLocale()).format(value) : "";
    }

    @InverseMethod("formattedStringFloatToNumber")
    public static String formatNumber(Float value) {
        // DecimalFormat.getInstance is the inherited NumberFormat factory, which keeps at most
        // three fraction digits: 1.23456 shows as "1.235".
        return (value!= null) ? DecimalFormat.getInstance(DateUtils.INSTANCE.getCurrentLocale()).format(value) : "";
    }

    public static Integer formattedStringToNumber(String value) {
        try {
            // parse reads the longest numeric prefix; intValue truncates, so "3.7" gives 3. Text
            // with no leading number throws ParseException and yields 0.
            return NumberFormat.getInstance(DateUtils.INSTANCE.getCurrentLocale()).parse(value).intValue();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static Float formattedStringFloatToNumber(String value) {
        try {
            // Keeps the fraction: in a German locale "1,5" becomes 1.5.
            return NumberFormat.getInstance(DateUtils.INSTANCE.getCurrentLocale()).parse(value).floatValue();
        } catch (ParseException e) {
            return 0F;
        }
    }

    @BindingAdapter("progressBarTint")
    public static void setCompletedProgressColor(ProgressBar progressBar, int progress) {
        // The tint depends on the bound value: it is applied at 100 or more and cleared below.
        if (progress >= 100) {
            // SRC_IN keeps the drawable's shape and fills it with green.
            progressBar.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN); // Completed
        } else {
            progressBar.getProgressDrawable().clearColorFilter();
        }
    }

    // Date Format

    @InverseMethod("formattedStringToDate")
    public static String formatDate(Date value) {
        // Same default medium-style formatter that formattedStringToDate parses with, so dates
        // round-trip.
        return (value != null) ? DateFormat.getDateInstance().format(value) : "";
    }

    public static String formatShortDate(Date value)
    {
        return (value != null) ? DateFormat.getDateInstance(DateFormat.SHORT).format(value) : "";
    }


    public static Date formattedStringToDate(String value)
    {
        Date parsedDate = null;

        // Null input or unparseable text returns null; the exception is only printed.
        if (value != null) {
            try {
                parsedDate = DateFormat.getDateInstance().parse(value);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return parsedDate;
    }

    /*
    * Gps Tracking to Load dynamic Icon based on its state*/

    @BindingAdapter("menuIcon")
    public static void setGpsTrackingDynamicIcon(MaterialButton materialButton, GpsTracking.GpsState gpsState){
        // Only the paused state shows play; any other state, null included, shows pause.
        materialButton.setIconResource(gpsState==GpsTracking.GpsState.GPS_PAUSED ? R.drawable.exo_icon_play :  R.drawable.exo_icon_pause);
    }

}
