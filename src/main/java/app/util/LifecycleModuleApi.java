/*
 * Marks closeable lifecycle observers that are also optional Play services module APIs.
 */
package app.util;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleModuleApi extends Closeable, LifecycleObserver, OptionalModuleApi {
}
