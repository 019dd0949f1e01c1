/*
 * Wraps a value together with a status: SUCCESS carries data, ERROR carries ErrorDetails, LOADING
 * carries nothing, and MIGRATION carries error details plus an LfcUser. The static factories fill
 * in the right combination of fields for each status. map converts the data of a successful result
 * and moves the other states across without data.
 */
package com.lf.lfvtandroid.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.data.model.auth.LfcUser;

import java.util.function.Function;

public final class Result<T> {

    @NonNull
    public Status status;
    @Nullable
    public T data;
    @Nullable
    public Result.ErrorDetails error;
    @Nullable
    public LfcUser user;

    public Result(@NonNull Status status, @Nullable T data, @Nullable ErrorDetails message, @Nullable LfcUser user) {
        this.status = status;
        this.data = data;
        this.error = message;
        this.user = user;
    }

    public static <T> Result<T> success(@Nullable T data) {
        return new Result<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Result<T> error(String msg, String code) {
        return new Result<>(Status.ERROR, null, new ErrorDetails(msg, code), null);
    }

    public static <T> Result<T> migration(String msg, String code, LfcUser user) {
        // The only factory that sets user, so user is null for every other status built through
        // the factories.
        return new Result<>(Status.MIGRATION, null, new ErrorDetails(msg, code), user);
    }

    public static <T> Result<T> loading() {
        return new Result<>(Status.LOADING, null, null, null);
    }

    @Nullable
    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    public boolean isLoading() {
        // Uses equals where isSuccess uses ==; both behave the same for enum constants.
        return Status.LOADING.equals(this.status);
    }

    public <R> Result<R> map(Function<T, R> transform) {
        // transform runs only for SUCCESS and receives data even when data is null. ERROR keeps
        // its error details but drops the user. MIGRATION falls through to default and becomes a
        // plain loading result, so its error and user are lost.
        switch (this.status) {
            case SUCCESS:
                return success(transform.apply(data));
            case ERROR:
                return new Result<>(Status.ERROR, null, this.error, null);
            case LOADING:
            default:
                return loading();
        }
    }

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING,
        MIGRATION
    }

    public static final class ErrorDetails {
        public String message;
        public String code;

        public ErrorDetails(String message, String code) {
            this.message = message;
            this.code = code;
        }

        public String Message() {
            return message;
        }
    }
}
