/*
 * Carries a qrCodeURL for a logout request; action is fixed to "logout" at construction and
 * nothing here changes it.
 */
package com.lf.lfvtandroid.data.model.partner;

public class PartnerLogoutRequest {

    private String qrCodeURL;

    private String action = "logout";
    public PartnerLogoutRequest(String qrCodeURL) {
        this.qrCodeURL = qrCodeURL;
    }
    public PartnerLogoutRequest(){}
    public String getQrCodeURL() {
        return qrCodeURL;
    }

    public void setQrCodeURL(String qrCodeURL) {
        this.qrCodeURL = qrCodeURL;
    }
}
