package com.lf.lfvtandroid.data.model;

import java.util.List;

/**
 * The envelope of every REST service answer: the payload under "data". A failed call's error
 * body is an {@link Error}.
 */
public class BaseResponse<T> {

    private T data;

    public T getData() {
        return data;
    }

    public static class Error {
        public String errorCode;
        public String message;
        public List<InnerError> innerErrors;

        /**
         * The first inner error, or an empty one when the body lists none.
         */
        public InnerError getPrimaryInnerError() {
            if (innerErrors == null || innerErrors.isEmpty()) {
                return new InnerError();
            }
            return innerErrors.get(0);
        }

        @Override
        public String toString() {
            return "Error{errorCode=" + errorCode + ", message=" + message + ", innerErrors=" + innerErrors + "}";
        }

        public static class InnerError {
            public String errorCode;
            public String message;

            @Override
            public String toString() {
                return "InnerError{errorCode=" + errorCode + ", message=" + message + "}";
            }
        }
    }
}
