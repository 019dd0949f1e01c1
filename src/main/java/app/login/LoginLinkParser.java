/*
 * Turns a login link's query parameters into one of three link-data objects. Parameter t, once
 * lowercased, must equal c, or UnsupportedEquipmentException is thrown. If any of l, x, c, a or u
 * is present, the result is an ActivityDetails filled from l, a, u and x. If none of them is
 * present, an r parameter gives an ActivitySummary, and failing that an s parameter gives an
 * ActivityLabel that holds s. A link with none of these is also rejected with
 * UnsupportedEquipmentException.
 */
package app.login;

import android.net.Uri;
import android.util.Base64;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.api.exceptions.UnsupportedEquipmentException;


import model.ActivityDetails;
import model.ActivityLabel;
import model.ActivitySummary;

import org.jetbrains.annotations.NotNull;

public abstract class LoginLinkParser {

   @NotNull
   public static final LoginLinkParser parseLoginLink(@NotNull String loginLink) throws UnsupportedEquipmentException {
      // Works as a flag: it is set to 1 only when t matches, and any other value makes the method
      // throw.
      int treadmill = 0;
      kotlin.text.StringsKt.contains(loginLink, "vtqa", false);
      Uri uri = Uri.parse(loginLink);
      if(uri.getQueryParameter("t") != null) {
         String bodyType = uri.getQueryParameter("t");
         CollectionUtilsKt.checkNotNull(bodyType);
         // Lowercasing means both C and c are accepted.
         bodyType = bodyType.toLowerCase();
         CollectionUtilsKt.checkNotNullExpressionValue(bodyType, "this as java.lang.String).toLowerCase()");
         if(CollectionUtilsKt.areEqual(bodyType, "c")) {
            treadmill = 1;
         }
      }

      if(treadmill == 0) {
         throw new UnsupportedEquipmentException();
      } else {
         String bodySerial = uri.getQueryParameter("l");
         String duration = uri.getQueryParameter("x");
         String macAddress = uri.getQueryParameter("a");
         String gpsResultsData = uri.getQueryParameter("r");
         String stravaResults = uri.getQueryParameter("c");
         String date = uri.getQueryParameter("u");
         LoginLinkParser linkData;
         // Details take precedence: one of these five parameters is enough, even when r or s is
         // also present.
         if(bodySerial == null && duration == null && stravaResults == null && macAddress == null && date == null) {
            if(gpsResultsData != null) {
               linkData = new ActivitySummary();
               // Malformed Base64 throws IllegalArgumentException.
               byte[] decoded = Base64.decode(gpsResultsData, Base64.NO_WRAP);
               CollectionUtilsKt.checkNotNullExpressionValue(decoded, "decode(r, Base64.NO_WRAP)");
               new String(decoded, kotlin.text.Charsets.UTF_8);
            } else {
               String bikeSerial = uri.getQueryParameter("s");
               // Without s there is nothing to build a label from, so the link is rejected.
               if(bikeSerial == null) {
                  throw new UnsupportedEquipmentException();
               }

               ActivityLabel bellusLink = new ActivityLabel();
               linkData = bellusLink;
               uri.getHost();
               bellusLink.text = bikeSerial;
            }
         } else {
            // The fields map l to title, a to subtitle, u to date and x to duration, and any of
            // them may be null.
            ActivityDetails data = new ActivityDetails();
            linkData = data;
            uri.getHost();
            data.subtitle = macAddress;
            data.date = date;
            data.duration = duration;
            data.title = bodySerial;
            if(stravaResults != null) {
               CollectionUtilsKt.areEqual(stravaResults, "1");
            }
         }

         return linkData;
      }
   }
}
