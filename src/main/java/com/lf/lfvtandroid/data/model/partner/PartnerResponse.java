package com.lf.lfvtandroid.data.model.partner;

/**
 * The partner service's answer to a qr login, extend or logout: a status ("SUCCESSFUL" or an error
 * name) and, on failure, an error with its numeric code.
 */
public class PartnerResponse {

    private String status;
    private Error error;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "PartnerResponse{status=" + status + ", error=" + error + "}";
    }

    public static class Error {
        public Integer code;
        public String message;

        @Override
        public String toString() {
            return "Error{code=" + code + ", message=" + message + "}";
        }
    }
}
