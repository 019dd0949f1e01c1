// Stand-in for Cloud Storage's StorageException: a failed local storage operation.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/**
 * Has only two error codes; Firebase's StorageException has more, such as ERROR_CANCELED.
 */
public class StorageException extends FirebaseException {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;

    private final int errorCode;

    StorageException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
