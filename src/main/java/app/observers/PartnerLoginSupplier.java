/*
 * Logs in to a partner by calling PartnerLogin.login with the stored request and device token.
 * Every mode value, whether 0, 1 or any other, stores the same two fields and makes the same call.
 * mode is kept but has no effect on what get() returns.
 */
package app.observers;

import com.lf.lfvtandroid.data.model.partner.PartnerLoginRequest;

import app.partner.PartnerLogin;

import java.util.function.Supplier;

public final class PartnerLoginSupplier implements Supplier {
    public final int mode;
    public final PartnerLoginRequest request;
    public final String deviceToken;

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // Case 0, case 1 and the fall-through after the switch all make this same call.
                return PartnerLogin.login(this.request, this.deviceToken);
            case 1:
                return PartnerLogin.login(this.request, this.deviceToken);
        }
        return PartnerLogin.login(this.request, this.deviceToken);
    }

    public PartnerLoginSupplier(PartnerLoginRequest partnerLoginRequest, String deviceToken, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0: 
            case 1: {
                this.request = partnerLoginRequest;
                this.deviceToken = deviceToken;
                return;
            }
        }
        this.request = partnerLoginRequest;
        this.deviceToken = deviceToken;
    }
}
