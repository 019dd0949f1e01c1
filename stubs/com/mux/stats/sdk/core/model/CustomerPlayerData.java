// Stand-in for Mux Data's CustomerPlayerData (Mux's SDK is not on Maven Central): the player and
// viewer fields the app reports with its video views.
package com.mux.stats.sdk.core.model;

public class CustomerPlayerData {
    private String environmentKey;
    private String playerName;
    private String playerVersion;
    private String viewerUserId;

    public String getEnvironmentKey() { return environmentKey; }
    public void setEnvironmentKey(String value) { environmentKey = value; }
    public String getPlayerName() { return playerName; }
    public void setPlayerName(String value) { playerName = value; }
    public String getPlayerVersion() { return playerVersion; }
    public void setPlayerVersion(String value) { playerVersion = value; }
    public String getViewerUserId() { return viewerUserId; }
    public void setViewerUserId(String value) { viewerUserId = value; }
}
