/*
 * Bridges Firebase Auth and Firestore for the signed-in user, exposing the user's Exerciser
 * document and latest subscription record as LiveData maps. An auth state listener, registered by
 * the singleton's constructor, clears both values on each change. While a user is signed in it
 * attaches Firestore snapshot listeners, and it removes them on sign-out. login and the three
 * Exerciser read/write methods wait on tasks with Tasks.await, so they must run off the main
 * thread, and the Exerciser methods publish through postValue. fetchSubscription is asynchronous
 * and reports through a callback, and all reads and writes target the Exerciser document keyed by
 * the current user's UID.
 */
package com.lf.lfvtandroid.data.remote;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class FirebaseDataSource {
  public static final String COLLECTION_EXERCISER = "Exerciser";
  private static final String COLLECTION_SUBSCRIPTIONS = "Subscriptions";
  public static final String SMART_GUIDE_KEY = "smartGuide";

  private static final String TAG = "FirebaseDataSource";

  /**
   * Receives the first subscription document's fields once fetchSubscription finds one; it is not
   * called when none exist or the read fails.
   */
  public interface FetchSubscriptionCallback {
    void onSubscriptionFetched(Map<String, Object> subscriptionData);
  }
  
  private final FirebaseAuth firebaseAuth;
  /**
   * Null while signed out, right after any auth change, when the document is missing, or after a
   * failed write.
   */
  private final MutableLiveData<Map<String, Object>> currentExerciserData;
  /**
   * Holds the latest subscription document from the listener or from fetchSubscription; null after
   * any auth change.
   */
  private final MutableLiveData<Map<String, Object>> currentSubscriptionData;

  /**
   * Handles for the active snapshot listeners, kept so they can be removed when the user changes
   * or signs out.
   */
  private ListenerRegistration exerciserListenerRegistration;
  private ListenerRegistration transactionListenerRegistration;

  // For Singleton instantiation
  private static volatile FirebaseDataSource instance = null;

  private FirebaseDataSource() {
    firebaseAuth = FirebaseAuth.getInstance();
    currentExerciserData = new MutableLiveData<>();
    currentSubscriptionData = new MutableLiveData<>();

    firebaseAuth.addAuthStateListener(firebaseAuth -> {
      Log.e(TAG, "onAuthStateChanged " + firebaseAuth.getCurrentUser());
      // Both values are cleared on every auth change so one user's data is not left visible under
      // another.
      currentExerciserData.setValue(null);
      currentSubscriptionData.setValue(null);

      if (firebaseAuth.getCurrentUser() != null) {
        // Earlier registrations are removed first, so one listener of each kind follows the
        // current user however often the callback fires while signed in.
        if (exerciserListenerRegistration != null) {
          exerciserListenerRegistration.remove();
        }
        this.exerciserListenerRegistration = setupExerciserSnapshotListener();
        if (transactionListenerRegistration != null) {
          transactionListenerRegistration.remove();
        }
        this.transactionListenerRegistration = setupTransactionSnapshotListener();
      } else {
        if (exerciserListenerRegistration != null) {
          exerciserListenerRegistration.remove();
          exerciserListenerRegistration = null;
        }
        if (transactionListenerRegistration != null) {
          transactionListenerRegistration.remove();
          transactionListenerRegistration = null;
        }
      }
    });
  }

  /**
   * Creates the instance lazily on first call, which also registers the auth listener.
   */
  public static FirebaseDataSource getInstance() {
    if (instance == null)
      instance = new FirebaseDataSource();

    return instance;
  }
  
  public boolean isAuthenticated() {
    return firebaseAuth.getCurrentUser() != null;
  }
  
  /**
   * Returns null while signed out; callers that build document paths from it need a signed-in
   * user.
   */
  public String getUserId() {
    if (firebaseAuth.getCurrentUser() != null) {
      return firebaseAuth.getCurrentUser().getUid();
    }
    return null;
  }
  
  public LiveData<Map<String, Object>> getCurrentExerciserData() {
    return currentExerciserData;
  }
  
  public LiveData<Map<String, Object>> getCurrentSubscriptionData() {
    return currentSubscriptionData;
  }
  
  /**
   * Blocks until sign-in with the custom token finishes; returns null when it fails, is
   * interrupted or the token is rejected.
   */
  public AuthResult login(String customToken) {
    try {
      return Tasks.await(firebaseAuth.signInWithCustomToken(customToken));
    } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
      e.printStackTrace();
      return null;
    }
  }
  
  public void signOut() {
    firebaseAuth.signOut();
  }
  
  /**
   * Returns null when nobody is signed in, and the auth listener then stores null as the
   * registration.
   */
  private ListenerRegistration setupExerciserSnapshotListener() {
    if (!isAuthenticated()) {
      return null;
    }
    
    final DocumentReference docRef = FirebaseFirestore.getInstance().collection(COLLECTION_EXERCISER).document(getUserId());
    
    return docRef.addSnapshotListener((snapshot, e) -> {
      if (e != null) {
        Log.e(TAG, "listen:e", e);
        return;
      }
      
      // A deleted or missing document publishes null rather than keeping the old map.
      if (snapshot != null && snapshot.exists()) {
        currentExerciserData.setValue(snapshot.getData());
        Log.e(TAG, "Current data: " + currentExerciserData.getValue());
      } else {
        Log.e(TAG, "Current data: null");
        currentExerciserData.setValue(null);
      }
    });
  }
  
  private ListenerRegistration setupTransactionSnapshotListener() {
    if (!isAuthenticated()) {
      return null;
    }
    
    final CollectionReference colRef = FirebaseFirestore.getInstance()
        .collection(COLLECTION_EXERCISER).document(getUserId())
        .collection(COLLECTION_SUBSCRIPTIONS);

    // Descending expiryTime with limit 1 tracks only the subscription document with the latest
    // expiry.
    ListenerRegistration listenerRegistration = colRef.orderBy("expiryTime", Query.Direction.DESCENDING).limit(1)
        .addSnapshotListener(new EventListener<QuerySnapshot>() {
          @Override
          public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException e) {
            // Errors are logged and skipped, leaving the last published subscription in place.
            if (e != null || snapshot == null) {
              Log.e(TAG, "listen:e", e);
              return;
            }
            // Added and modified documents publish their fields; a removed document publishes
            // nothing, so the previous value remains.
            for (DocumentChange dc : snapshot.getDocumentChanges()) {
              switch (dc.getType()) {
                case ADDED:
                case MODIFIED:
                  Log.e(TAG, "Updated Subscription: " + dc.getDocument().getData());
                  currentSubscriptionData.setValue(dc.getDocument().getData());
                  break;
              }
            }
          }
        });
    
    return listenerRegistration;
  }
  
  /**
   * Gets Exerciser object data from Firebase and posts it to the LiveData
   *
   * @param updateLanguage Whether to update the ExerciserRepository's language
   * @return a map of the Exerciser document fields
   */
  public Map<String, Object> fetchExerciser(Boolean updateLanguage) {
    // Tasks.await blocks the caller and throws on the main thread, so results are sent with
    // postValue.
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    try {
      DocumentReference docRef = db.collection(COLLECTION_EXERCISER).document(getUserId());
      Task<DocumentSnapshot> task = docRef.get();
      DocumentSnapshot document = Tasks.await(task);
      if (task.isSuccessful()) {
        currentExerciserData.postValue(document.getData());
        
        // update local language
        if (updateLanguage && document.getData() != null) {
          // The preferred language falls back to an empty string when the document lacks that
          // field.
          ExerciserRepository.getInstance().setAuthLanguage(document.getData().getOrDefault(Exerciser.Keys.preferredLanguage.name(), "").toString());
        }
        
        return document.getData();
      } else {
        currentExerciserData.postValue(null);
        return null;
      }
    } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
      // Failed or interrupted reads end here and return null without touching the LiveData.
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Replaces the whole document with the given map rather than merging; the map loses its id
   * entry, which changes the caller's map too.
   */
  public boolean postExerciser(final Map<String, Object> exerciser) {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    DocumentReference docRef = db.collection(COLLECTION_EXERCISER).document(getUserId());
    exerciser.remove("id"); // remove the field id from the firebase object
    try {
      Task<Void> task = docRef.set(exerciser);
      Tasks.await(task);
      currentExerciserData.postValue(exerciser); // set the value to avoid latency
      return task.isSuccessful();
    } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
      e.printStackTrace();
      // A failed write clears the cached exerciser, so observers see null until the next snapshot
      // or fetch.
      currentExerciserData.postValue(null);
      return false;
    }
  }
  
  public boolean updateExerciser(final Map<String, Object> exerciser) {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    DocumentReference docRef = db.collection(COLLECTION_EXERCISER).document(getUserId());
    // Merge mode writes only the keys in the map and leaves other stored fields as they are.
    SetOptions options = SetOptions.merge();
    Task<Void> task = docRef.set(exerciser, options);
    try {
      Tasks.await(task);
      
      // update the LiveData value to prevent latency
      Map<String, Object> oldData = currentExerciserData.getValue();
      if (oldData != null) {
        // Merges into a copy of the map held by the LiveData. Nested maps are replaced whole here,
        // while the merge write combines them field by field.
        oldData = new HashMap<>(oldData);
        oldData.putAll(exerciser);
      } else {
        // With nothing cached, the partial update map itself becomes the published value.
        oldData = exerciser;
      }
      
      // post the updated data
      currentExerciserData.postValue(oldData);
      return task.isSuccessful();
    } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
      e.printStackTrace();
      currentExerciserData.postValue(null);
      return false;
    }
  }
  
  /**
   * Reads the Subscriptions collection once, without ordering, and uses whichever document comes
   * first; it does nothing when signed out.
   */
  public void fetchSubscription(FetchSubscriptionCallback callback) {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    String userId = getUserId();
    if (userId == null) return;
    DocumentReference docRef = db.collection(COLLECTION_EXERCISER).document(userId);
    Task<QuerySnapshot> task = docRef.collection(COLLECTION_SUBSCRIPTIONS).get();
    task.addOnCompleteListener(completedTask -> {
      if (completedTask.isSuccessful()) {
        // Task completion listeners added without an executor run on the main thread, which
        // setValue requires.
        List<DocumentSnapshot> result = completedTask.getResult().getDocuments();
        if (!result.isEmpty()) {
          currentSubscriptionData.setValue(result.get(0).getData());
          Timber.tag(TAG).e("Got subscription: %s", result.get(0).getData());
          if (callback != null) {
            // Passes the map just stored, so the callback and the LiveData observers get the same
            // object.
            callback.onSubscriptionFetched(currentSubscriptionData.getValue());
          }
        }
      }
    });
  }
}
