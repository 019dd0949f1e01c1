// Stand-in for the Cloud Firestore KTX extension (not on Maven Central): Firebase.firestore gives
// the local Firestore stand-in.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
