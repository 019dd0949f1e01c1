// Stand-in for the Cloud Storage KTX extension (not on Maven Central): Firebase.storage gives the
// local storage stand-in.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
