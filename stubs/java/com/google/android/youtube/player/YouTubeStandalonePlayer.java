// Stand-in for the YouTube Android Player API's standalone player: the video intent is an
// ACTION_VIEW of the video's watch page, https://www.youtube.com/watch?v=<id>, which any app that
// shows web pages or YouTube videos can open.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightboxMode) {
        Uri watchPage = new Uri.Builder()
                .scheme("https")
                .authority("www.youtube.com")
                .path("watch")
                .appendQueryParameter("v", videoId)
                .build();
        return new Intent(Intent.ACTION_VIEW, watchPage);
    }
}
