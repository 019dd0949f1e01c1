/*
 * Navigates a NavController to a destination id with an empty argument Bundle and null navigation
 * options.
 */
package app.observers;

import android.os.Bundle;

import androidx.navigation.NavController;

public abstract class NavigationHelper {

    public static void navigateTo(int destinationId, NavController navController) {
        navController.navigate(destinationId, new Bundle(), null);
    }
}
