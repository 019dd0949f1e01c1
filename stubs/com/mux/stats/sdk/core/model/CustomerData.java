// Stand-in for Mux Data's CustomerData: the player, video and view data of one monitored view.
package com.mux.stats.sdk.core.model;

public class CustomerData {
    private final CustomerPlayerData playerData;
    private final CustomerVideoData videoData;
    private final CustomerViewData viewData;

    public CustomerData(CustomerPlayerData playerData, CustomerVideoData videoData, CustomerViewData viewData) {
        this.playerData = playerData;
        this.videoData = videoData;
        this.viewData = viewData;
    }

    public CustomerPlayerData getCustomerPlayerData() { return playerData; }
    public CustomerVideoData getCustomerVideoData() { return videoData; }
    public CustomerViewData getCustomerViewData() { return viewData; }
}
