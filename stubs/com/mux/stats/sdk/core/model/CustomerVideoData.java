// Stand-in for Mux Data's CustomerVideoData: the video fields the app reports with its views.
package com.mux.stats.sdk.core.model;

/**
 * Holds only four video fields; Mux's class has more, such as setVideoDuration.
 */
public class CustomerVideoData {
    private String videoTitle;
    private String videoId;
    private String videoSeries;
    private String videoSourceUrl;

    public String getVideoTitle() { return videoTitle; }
    public void setVideoTitle(String value) { videoTitle = value; }
    public String getVideoId() { return videoId; }
    public void setVideoId(String value) { videoId = value; }
    public String getVideoSeries() { return videoSeries; }
    public void setVideoSeries(String value) { videoSeries = value; }
    public String getVideoSourceUrl() { return videoSourceUrl; }
    public void setVideoSourceUrl(String value) { videoSourceUrl = value; }
}
