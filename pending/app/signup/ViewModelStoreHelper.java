/*
 * Resolves the lazy holder, treats its value as a ViewModelStoreOwner and returns that owner's
 * store, using name as the label of the null check.
 */
package app.signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ble.characteristics.CollectionUtilsKt;

import holders.LazyValue;

public abstract class ViewModelStoreHelper {
  public static ViewModelStore getStore(LazyValue store,String name){
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) store.getValue()).getViewModelStore();
    CollectionUtilsKt.checkNotNullExpressionValue(viewModelStore, name);
    return viewModelStore;
  }
}
