/*
 * A plain mutable holder for a partner login body. Each field has a getter and setter that store
 * and return the value unchanged, with no checks, defaults or conversions. The class does nothing
 * to keep fields consistent, so a caller sets only the values its kind of login needs and leaves
 * the rest at null.
 */
package com.lf.lfvtandroid.data.model.partner;

/**
 * The body of a partner "qr" login: the scanned or tapped console URL, how it was read (QR or NFC),
 * this phone's push token and, for a strength machine, the exerciser's set details. Fields never
 * set stay null and are left out of the request.
 */
public class PartnerLoginRequest {

    /**
     * Stored as given; nothing here restricts it to particular values.
     */
    private String loginType;
    private String qrCodeURL;
    private String deviceToken;
    /**
     * The numeric fields are boxed Integer rather than int, so an unset value stays null instead
     * of defaulting to 0.
     */
    private Integer age;
    private String gender;
    private Integer height;
    private Integer weight;
    /**
     * The current and next set activity ids are independent fields; neither setter touches the
     * other.
     */
    private Integer currentActivityId;
    private Integer nextSetActivityId;
    private Integer newSeatPosition;
    /**
     * Unlike the other activity ids this one is a String, and whatever format the caller builds is
     * stored as is.
     */
    private String selectedActivitiesId;

    public String getLoginType() {
        return loginType;
    }

    /**
     * No validation here: null, empty or any other string is kept exactly as passed.
     */
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getQrCodeURL() {
        return qrCodeURL;
    }

    public void setQrCodeURL(String qrCodeURL) {
        this.qrCodeURL = qrCodeURL;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getCurrentActivityId() {
        return currentActivityId;
    }

    public void setCurrentActivityId(Integer currentActivityId) {
        this.currentActivityId = currentActivityId;
    }

    public Integer getNextSetActivityId() {
        return nextSetActivityId;
    }

    public void setNextSetActivityId(Integer nextSetActivityId) {
        this.nextSetActivityId = nextSetActivityId;
    }

    public Integer getNewSeatPosition() {
        return newSeatPosition;
    }

    public void setNewSeatPosition(Integer newSeatPosition) {
        this.newSeatPosition = newSeatPosition;
    }

    public String getSelectedActivitiesId() {
        return selectedActivitiesId;
    }

    public void setSelectedActivitiesId(String selectedActivitiesId) {
        this.selectedActivitiesId = selectedActivitiesId;
    }
}
