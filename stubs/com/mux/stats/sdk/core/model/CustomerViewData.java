// Stand-in for Mux Data's CustomerViewData: view fields (the app sets none).
package com.mux.stats.sdk.core.model;

public class CustomerViewData {
}
