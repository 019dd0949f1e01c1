package app.account;

import com.google.firebase.firestore.FirebaseFirestore;

import app.continuation.Continuation;
import app.dispatch.CancellableContinuation;
import app.intrinsics.ContinuationIntrinsics;
import app.remote.ContinuationFailureListener2;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import app.remote.SmartGuideEnabledListener;

public abstract class SelectedActivityLoader {

    /**
     * Load the selected activity from the selectedActivities subcollection of the user
     *
     * @return false for a null or empty id, else the result given by the Firestore listeners
     */
    public static final Object loadSelectedActivity(String calvaViaModelActivityId,
            Continuation continuation) {
        Object result;
        // Null or empty ids return FALSE at once with no Firestore read.
        if (calvaViaModelActivityId == null || calvaViaModelActivityId.length() == 0) {
            result = Boolean.FALSE;
        } else {
            CancellableContinuation cancellable =
                    new CancellableContinuation(ContinuationIntrinsics.intercepted(continuation), 1);
            // Cancellability is set up before the listeners are attached, so a result or failure
            // can resume it.
            cancellable.initCancellability();
            // The listeners resume the suspended call with the outcome of the lookup
            FirebaseFirestore.getInstance().collection("Exerciser").document(FirebaseDataSource.getInstance().getUserId())
                    .collection("selectedActivities").document(calvaViaModelActivityId).get()
                    .addOnSuccessListener(new SmartGuideEnabledListener(cancellable))
                    .addOnFailureListener(new ContinuationFailureListener2(cancellable, 0));
            // The final outcome comes from the success or failure listener, not from this call.
            result = cancellable.getResult();
        }
        return result;
    }
}
