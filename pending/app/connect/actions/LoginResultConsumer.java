/*
 * Reacts to a login or language-update result, according to which constructor built it. Kinds 0
 * and 1 take a PartnerResponse from an NFC or QR code login and pick one of two follow-up blocks
 * from its status. Kind 2 takes a Result from a language change, clears the loading state, and
 * then either starts a follow-up block or posts a Reset or Dismiss message. owner holds the view
 * model, and argument holds the URL or language item that the follow-up needs.
 */
package app.connect.actions;

import app.equipment.Event;
import app.language.picker.Dismiss;
import app.language.picker.LanguageItem;
import app.language.picker.LanguageViewModel;
import app.language.picker.Reset;

import com.lf.lfvtandroid.data.model.partner.PartnerResponse;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel$handleNfcData$1$2$1;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel$handleNfcData$1$2$2;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel$login$2$1;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel$login$2$2;
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageViewModel$handleUpdateResult$1;
import com.lf.lfvtandroid.utils.Result;

import java.util.function.Consumer;

public final class LoginResultConsumer implements Consumer {
    public final int kind;
    public final Object owner;
    /**
     * Holds a String URL for kinds 0 and 1 and a LanguageItem for kind 2; accept casts it by kind.
     */
    public final Object argument;

    public LoginResultConsumer(ProximityLoginViewModel proximityLoginViewModel, String nfcUrl)
    {
        this.kind = 0;
        this.owner = proximityLoginViewModel;
        this.argument = nfcUrl;
    }
    public LoginResultConsumer(QrCodeLoginViewModel qrCodeLoginViewModel, String qrCodeUrl)
    {
        this.kind = 1;
        this.owner = qrCodeLoginViewModel;
        this.argument = qrCodeUrl;
    }
    public LoginResultConsumer(LanguageViewModel languageViewModel, LanguageItem languageItem)
    {
        this.kind = 2;
        this.owner = languageViewModel;
        this.argument = languageItem;
    }
    @Override
    public final void accept(Object obj)
    {
        int i = this.kind;

        // A null response or a null status leaves this default in place, which never equals
        // SUCCESSFUL, so that input takes the failure path.
        String statusText = "";

        String errorCode = null;

        switch (i)
        {
            case 0:

                ProximityLoginViewModel proximityLoginViewModel = (ProximityLoginViewModel) this.owner;
                String nfcUrl = (String) this.argument;
                PartnerResponse partnerResponse = (PartnerResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) proximityLoginViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) nfcUrl, "$nfcUrl");
                String status = null;
                if (partnerResponse != null) {
                    status = partnerResponse.getStatus();
                }

                if (status != null) {
                    statusText = status;
                }

                // Only the exact, case-sensitive text SUCCESSFUL picks the success block, which
                // receives nfcUrl. Any other status, for example FAILED, or a null response passes
                // the response itself to the failure block.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) statusText, (Object) "SUCCESSFUL")) {
                    x6.f_2.f(gf.s0_2.a, null, null, new ProximityLoginViewModel$handleNfcData$1$2$1(partnerResponse, proximityLoginViewModel, null), 3, null);
                    return;
                }
                x6.f_2.f(gf.s0_2.a, null, null, new ProximityLoginViewModel$handleNfcData$1$2$2(proximityLoginViewModel, nfcUrl, null), 3, null);
                return;

            case 1:

                QrCodeLoginViewModel qrCodeLoginViewModel = (QrCodeLoginViewModel) this.owner;
                String qrCodeUrl = (String) this.argument;
                PartnerResponse qrPartnerResponse = (PartnerResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) qrCodeLoginViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) qrCodeUrl, "$qrCodeUrl");
                String qrStatus = null;
                if (qrPartnerResponse != null) {
                    qrStatus = qrPartnerResponse.getStatus();
                }

                if (qrStatus != null) {
                    statusText = qrStatus;
                }

                // This is the same status test as the NFC branch. On success the QR code URL goes
                // to the follow-up block; otherwise the raw response goes, and it may be null.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) statusText, (Object) "SUCCESSFUL")) {
                    x6.f_2.f(gf.s0_2.a, null, null, new QrCodeLoginViewModel$login$2$1(qrPartnerResponse, qrCodeLoginViewModel, null), 3, null);
                    return;
                }
                x6.f_2.f(gf.s0_2.a, null, null, new QrCodeLoginViewModel$login$2$2(qrCodeLoginViewModel, qrCodeUrl, null), 3, null);
                return;

            default:

                LanguageViewModel languageViewModel = (LanguageViewModel) this.owner;
                LanguageItem languageItem = (LanguageItem) this.argument;
                Result result = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) languageViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) languageItem, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) result, "it");
                // Loading is turned off before the status is read, so it clears whatever the
                // outcome.
                languageViewModel.postLoadingState(false);

                // Branches on the position of result.status in its enum. Position 0 starts the
                // follow-up block with the chosen language item, and 1 posts a message. Any other
                // position returns without doing anything more.
                int ordinal = result.status.ordinal();

                if (ordinal != 0) {
                    if (ordinal == 1) {

                        Result.ErrorDetails errorDetails = result.error;
                        if (errorDetails != null) {
                            errorCode = errorDetails.code;
                        }
                        // The error codes UserNotFound and FirebaseNotAuthenticated post Reset.
                        // Any other code, or a missing error, posts Dismiss. Either one is wrapped
                        // in an Event before it reaches messageState.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(errorCode, "UserNotFound") || kotlin.jvm.internal.Intrinsics.areEqual(errorCode, "FirebaseNotAuthenticated")) {
                            languageViewModel.messageState.postValue(new Event(Reset.INSTANCE));
                        } else {
                            languageViewModel.messageState.postValue(new Event(Dismiss.INSTANCE));
                        }
                    }

                    return;
                }

                x6.f_2.f(gf.s0_2.a, null, null, new LanguageViewModel$handleUpdateResult$1(languageViewModel, languageItem, null), 3, null);
                return;
        }
    }
}
