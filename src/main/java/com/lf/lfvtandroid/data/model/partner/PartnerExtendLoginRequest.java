/*
 * Holds the values of a partner login request as mutable fields with paired getters and setters
 * and no other logic. Every field starts null and each setter stores its argument unchanged, so a
 * caller fills only the fields it needs and the rest stay null.
 */
package com.lf.lfvtandroid.data.model.partner;

public class PartnerExtendLoginRequest {

    /**
     * Candidate values for loginType; nothing in this class checks that loginType matches either
     * of them.
     */
    public static final String QR_LOGIN_REQUEST = "QR";
    public static final String NFC_LOGIN_REQUEST = "NFC";

    /**
     * Set through setLoginType, which accepts any string, including null or a value other than
     * QR_LOGIN_REQUEST and NFC_LOGIN_REQUEST.
     */
    private String loginType;
    private Integer age;
    private String gender;
    private Integer height;
    private Integer weight;
    private Integer currentActivityId;
    private Integer nextSetActivityId;
    private Integer newSeatPosition;
    /**
     * Typed as String while the activity id fields above are Integer, so it is carried as text
     * here without any parsing.
     */
    private String selectedActivitiesId;
    private String qrCodeURL;

    public Integer getAge() {
        return age;
    }

    public Integer getCurrentActivityId() {
        return currentActivityId;
    }

    public String getGender() {
        return gender;
    }

    public Integer getHeight() {
        return height;
    }

    public String getLoginType() {
        return loginType;
    }

    public Integer getNewSeatPosition() {
        return newSeatPosition;
    }

    public Integer getNextSetActivityId() {
        return nextSetActivityId;
    }

    public String getQrCodeURL() {
        return qrCodeURL;
    }

    public String getSelectedActivitiesId() {
        return selectedActivitiesId;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setCurrentActivityId(Integer currentActivityId) {
        this.currentActivityId = currentActivityId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNewSeatPosition(Integer newSeatPosition) {
        this.newSeatPosition = newSeatPosition;
    }

    public void setNextSetActivityId(Integer nextSetActivityId) {
        this.nextSetActivityId = nextSetActivityId;
    }

    public void setQrCodeURL(String qrCodeURL) {
        this.qrCodeURL = qrCodeURL;
    }

    public void setSelectedActivitiesId(String selectedActivitiesId) {
        this.selectedActivitiesId = selectedActivitiesId;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
